/*
 * Gives callers typed fields for the cb_confirm check box and the tv_type text of
 * item_second_hand_house_feedback_type, under a LinearLayout root. inflate builds and optionally
 * attaches the tree. bind then checks the two ids in order and returns an instance only if both
 * are present.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_second_hand_house_feedback_type layout.
 */
public final class ItemSecondHandHouseFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final TextView tvType;

  private ItemSecondHandHouseFeedbackTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbConfirm, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbConfirm = cbConfirm;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandHouseFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandHouseFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. The view joins it through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_second_hand_house_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandHouseFeedbackTypeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the missing view's id, which the throw after this block turns into
    // a resource name.
    missingId: {
      id = R.id.cb_confirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reaching here means both lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ItemSecondHandHouseFeedbackTypeBinding((LinearLayout) rootView, cbConfirm, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
