/*
 * Wraps one inflated item_association_new_house_project layout and exposes its RelativeLayout root
 * and 25 child views as typed final fields. Both inflate overloads inflate the layout and then
 * call bind. bind looks up every child id in a fixed order and passes them all to the private
 * constructor. If any lookup fails, it throws instead of returning a binding, so an instance
 * always holds a non-null reference for every field. Callers read the public fields directly and
 * use getRoot to place the item in a list or parent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.CircularView;
import com.miretia.xiaoer_public.widget.AspectRatioImageView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ItemAssociationNewHouseProjectBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it with the narrower RelativeLayout
   * type instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout act3dImage;

  @NonNull
  public final FrameLayout actShakeImage;

  @NonNull
  public final RelativeLayout addedContrast;

  /**
   * CircularView is a custom class. The view under house_big_picture must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularView houseBigPicture;

  @NonNull
  public final LinearLayout houseContainer;

  @NonNull
  public final LinearLayout houseFeature;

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
  public final ImageView iconWaiterSelection;

  /**
   * Typed as plain View, so the layout may put any view class under item_line_view without
   * breaking bind.
   */
  @NonNull
  public final View itemLineView;

  /**
   * AspectRatioImageView is a custom class. The view under iv_ad must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView ivAd;

  @NonNull
  public final LinearLayout llIsTj;

  @NonNull
  public final ImageView newHouseCooperation;

  @NonNull
  public final LinearLayout newHousePurchaseInfoLl;

  @NonNull
  public final TextView newHousePurchaseInfoTv;

  @NonNull
  public final CheckBox normalHouseCheck;

  @NonNull
  public final ImageView normalHouseVip;

  @NonNull
  public final TextView priceTypeText;

  @NonNull
  public final ImageView tjImage;

  @NonNull
  public final TextView tvHouseState;

  @NonNull
  public final TextView tvIsTj;

  @NonNull
  public final ImageView videoImage;

  /**
   * Only bind calls this, and only after all 25 lookups have returned non-null views, so no
   * argument here is ever null.
   */
  private ItemAssociationNewHouseProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout act3dImage, @NonNull FrameLayout actShakeImage,
      @NonNull RelativeLayout addedContrast, @NonNull CircularView houseBigPicture,
      @NonNull LinearLayout houseContainer, @NonNull LinearLayout houseFeature,
      @NonNull TextView houseName, @NonNull TextView houseNewArea, @NonNull TextView housePrice,
      @NonNull TextView housePriceType, @NonNull TextView housePriceUnit,
      @NonNull ImageView iconWaiterSelection, @NonNull View itemLineView,
      @NonNull AspectRatioImageView ivAd, @NonNull LinearLayout llIsTj,
      @NonNull ImageView newHouseCooperation, @NonNull LinearLayout newHousePurchaseInfoLl,
      @NonNull TextView newHousePurchaseInfoTv, @NonNull CheckBox normalHouseCheck,
      @NonNull ImageView normalHouseVip, @NonNull TextView priceTypeText,
      @NonNull ImageView tjImage, @NonNull TextView tvHouseState, @NonNull TextView tvIsTj,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.act3dImage = act3dImage;
    this.actShakeImage = actShakeImage;
    this.addedContrast = addedContrast;
    this.houseBigPicture = houseBigPicture;
    this.houseContainer = houseContainer;
    this.houseFeature = houseFeature;
    this.houseName = houseName;
    this.houseNewArea = houseNewArea;
    this.housePrice = housePrice;
    this.housePriceType = housePriceType;
    this.housePriceUnit = housePriceUnit;
    this.iconWaiterSelection = iconWaiterSelection;
    this.itemLineView = itemLineView;
    this.ivAd = ivAd;
    this.llIsTj = llIsTj;
    this.newHouseCooperation = newHouseCooperation;
    this.newHousePurchaseInfoLl = newHousePurchaseInfoLl;
    this.newHousePurchaseInfoTv = newHousePurchaseInfoTv;
    this.normalHouseCheck = normalHouseCheck;
    this.normalHouseVip = normalHouseVip;
    this.priceTypeText = priceTypeText;
    this.tjImage = tjImage;
    this.tvHouseState = tvHouseState;
    this.tvIsTj = tvIsTj;
    this.videoImage = videoImage;
  }

  /**
   * Returns the same object bind received as rootView, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no LayoutParams from a container. The caller
   * must attach it and set its layout params afterwards.
   */
  @NonNull
  public static ItemAssociationNewHouseProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only decides whether the root is added to parent. Inflation itself never
   * attaches, which means bind always receives the layout's own root.
   */
  @NonNull
  public static ItemAssociationNewHouseProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent. A non-null parent
    // is still used to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_association_new_house_project, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout lacking any required id fails right here with the
    // exception from bind.
    return bind(root);
  }

  /**
   * Also usable on a view tree that was inflated elsewhere. The tree's root must be a
   * RelativeLayout, and it must contain all 25 ids listed below.
   */
  @NonNull
  public static ItemAssociationNewHouseProjectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // id is set before each lookup, so when a check breaks out, id still names the view that
    // failed. If several views are missing, only the first in this order is reported, e.g.
    // act_3d_image before video_image.
    missingId: {
      id = R.id.act_3d_image;
      // findChildViewById returns null when no view with this id exists under rootView. The null
      // check below turns that into a break out of the block.
      FrameLayout act3dImage = ViewBindings.findChildViewById(rootView, id);
      if (act3dImage == null) {
        break missingId;
      }

      id = R.id.act_shake_image;
      FrameLayout actShakeImage = ViewBindings.findChildViewById(rootView, id);
      if (actShakeImage == null) {
        break missingId;
      }

      id = R.id.added_contrast;
      RelativeLayout addedContrast = ViewBindings.findChildViewById(rootView, id);
      if (addedContrast == null) {
        break missingId;
      }

      id = R.id.house_big_picture;
      CircularView houseBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (houseBigPicture == null) {
        break missingId;
      }

      id = R.id.house_container;
      LinearLayout houseContainer = ViewBindings.findChildViewById(rootView, id);
      if (houseContainer == null) {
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

      id = R.id.icon_waiter_selection;
      ImageView iconWaiterSelection = ViewBindings.findChildViewById(rootView, id);
      if (iconWaiterSelection == null) {
        break missingId;
      }

      id = R.id.item_line_view;
      View itemLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemLineView == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      AspectRatioImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ll_is_tj;
      LinearLayout llIsTj = ViewBindings.findChildViewById(rootView, id);
      if (llIsTj == null) {
        break missingId;
      }

      id = R.id.new_house_cooperation;
      ImageView newHouseCooperation = ViewBindings.findChildViewById(rootView, id);
      if (newHouseCooperation == null) {
        break missingId;
      }

      id = R.id.new_house_purchase_info_ll;
      LinearLayout newHousePurchaseInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (newHousePurchaseInfoLl == null) {
        break missingId;
      }

      id = R.id.new_house_purchase_info_tv;
      TextView newHousePurchaseInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (newHousePurchaseInfoTv == null) {
        break missingId;
      }

      id = R.id.normal_house_check;
      CheckBox normalHouseCheck = ViewBindings.findChildViewById(rootView, id);
      if (normalHouseCheck == null) {
        break missingId;
      }

      id = R.id.normal_house_vip;
      ImageView normalHouseVip = ViewBindings.findChildViewById(rootView, id);
      if (normalHouseVip == null) {
        break missingId;
      }

      id = R.id.price_type_text;
      TextView priceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeText == null) {
        break missingId;
      }

      id = R.id.tj_image;
      ImageView tjImage = ViewBindings.findChildViewById(rootView, id);
      if (tjImage == null) {
        break missingId;
      }

      id = R.id.tv_house_state;
      TextView tvHouseState = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseState == null) {
        break missingId;
      }

      id = R.id.tv_is_tj;
      TextView tvIsTj = ViewBindings.findChildViewById(rootView, id);
      if (tvIsTj == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout, even though all children were found.
      return new ItemAssociationNewHouseProjectBinding((RelativeLayout) rootView, act3dImage,
          actShakeImage, addedContrast, houseBigPicture, houseContainer, houseFeature, houseName,
          houseNewArea, housePrice, housePriceType, housePriceUnit, iconWaiterSelection,
          itemLineView, ivAd, llIsTj, newHouseCooperation, newHousePurchaseInfoLl,
          newHousePurchaseInfoTv, normalHouseCheck, normalHouseVip, priceTypeText, tjImage,
          tvHouseState, tvIsTj, videoImage);
    }
    // getResourceName gives the full "package:type/entry" form. A missing house_name therefore
    // reads "Missing required view with ID: <package>:id/house_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a partly filled binding. No null is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
