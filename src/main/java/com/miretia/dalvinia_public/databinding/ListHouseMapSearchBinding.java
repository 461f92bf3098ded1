/*
 * Gives typed access to eight child views of one inflated layout whose root is a RelativeLayout:
 * six TextViews, one ImageView and one plain View. Both inflate overloads end in bind, which looks
 * up each child by resource id and builds an instance only when all eight are found. Callers can
 * inflate through this class or pass an already inflated root to bind. Either way the fields and
 * getRoot then point into the same view tree and never change.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ListHouseMapSearchBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, so getRoot can return it
   * without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView housePricePrice;

  @NonNull
  public final TextView housePriceUnit;

  @NonNull
  public final TextView houseRegion;

  @NonNull
  public final TextView houseSaleStatus;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final TextView specialHouse;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null.
   */
  private ListHouseMapSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView houseName,
      @NonNull TextView housePricePrice, @NonNull TextView housePriceUnit,
      @NonNull TextView houseRegion, @NonNull TextView houseSaleStatus,
      @NonNull ImageView imageType, @NonNull View itemBottomLine, @NonNull TextView specialHouse) {
    this.rootView = rootView;
    this.houseName = houseName;
    this.housePricePrice = housePricePrice;
    this.housePriceUnit = housePriceUnit;
    this.houseRegion = houseRegion;
    this.houseSaleStatus = houseSaleStatus;
    this.imageType = imageType;
    this.itemBottomLine = itemBottomLine;
    this.specialHouse = specialHouse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHouseMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHouseMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the call
    // returns the layout's own root rather than parent. The optional addView below then attaches
    // it by hand.
    View root = inflater.inflate(R.layout.list_house_map_search, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHouseMapSearchBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    // The lookups run in a fixed order and id is set before each one, so after a break it names
    // the first missing view. For example, if house_region is absent, the three views before it
    // are found and the error names house_region.
    missingId: {
      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.house_price_price;
      TextView housePricePrice = ViewBindings.findChildViewById(rootView, id);
      if (housePricePrice == null) {
        break missingId;
      }

      id = R.id.house_price_unit;
      TextView housePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (housePriceUnit == null) {
        break missingId;
      }

      id = R.id.house_region;
      TextView houseRegion = ViewBindings.findChildViewById(rootView, id);
      if (houseRegion == null) {
        break missingId;
      }

      id = R.id.house_sale_status;
      TextView houseSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (houseSaleStatus == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.item_bottom_line;
      View itemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.special_house;
      TextView specialHouse = ViewBindings.findChildViewById(rootView, id);
      if (specialHouse == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ListHouseMapSearchBinding((RelativeLayout) rootView, houseName, housePricePrice,
          housePriceUnit, houseRegion, houseSaleStatus, imageType, itemBottomLine, specialHouse);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like ":id/special_house" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
