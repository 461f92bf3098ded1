/*
 * Holds typed references to the seventeen child views of the adapter_list_map layout, whose root
 * is a RelativeLayout: six ImageViews, seven TextViews, three LinearLayouts and one CircularView.
 * Either inflate overload creates the layout and passes it to bind, which resolves the children
 * one ID at a time in a fixed order. Only when every lookup succeeds does bind call the private
 * constructor; the first failure stops the search and raises a NullPointerException naming that
 * ID. getRoot returns the view bind was given.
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
import com.miretia.xiaoer_public.main.CircularView;

public final class AdapterListMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addCollectImage;

  @NonNull
  public final TextView houseAddress;

  /**
   * Typed as CircularView rather than a platform widget, so the view found under house_big_picture
   * must be that class or a subclass of it.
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
  public final ImageView newHouseCooperation;

  @NonNull
  public final LinearLayout newHousePurchaseInfoLl;

  @NonNull
  public final TextView newHousePurchaseInfoTv;

  @NonNull
  public final ImageView newHouseSold;

  @NonNull
  public final ImageView normalHouseVip;

  @NonNull
  public final ImageView priceTypeImage;

  @NonNull
  public final ImageView videoImage;

  /**
   * Private, so instances come only from bind after every child has been found; the final fields
   * therefore never hold null.
   */
  private AdapterListMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addCollectImage, @NonNull TextView houseAddress,
      @NonNull CircularView houseBigPicture, @NonNull LinearLayout houseContainer,
      @NonNull LinearLayout houseFeature, @NonNull TextView houseName,
      @NonNull TextView houseNewArea, @NonNull TextView housePrice,
      @NonNull TextView housePriceType, @NonNull TextView housePriceUnit,
      @NonNull ImageView newHouseCooperation, @NonNull LinearLayout newHousePurchaseInfoLl,
      @NonNull TextView newHousePurchaseInfoTv, @NonNull ImageView newHouseSold,
      @NonNull ImageView normalHouseVip, @NonNull ImageView priceTypeImage,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.addCollectImage = addCollectImage;
    this.houseAddress = houseAddress;
    this.houseBigPicture = houseBigPicture;
    this.houseContainer = houseContainer;
    this.houseFeature = houseFeature;
    this.houseName = houseName;
    this.houseNewArea = houseNewArea;
    this.housePrice = housePrice;
    this.housePriceType = housePriceType;
    this.housePriceUnit = housePriceUnit;
    this.newHouseCooperation = newHouseCooperation;
    this.newHousePurchaseInfoLl = newHousePurchaseInfoLl;
    this.newHousePurchaseInfoTv = newHousePurchaseInfoTv;
    this.newHouseSold = newHouseSold;
    this.normalHouseVip = normalHouseVip;
    this.priceTypeImage = priceTypeImage;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent to build layout params from, so the root's layout_
    // attributes are not applied until the view is given params elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the explicit addView below does it instead, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_list_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListMapBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error path; id always holds
    // the ID searched last, which is the one that failed.
    missingId: {
      id = R.id.add_collect_image;
      // findChildViewById searches only the descendants of rootView and returns null when none
      // matches; its result is cast to the declared type at this assignment, so a view of another
      // class under this ID throws ClassCastException instead of reaching the null check.
      ImageView addCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (addCollectImage == null) {
        break missingId;
      }

      id = R.id.house_address;
      TextView houseAddress = ViewBindings.findChildViewById(rootView, id);
      if (houseAddress == null) {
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

      id = R.id.new_house_sold;
      ImageView newHouseSold = ViewBindings.findChildViewById(rootView, id);
      if (newHouseSold == null) {
        break missingId;
      }

      id = R.id.normal_house_vip;
      ImageView normalHouseVip = ViewBindings.findChildViewById(rootView, id);
      if (normalHouseVip == null) {
        break missingId;
      }

      id = R.id.price_type_image;
      ImageView priceTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeImage == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several neighbouring
      // parameters share a type, so a swap would still compile but put views in the wrong fields.
      return new AdapterListMapBinding((RelativeLayout) rootView, addCollectImage, houseAddress,
          houseBigPicture, houseContainer, houseFeature, houseName, houseNewArea, housePrice,
          housePriceType, housePriceUnit, newHouseCooperation, newHousePurchaseInfoLl,
          newHousePurchaseInfoTv, newHouseSold, normalHouseVip, priceTypeImage, videoImage);
    }
    // Reached only through a break; for example, if house_price is absent after the first seven
    // lookups succeeded, id is R.id.house_price and the message names its package:id/house_price
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
