/*
 * Binds the commend_input_dialog layout, whose root is a KeyboardLayout, to fourteen public
 * fields. inflate creates the layout and passes it to bind, which performs thirteen ID lookups,
 * including eight numbered TextViews and a ScrollViewEditText. The root itself fills the
 * fourteenth field. If any lookup returns null, bind throws a NullPointerException naming that
 * resource; otherwise the private constructor stores the views.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.KeyboardLayout;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.ScrollViewEditText;

public final class CommendInputDialogBinding implements ViewBinding {
  /**
   * Same instance as rlOutsideView; both come from casting the view given to bind.
   */
  @NonNull
  private final KeyboardLayout rootView;

  @NonNull
  public final TextView confrimBtn;

  @NonNull
  public final ScrollViewEditText etInputMessage;

  @NonNull
  public final LinearLayout llIconView;

  @NonNull
  public final LinearLayout llInputdlgView;

  @NonNull
  public final RelativeLayout rlBackground;

  /**
   * Not looked up: it is the root view, so it aliases rootView, and changes made through either
   * affect the same view.
   */
  @NonNull
  public final KeyboardLayout rlOutsideView;

  /**
   * tvIcon1 to tvIcon8 are eight separate required lookups, and any one of them can end bind with
   * its own ID in the error.
   */
  @NonNull
  public final TextView tvIcon1;

  @NonNull
  public final TextView tvIcon2;

  @NonNull
  public final TextView tvIcon3;

  @NonNull
  public final TextView tvIcon4;

  @NonNull
  public final TextView tvIcon5;

  @NonNull
  public final TextView tvIcon6;

  @NonNull
  public final TextView tvIcon7;

  @NonNull
  public final TextView tvIcon8;

  /**
   * Private; bind passes the root twice, as rootView and as rlOutsideView.
   */
  private CommendInputDialogBinding(@NonNull KeyboardLayout rootView,
      @NonNull TextView confrimBtn, @NonNull ScrollViewEditText etInputMessage,
      @NonNull LinearLayout llIconView, @NonNull LinearLayout llInputdlgView,
      @NonNull RelativeLayout rlBackground, @NonNull KeyboardLayout rlOutsideView,
      @NonNull TextView tvIcon1, @NonNull TextView tvIcon2, @NonNull TextView tvIcon3,
      @NonNull TextView tvIcon4, @NonNull TextView tvIcon5, @NonNull TextView tvIcon6,
      @NonNull TextView tvIcon7, @NonNull TextView tvIcon8) {
    this.rootView = rootView;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.llIconView = llIconView;
    this.llInputdlgView = llInputdlgView;
    this.rlBackground = rlBackground;
    this.rlOutsideView = rlOutsideView;
    this.tvIcon1 = tvIcon1;
    this.tvIcon2 = tvIcon2;
    this.tvIcon3 = tvIcon3;
    this.tvIcon4 = tvIcon4;
    this.tvIcon5 = tvIcon5;
    this.tvIcon6 = tvIcon6;
    this.tvIcon7 = tvIcon7;
    this.tvIcon8 = tvIcon8;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommendInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommendInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the KeyboardLayout root that bind casts; a
    // given parent supplies only layout params.
    View root = inflater.inflate(R.layout.commend_input_dialog, parent, false);
    // Added by hand, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break leaves it naming the missing view. For example, if
   * tv_icon3 is absent, the message names tv_icon3 and tv_icon4 through tv_icon8 are never
   * searched.
   */
  @NonNull
  public static CommendInputDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.confrim_btn;
      TextView confrimBtn = ViewBindings.findChildViewById(rootView, id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      ScrollViewEditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.ll_icon_view;
      LinearLayout llIconView = ViewBindings.findChildViewById(rootView, id);
      if (llIconView == null) {
        break missingId;
      }

      id = R.id.ll_inputdlg_view;
      LinearLayout llInputdlgView = ViewBindings.findChildViewById(rootView, id);
      if (llInputdlgView == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      // The root is cast between the rl_background and tv_icon1 lookups without changing id; a
      // root that is not a KeyboardLayout throws ClassCastException here instead of a missing-view
      // error.
      KeyboardLayout rlOutsideView = (KeyboardLayout) rootView;

      id = R.id.tv_icon1;
      TextView tvIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_icon2;
      TextView tvIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_icon3;
      TextView tvIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon3 == null) {
        break missingId;
      }

      id = R.id.tv_icon4;
      TextView tvIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon4 == null) {
        break missingId;
      }

      id = R.id.tv_icon5;
      TextView tvIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon5 == null) {
        break missingId;
      }

      id = R.id.tv_icon6;
      TextView tvIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon6 == null) {
        break missingId;
      }

      id = R.id.tv_icon7;
      TextView tvIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon7 == null) {
        break missingId;
      }

      id = R.id.tv_icon8;
      TextView tvIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon8 == null) {
        break missingId;
      }

      // Repeats the root cast used for rlOutsideView, so the same object fills the first and
      // seventh constructor arguments.
      return new CommendInputDialogBinding((KeyboardLayout) rootView, confrimBtn, etInputMessage,
          llIconView, llInputdlgView, rlBackground, rlOutsideView, tvIcon1, tvIcon2, tvIcon3,
          tvIcon4, tvIcon5, tvIcon6, tvIcon7, tvIcon8);
    }
    // Reached only through break, so id is always one of the thirteen looked-up IDs, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
