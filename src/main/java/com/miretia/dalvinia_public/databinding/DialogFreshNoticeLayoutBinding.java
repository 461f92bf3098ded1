/*
 * Binds the dialog_fresh_notice_layout layout to a LinearLayout root and five descendant views,
 * two ImageViews and three TextViews. Both inflate overloads funnel into bind, which looks the ids
 * up in order. It builds the instance through the private constructor only when all five were
 * found, and otherwise throws a NullPointerException carrying the first missing id's resource
 * name.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogFreshNoticeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogFreshNoticeIv1;

  @NonNull
  public final ImageView dialogFreshNoticeIv2;

  @NonNull
  public final TextView dialogFreshNoticeTv1;

  @NonNull
  public final TextView dialogFreshNoticeTv2;

  @NonNull
  public final TextView dialogNoticeTv;

  private DialogFreshNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogFreshNoticeIv1, @NonNull ImageView dialogFreshNoticeIv2,
      @NonNull TextView dialogFreshNoticeTv1, @NonNull TextView dialogFreshNoticeTv2,
      @NonNull TextView dialogNoticeTv) {
    this.rootView = rootView;
    this.dialogFreshNoticeIv1 = dialogFreshNoticeIv1;
    this.dialogFreshNoticeIv2 = dialogFreshNoticeIv2;
    this.dialogFreshNoticeTv1 = dialogFreshNoticeTv1;
    this.dialogFreshNoticeTv2 = dialogFreshNoticeTv2;
    this.dialogNoticeTv = dialogNoticeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreshNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreshNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the add happens below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fresh_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout or the cast at the end throws ClassCastException; a missing id
   * is detected before that cast runs, so that case throws NullPointerException instead.
   */
  @NonNull
  public static DialogFreshNoticeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Order sets which id is reported: if iv2 and tv1 are both absent, the exception names
      // dialog_fresh_notice_iv2.
      id = R.id.dialog_fresh_notice_iv1;
      ImageView dialogFreshNoticeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogFreshNoticeIv1 == null) {
        break missingId;
      }

      id = R.id.dialog_fresh_notice_iv2;
      ImageView dialogFreshNoticeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogFreshNoticeIv2 == null) {
        break missingId;
      }

      id = R.id.dialog_fresh_notice_tv1;
      TextView dialogFreshNoticeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogFreshNoticeTv1 == null) {
        break missingId;
      }

      id = R.id.dialog_fresh_notice_tv2;
      TextView dialogFreshNoticeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogFreshNoticeTv2 == null) {
        break missingId;
      }

      id = R.id.dialog_notice_tv;
      TextView dialogNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoticeTv == null) {
        break missingId;
      }

      return new DialogFreshNoticeLayoutBinding((LinearLayout) rootView, dialogFreshNoticeIv1,
          dialogFreshNoticeIv2, dialogFreshNoticeTv1, dialogFreshNoticeTv2, dialogNoticeTv);
    }
    // Builds the package-qualified name, such as
    // "com.miretia.dalvinia_public:id/dialog_fresh_notice_iv1", from the id left by the failed
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
