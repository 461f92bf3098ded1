/*
 * Holds typed references to the views of the item_community_renting_hand layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up fourteen child views by id in
 * field order and passes them to the private constructor. Callers then read the public final
 * fields and use getRoot to place the row. If any child is absent, bind stops at the first one in
 * lookup order and throws, so a holder never exists with a null field.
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
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

/**
 * Only bind creates instances, since the constructor is private, and every field is final, so one
 * holder stays tied to one inflated row.
 */
public final class ItemCommunityRentingHandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView houseBigPicture;

  @NonNull
  public final LinearLayout houseContainer;

  @NonNull
  public final TextView houseDetail;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView housePrice;

  @NonNull
  public final TextView houseRegion;

  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final LinearLayout llSecondPrice;

  @NonNull
  public final RecyclerView rvSecondTrait;

  @NonNull
  public final TextView secondHousePriceUnit;

  @NonNull
  public final ImageView swqjImage;

  @NonNull
  public final TextView tvAdvertisement;

  @NonNull
  public final TextView tvRentState;

  @NonNull
  public final ImageView videoImage;

  private ItemCommunityRentingHandBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView houseBigPicture, @NonNull LinearLayout houseContainer,
      @NonNull TextView houseDetail, @NonNull TextView houseName, @NonNull TextView housePrice,
      @NonNull TextView houseRegion, @NonNull View itemBottomLine,
      @NonNull LinearLayout llSecondPrice, @NonNull RecyclerView rvSecondTrait,
      @NonNull TextView secondHousePriceUnit, @NonNull ImageView swqjImage,
      @NonNull TextView tvAdvertisement, @NonNull TextView tvRentState,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.houseBigPicture = houseBigPicture;
    this.houseContainer = houseContainer;
    this.houseDetail = houseDetail;
    this.houseName = houseName;
    this.housePrice = housePrice;
    this.houseRegion = houseRegion;
    this.itemBottomLine = itemBottomLine;
    this.llSecondPrice = llSecondPrice;
    this.rvSecondTrait = rvSecondTrait;
    this.secondHousePriceUnit = secondHousePriceUnit;
    this.swqjImage = swqjImage;
    this.tvAdvertisement = tvAdvertisement;
    this.tvRentState = tvRentState;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityRentingHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityRentingHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent is given: the parent still supplies layout params for the
    // root, and inflate returns the inflated root itself rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.item_community_renting_hand, parent, false);
    // Attaching is done by hand only when asked, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityRentingHandBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out past the return below, with id still holding the
    // view that was missing.
    missingId: {
      id = R.id.house_big_picture;
      // findChildViewById searches the subtrees of the root's children and returns null when none
      // has the id; the result is cast to the declared type.
      RoundAngleImageView houseBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (houseBigPicture == null) {
        break missingId;
      }

      id = R.id.house_container;
      LinearLayout houseContainer = ViewBindings.findChildViewById(rootView, id);
      // Example: if house_big_picture is found but house_container is not, the break leaves id at
      // R.id.house_container and the remaining twelve lookups are skipped.
      if (houseContainer == null) {
        break missingId;
      }

      id = R.id.house_detail;
      TextView houseDetail = ViewBindings.findChildViewById(rootView, id);
      if (houseDetail == null) {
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

      id = R.id.house_region;
      TextView houseRegion = ViewBindings.findChildViewById(rootView, id);
      if (houseRegion == null) {
        break missingId;
      }

      id = R.id.item_bottom_line;
      View itemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.ll_second_price;
      LinearLayout llSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSecondPrice == null) {
        break missingId;
      }

      id = R.id.rv_second_trait;
      RecyclerView rvSecondTrait = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondTrait == null) {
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

      id = R.id.tv_advertisement;
      TextView tvAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisement == null) {
        break missingId;
      }

      id = R.id.tv_rent_state;
      TextView tvRentState = ViewBindings.findChildViewById(rootView, id);
      if (tvRentState == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new ItemCommunityRentingHandBinding((RelativeLayout) rootView, houseBigPicture,
          houseContainer, houseDetail, houseName, housePrice, houseRegion, itemBottomLine,
          llSecondPrice, rvSecondTrait, secondHousePriceUnit, swqjImage, tvAdvertisement,
          tvRentState, videoImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
