/*
 * Binds the views of the rent_list_item_layout resource to typed fields for one list row. inflate
 * builds the tree from that layout, optionally adds it to a parent, and hands the root to bind.
 * bind resolves each of the eighteen required children by id in declaration order. It either
 * constructs the binding or throws naming the first missing id, and getRoot exposes the
 * RelativeLayout at the top.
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

/**
 * The private constructor leaves bind as the only way to get an instance, so every field of a live
 * binding is non-null.
 */
public final class RentListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView agentSingleFirstItemImage;

  @NonNull
  public final LinearLayout houseContainer;

  @NonNull
  public final ImageView housePurchaseImg;

  /**
   * Typed as a plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final LinearLayout llRentLabel;

  @NonNull
  public final TextView rentAddressTv;

  /**
   * The layout element with this id must be a RoundAngleImageView or a subclass, or bind fails
   * with ClassCastException on assignment.
   */
  @NonNull
  public final RoundAngleImageView rentBigPictureIv;

  @NonNull
  public final LinearLayout rentPriceLayout;

  @NonNull
  public final TextView rentPriceTv;

  @NonNull
  public final TextView rentPriceTypeTv;

  @NonNull
  public final TextView rentTitleTv;

  @NonNull
  public final TextView rentTypeTv;

  @NonNull
  public final ImageView swqjImageRent;

  @NonNull
  public final TextView tvRentAdvertisement;

  @NonNull
  public final TextView tvRentState;

  @NonNull
  public final ImageView videoImageRent;

  @NonNull
  public final RelativeLayout zfItemSingleOne;

  @NonNull
  public final RelativeLayout zfItemSingleThree;

  /**
   * Only bind calls this, after null-checking every argument, and it just stores the references.
   */
  private RentListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView agentSingleFirstItemImage, @NonNull LinearLayout houseContainer,
      @NonNull ImageView housePurchaseImg, @NonNull View itemBottomLine,
      @NonNull LinearLayout llRentLabel, @NonNull TextView rentAddressTv,
      @NonNull RoundAngleImageView rentBigPictureIv, @NonNull LinearLayout rentPriceLayout,
      @NonNull TextView rentPriceTv, @NonNull TextView rentPriceTypeTv,
      @NonNull TextView rentTitleTv, @NonNull TextView rentTypeTv,
      @NonNull ImageView swqjImageRent, @NonNull TextView tvRentAdvertisement,
      @NonNull TextView tvRentState, @NonNull ImageView videoImageRent,
      @NonNull RelativeLayout zfItemSingleOne, @NonNull RelativeLayout zfItemSingleThree) {
    this.rootView = rootView;
    this.agentSingleFirstItemImage = agentSingleFirstItemImage;
    this.houseContainer = houseContainer;
    this.housePurchaseImg = housePurchaseImg;
    this.itemBottomLine = itemBottomLine;
    this.llRentLabel = llRentLabel;
    this.rentAddressTv = rentAddressTv;
    this.rentBigPictureIv = rentBigPictureIv;
    this.rentPriceLayout = rentPriceLayout;
    this.rentPriceTv = rentPriceTv;
    this.rentPriceTypeTv = rentPriceTypeTv;
    this.rentTitleTv = rentTitleTv;
    this.rentTypeTv = rentTypeTv;
    this.swqjImageRent = swqjImageRent;
    this.tvRentAdvertisement = tvRentAdvertisement;
    this.tvRentState = tvRentState;
    this.videoImageRent = videoImageRent;
    this.zfItemSingleOne = zfItemSingleOne;
    this.zfItemSingleThree = zfItemSingleThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout attributes get no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout's own root and not the parent even
    // when attaching.
    View root = inflater.inflate(R.layout.rent_list_item_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, so the error can name it.
    int id;
    // Lookups stop at the first miss, so only one missing id is ever reported. For example, if
    // rent_price_tv is absent, the first eight lookups succeed and id is left at
    // R.id.rent_price_tv for the error message.
    missingId: {
      id = R.id.agent_single_first_item_image;
      // findChildViewById searches only the descendants of rootView and returns null when the id
      // is absent. A view of another class fails the cast with ClassCastException instead of
      // taking the break.
      ImageView agentSingleFirstItemImage = ViewBindings.findChildViewById(rootView, id);
      if (agentSingleFirstItemImage == null) {
        break missingId;
      }

      id = R.id.house_container;
      LinearLayout houseContainer = ViewBindings.findChildViewById(rootView, id);
      if (houseContainer == null) {
        break missingId;
      }

      id = R.id.house_purchase_img;
      ImageView housePurchaseImg = ViewBindings.findChildViewById(rootView, id);
      if (housePurchaseImg == null) {
        break missingId;
      }

      id = R.id.item_bottom_line;
      View itemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.ll_rent_label;
      LinearLayout llRentLabel = ViewBindings.findChildViewById(rootView, id);
      if (llRentLabel == null) {
        break missingId;
      }

      id = R.id.rent_address_tv;
      TextView rentAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (rentAddressTv == null) {
        break missingId;
      }

      id = R.id.rent_big_picture_iv;
      RoundAngleImageView rentBigPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (rentBigPictureIv == null) {
        break missingId;
      }

      id = R.id.rent_price_layout;
      LinearLayout rentPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentPriceLayout == null) {
        break missingId;
      }

      id = R.id.rent_price_tv;
      TextView rentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (rentPriceTv == null) {
        break missingId;
      }

      id = R.id.rent_price_type_tv;
      TextView rentPriceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (rentPriceTypeTv == null) {
        break missingId;
      }

      id = R.id.rent_title_tv;
      TextView rentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rentTitleTv == null) {
        break missingId;
      }

      id = R.id.rent_type_tv;
      TextView rentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeTv == null) {
        break missingId;
      }

      id = R.id.swqj_image_rent;
      ImageView swqjImageRent = ViewBindings.findChildViewById(rootView, id);
      if (swqjImageRent == null) {
        break missingId;
      }

      id = R.id.tv_rent_advertisement;
      TextView tvRentAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (tvRentAdvertisement == null) {
        break missingId;
      }

      id = R.id.tv_rent_state;
      TextView tvRentState = ViewBindings.findChildViewById(rootView, id);
      if (tvRentState == null) {
        break missingId;
      }

      id = R.id.video_image_rent;
      ImageView videoImageRent = ViewBindings.findChildViewById(rootView, id);
      if (videoImageRent == null) {
        break missingId;
      }

      id = R.id.zf_item_single_one;
      RelativeLayout zfItemSingleOne = ViewBindings.findChildViewById(rootView, id);
      if (zfItemSingleOne == null) {
        break missingId;
      }

      id = R.id.zf_item_single_three;
      RelativeLayout zfItemSingleThree = ViewBindings.findChildViewById(rootView, id);
      if (zfItemSingleThree == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; rootView itself must be a RelativeLayout
      // for the cast to hold.
      return new RentListItemLayoutBinding((RelativeLayout) rootView, agentSingleFirstItemImage,
          houseContainer, housePurchaseImg, itemBottomLine, llRentLabel, rentAddressTv,
          rentBigPictureIv, rentPriceLayout, rentPriceTv, rentPriceTypeTv, rentTitleTv, rentTypeTv,
          swqjImageRent, tvRentAdvertisement, tvRentState, videoImageRent, zfItemSingleOne,
          zfItemSingleThree);
    }
    // The full package:type/entry name, such as one ending in id/rent_price_tv, makes the failing
    // view plain in the log.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException, so code catching failures from bind must expect that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
