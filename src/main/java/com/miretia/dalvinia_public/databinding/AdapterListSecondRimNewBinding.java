/*
 * Gives typed, named access to the twenty-two child views of the adapter_list_second_rim_new
 * layout, so callers read fields instead of searching the tree each time. Either inflate method
 * creates the tree and hands its root to bind, or a caller passes an already inflated root to bind
 * directly. bind resolves every child in a fixed order and only then calls the private
 * constructor, so an instance is never built with a null field. The root must be a RelativeLayout,
 * and getRoot returns it typed as one.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Final and created only through bind; each field is set once in the constructor, so a binding
 * keeps pointing at the same view objects for its whole life.
 */
@SuppressWarnings("nullness")
public final class AdapterListSecondRimNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the descendant whose id is the field name in snake case, for example
   * houseName for R.id.house_name.
   */
  @NonNull
  public final ImageView agentSingleFirstItemImage;

  @NonNull
  public final RelativeLayout esfItemSingleOne;

  @NonNull
  public final RelativeLayout esfItemSingleThree;

  @NonNull
  public final RelativeLayout esfItemSingleTwo;

  @NonNull
  public final ImageView houseBigPicture;

  @NonNull
  public final LinearLayout houseContainer;

  @NonNull
  public final TextView houseDetail;

  @NonNull
  public final LinearLayout houseFeature;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView housePrice;

  @NonNull
  public final ImageView housePurchaseImg;

  @NonNull
  public final TextView houseRegion;

  @NonNull
  public final TextView houseSubName;

  /**
   * Declared as plain View because bind looks it up as View, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final ImageView ivSecondAuction;

  @NonNull
  public final ImageView ivSecondStick;

  @NonNull
  public final TextView rimSecondPrice;

  @NonNull
  public final LinearLayout rimSecondPriceLayout;

  @NonNull
  public final TextView rimSecondPriceUnit;

  @NonNull
  public final TextView secondHousePriceUnit;

  @NonNull
  public final ImageView swqjImage;

  @NonNull
  public final ImageView videoImage;

  /**
   * Many parameters share a type, such as four RelativeLayouts including the root and several
   * TextViews, so swapped arguments still compile; keep this order in step with the call at the
   * end of bind.
   */
  private AdapterListSecondRimNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView agentSingleFirstItemImage, @NonNull RelativeLayout esfItemSingleOne,
      @NonNull RelativeLayout esfItemSingleThree, @NonNull RelativeLayout esfItemSingleTwo,
      @NonNull ImageView houseBigPicture, @NonNull LinearLayout houseContainer,
      @NonNull TextView houseDetail, @NonNull LinearLayout houseFeature,
      @NonNull TextView houseName, @NonNull TextView housePrice,
      @NonNull ImageView housePurchaseImg, @NonNull TextView houseRegion,
      @NonNull TextView houseSubName, @NonNull View itemBottomLine,
      @NonNull ImageView ivSecondAuction, @NonNull ImageView ivSecondStick,
      @NonNull TextView rimSecondPrice, @NonNull LinearLayout rimSecondPriceLayout,
      @NonNull TextView rimSecondPriceUnit, @NonNull TextView secondHousePriceUnit,
      @NonNull ImageView swqjImage, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.agentSingleFirstItemImage = agentSingleFirstItemImage;
    this.esfItemSingleOne = esfItemSingleOne;
    this.esfItemSingleThree = esfItemSingleThree;
    this.esfItemSingleTwo = esfItemSingleTwo;
    this.houseBigPicture = houseBigPicture;
    this.houseContainer = houseContainer;
    this.houseDetail = houseDetail;
    this.houseFeature = houseFeature;
    this.houseName = houseName;
    this.housePrice = housePrice;
    this.housePurchaseImg = housePurchaseImg;
    this.houseRegion = houseRegion;
    this.houseSubName = houseSubName;
    this.itemBottomLine = itemBottomLine;
    this.ivSecondAuction = ivSecondAuction;
    this.ivSecondStick = ivSecondStick;
    this.rimSecondPrice = rimSecondPrice;
    this.rimSecondPriceLayout = rimSecondPriceLayout;
    this.rimSecondPriceUnit = rimSecondPriceUnit;
    this.secondHousePriceUnit = secondHousePriceUnit;
    this.swqjImage = swqjImage;
    this.videoImage = videoImage;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout to match the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no layout parameters for the root from its layout_*
   * attributes; use the three-argument form when the container is known.
   */
  @NonNull
  public static AdapterListSecondRimNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static AdapterListSecondRimNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater would return the parent
    // rather than the new root, and bind needs the layout's own root to cast and search; parent is
    // still passed so the root's layout parameters fit that container.
    View root = inflater.inflate(R.layout.adapter_list_second_rim_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root happens only after all lookups succeed, so a missing child is reported
   * even when the root is not a RelativeLayout.
   */
  @NonNull
  public static AdapterListSecondRimNewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each break skips the return with id still holding the id just searched. For example, if
    // house_detail and house_name were both absent, the six lookups before house_detail succeed,
    // id stays R.id.house_detail, and house_name is never looked up.
    missingId: {
      id = R.id.agent_single_first_item_image;
      // The result is cast to the declared type by this assignment, so a view with the right id
      // but another class raises ClassCastException here instead of being reported as missing.
      ImageView agentSingleFirstItemImage = ViewBindings.findChildViewById(rootView, id);
      if (agentSingleFirstItemImage == null) {
        break missingId;
      }

      id = R.id.esf_item_single_one;
      RelativeLayout esfItemSingleOne = ViewBindings.findChildViewById(rootView, id);
      if (esfItemSingleOne == null) {
        break missingId;
      }

      id = R.id.esf_item_single_three;
      RelativeLayout esfItemSingleThree = ViewBindings.findChildViewById(rootView, id);
      if (esfItemSingleThree == null) {
        break missingId;
      }

      id = R.id.esf_item_single_two;
      RelativeLayout esfItemSingleTwo = ViewBindings.findChildViewById(rootView, id);
      if (esfItemSingleTwo == null) {
        break missingId;
      }

      id = R.id.house_big_picture;
      ImageView houseBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (houseBigPicture == null) {
        break missingId;
      }

      id = R.id.house_container;
      LinearLayout houseContainer = ViewBindings.findChildViewById(rootView, id);
      if (houseContainer == null) {
        break missingId;
      }

      id = R.id.house_detail;
      TextView houseDetail = ViewBindings.findChildViewById(rootView, id);
      if (houseDetail == null) {
        break missingId;
      }

      id = R.id.house_feature;
      LinearLayout houseFeature = ViewBindings.findChildViewById(rootView, id);
      if (houseFeature == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.house_price;
      TextView housePrice = ViewBindings.findChildViewById(rootView, id);
      if (housePrice == null) {
        break missingId;
      }

      id = R.id.house_purchase_img;
      ImageView housePurchaseImg = ViewBindings.findChildViewById(rootView, id);
      if (housePurchaseImg == null) {
        break missingId;
      }

      id = R.id.house_region;
      TextView houseRegion = ViewBindings.findChildViewById(rootView, id);
      if (houseRegion == null) {
        break missingId;
      }

      id = R.id.house_sub_name;
      TextView houseSubName = ViewBindings.findChildViewById(rootView, id);
      if (houseSubName == null) {
        break missingId;
      }

      id = R.id.item_bottom_line;
      View itemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_second_auction;
      ImageView ivSecondAuction = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondAuction == null) {
        break missingId;
      }

      id = R.id.iv_second_stick;
      ImageView ivSecondStick = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondStick == null) {
        break missingId;
      }

      id = R.id.rim_second_price;
      TextView rimSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (rimSecondPrice == null) {
        break missingId;
      }

      id = R.id.rim_second_price_layout;
      LinearLayout rimSecondPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rimSecondPriceLayout == null) {
        break missingId;
      }

      id = R.id.rim_second_price_unit;
      TextView rimSecondPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (rimSecondPriceUnit == null) {
        break missingId;
      }

      id = R.id.second_house_price_unit;
      TextView secondHousePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (secondHousePriceUnit == null) {
        break missingId;
      }

      id = R.id.swqj_image;
      ImageView swqjImage = ViewBindings.findChildViewById(rootView, id);
      if (swqjImage == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      return new AdapterListSecondRimNewBinding((RelativeLayout) rootView, agentSingleFirstItemImage,
          esfItemSingleOne, esfItemSingleThree, esfItemSingleTwo, houseBigPicture, houseContainer,
          houseDetail, houseFeature, houseName, housePrice, housePurchaseImg, houseRegion,
          houseSubName, itemBottomLine, ivSecondAuction, ivSecondStick, rimSecondPrice,
          rimSecondPriceLayout, rimSecondPriceUnit, secondHousePriceUnit, swqjImage, videoImage);
    }
    // The full name has the form "com.miretia.dalvinia_public:id/house_name", so the message
    // identifies the view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks a required id fail at bind time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
