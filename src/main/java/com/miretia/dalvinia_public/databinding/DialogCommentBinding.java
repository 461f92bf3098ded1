/*
 * Binds the dialog_comment layout: a RelativeLayout root holding a LinearLayout, an EditText and
 * two TextViews. Inflation goes through inflate, which may attach the root to a parent, and then
 * through bind. bind finds each child by id in a fixed sequence and either returns the filled
 * holder or throws with the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dissmis;

  @NonNull
  public final EditText fragmentNewHouseItalyEdt;

  @NonNull
  public final TextView fragmentNewHouseLengthTv;

  @NonNull
  public final TextView sure;

  private DialogCommentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dissmis,
      @NonNull EditText fragmentNewHouseItalyEdt, @NonNull TextView fragmentNewHouseLengthTv,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.dissmis = dissmis;
    this.fragmentNewHouseItalyEdt = fragmentNewHouseItalyEdt;
    this.fragmentNewHouseLengthTv = fragmentNewHouseLengthTv;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so nothing is attached and no parent layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps LayoutInflater from attaching; the explicit addView below attaches the view
    // instead, when requested.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dissmis;
      // dissmis is typed LinearLayout, so a view with this id of another class makes the implicit
      // cast throw ClassCastException.
      LinearLayout dissmis = ViewBindings.findChildViewById(rootView, id);
      if (dissmis == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_italy_edt;
      EditText fragmentNewHouseItalyEdt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHouseItalyEdt == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_length_tv;
      TextView fragmentNewHouseLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHouseLengthTv == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      return new DialogCommentBinding((RelativeLayout) rootView, dissmis, fragmentNewHouseItalyEdt,
          fragmentNewHouseLengthTv, sure);
    }
    // For example, with dissmis and fragment_new_house_italy_edt found but
    // fragment_new_house_length_tv absent, id holds R.id.fragment_new_house_length_tv, and sure is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
