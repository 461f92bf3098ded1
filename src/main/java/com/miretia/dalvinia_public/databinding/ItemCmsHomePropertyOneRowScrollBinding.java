/*
 * Inflates or wraps the item_cms_home_property_one_row_scroll layout and exposes its LinearLayout
 * root and six TextViews as final fields. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and builds the holder only when all six are found. Otherwise it
 * throws, naming the first id it could not find.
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
 * Holds typed references to the views in the item_cms_home_property_one_row_scroll layout.
 */
public final class ItemCmsHomePropertyOneRowScrollBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBuildingType;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvFloorPlan;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemCmsHomePropertyOneRowScrollBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArea, @NonNull TextView tvBuildingType, @NonNull TextView tvDistrict,
      @NonNull TextView tvFloorPlan, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvBuildingType = tvBuildingType;
    this.tvDistrict = tvDistrict;
    this.tvFloorPlan = tvFloorPlan;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHomePropertyOneRowScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built detached, and its layout_ attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomePropertyOneRowScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching happens at most once, through the
    // addView below; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_cms_home_property_one_row_scroll, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomePropertyOneRowScrollBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the missing view. For
    // example, if tv_area is found but tv_building_type is not, control leaves the block with id
    // equal to R.id.tv_building_type.
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_building_type;
      TextView tvBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingType == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_floor_plan;
      TextView tvFloorPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorPlan == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemCmsHomePropertyOneRowScrollBinding((LinearLayout) rootView, tvArea,
          tvBuildingType, tvDistrict, tvFloorPlan, tvPrice, tvTitle);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
