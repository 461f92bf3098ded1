/*
 * Binds the new_map_up_pop layout, a RelativeLayout root with thirteen required children: four
 * ImageViews, six TextViews, a RoundImageView, a LinearLayout and a RecyclerView. The inflate
 * overloads pass through bind, which fetches the children one by one in a fixed order. It stops at
 * the first null and throws with that id's resource name. Otherwise it hands all thirteen to the
 * private constructor. The binding only finds views; it sets no text, images, adapters or
 * listeners, so the caller fills the views after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.RoundImageView;

public final class NewMapUpPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addCollectImage;

  @NonNull
  public final TextView houseAddress;

  @NonNull
  public final RoundImageView houseBigPicture;

  @NonNull
  public final LinearLayout houseContainer;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView houseNewArea;

  @NonNull
  public final TextView housePrice;

  @NonNull
  public final TextView housePriceType;

  @NonNull
  public final TextView housePriceUnit;

  @NonNull
  public final ImageView newHouseSold;

  @NonNull
  public final ImageView priceTypeImage;

  /**
   * Only the view is found here. No adapter or layout manager is attached by this class, so the
   * caller must set them before the list can show rows.
   */
  @NonNull
  public final RecyclerView rvCommunityType;

  @NonNull
  public final ImageView videoImage;

  /**
   * Reached only from bind after all thirteen lookups succeed, so no field of a built binding is
   * null.
   */
  private NewMapUpPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addCollectImage,
      @NonNull TextView houseAddress, @NonNull RoundImageView houseBigPicture,
      @NonNull LinearLayout houseContainer, @NonNull TextView houseName,
      @NonNull TextView houseNewArea, @NonNull TextView housePrice, @NonNull TextView housePriceType,
      @NonNull TextView housePriceUnit, @NonNull ImageView newHouseSold,
      @NonNull ImageView priceTypeImage, @NonNull RecyclerView rvCommunityType,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.addCollectImage = addCollectImage;
    this.houseAddress = houseAddress;
    this.houseBigPicture = houseBigPicture;
    this.houseContainer = houseContainer;
    this.houseName = houseName;
    this.houseNewArea = houseNewArea;
    this.housePrice = housePrice;
    this.housePriceType = housePriceType;
    this.housePriceUnit = housePriceUnit;
    this.newHouseSold = newHouseSold;
    this.priceTypeImage = priceTypeImage;
    this.rvCommunityType = rvCommunityType;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout rather than View, so callers can use RelativeLayout methods on the
    // root without casting.
    return rootView;
  }

  @NonNull
  public static NewMapUpPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMapUpPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so that it returns the RelativeLayout root itself. With true it
    // would return parent, and the later cast in bind would fail.
    View root = inflater.inflate(R.layout.new_map_up_pop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMapUpPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so after a break, id still holds the one that
      // failed. For example, if only house_price is absent, the message names house_price, and the
      // lookups after it never run.
      id = R.id.add_collect_image;
      ImageView addCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (addCollectImage == null) {
        break missingId;
      }

      id = R.id.house_address;
      TextView houseAddress = ViewBindings.findChildViewById(rootView, id);
      if (houseAddress == null) {
        break missingId;
      }

      id = R.id.house_big_picture;
      // The lookup is generic and takes its type from the assignment. A view with this id that is
      // not a RoundImageView causes a ClassCastException here instead of a null.
      RoundImageView houseBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (houseBigPicture == null) {
        break missingId;
      }

      id = R.id.house_container;
      LinearLayout houseContainer = ViewBindings.findChildViewById(rootView, id);
      if (houseContainer == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.house_new_area;
      TextView houseNewArea = ViewBindings.findChildViewById(rootView, id);
      if (houseNewArea == null) {
        break missingId;
      }

      id = R.id.house_price;
      TextView housePrice = ViewBindings.findChildViewById(rootView, id);
      if (housePrice == null) {
        break missingId;
      }

      id = R.id.house_price_type;
      TextView housePriceType = ViewBindings.findChildViewById(rootView, id);
      if (housePriceType == null) {
        break missingId;
      }

      id = R.id.house_price_unit;
      TextView housePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (housePriceUnit == null) {
        break missingId;
      }

      id = R.id.new_house_sold;
      ImageView newHouseSold = ViewBindings.findChildViewById(rootView, id);
      if (newHouseSold == null) {
        break missingId;
      }

      id = R.id.price_type_image;
      ImageView priceTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeImage == null) {
        break missingId;
      }

      id = R.id.rv_community_type;
      RecyclerView rvCommunityType = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityType == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // The cast to RelativeLayout holds only when rootView is that layout's root. A view from
      // another layout fails here even if it has children with matching ids.
      return new NewMapUpPopBinding((RelativeLayout) rootView, addCollectImage, houseAddress,
          houseBigPicture, houseContainer, houseName, houseNewArea, housePrice, housePriceType,
          housePriceUnit, newHouseSold, priceTypeImage, rvCommunityType, videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
