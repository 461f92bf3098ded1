/*
 * Gives callers typed fields for nine views of item_second_hand_house_pk under a LinearLayout
 * root, including a check box and a FrameLayout named cbConfirmWrapper. inflate builds the tree
 * and may attach it to a parent. bind searches each id from the root in declaration order and
 * returns an instance only when all nine are found; otherwise it throws with the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_second_hand_house_pk layout.
 */
public final class ItemSecondHandHousePkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbConfirm;

  /**
   * Looked up separately from cbConfirm, so each field holds its own view; both ids must be
   * present for bind to succeed.
   */
  @NonNull
  public final FrameLayout cbConfirmWrapper;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRegionName;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTitle;

  private ItemSecondHandHousePkBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbConfirm,
      @NonNull FrameLayout cbConfirmWrapper, @NonNull ImageView ivPic, @NonNull TextView tvDesc,
      @NonNull TextView tvPrice, @NonNull TextView tvRegionName, @NonNull TextView tvSubName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbConfirm = cbConfirm;
    this.cbConfirmWrapper = cbConfirmWrapper;
    this.ivPic = ivPic;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvRegionName = tvRegionName;
    this.tvSubName = tvSubName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandHousePkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params until the
    // view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandHousePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_second_hand_house_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandHousePkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both cb_confirm and cb_confirm_wrapper are searched from the root, so the check box is
      // found whether or not it sits inside the wrapper.
      id = R.id.cb_confirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.cb_confirm_wrapper;
      FrameLayout cbConfirmWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmWrapper == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_region_name;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The five TextViews share a type, so their argument order must match the constructor's; the
      // cast requires a LinearLayout root.
      return new ItemSecondHandHousePkBinding((LinearLayout) rootView, cbConfirm, cbConfirmWrapper,
          ivPic, tvDesc, tvPrice, tvRegionName, tvSubName, tvTitle);
    }
    // id still holds the id whose lookup failed, e.g. R.id.tv_price when only the price view is
    // absent, and getResourceName turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
