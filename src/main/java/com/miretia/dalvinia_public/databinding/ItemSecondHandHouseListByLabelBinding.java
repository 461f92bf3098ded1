/*
 * Gives callers typed fields for eleven views of item_second_hand_house_list_by_label under a
 * LinearLayout root: three images, a RecyclerView named rvTrait and seven text views. inflate
 * builds the tree and may attach it to a parent. bind then looks up every id in declaration order
 * and either returns an instance holding all eleven or throws for the first missing one. Nothing
 * here fills the views or sets up rvTrait; callers do that through the public fields.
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
 * Holds typed references to the views in the item_second_hand_house_list_by_label layout.
 */
public final class ItemSecondHandHouseListByLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPan;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Found by the same id search as the plain views; no adapter or layout manager is set on it in
   * this class.
   */
  @NonNull
  public final RecyclerView rvTrait;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  private ItemSecondHandHouseListByLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPan, @NonNull ImageView ivPic, @NonNull ImageView ivVideo,
      @NonNull RecyclerView rvTrait, @NonNull TextView tvForward, @NonNull TextView tvLayout,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvPriceValue, @NonNull TextView tvRegion,
      @NonNull TextView tvSub, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPan = ivPan;
    this.ivPic = ivPic;
    this.ivVideo = ivVideo;
    this.rvTrait = rvTrait;
    this.tvForward = tvForward;
    this.tvLayout = tvLayout;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
    this.tvRegion = tvRegion;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandHouseListByLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandHouseListByLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. Attaching happens by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_second_hand_house_list_by_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandHouseListByLabelBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_pan, iv_pic and iv_video are found but rv_trait is not, the break leaves id
    // at R.id.rv_trait. The seven text views are then never searched, and the thrown message names
    // rv_trait.
    missingId: {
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

      id = R.id.rv_trait;
      RecyclerView rvTrait = ViewBindings.findChildViewById(rootView, id);
      if (rvTrait == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      TextView tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Seven of the arguments are TextViews, so the compiler cannot catch a swap; their order
      // must match the constructor's parameters. The cast requires a LinearLayout root.
      return new ItemSecondHandHouseListByLabelBinding((LinearLayout) rootView, ivPan, ivPic,
          ivVideo, rvTrait, tvForward, tvLayout, tvPriceUnit, tvPriceValue, tvRegion, tvSub,
          tvTitle);
    }
    // The message carries the full resource name from getResourceName, so it tells which of the
    // eleven ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
