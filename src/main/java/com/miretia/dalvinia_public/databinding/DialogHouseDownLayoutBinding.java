/*
 * Binds the dialog_house_down_layout layout to a LinearLayout root and five descendant views,
 * looking up the same five ids, in the same order, as DialogFreshNoticeLayoutBinding does for its
 * own layout. Each inflate overload hands the new tree to bind. bind calls the private constructor
 * only after every lookup succeeds, and otherwise throws a NullPointerException naming the first
 * missing id.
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

public final class DialogHouseDownLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout; the cast in bind fixes this type.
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

  private DialogHouseDownLayoutBinding(@NonNull LinearLayout rootView,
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

  /**
   * With a null parent, the layout_ attributes on the layout's top element are not applied to the
   * returned root.
   */
  @NonNull
  public static DialogHouseDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_house_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A rootView of another type fails with ClassCastException at the final cast, but only after all
   * five ids are found; a missing id ends in NullPointerException first.
   */
  @NonNull
  public static DialogHouseDownLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Order decides the report: if tv2 and dialog_notice_tv are both absent, the message names
      // dialog_fresh_notice_tv2.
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

      return new DialogHouseDownLayoutBinding((LinearLayout) rootView, dialogFreshNoticeIv1,
          dialogFreshNoticeIv2, dialogFreshNoticeTv1, dialogFreshNoticeTv2, dialogNoticeTv);
    }
    // Turns the failing id into its full resource name, e.g.
    // "com.miretia.dalvinia_public:id/dialog_notice_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
