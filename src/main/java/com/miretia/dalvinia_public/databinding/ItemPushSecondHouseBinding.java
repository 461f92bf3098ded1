/*
 * Keeps direct references to the views of the item_push_second_house layout, so callers can reach
 * each one without searching the view tree again. Callers get an instance in one of two ways:
 * either inflate overload builds the layout and passes its top view to bind, or a caller calls
 * bind on a view that is already inflated. bind looks up twenty-four child ids in a fixed order
 * and hands them, with the root cast to RelativeLayout, to the private constructor. If any lookup
 * finds nothing, it stops there and throws instead of returning a partly filled binding.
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

public final class ItemPushSecondHouseBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. It is the same object that bind received, so it is
   * the view a caller adds to a parent or sets as content.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null when an instance exists, because bind calls the constructor
   * only after every lookup has returned a view.
   */
  @NonNull
  public final ImageView agentSingleFirstItemImage;

  @NonNull
  public final RelativeLayout esfItemSingleFour;

  @NonNull
  public final RelativeLayout esfItemSingleOne;

  @NonNull
  public final RelativeLayout esfItemSingleThree;

  @NonNull
  public final RelativeLayout esfItemSingleTwo;

  /**
   * The declared type is RoundAngleImageView, so the view with this id in the layout must be that
   * class or a subclass. findChildViewById has a generic return type, so a mismatch shows up as a
   * ClassCastException at the assignment in bind.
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
   * Typed only as View, so callers get no widget-specific methods here without casting.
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
   * Only bind calls this constructor. The parameter order must match the argument list in bind.
   * Swapping two arguments of the same type, such as the four RelativeLayouts or the many
   * TextViews, would still compile but would attach views to the wrong fields.
   */
  private ItemPushSecondHouseBinding(@NonNull RelativeLayout rootView,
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
    // Narrows the ViewBinding contract's return type to RelativeLayout, matching the cast made in
    // bind.
    return rootView;
  }

  @NonNull
  public static ItemPushSecondHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent.addView runs
   * with no null check, so a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemPushSecondHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params suited to it, but attach is always false.
    // That way the inflater returns the inflated root itself rather than the parent, and bind gets
    // the layout's top view.
    View root = inflater.inflate(R.layout.item_push_second_house, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, places the root at the end of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushSecondHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the id that failed. The label and the later local String share a name legally,
    // because Java keeps labels in their own namespace.
    missingId: {
      // id is assigned before every lookup so it always names the view being searched. For
      // example, if house_name is absent, control reaches the throw with id equal to
      // R.id.house_name, and the lookups after it never run.
      id = R.id.agent_single_first_item_image;
      // findChildViewById searches the views below rootView but skips rootView itself, so none of
      // these ids can refer to the root.
      ImageView agentSingleFirstItemImage = ViewBindings.findChildViewById(rootView, id);
      if (agentSingleFirstItemImage == null) {
        break missingId;
      }

      id = R.id.esf_item_single_four;
      RelativeLayout esfItemSingleFour = ViewBindings.findChildViewById(rootView, id);
      if (esfItemSingleFour == null) {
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

      id = R.id.ll_second_price;
      LinearLayout llSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSecondPrice == null) {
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

      // This is reached only when all twenty-four lookups returned non-null views.
      return new ItemPushSecondHouseBinding((RelativeLayout) rootView, agentSingleFirstItemImage,
          esfItemSingleFour, esfItemSingleOne, esfItemSingleThree, esfItemSingleTwo,
          houseBigPicture, houseContainer, houseDetail, houseFeature, houseName, housePrice,
          housePurchaseImg, houseRegion, houseSubName, itemBottomLine, llSecondPrice,
          rimSecondPrice, rimSecondPriceLayout, rimSecondPriceUnit, secondHousePriceUnit,
          swqjImage, tvAdvertisement, tvRentState, videoImage);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable view name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
