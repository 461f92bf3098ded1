/*
 * Binds the normal_house_list layout: inflate builds the view tree and hands its root to bind.
 * bind looks up 25 child views by id and passes them, with the root, to the private constructor.
 * The result exposes each child as a public final field, so callers need no lookups of their own.
 * bind is the only way an instance is made. It either returns a binding with every field set or
 * throws, so no field is ever null.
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
 * Holds only view references, all fixed at construction. Keeping an instance keeps the whole
 * inflated view tree reachable.
 */
public final class NormalHouseListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, because bind casts the root to that type.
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
   * Typed as CircularView, so the lookup in bind throws ClassCastException if the view with this
   * id is of another class.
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
   * Declared as plain View, so any view class carrying item_line_view is accepted.
   */
  @NonNull
  public final View itemLineView;

  /**
   * Typed as AspectRatioImageView; a view of another class under iv_ad makes bind throw
   * ClassCastException.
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

  private NormalHouseListBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call, narrowed from View to RelativeLayout so callers can use
    // it without a cast.
    return rootView;
  }

  @NonNull
  public static NormalHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. Passing parent still lets
    // the inflater build matching LayoutParams for the root. With true, inflate would return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.normal_house_list, parent, false);
    // parent is only used when attachToParent is true, so that case needs a non-null parent. The
    // root is added before bind runs, so if bind throws, the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalHouseListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so at a break id names the view that failed. Checks run
    // in the listed order and stop at the first miss. Example: act_3d_image is found but
    // act_shake_image is not; the break leaves id = R.id.act_shake_image, and the exception names
    // only that view, even if later ones are missing too.
    missingId: {
      id = R.id.act_3d_image;
      // findChildViewById searches the views below rootView, not rootView itself. A match of the
      // wrong class throws ClassCastException at this assignment instead of reaching the null
      // check.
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

      // Reached only when all 25 lookups succeeded. The cast throws ClassCastException if the view
      // passed in is not a RelativeLayout, for example a root from a different layout.
      return new NormalHouseListBinding((RelativeLayout) rootView, act3dImage, actShakeImage,
          addedContrast, houseBigPicture, houseContainer, houseFeature, houseName, houseNewArea,
          housePrice, housePriceType, housePriceUnit, iconWaiterSelection, itemLineView, ivAd,
          llIsTj, newHouseCooperation, newHousePurchaseInfoLl, newHousePurchaseInfoTv,
          normalHouseCheck, normalHouseVip, priceTypeText, tjImage, tvHouseState, tvIsTj,
          videoImage);
    }
    // Turns the numeric id left by the break into its full resource name, in package:id/entry
    // form, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned; a layout that lacks any bound view fails here with this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
