/*
 * Binds the two controls of the less_popup_window layout, a Button and an ImageView, under a
 * LinearLayout root. Both inflate overloads end in bind, which finds both ids or throws a
 * NullPointerException naming the first absent one.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LessPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lessNoticeCommit;

  @NonNull
  public final ImageView lessNoticeDissmis;

  private LessPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull Button lessNoticeCommit,
      @NonNull ImageView lessNoticeDissmis) {
    this.rootView = rootView;
    this.lessNoticeCommit = lessNoticeCommit;
    this.lessNoticeDissmis = lessNoticeDissmis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added to parent only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.less_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessPopupWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // less_notice_commit is searched first, so if both views are missing, only its name appears in
    // the message.
    missingId: {
      id = R.id.less_notice_commit;
      Button lessNoticeCommit = ViewBindings.findChildViewById(rootView, id);
      if (lessNoticeCommit == null) {
        break missingId;
      }

      id = R.id.less_notice_dissmis;
      ImageView lessNoticeDissmis = ViewBindings.findChildViewById(rootView, id);
      if (lessNoticeDissmis == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after both children are found; any other root type
      // throws ClassCastException here.
      return new LessPopupWindowBinding((LinearLayout) rootView, lessNoticeCommit,
          lessNoticeDissmis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
