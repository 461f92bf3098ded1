/*
 * Binds the adapter_house_new_search layout, a LinearLayout root with one ImageView and six
 * TextViews found by id. The two inflate overloads inflate the layout and hand the root to bind,
 * and an existing view may be passed to bind directly. bind resolves the seven children in a fixed
 * order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has all fields non-null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class AdapterHouseNewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseTypeText;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final TextView saleStatus;

  @NonNull
  public final TextView subName;

  private AdapterHouseNewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView houseTypeText, @NonNull ImageView imageType, @NonNull TextView price,
      @NonNull TextView priceUnit, @NonNull TextView regionName, @NonNull TextView saleStatus,
      @NonNull TextView subName) {
    this.rootView = rootView;
    this.houseTypeText = houseTypeText;
    this.imageType = imageType;
    this.price = price;
    this.priceUnit = priceUnit;
    this.regionName = regionName;
    this.saleStatus = saleStatus;
    this.subName = subName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHouseNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHouseNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root, with parent used only for layout
    // params; attachToParent true needs a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_house_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHouseNewSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Lookups follow field order and id is reassigned before each, so if price_unit and sub_name
    // were both absent, the break happens at price_unit and only that id is reported.
    missingId: {
      id = R.id.house_type_text;
      // Searches the root's descendants only; the root view itself is never matched by id.
      TextView houseTypeText = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeText == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.region_name;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.sale_status;
      TextView saleStatus = ViewBindings.findChildViewById(rootView, id);
      if (saleStatus == null) {
        break missingId;
      }

      id = R.id.sub_name;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups pass, so a root of
      // another type throws ClassCastException at this point.
      return new AdapterHouseNewSearchBinding((LinearLayout) rootView, houseTypeText, imageType,
          price, priceUnit, regionName, saleStatus, subName);
    }
    // getResourceName maps the int id from the failed step to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
