/*
 * Binds R.layout.dialog_normal_notice_layout. bind requires two text views,
 * dialog_normal_notice_layout and dialog_notice_tv, under a LinearLayout root, and inflate can add
 * the tree to a parent before binding. Only these two views are exposed; anything else in the
 * layout stays reachable through getRoot.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogNormalNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this field is a TextView found by the id dialog_normal_notice_layout, not
   * the layout root itself.
   */
  @NonNull
  public final TextView dialogNormalNoticeLayout;

  @NonNull
  public final TextView dialogNoticeTv;

  private DialogNormalNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNormalNoticeLayout, @NonNull TextView dialogNoticeTv) {
    this.rootView = rootView;
    this.dialogNormalNoticeLayout = dialogNormalNoticeLayout;
    this.dialogNoticeTv = dialogNoticeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for that parent type, while attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_normal_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalNoticeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // This id shares its name with the layout file, but findChildViewById searches the root's
      // descendants, so it resolves to the inner TextView.
      id = R.id.dialog_normal_notice_layout;
      TextView dialogNormalNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalNoticeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_notice_tv;
      TextView dialogNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoticeTv == null) {
        break missingId;
      }

      return new DialogNormalNoticeLayoutBinding((LinearLayout) rootView, dialogNormalNoticeLayout,
          dialogNoticeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
