/*
 * Binds the item_push_new_house list item, whose root is a LinearLayout, to twenty-four typed
 * child views: layouts, text fields, images, a CheckBox, a plain View and a CircularView. inflate
 * inflates the layout and always calls bind. bind resolves the ids one by one in field order and,
 * only if every one is present, passes them all to the private constructor in that same order. The
 * fields never change after construction and are all non-null, and getRoot returns the view given
 * to bind. A missing id ends bind with a NullPointerException naming that id.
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

public final class ItemPushNewHouseBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so act_3d_image must be a FrameLayout or subclass in the layout, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout act3dImage;

  @NonNull
  public final FrameLayout actShakeImage;

  @NonNull
  public final RelativeLayout addedContrast;

  /**
   * bind assigns the view under house_big_picture to CircularView, so the layout must declare that
   * class or a subclass there.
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
   * A plain View with no subtype, so only base View methods apply to item_line_view.
   */
  @NonNull
  public final View itemLineView;

  @NonNull
  public final ImageView ivCallPhne;

  @NonNull
  public final ImageView newHouseCooperation;

  @NonNull
  public final LinearLayout newHousePurchaseInfoLl;

  @NonNull
  public final TextView newHousePurchaseInfoTv;

  /**
   * The only CheckBox here. The binding stores just the view, so its checked state is read and set
   * through that view.
   */
  @NonNull
  public final CheckBox normalHouseCheck;

  @NonNull
  public final ImageView normalHouseVip;

  @NonNull
  public final TextView priceTypeText;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvHouseState;

  @NonNull
  public final TextView tvIsTj;

  @NonNull
  public final ImageView videoImage;

  /**
   * Parameters match the field order, and bind passes them in that order. Adding a view means
   * changing the field list, this signature, the bind lookup and the return call together.
   */
  private ItemPushNewHouseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout act3dImage, @NonNull FrameLayout actShakeImage,
      @NonNull RelativeLayout addedContrast, @NonNull CircularView houseBigPicture,
      @NonNull LinearLayout houseContainer, @NonNull LinearLayout houseFeature,
      @NonNull TextView houseName, @NonNull TextView houseNewArea, @NonNull TextView housePrice,
      @NonNull TextView housePriceType, @NonNull TextView housePriceUnit,
      @NonNull ImageView iconWaiterSelection, @NonNull View itemLineView,
      @NonNull ImageView ivCallPhne, @NonNull ImageView newHouseCooperation,
      @NonNull LinearLayout newHousePurchaseInfoLl, @NonNull TextView newHousePurchaseInfoTv,
      @NonNull CheckBox normalHouseCheck, @NonNull ImageView normalHouseVip,
      @NonNull TextView priceTypeText, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvHouseState, @NonNull TextView tvIsTj, @NonNull ImageView videoImage) {
    // Each assignment stores a reference with no checks, since bind has already rejected nulls.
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
    this.ivCallPhne = ivCallPhne;
    this.newHouseCooperation = newHouseCooperation;
    this.newHousePurchaseInfoLl = newHousePurchaseInfoLl;
    this.newHousePurchaseInfoTv = newHousePurchaseInfoTv;
    this.normalHouseCheck = normalHouseCheck;
    this.normalHouseVip = normalHouseVip;
    this.priceTypeText = priceTypeText;
    this.rlItem = rlItem;
    this.tvHouseState = tvHouseState;
    this.tvIsTj = tvIsTj;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ItemPushNewHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's XML layout params are dropped and the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushNewHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root params for parent but leaves attaching to
    // the next step. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_push_new_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing, the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemPushNewHouseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups follow field order, from act_3d_image to video_image. The first id not found sets
      // id and skips every lookup after it.
      FrameLayout act3dImage = ViewBindings.findChildViewById(rootView, R.id.act_3d_image);
      if (act3dImage == null) {
        id = R.id.act_3d_image;
        break missingId;
      }

      FrameLayout actShakeImage = ViewBindings.findChildViewById(rootView, R.id.act_shake_image);
      if (actShakeImage == null) {
        id = R.id.act_shake_image;
        break missingId;
      }

      RelativeLayout addedContrast = ViewBindings.findChildViewById(rootView, R.id.added_contrast);
      if (addedContrast == null) {
        id = R.id.added_contrast;
        break missingId;
      }

      // The result is cast to CircularView on assignment, so a view of another class under this id
      // throws ClassCastException rather than reaching the error below.
      CircularView houseBigPicture = ViewBindings.findChildViewById(rootView, R.id.house_big_picture);
      if (houseBigPicture == null) {
        id = R.id.house_big_picture;
        break missingId;
      }

      LinearLayout houseContainer = ViewBindings.findChildViewById(rootView, R.id.house_container);
      if (houseContainer == null) {
        id = R.id.house_container;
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

      TextView houseNewArea = ViewBindings.findChildViewById(rootView, R.id.house_new_area);
      if (houseNewArea == null) {
        id = R.id.house_new_area;
        break missingId;
      }

      TextView housePrice = ViewBindings.findChildViewById(rootView, R.id.house_price);
      if (housePrice == null) {
        id = R.id.house_price;
        break missingId;
      }

      TextView housePriceType = ViewBindings.findChildViewById(rootView, R.id.house_price_type);
      if (housePriceType == null) {
        id = R.id.house_price_type;
        break missingId;
      }

      TextView housePriceUnit = ViewBindings.findChildViewById(rootView, R.id.house_price_unit);
      if (housePriceUnit == null) {
        id = R.id.house_price_unit;
        break missingId;
      }

      ImageView iconWaiterSelection = ViewBindings.findChildViewById(rootView, R.id.icon_waiter_selection);
      if (iconWaiterSelection == null) {
        id = R.id.icon_waiter_selection;
        break missingId;
      }

      View itemLineView = ViewBindings.findChildViewById(rootView, R.id.item_line_view);
      if (itemLineView == null) {
        id = R.id.item_line_view;
        break missingId;
      }

      ImageView ivCallPhne = ViewBindings.findChildViewById(rootView, R.id.iv_call_phne);
      if (ivCallPhne == null) {
        id = R.id.iv_call_phne;
        break missingId;
      }

      ImageView newHouseCooperation = ViewBindings.findChildViewById(rootView, R.id.new_house_cooperation);
      if (newHouseCooperation == null) {
        id = R.id.new_house_cooperation;
        break missingId;
      }

      LinearLayout newHousePurchaseInfoLl = ViewBindings.findChildViewById(rootView, R.id.new_house_purchase_info_ll);
      if (newHousePurchaseInfoLl == null) {
        id = R.id.new_house_purchase_info_ll;
        break missingId;
      }

      TextView newHousePurchaseInfoTv = ViewBindings.findChildViewById(rootView, R.id.new_house_purchase_info_tv);
      if (newHousePurchaseInfoTv == null) {
        id = R.id.new_house_purchase_info_tv;
        break missingId;
      }

      // Assigning to CheckBox requires that class or a subclass under normal_house_check.
      CheckBox normalHouseCheck = ViewBindings.findChildViewById(rootView, R.id.normal_house_check);
      if (normalHouseCheck == null) {
        id = R.id.normal_house_check;
        break missingId;
      }

      ImageView normalHouseVip = ViewBindings.findChildViewById(rootView, R.id.normal_house_vip);
      if (normalHouseVip == null) {
        id = R.id.normal_house_vip;
        break missingId;
      }

      TextView priceTypeText = ViewBindings.findChildViewById(rootView, R.id.price_type_text);
      if (priceTypeText == null) {
        id = R.id.price_type_text;
        break missingId;
      }

      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, R.id.rl_item);
      if (rlItem == null) {
        id = R.id.rl_item;
        break missingId;
      }

      TextView tvHouseState = ViewBindings.findChildViewById(rootView, R.id.tv_house_state);
      if (tvHouseState == null) {
        id = R.id.tv_house_state;
        break missingId;
      }

      TextView tvIsTj = ViewBindings.findChildViewById(rootView, R.id.tv_is_tj);
      if (tvIsTj == null) {
        id = R.id.tv_is_tj;
        break missingId;
      }

      ImageView videoImage = ViewBindings.findChildViewById(rootView, R.id.video_image);
      if (videoImage == null) {
        id = R.id.video_image;
        break missingId;
      }

      // Reached only when all twenty-four views were found. The root cast requires the layout's
      // top view to be a LinearLayout.
      return new ItemPushNewHouseBinding((LinearLayout) rootView, act3dImage, actShakeImage,
          addedContrast, houseBigPicture, houseContainer, houseFeature, houseName, houseNewArea,
          housePrice, housePriceType, housePriceUnit, iconWaiterSelection, itemLineView, ivCallPhne,
          newHouseCooperation, newHousePurchaseInfoLl, newHousePurchaseInfoTv, normalHouseCheck,
          normalHouseVip, priceTypeText, rlItem, tvHouseState, tvIsTj, videoImage);
    }
    // Turns the int id back into a name of the form package:id/entry, so a missing tv_is_tj gives
    // a message ending in id/tv_is_tj.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, matching the non-null promise of every field. A caller
    // sees only the first missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
