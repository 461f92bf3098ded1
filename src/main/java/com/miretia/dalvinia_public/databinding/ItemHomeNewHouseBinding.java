/*
 * Wraps item_home_new_house, a CardView with fourteen required children: a frame, images, linear
 * layouts, a nested RecyclerView and text views. inflate builds the tree and calls bind, which
 * looks up each child by id in a fixed order. bind hands all of them, with the root, to the
 * private constructor. The first absent child aborts bind with a NullPointerException naming its
 * id, so removing any of these ids from the layout makes every bind throw.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.miretia.dalvinia_public.R;

public final class ItemHomeNewHouseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout actShakeImage;

  /**
   * A ShapeableImageView, so the view the layout declares at this id must be of that type, or the
   * typed assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivNewLogo;

  @NonNull
  public final ImageView ivNewPic;

  @NonNull
  public final ImageView ivNewStatus;

  @NonNull
  public final LinearLayout newPriceLayout;

  @NonNull
  public final LinearLayout newRecommendLayout;

  /**
   * A nested list inside the card; this class only exposes it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvNewType;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvNewArea;

  @NonNull
  public final TextView tvNewLayout;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNewPriceDesc;

  @NonNull
  public final TextView tvNewProjectName;

  @NonNull
  public final TextView tvNewRecommend;

  private ItemHomeNewHouseBinding(@NonNull CardView rootView,
      @NonNull FrameLayout actShakeImage, @NonNull ShapeableImageView ivNewLogo,
      @NonNull ImageView ivNewPic, @NonNull ImageView ivNewStatus,
      @NonNull LinearLayout newPriceLayout, @NonNull LinearLayout newRecommendLayout,
      @NonNull RecyclerView rvNewType, @NonNull TextView tvNewAddress, @NonNull TextView tvNewArea,
      @NonNull TextView tvNewLayout, @NonNull TextView tvNewPrice,
      @NonNull TextView tvNewPriceDesc, @NonNull TextView tvNewProjectName,
      @NonNull TextView tvNewRecommend) {
    this.rootView = rootView;
    this.actShakeImage = actShakeImage;
    this.ivNewLogo = ivNewLogo;
    this.ivNewPic = ivNewPic;
    this.ivNewStatus = ivNewStatus;
    this.newPriceLayout = newPriceLayout;
    this.newRecommendLayout = newRecommendLayout;
    this.rvNewType = rvNewType;
    this.tvNewAddress = tvNewAddress;
    this.tvNewArea = tvNewArea;
    this.tvNewLayout = tvNewLayout;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPriceDesc = tvNewPriceDesc;
    this.tvNewProjectName = tvNewProjectName;
    this.tvNewRecommend = tvNewRecommend;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only contributes layout params; when attachToParent is true
    // the root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_new_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fourteen lookups run in order, and id is reassigned before each one, so a break carries
    // the id of the first missing child. For example, with only tv_new_price absent, ten lookups
    // succeed and id is R.id.tv_new_price when the block is left.
    missingId: {
      id = R.id.act_shake_image;
      FrameLayout actShakeImage = ViewBindings.findChildViewById(rootView, id);
      if (actShakeImage == null) {
        break missingId;
      }

      id = R.id.iv_new_logo;
      ShapeableImageView ivNewLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNewLogo == null) {
        break missingId;
      }

      id = R.id.iv_new_pic;
      ImageView ivNewPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPic == null) {
        break missingId;
      }

      id = R.id.iv_new_status;
      ImageView ivNewStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNewStatus == null) {
        break missingId;
      }

      id = R.id.new_price_layout;
      LinearLayout newPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPriceLayout == null) {
        break missingId;
      }

      id = R.id.new_recommend_layout;
      LinearLayout newRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (newRecommendLayout == null) {
        break missingId;
      }

      id = R.id.rv_new_type;
      RecyclerView rvNewType = ViewBindings.findChildViewById(rootView, id);
      if (rvNewType == null) {
        break missingId;
      }

      id = R.id.tv_new_address;
      TextView tvNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_new_area;
      TextView tvNewArea = ViewBindings.findChildViewById(rootView, id);
      if (tvNewArea == null) {
        break missingId;
      }

      id = R.id.tv_new_layout;
      TextView tvNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLayout == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_new_price_desc;
      TextView tvNewPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_new_project_name;
      TextView tvNewProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewProjectName == null) {
        break missingId;
      }

      id = R.id.tv_new_recommend;
      TextView tvNewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRecommend == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found; the CardView cast of the root is the
      // last check and throws ClassCastException for any other root type.
      return new ItemHomeNewHouseBinding((CardView) rootView, actShakeImage, ivNewLogo, ivNewPic,
          ivNewStatus, newPriceLayout, newRecommendLayout, rvNewType, tvNewAddress, tvNewArea,
          tvNewLayout, tvNewPrice, tvNewPriceDesc, tvNewProjectName, tvNewRecommend);
    }
    // Turns the recorded id into its full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
