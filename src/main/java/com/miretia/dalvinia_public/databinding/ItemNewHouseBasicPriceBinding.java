/*
 * Wraps the item_new_house_basic_price layout in a holder of final fields; its LinearLayout root
 * has four required text views for the price name, type, unit and value. inflate only produces the
 * root and calls bind. bind finds the four views in that order and returns the holder when all
 * exist; otherwise it throws a NullPointerException naming the first missing id. bind can also
 * wrap a view inflated elsewhere from this layout.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_new_house_basic_price layout.
 */
public final class ItemNewHouseBasicPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceValue;

  private ItemNewHouseBasicPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPriceName, @NonNull TextView tvPriceType, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvPriceValue) {
    this.rootView = rootView;
    this.tvPriceName = tvPriceName;
    this.tvPriceType = tvPriceType;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseBasicPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a root that belongs to no hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseBasicPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent instead of the new root, so
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_new_house_basic_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseBasicPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its search, so on a break id names the failed view. For
      // example, if only tv_price_unit is absent, the first two lookups succeed and the message
      // names tv_price_unit.
      id = R.id.tv_price_name;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, after all four children
      // were found.
      return new ItemNewHouseBasicPriceBinding((LinearLayout) rootView, tvPriceName, tvPriceType,
          tvPriceUnit, tvPriceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
