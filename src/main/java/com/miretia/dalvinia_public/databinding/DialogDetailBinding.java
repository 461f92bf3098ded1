/*
 * Wraps the dialog_detail layout: a LinearLayout root and one ListView. inflate builds the tree
 * and can attach it, and bind confirms the ListView exists before returning the holder.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogDetailLv;

  private DialogDetailBinding(@NonNull LinearLayout rootView, @NonNull ListView dialogDetailLv) {
    this.rootView = rootView;
    this.dialogDetailLv = dialogDetailLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching; here parent only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // There is only one lookup, so any break here means dialog_detail_lv was not found.
    missingId: {
      id = R.id.dialog_detail_lv;
      // A view with this id that is not a ListView throws ClassCastException at the implicit cast.
      ListView dialogDetailLv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetailLv == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new DialogDetailBinding((LinearLayout) rootView, dialogDetailLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
