/*
 * Wraps the views of one layout whose root is a LinearLayout, holding twenty-one child views in
 * final fields so callers can fill them without searching by id again. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id. When every view is found, the private constructor stores them all, and getRoot hands back
 * the same root object that bind received.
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

public final class SencodhandInfoFragmentLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, already cast to LinearLayout; it is reachable only through getRoot,
   * while each child is a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseDetailAddress;

  @NonNull
  public final TextView houseDetailAreaSize;

  @NonNull
  public final TextView houseDetailDecorate;

  @NonNull
  public final LinearLayout houseDetailFeature;

  @NonNull
  public final TextView houseDetailFloor;

  @NonNull
  public final TextView houseDetailForward;

  @NonNull
  public final TextView houseDetailInTime;

  @NonNull
  public final TextView houseDetailLayout;

  @NonNull
  public final TextView houseDetailLayoutHall;

  @NonNull
  public final TextView houseDetailLayoutToilet;

  @NonNull
  public final TextView houseDetailMainPay;

  @NonNull
  public final TextView houseDetailMonthPay;

  @NonNull
  public final TextView houseDetailPrices;

  @NonNull
  public final TextView houseDetailPricesUnit;

  @NonNull
  public final TextView houseDetailProtectName;

  @NonNull
  public final TextView houseDetailUnitPrice;

  @NonNull
  public final TextView houseDetailYear;

  @NonNull
  public final TextView llSecondReport;

  @NonNull
  public final ImageView secondHouseRealImage;

  @NonNull
  public final TextView tvHouseSecondRegion;

  @NonNull
  public final TextView tvHouseSecondResidential;

  /**
   * Private, so every instance comes from bind, and each argument has been checked for null before
   * it is stored.
   */
  private SencodhandInfoFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView houseDetailAddress, @NonNull TextView houseDetailAreaSize,
      @NonNull TextView houseDetailDecorate, @NonNull LinearLayout houseDetailFeature,
      @NonNull TextView houseDetailFloor, @NonNull TextView houseDetailForward,
      @NonNull TextView houseDetailInTime, @NonNull TextView houseDetailLayout,
      @NonNull TextView houseDetailLayoutHall, @NonNull TextView houseDetailLayoutToilet,
      @NonNull TextView houseDetailMainPay, @NonNull TextView houseDetailMonthPay,
      @NonNull TextView houseDetailPrices, @NonNull TextView houseDetailPricesUnit,
      @NonNull TextView houseDetailProtectName, @NonNull TextView houseDetailUnitPrice,
      @NonNull TextView houseDetailYear, @NonNull TextView llSecondReport,
      @NonNull ImageView secondHouseRealImage, @NonNull TextView tvHouseSecondRegion,
      @NonNull TextView tvHouseSecondResidential) {
    this.rootView = rootView;
    this.houseDetailAddress = houseDetailAddress;
    this.houseDetailAreaSize = houseDetailAreaSize;
    this.houseDetailDecorate = houseDetailDecorate;
    this.houseDetailFeature = houseDetailFeature;
    this.houseDetailFloor = houseDetailFloor;
    this.houseDetailForward = houseDetailForward;
    this.houseDetailInTime = houseDetailInTime;
    this.houseDetailLayout = houseDetailLayout;
    this.houseDetailLayoutHall = houseDetailLayoutHall;
    this.houseDetailLayoutToilet = houseDetailLayoutToilet;
    this.houseDetailMainPay = houseDetailMainPay;
    this.houseDetailMonthPay = houseDetailMonthPay;
    this.houseDetailPrices = houseDetailPrices;
    this.houseDetailPricesUnit = houseDetailPricesUnit;
    this.houseDetailProtectName = houseDetailProtectName;
    this.houseDetailUnitPrice = houseDetailUnitPrice;
    this.houseDetailYear = houseDetailYear;
    this.llSecondReport = llSecondReport;
    this.secondHouseRealImage = secondHouseRealImage;
    this.tvHouseSecondRegion = tvHouseSecondRegion;
    this.tvHouseSecondResidential = tvHouseSecondResidential;
  }

  /**
   * Returns the inflated layout's own root, never the parent given to inflate, because inflate
   * does not let the inflater attach the view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the layout file are not resolved against any
   * container, and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static SencodhandInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SencodhandInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false is needed: with true, LayoutInflater.inflate returns the parent instead of the
    // new root, and bind would then search and cast the wrong view. Passing the parent still lets
    // the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.sencodhand_info_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate. rootView must be a
   * LinearLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static SencodhandInfoFragmentLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Every break in this block jumps past the return to the error code below, so the block is the
    // single exit for a missing view.
    missingId: {
      // Each step sets id before it searches, so the order of these steps decides which id is
      // reported. If both the address and the year views are missing, only the address id appears
      // in the message.
      id = R.id.house_detail_address;
      TextView houseDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailAddress == null) {
        break missingId;
      }

      id = R.id.house_detail_area_size;
      TextView houseDetailAreaSize = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailAreaSize == null) {
        break missingId;
      }

      id = R.id.house_detail_decorate;
      TextView houseDetailDecorate = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailDecorate == null) {
        break missingId;
      }

      // The only child looked up as a LinearLayout; the generic result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException instead of taking
      // the missing-view path.
      id = R.id.house_detail_feature;
      LinearLayout houseDetailFeature = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailFeature == null) {
        break missingId;
      }

      id = R.id.house_detail_floor;
      TextView houseDetailFloor = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailFloor == null) {
        break missingId;
      }

      id = R.id.house_detail_forward;
      TextView houseDetailForward = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailForward == null) {
        break missingId;
      }

      id = R.id.house_detail_in_time;
      TextView houseDetailInTime = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailInTime == null) {
        break missingId;
      }

      id = R.id.house_detail_layout;
      TextView houseDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailLayout == null) {
        break missingId;
      }

      id = R.id.house_detail_layout_hall;
      TextView houseDetailLayoutHall = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailLayoutHall == null) {
        break missingId;
      }

      id = R.id.house_detail_layout_toilet;
      TextView houseDetailLayoutToilet = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailLayoutToilet == null) {
        break missingId;
      }

      id = R.id.house_detail_main_pay;
      TextView houseDetailMainPay = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailMainPay == null) {
        break missingId;
      }

      id = R.id.house_detail_month_pay;
      TextView houseDetailMonthPay = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailMonthPay == null) {
        break missingId;
      }

      id = R.id.house_detail_prices;
      TextView houseDetailPrices = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailPrices == null) {
        break missingId;
      }

      id = R.id.house_detail_prices_unit;
      TextView houseDetailPricesUnit = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailPricesUnit == null) {
        break missingId;
      }

      id = R.id.house_detail_protect_name;
      TextView houseDetailProtectName = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailProtectName == null) {
        break missingId;
      }

      id = R.id.house_detail_unit_price;
      TextView houseDetailUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailUnitPrice == null) {
        break missingId;
      }

      id = R.id.house_detail_year;
      TextView houseDetailYear = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailYear == null) {
        break missingId;
      }

      id = R.id.ll_second_report;
      TextView llSecondReport = ViewBindings.findChildViewById(rootView, id);
      if (llSecondReport == null) {
        break missingId;
      }

      id = R.id.second_house_real_image;
      // If the view under this id is not an ImageView, the assignment throws ClassCastException
      // instead of reporting it as missing.
      ImageView secondHouseRealImage = ViewBindings.findChildViewById(rootView, id);
      if (secondHouseRealImage == null) {
        break missingId;
      }

      id = R.id.tv_house_second_region;
      TextView tvHouseSecondRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseSecondRegion == null) {
        break missingId;
      }

      id = R.id.tv_house_second_residential;
      TextView tvHouseSecondResidential = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseSecondResidential == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. rootView is cast only here, so a
      // root of the wrong type is reported as a ClassCastException, and only after every child was
      // found.
      return new SencodhandInfoFragmentLayoutBinding((LinearLayout) rootView, houseDetailAddress,
          houseDetailAreaSize, houseDetailDecorate, houseDetailFeature, houseDetailFloor,
          houseDetailForward, houseDetailInTime, houseDetailLayout, houseDetailLayoutHall,
          houseDetailLayoutToilet, houseDetailMainPay, houseDetailMonthPay, houseDetailPrices,
          houseDetailPricesUnit, houseDetailProtectName, houseDetailUnitPrice, houseDetailYear,
          llSecondReport, secondHouseRealImage, tvHouseSecondRegion, tvHouseSecondResidential);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and it throws Resources.NotFoundException if these resources do not hold that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
