/*
 * Holds typed references to the fifteen child views of the item_community_second_hand row, a
 * RelativeLayout. inflate creates the view tree and hands its root to bind, which resolves each id
 * in field order and only then calls the private constructor, so every public field is non-null
 * once a holder exists. The first id that cannot be found stops binding and is reported by name in
 * a NullPointerException; nothing is returned in that case.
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
 * Compared with the renting row it adds houseSubName and has tvSecondState where that row has
 * tvRentState; the other ids match.
 */
public final class ItemCommunitySecondHandBinding implements ViewBinding {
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

  /**
   * Its lookup comes right after house_region, so a layout missing both house_region and
   * house_sub_name reports house_region.
   */
  @NonNull
  public final TextView houseSubName;

  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final LinearLayout llSecondPrice;

  /**
   * Only located here; nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvSecondTrait;

  @NonNull
  public final TextView secondHousePriceUnit;

  @NonNull
  public final ImageView swqjImage;

  @NonNull
  public final TextView tvAdvertisement;

  @NonNull
  public final TextView tvSecondState;

  @NonNull
  public final ImageView videoImage;

  /**
   * Private and free of checks: bind is the only caller and has already ruled out nulls.
   */
  private ItemCommunitySecondHandBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView houseBigPicture, @NonNull LinearLayout houseContainer,
      @NonNull TextView houseDetail, @NonNull TextView houseName, @NonNull TextView housePrice,
      @NonNull TextView houseRegion, @NonNull TextView houseSubName, @NonNull View itemBottomLine,
      @NonNull LinearLayout llSecondPrice, @NonNull RecyclerView rvSecondTrait,
      @NonNull TextView secondHousePriceUnit, @NonNull ImageView swqjImage,
      @NonNull TextView tvAdvertisement, @NonNull TextView tvSecondState,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.houseBigPicture = houseBigPicture;
    this.houseContainer = houseContainer;
    this.houseDetail = houseDetail;
    this.houseName = houseName;
    this.housePrice = housePrice;
    this.houseRegion = houseRegion;
    this.houseSubName = houseSubName;
    this.itemBottomLine = itemBottomLine;
    this.llSecondPrice = llSecondPrice;
    this.rvSecondTrait = rvSecondTrait;
    this.secondHousePriceUnit = secondHousePriceUnit;
    this.swqjImage = swqjImage;
    this.tvAdvertisement = tvAdvertisement;
    this.tvSecondState = tvSecondState;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunitySecondHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is created without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunitySecondHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root itself; with true, LayoutInflater would
    // return the parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.item_community_second_hand, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunitySecondHandBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and falls to the exception, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.house_big_picture;
      // A null result means no view below the root carries the id; the root's own id is not
      // checked.
      RoundAngleImageView houseBigPicture = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_second_state;
      TextView tvSecondState = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondState == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; a root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new ItemCommunitySecondHandBinding((RelativeLayout) rootView, houseBigPicture,
          houseContainer, houseDetail, houseName, housePrice, houseRegion, houseSubName,
          itemBottomLine, llSecondPrice, rvSecondTrait, secondHousePriceUnit, swqjImage,
          tvAdvertisement, tvSecondState, videoImage);
    }
    // Resolves the failing id to its resource name, for example the video_image entry if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
