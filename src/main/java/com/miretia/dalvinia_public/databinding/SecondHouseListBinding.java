/*
 * Binds the second_house_list row layout, a RelativeLayout root with twenty-four required
 * children. These are image views, a RoundAngleImageView, text views for names, prices, units and
 * states, several LinearLayout and RelativeLayout containers, and one plain View. Both inflate
 * overloads build the tree and pass its root to bind. bind looks the children up one by one in
 * alphabetical field order and constructs the binding only after all of them succeed. The fields
 * are public and final, so callers read the views directly and cannot swap one after construction.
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
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class SecondHouseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView agentSingleFirstItemImage;

  /**
   * The four esf_item_single containers are declared and looked up in alphabetical order, so Four
   * comes before One, Three and Two. The constructor takes them in that same order, and because
   * all four share a type, reordering its arguments would swap fields without any error.
   */
  @NonNull
  public final RelativeLayout esfItemSingleFour;

  @NonNull
  public final RelativeLayout esfItemSingleOne;

  @NonNull
  public final RelativeLayout esfItemSingleThree;

  @NonNull
  public final RelativeLayout esfItemSingleTwo;

  /**
   * Typed as RoundAngleImageView, so the layout element with house_big_picture must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView houseBigPicture;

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
   * Held as a plain View, so any widget type in the layout matches.
   */
  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final LinearLayout llSecondPrice;

  @NonNull
  public final TextView rimSecondPrice;

  @NonNull
  public final LinearLayout rimSecondPriceLayout;

  @NonNull
  public final TextView rimSecondPriceUnit;

  /**
   * It sits apart from the rim_second_price group only because of the alphabetical ordering; it
   * has its own ID, lookup and field.
   */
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

  /**
   * Only bind calls this, after every lookup has returned non-null. Its twenty-five parameters are
   * positional and many share a type, so the argument order in bind must match this signature
   * exactly.
   */
  private SecondHouseListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView agentSingleFirstItemImage, @NonNull RelativeLayout esfItemSingleFour,
      @NonNull RelativeLayout esfItemSingleOne, @NonNull RelativeLayout esfItemSingleThree,
      @NonNull RelativeLayout esfItemSingleTwo, @NonNull RoundAngleImageView houseBigPicture,
      @NonNull LinearLayout houseContainer, @NonNull TextView houseDetail,
      @NonNull LinearLayout houseFeature, @NonNull TextView houseName, @NonNull TextView housePrice,
      @NonNull ImageView housePurchaseImg, @NonNull TextView houseRegion,
      @NonNull TextView houseSubName, @NonNull View itemBottomLine,
      @NonNull LinearLayout llSecondPrice, @NonNull TextView rimSecondPrice,
      @NonNull LinearLayout rimSecondPriceLayout, @NonNull TextView rimSecondPriceUnit,
      @NonNull TextView secondHousePriceUnit, @NonNull ImageView swqjImage,
      @NonNull TextView tvAdvertisement, @NonNull TextView tvRentState,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.agentSingleFirstItemImage = agentSingleFirstItemImage;
    this.esfItemSingleFour = esfItemSingleFour;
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
    this.llSecondPrice = llSecondPrice;
    this.rimSecondPrice = rimSecondPrice;
    this.rimSecondPriceLayout = rimSecondPriceLayout;
    this.rimSecondPriceUnit = rimSecondPriceUnit;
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
  public static SecondHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes produce no layout params, so callers must add
    // the view with their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false turns the root's layout attributes
    // into params suited to that parent. Attaching then goes through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.second_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHouseListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This is the first of twenty-four lookups. For example, if agent_single_first_item_image
      // and house_name are both absent, only agent_single_first_item_image is reported, and
      // house_name is reported on the next run once the first is present.
      ImageView agentSingleFirstItemImage = ViewBindings.findChildViewById(rootView, R.id.agent_single_first_item_image);
      if (agentSingleFirstItemImage == null) {
        id = R.id.agent_single_first_item_image;
        break missingId;
      }

      // Each lookup's type comes from its assignment target, and findChildViewById does no type
      // check. A layout element of the wrong widget class therefore throws ClassCastException here
      // rather than reaching the missing-ID path.
      RelativeLayout esfItemSingleFour = ViewBindings.findChildViewById(rootView, R.id.esf_item_single_four);
      if (esfItemSingleFour == null) {
        id = R.id.esf_item_single_four;
        break missingId;
      }

      RelativeLayout esfItemSingleOne = ViewBindings.findChildViewById(rootView, R.id.esf_item_single_one);
      if (esfItemSingleOne == null) {
        id = R.id.esf_item_single_one;
        break missingId;
      }

      RelativeLayout esfItemSingleThree = ViewBindings.findChildViewById(rootView, R.id.esf_item_single_three);
      if (esfItemSingleThree == null) {
        id = R.id.esf_item_single_three;
        break missingId;
      }

      RelativeLayout esfItemSingleTwo = ViewBindings.findChildViewById(rootView, R.id.esf_item_single_two);
      if (esfItemSingleTwo == null) {
        id = R.id.esf_item_single_two;
        break missingId;
      }

      RoundAngleImageView houseBigPicture = ViewBindings.findChildViewById(rootView, R.id.house_big_picture);
      if (houseBigPicture == null) {
        id = R.id.house_big_picture;
        break missingId;
      }

      LinearLayout houseContainer = ViewBindings.findChildViewById(rootView, R.id.house_container);
      if (houseContainer == null) {
        id = R.id.house_container;
        break missingId;
      }

      TextView houseDetail = ViewBindings.findChildViewById(rootView, R.id.house_detail);
      if (houseDetail == null) {
        id = R.id.house_detail;
        break missingId;
      }

      LinearLayout houseFeature = ViewBindings.findChildViewById(rootView, R.id.house_feature);
      if (houseFeature == null) {
        id = R.id.house_feature;
        break missingId;
      }

      TextView houseName = ViewBindings.findChildViewById(rootView, R.id.house_name);
      if (houseName == null) {
        id = R.id.house_name;
        break missingId;
      }

      TextView housePrice = ViewBindings.findChildViewById(rootView, R.id.house_price);
      if (housePrice == null) {
        id = R.id.house_price;
        break missingId;
      }

      ImageView housePurchaseImg = ViewBindings.findChildViewById(rootView, R.id.house_purchase_img);
      if (housePurchaseImg == null) {
        id = R.id.house_purchase_img;
        break missingId;
      }

      TextView houseRegion = ViewBindings.findChildViewById(rootView, R.id.house_region);
      if (houseRegion == null) {
        id = R.id.house_region;
        break missingId;
      }

      TextView houseSubName = ViewBindings.findChildViewById(rootView, R.id.house_sub_name);
      if (houseSubName == null) {
        id = R.id.house_sub_name;
        break missingId;
      }

      // itemBottomLine accepts any View subtype, so only the view's absence, never its class, can
      // stop bind at this step.
      View itemBottomLine = ViewBindings.findChildViewById(rootView, R.id.item_bottom_line);
      if (itemBottomLine == null) {
        id = R.id.item_bottom_line;
        break missingId;
      }

      LinearLayout llSecondPrice = ViewBindings.findChildViewById(rootView, R.id.ll_second_price);
      if (llSecondPrice == null) {
        id = R.id.ll_second_price;
        break missingId;
      }

      TextView rimSecondPrice = ViewBindings.findChildViewById(rootView, R.id.rim_second_price);
      if (rimSecondPrice == null) {
        id = R.id.rim_second_price;
        break missingId;
      }

      LinearLayout rimSecondPriceLayout = ViewBindings.findChildViewById(rootView, R.id.rim_second_price_layout);
      if (rimSecondPriceLayout == null) {
        id = R.id.rim_second_price_layout;
        break missingId;
      }

      TextView rimSecondPriceUnit = ViewBindings.findChildViewById(rootView, R.id.rim_second_price_unit);
      if (rimSecondPriceUnit == null) {
        id = R.id.rim_second_price_unit;
        break missingId;
      }

      TextView secondHousePriceUnit = ViewBindings.findChildViewById(rootView, R.id.second_house_price_unit);
      if (secondHousePriceUnit == null) {
        id = R.id.second_house_price_unit;
        break missingId;
      }

      ImageView swqjImage = ViewBindings.findChildViewById(rootView, R.id.swqj_image);
      if (swqjImage == null) {
        id = R.id.swqj_image;
        break missingId;
      }

      TextView tvAdvertisement = ViewBindings.findChildViewById(rootView, R.id.tv_advertisement);
      if (tvAdvertisement == null) {
        id = R.id.tv_advertisement;
        break missingId;
      }

      TextView tvRentState = ViewBindings.findChildViewById(rootView, R.id.tv_rent_state);
      if (tvRentState == null) {
        id = R.id.tv_rent_state;
        break missingId;
      }

      // This is the last check; passing it means all twenty-four children exist, and the root cast
      // below is the only remaining way for bind to fail.
      ImageView videoImage = ViewBindings.findChildViewById(rootView, R.id.video_image);
      if (videoImage == null) {
        id = R.id.video_image;
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a full set of children under a different
      // root type still fails, with ClassCastException instead of the missing-view message.
      return new SecondHouseListBinding((RelativeLayout) rootView, agentSingleFirstItemImage,
          esfItemSingleFour, esfItemSingleOne, esfItemSingleThree, esfItemSingleTwo,
          houseBigPicture, houseContainer, houseDetail, houseFeature, houseName, housePrice,
          housePurchaseImg, houseRegion, houseSubName, itemBottomLine, llSecondPrice,
          rimSecondPrice, rimSecondPriceLayout, rimSecondPriceUnit, secondHousePriceUnit, swqjImage,
          tvAdvertisement, tvRentState, videoImage);
    }
    // id holds whichever ID caused the break, and getResourceName turns it into the
    // package:type/entry form, such as <package>:id/tv_rent_state, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so callers that catch by type must
    // catch that exception rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
