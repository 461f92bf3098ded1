/*
 * Gives typed access to the views of the normal_house_home_list layout, whose root must be a
 * RelativeLayout. Either inflate method builds the view tree from that layout and hands its root
 * to bind. bind looks up each of the 27 child views by ID and passes them, with the root, to the
 * private constructor. A binding is only built when every view is present: bind throws instead of
 * returning a partial binding. The instance holds final references only, so it keeps pointing at
 * the tree it was bound to and never looks views up again.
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
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.main.CircularView;

public final class NormalHouseHomeListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is a view that bind found under the root by its layout ID. All are
   * final and checked non-null before construction, so callers can use them without null checks.
   */
  @NonNull
  public final FrameLayout act3dImage;

  @NonNull
  public final FrameLayout actShakeImage;

  @NonNull
  public final RelativeLayout addedContrast;

  /**
   * Declared as CircularView, so the layout element with this ID must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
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
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemLineView;

  @NonNull
  public final RoundAngleImageView ivAdvert;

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
  public final RelativeLayout rlAdvert;

  @NonNull
  public final TextView titleForBanner;

  @NonNull
  public final ImageView tjImage;

  @NonNull
  public final TextView tvHouseState;

  @NonNull
  public final TextView tvIsTj;

  @NonNull
  public final ImageView videoImage;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; it just stores the
   * references, taking its arguments in the same order as the fields.
   */
  private NormalHouseHomeListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout act3dImage, @NonNull FrameLayout actShakeImage,
      @NonNull RelativeLayout addedContrast, @NonNull CircularView houseBigPicture,
      @NonNull LinearLayout houseContainer, @NonNull LinearLayout houseFeature,
      @NonNull TextView houseName, @NonNull TextView houseNewArea, @NonNull TextView housePrice,
      @NonNull TextView housePriceType, @NonNull TextView housePriceUnit,
      @NonNull ImageView iconWaiterSelection, @NonNull View itemLineView,
      @NonNull RoundAngleImageView ivAdvert, @NonNull LinearLayout llIsTj,
      @NonNull ImageView newHouseCooperation, @NonNull LinearLayout newHousePurchaseInfoLl,
      @NonNull TextView newHousePurchaseInfoTv, @NonNull CheckBox normalHouseCheck,
      @NonNull ImageView normalHouseVip, @NonNull TextView priceTypeText,
      @NonNull RelativeLayout rlAdvert, @NonNull TextView titleForBanner,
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
    this.ivAdvert = ivAdvert;
    this.llIsTj = llIsTj;
    this.newHouseCooperation = newHouseCooperation;
    this.newHousePurchaseInfoLl = newHousePurchaseInfoLl;
    this.newHousePurchaseInfoTv = newHousePurchaseInfoTv;
    this.normalHouseCheck = normalHouseCheck;
    this.normalHouseVip = normalHouseVip;
    this.priceTypeText = priceTypeText;
    this.rlAdvert = rlAdvert;
    this.titleForBanner = titleForBanner;
    this.tjImage = tjImage;
    this.tvHouseState = tvHouseState;
    this.tvIsTj = tvIsTj;
    this.videoImage = videoImage;
  }

  /**
   * Returns the view that was passed to bind, typed as RelativeLayout rather than the interface's
   * plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NormalHouseHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalHouseHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout's own root rather than the parent. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.normal_house_home_list, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it has been added, so the returned binding refers to the attached
    // views.
    return bind(root);
  }

  /**
   * Binds an existing view tree, for example one inflated elsewhere; rootView must be the layout's
   * root RelativeLayout, not a parent that contains it.
   */
  @NonNull
  public static NormalHouseHomeListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Labeled block: every failed lookup breaks out of it to the error path below and skips the
    // constructor. When no lookup fails, the block always ends in the return.
    missingId: {
      // Lookups run in field order. If, say, house_name is absent, the six lookups before it
      // succeed, id is left at R.id.house_name, and the message reports that name.
      id = R.id.act_3d_image;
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

      id = R.id.iv_advert;
      RoundAngleImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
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

      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      id = R.id.title_for_banner;
      TextView titleForBanner = ViewBindings.findChildViewById(rootView, id);
      if (titleForBanner == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all the
      // children were found.
      return new NormalHouseHomeListBinding((RelativeLayout) rootView, act3dImage, actShakeImage,
          addedContrast, houseBigPicture, houseContainer, houseFeature, houseName, houseNewArea,
          housePrice, housePriceType, housePriceUnit, iconWaiterSelection, itemLineView, ivAdvert,
          llIsTj, newHouseCooperation, newHousePurchaseInfoLl, newHousePurchaseInfoTv,
          normalHouseCheck, normalHouseVip, priceTypeText, rlAdvert, titleForBanner, tjImage,
          tvHouseState, tvIsTj, videoImage);
    }
    // Reached only through a break. The numeric ID is turned into its resource name, in the form
    // package:type/entry, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
