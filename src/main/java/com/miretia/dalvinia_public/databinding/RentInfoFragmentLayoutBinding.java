/*
 * Binds the views of the rent_info_fragment_layout resource to typed fields, so callers can reach
 * them without their own lookups. The inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each required child by id in a fixed order and either builds
 * the binding from all of them or throws, naming the first id it could not find. The object keeps
 * only final references to the tree as it stood at bind time, and getRoot returns the top-level
 * LinearLayout.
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
import com.miretia.agent.tool.MyGridViewForScrollView;

/**
 * Instances come only from bind because the constructor is private, so every field of a live
 * instance is non-null.
 */
public final class RentInfoFragmentLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailPlatNameTv;

  @NonNull
  public final TextView detailPlotNameTv;

  @NonNull
  public final TextView detailPriceTv;

  @NonNull
  public final TextView detailPriceTypeTv;

  @NonNull
  public final TextView detailRegionNameTv;

  @NonNull
  public final TextView detailRentSexTv;

  @NonNull
  public final LinearLayout detailRentTypeBedLl;

  @NonNull
  public final LinearLayout detailRentTypeOther;

  @NonNull
  public final TextView detailRentTypeTv;

  @NonNull
  public final TextView detailRoomDecorationTv;

  @NonNull
  public final TextView detailRoomDerictionTv;

  @NonNull
  public final TextView detailRoomFloorTv;

  @NonNull
  public final TextView detailRoomLayoutTv;

  @NonNull
  public final TextView detailRoomSizeTv;

  @NonNull
  public final TextView detailRoomYearTv;

  @NonNull
  public final TextView detailSAddressTv;

  @NonNull
  public final TextView detailTimeTv;

  @NonNull
  public final TextView detailTitleTv;

  /**
   * The layout element with this id must be a MyGridViewForScrollView or a subclass of it, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyGridViewForScrollView featureGridview;

  @NonNull
  public final LinearLayout houseConfiguration;

  @NonNull
  public final LinearLayout llInfoLabel;

  /**
   * Declared as a TextView whatever its name suggests, so the view with id ll_second_report must
   * be a TextView in the layout.
   */
  @NonNull
  public final TextView llSecondReport;

  /**
   * Only bind calls this, after it has checked every argument for null, and it just stores the
   * references.
   */
  private RentInfoFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailPlatNameTv, @NonNull TextView detailPlotNameTv,
      @NonNull TextView detailPriceTv, @NonNull TextView detailPriceTypeTv,
      @NonNull TextView detailRegionNameTv, @NonNull TextView detailRentSexTv,
      @NonNull LinearLayout detailRentTypeBedLl, @NonNull LinearLayout detailRentTypeOther,
      @NonNull TextView detailRentTypeTv, @NonNull TextView detailRoomDecorationTv,
      @NonNull TextView detailRoomDerictionTv, @NonNull TextView detailRoomFloorTv,
      @NonNull TextView detailRoomLayoutTv, @NonNull TextView detailRoomSizeTv,
      @NonNull TextView detailRoomYearTv, @NonNull TextView detailSAddressTv,
      @NonNull TextView detailTimeTv, @NonNull TextView detailTitleTv,
      @NonNull MyGridViewForScrollView featureGridview, @NonNull LinearLayout houseConfiguration,
      @NonNull LinearLayout llInfoLabel, @NonNull TextView llSecondReport) {
    this.rootView = rootView;
    this.detailPlatNameTv = detailPlatNameTv;
    this.detailPlotNameTv = detailPlotNameTv;
    this.detailPriceTv = detailPriceTv;
    this.detailPriceTypeTv = detailPriceTypeTv;
    this.detailRegionNameTv = detailRegionNameTv;
    this.detailRentSexTv = detailRentSexTv;
    this.detailRentTypeBedLl = detailRentTypeBedLl;
    this.detailRentTypeOther = detailRentTypeOther;
    this.detailRentTypeTv = detailRentTypeTv;
    this.detailRoomDecorationTv = detailRoomDecorationTv;
    this.detailRoomDerictionTv = detailRoomDerictionTv;
    this.detailRoomFloorTv = detailRoomFloorTv;
    this.detailRoomLayoutTv = detailRoomLayoutTv;
    this.detailRoomSizeTv = detailRoomSizeTv;
    this.detailRoomYearTv = detailRoomYearTv;
    this.detailSAddressTv = detailSAddressTv;
    this.detailTimeTv = detailTimeTv;
    this.detailTitleTv = detailTitleTv;
    this.featureGridview = featureGridview;
    this.houseConfiguration = houseConfiguration;
    this.llInfoLabel = llInfoLabel;
    this.llSecondReport = llSecondReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not the
    // parent; a given parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.rent_info_fragment_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentInfoFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, so the error can name it.
    int id;
    // The lookups run in field order and stop at the first miss, so later ids are never checked.
    // For example, if detail_price_tv is absent, the first two lookups succeed, id is left at
    // R.id.detail_price_tv, and the thrown message names that resource.
    missingId: {
      id = R.id.detail_plat_name_tv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null for an id it cannot find. A view of the wrong class throws ClassCastException on
      // assignment instead of reaching the break.
      TextView detailPlatNameTv = ViewBindings.findChildViewById(rootView, id);
      if (detailPlatNameTv == null) {
        break missingId;
      }

      id = R.id.detail_plot_name_tv;
      TextView detailPlotNameTv = ViewBindings.findChildViewById(rootView, id);
      if (detailPlotNameTv == null) {
        break missingId;
      }

      id = R.id.detail_price_tv;
      TextView detailPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (detailPriceTv == null) {
        break missingId;
      }

      id = R.id.detail_price_type_tv;
      TextView detailPriceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailPriceTypeTv == null) {
        break missingId;
      }

      id = R.id.detail_region_name_tv;
      TextView detailRegionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (detailRegionNameTv == null) {
        break missingId;
      }

      id = R.id.detail_rent_sex_tv;
      TextView detailRentSexTv = ViewBindings.findChildViewById(rootView, id);
      if (detailRentSexTv == null) {
        break missingId;
      }

      id = R.id.detail_rent_type_bed_ll;
      LinearLayout detailRentTypeBedLl = ViewBindings.findChildViewById(rootView, id);
      if (detailRentTypeBedLl == null) {
        break missingId;
      }

      id = R.id.detail_rent_type_other;
      LinearLayout detailRentTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (detailRentTypeOther == null) {
        break missingId;
      }

      id = R.id.detail_rent_type_tv;
      TextView detailRentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailRentTypeTv == null) {
        break missingId;
      }

      id = R.id.detail_room_decoration_tv;
      TextView detailRoomDecorationTv = ViewBindings.findChildViewById(rootView, id);
      if (detailRoomDecorationTv == null) {
        break missingId;
      }

      id = R.id.detail_room_deriction_tv;
      TextView detailRoomDerictionTv = ViewBindings.findChildViewById(rootView, id);
      if (detailRoomDerictionTv == null) {
        break missingId;
      }

      id = R.id.detail_room_floor_tv;
      TextView detailRoomFloorTv = ViewBindings.findChildViewById(rootView, id);
      if (detailRoomFloorTv == null) {
        break missingId;
      }

      id = R.id.detail_room_layout_tv;
      TextView detailRoomLayoutTv = ViewBindings.findChildViewById(rootView, id);
      if (detailRoomLayoutTv == null) {
        break missingId;
      }

      id = R.id.detail_room_size_tv;
      TextView detailRoomSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailRoomSizeTv == null) {
        break missingId;
      }

      id = R.id.detail_room_year_tv;
      TextView detailRoomYearTv = ViewBindings.findChildViewById(rootView, id);
      if (detailRoomYearTv == null) {
        break missingId;
      }

      id = R.id.detail_sAddress_tv;
      TextView detailSAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (detailSAddressTv == null) {
        break missingId;
      }

      id = R.id.detail_time_tv;
      TextView detailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTimeTv == null) {
        break missingId;
      }

      id = R.id.detail_title_tv;
      TextView detailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleTv == null) {
        break missingId;
      }

      id = R.id.feature_gridview;
      MyGridViewForScrollView featureGridview = ViewBindings.findChildViewById(rootView, id);
      if (featureGridview == null) {
        break missingId;
      }

      id = R.id.house_configuration;
      LinearLayout houseConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (houseConfiguration == null) {
        break missingId;
      }

      id = R.id.ll_info_label;
      LinearLayout llInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLabel == null) {
        break missingId;
      }

      id = R.id.ll_second_report;
      TextView llSecondReport = ViewBindings.findChildViewById(rootView, id);
      if (llSecondReport == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RentInfoFragmentLayoutBinding((LinearLayout) rootView, detailPlatNameTv,
          detailPlotNameTv, detailPriceTv, detailPriceTypeTv, detailRegionNameTv,
          detailRentSexTv, detailRentTypeBedLl, detailRentTypeOther, detailRentTypeTv,
          detailRoomDecorationTv, detailRoomDerictionTv, detailRoomFloorTv, detailRoomLayoutTv,
          detailRoomSizeTv, detailRoomYearTv, detailSAddressTv, detailTimeTv, detailTitleTv,
          featureGridview, houseConfiguration, llInfoLabel, llSecondReport);
    }
    // getResourceName gives the full package:type/entry form, such as one ending in
    // id/detail_price_tv, so the log identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException and not a resource error, so any catch around bind must
    // expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
