/*
 * Wraps one inflated rent list item layout, holding direct references to its root RelativeLayout
 * and eighteen named descendant views so callers can set text and images without repeated lookups.
 * Both inflate overloads end in bind, and bind can also be called on a view that was inflated
 * elsewhere. It looks up each child by id in a fixed alphabetical order and fails on the first one
 * that is absent. All fields are final, and the private constructor means instances come only from
 * these static factories.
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

public final class RentListItemLayoutPblBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView agentSingleFirstItemImage;

  @NonNull
  public final LinearLayout houseContainer;

  @NonNull
  public final ImageView housePurchaseImg;

  /**
   * Declared as a plain View, so bind accepts any widget class that carries the item_bottom_line
   * id.
   */
  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final LinearLayout llRentLabel;

  @NonNull
  public final TextView rentAddressTv;

  /**
   * Typed as the project's RoundAngleImageView. findChildViewById's result is cast to the declared
   * type at assignment, so a layout that puts a plain ImageView under rent_big_picture_iv makes
   * bind throw ClassCastException rather than the missing-view exception.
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

  private RentListItemLayoutPblBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView agentSingleFirstItemImage, @NonNull LinearLayout houseContainer,
      @NonNull ImageView housePurchaseImg, @NonNull View itemBottomLine,
      @NonNull LinearLayout llRentLabel, @NonNull TextView rentAddressTv,
      @NonNull RoundAngleImageView rentBigPictureIv, @NonNull LinearLayout rentPriceLayout,
      @NonNull TextView rentPriceTv, @NonNull TextView rentPriceTypeTv,
      @NonNull TextView rentTitleTv, @NonNull TextView rentTypeTv, @NonNull ImageView swqjImageRent,
      @NonNull TextView tvRentAdvertisement, @NonNull TextView tvRentState,
      @NonNull ImageView videoImageRent, @NonNull RelativeLayout zfItemSingleOne,
      @NonNull RelativeLayout zfItemSingleThree) {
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

  /**
   * Returns the same view that was passed to bind, cast to RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached item: with no parent the root gets no parent-specific layout
   * params and is not attached anywhere.
   */
  @NonNull
  public static RentListItemLayoutPblBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates rent_list_item_layout_pbl and binds it. When attachToParent is true, the root is
   * appended to parent as its last child.
   */
  @NonNull
  public static RentListItemLayoutPblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item root itself instead of
    // parent. Parent is still passed so the inflater can build layout params of the parent's type
    // from the root's layout attributes.
    View root = inflater.inflate(R.layout.rent_list_item_layout_pbl, parent, false);
    // Attaching is done by hand after inflation, so the binding wraps the item's own root
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on an existing view whose hierarchy comes from the same layout.
   */
  @NonNull
  public static RentListItemLayoutPblBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return. Control then falls
    // to the code after the block, with id still holding the identifier that was not found.
    missingId: {
      // id is assigned before every lookup so that, on a break, it names the view that failed.
      // Because lookups run in this fixed order, only the first absent id is reported when several
      // are missing.
      id = R.id.agent_single_first_item_image;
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

      // Reached only when all eighteen lookups found a view. The cast throws ClassCastException if
      // the bound layout's root is not a RelativeLayout.
      return new RentListItemLayoutPblBinding((RelativeLayout) rootView, agentSingleFirstItemImage,
          houseContainer, housePurchaseImg, itemBottomLine, llRentLabel, rentAddressTv,
          rentBigPictureIv, rentPriceLayout, rentPriceTv, rentPriceTypeTv, rentTitleTv, rentTypeTv,
          swqjImageRent, tvRentAdvertisement, tvRentState, videoImageRent, zfItemSingleOne,
          zfItemSingleThree);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // house_container shows up in the message by that entry name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout change that drops or renames a required id therefore fails here at bind time, not
    // later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
