/*
 * Gives typed access to the eleven required child views of the item_new_house_nearby layout: four
 * image views, a nested price LinearLayout, a RecyclerView and five text views. inflate builds the
 * tree and hands the root to bind. bind checks the children one by one in the order of the
 * constructor's parameters and stops at the first absent one. Only a complete set produces a
 * binding, so callers can use any public field without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_new_house_nearby layout.
 */
public final class ItemNewHouseNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv3d;

  @NonNull
  public final ImageView ivPan;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Typed as LinearLayout; if the view with id price_layout is of another type, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout priceLayout;

  /**
   * The RecyclerView found by rv_type; the binding only holds the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * The three price text views, tv_pending_price, tv_price_type and tv_price_value, are looked up
   * last in bind, so a missing one is reported only when every earlier view was found.
   */
  @NonNull
  public final TextView tvPendingPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvPriceValue;

  private ItemNewHouseNearbyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv3d,
      @NonNull ImageView ivPan, @NonNull ImageView ivPic, @NonNull ImageView ivVideo,
      @NonNull LinearLayout priceLayout, @NonNull RecyclerView rvType, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPendingPrice, @NonNull TextView tvPriceType,
      @NonNull TextView tvPriceValue) {
    this.rootView = rootView;
    this.iv3d = iv3d;
    this.ivPan = ivPan;
    this.ivPic = ivPic;
    this.ivVideo = ivVideo;
    this.priceLayout = priceLayout;
    this.rvType = rvType;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPendingPrice = tvPendingPrice;
    this.tvPriceType = tvPriceType;
    this.tvPriceValue = tvPriceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind instead of the
    // parent. addView then attaches it only when asked, and fails with NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_new_house_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseNearbyBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on an early break it holds the first missing id in
    // the order iv_3d, iv_pan, iv_pic, iv_video, price_layout, rv_type, then the text views. For
    // example, with iv_pic and tv_name both absent, iv_pic is reported.
    missingId: {
      id = R.id.iv_3d;
      ImageView iv3d = ViewBindings.findChildViewById(rootView, id);
      if (iv3d == null) {
        break missingId;
      }

      id = R.id.iv_pan;
      ImageView ivPan = ViewBindings.findChildViewById(rootView, id);
      if (ivPan == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pending_price;
      TextView tvPendingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      return new ItemNewHouseNearbyBinding((LinearLayout) rootView, iv3d, ivPan, ivPic, ivVideo,
          priceLayout, rvType, tvDesc, tvName, tvPendingPrice, tvPriceType, tvPriceValue);
    }
    // Reached only by a break; the message becomes the prefix followed by a name of the form
    // package:id/iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
