/*
 * Builds a typed holder for the community base information layout, whose root is a LinearLayout.
 * The root is exposed twice, as getRoot and as jichuxinxi. The layout also contains eleven
 * LinearLayout rows and eighteen TextViews, each found by id. Both inflate overloads pass the
 * inflated view to bind. bind casts the root first and then runs 29 id lookups in declaration
 * order. It builds the holder only if every lookup succeeds, and otherwise throws naming the first
 * missing id.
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

public final class LayoutCommunityBaseBinding implements ViewBinding {
  /**
   * Holds the same object as jichuxinxi, because both are taken from the single view passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is not found by id: bind assigns the root view itself here, so changing its
   * visibility or padding affects the whole layout.
   */
  @NonNull
  public final LinearLayout jichuxinxi;

  /**
   * Eleven rows are found by id, from this one through layoutUndergroundparkingnum. Each row
   * shares a name stem with one TextView below, such as layoutHeatingType and tvHeatingType. Seven
   * TextViews have no matching row field: tvBuildDate, tvBuildTypeValue, tvDeveloper,
   * tvElectricSupplyType, tvGreeningRate, tvPlotRatio and tvWaterSupplyType.
   */
  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final LinearLayout layoutHeatingType;

  @NonNull
  public final LinearLayout layoutMiddleSchool;

  @NonNull
  public final LinearLayout layoutNormalParkingNum;

  @NonNull
  public final LinearLayout layoutNormalparkingfee;

  @NonNull
  public final LinearLayout layoutPrimarySchool;

  @NonNull
  public final LinearLayout layoutPropertyCom;

  @NonNull
  public final LinearLayout layoutPropertyFee;

  @NonNull
  public final LinearLayout layoutPropertyTel;

  @NonNull
  public final LinearLayout layoutUndergroundparkingfee;

  @NonNull
  public final LinearLayout layoutUndergroundparkingnum;

  /**
   * Eighteen TextViews start here, and bind resolves them in the same order they are declared.
   */
  @NonNull
  public final TextView tvBuildDate;

  @NonNull
  public final TextView tvBuildTypeValue;

  @NonNull
  public final TextView tvDeveloper;

  @NonNull
  public final TextView tvElectricSupplyType;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvGreeningRate;

  @NonNull
  public final TextView tvHeatingType;

  @NonNull
  public final TextView tvMiddleSchool;

  @NonNull
  public final TextView tvNormalParkingNum;

  @NonNull
  public final TextView tvNormalparkingfee;

  @NonNull
  public final TextView tvPlotRatio;

  @NonNull
  public final TextView tvPrimarySchool;

  @NonNull
  public final TextView tvPropertyCom;

  @NonNull
  public final TextView tvPropertyFee;

  @NonNull
  public final TextView tvPropertyTel;

  @NonNull
  public final TextView tvUndergroundparkingfee;

  @NonNull
  public final TextView tvUndergroundparkingnum;

  @NonNull
  public final TextView tvWaterSupplyType;

  /**
   * The constructor is private, so every instance comes from bind, which has already found each
   * argument. The constructor stores the references without checking them.
   */
  private LayoutCommunityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout jichuxinxi, @NonNull LinearLayout layoutExpand,
      @NonNull LinearLayout layoutHeatingType, @NonNull LinearLayout layoutMiddleSchool,
      @NonNull LinearLayout layoutNormalParkingNum, @NonNull LinearLayout layoutNormalparkingfee,
      @NonNull LinearLayout layoutPrimarySchool, @NonNull LinearLayout layoutPropertyCom,
      @NonNull LinearLayout layoutPropertyFee, @NonNull LinearLayout layoutPropertyTel,
      @NonNull LinearLayout layoutUndergroundparkingfee,
      @NonNull LinearLayout layoutUndergroundparkingnum, @NonNull TextView tvBuildDate,
      @NonNull TextView tvBuildTypeValue, @NonNull TextView tvDeveloper,
      @NonNull TextView tvElectricSupplyType, @NonNull TextView tvExpand,
      @NonNull TextView tvGreeningRate, @NonNull TextView tvHeatingType,
      @NonNull TextView tvMiddleSchool, @NonNull TextView tvNormalParkingNum,
      @NonNull TextView tvNormalparkingfee, @NonNull TextView tvPlotRatio,
      @NonNull TextView tvPrimarySchool, @NonNull TextView tvPropertyCom,
      @NonNull TextView tvPropertyFee, @NonNull TextView tvPropertyTel,
      @NonNull TextView tvUndergroundparkingfee, @NonNull TextView tvUndergroundparkingnum,
      @NonNull TextView tvWaterSupplyType) {
    this.rootView = rootView;
    this.jichuxinxi = jichuxinxi;
    this.layoutExpand = layoutExpand;
    this.layoutHeatingType = layoutHeatingType;
    this.layoutMiddleSchool = layoutMiddleSchool;
    this.layoutNormalParkingNum = layoutNormalParkingNum;
    this.layoutNormalparkingfee = layoutNormalparkingfee;
    this.layoutPrimarySchool = layoutPrimarySchool;
    this.layoutPropertyCom = layoutPropertyCom;
    this.layoutPropertyFee = layoutPropertyFee;
    this.layoutPropertyTel = layoutPropertyTel;
    this.layoutUndergroundparkingfee = layoutUndergroundparkingfee;
    this.layoutUndergroundparkingnum = layoutUndergroundparkingnum;
    this.tvBuildDate = tvBuildDate;
    this.tvBuildTypeValue = tvBuildTypeValue;
    this.tvDeveloper = tvDeveloper;
    this.tvElectricSupplyType = tvElectricSupplyType;
    this.tvExpand = tvExpand;
    this.tvGreeningRate = tvGreeningRate;
    this.tvHeatingType = tvHeatingType;
    this.tvMiddleSchool = tvMiddleSchool;
    this.tvNormalParkingNum = tvNormalParkingNum;
    this.tvNormalparkingfee = tvNormalparkingfee;
    this.tvPlotRatio = tvPlotRatio;
    this.tvPrimarySchool = tvPrimarySchool;
    this.tvPropertyCom = tvPropertyCom;
    this.tvPropertyFee = tvPropertyFee;
    this.tvPropertyTel = tvPropertyTel;
    this.tvUndergroundparkingfee = tvUndergroundparkingfee;
    this.tvUndergroundparkingnum = tvUndergroundparkingnum;
    this.tvWaterSupplyType = tvWaterSupplyType;
  }

  /**
   * The return type is LinearLayout rather than View, so callers can use LinearLayout methods on
   * the root without casting. It returns the same view as jichuxinxi.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so it has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the view by hand.
    // Passing parent still lets the root take its layout params, and root stays the layout's own
    // top view rather than the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_community_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityBaseBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-id check can report.
      LinearLayout jichuxinxi = (LinearLayout) rootView;

      // Eleven row lookups start here, followed by eighteen text view lookups. id is reassigned
      // before each one, so a break leaves it holding the first absent view's id.
      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layout_heatingType;
      LinearLayout layoutHeatingType = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeatingType == null) {
        break missingId;
      }

      id = R.id.layout_middleSchool;
      LinearLayout layoutMiddleSchool = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddleSchool == null) {
        break missingId;
      }

      id = R.id.layout_normalParkingNum;
      LinearLayout layoutNormalParkingNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalParkingNum == null) {
        break missingId;
      }

      id = R.id.layout_normalparkingfee;
      LinearLayout layoutNormalparkingfee = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalparkingfee == null) {
        break missingId;
      }

      id = R.id.layout_primarySchool;
      LinearLayout layoutPrimarySchool = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrimarySchool == null) {
        break missingId;
      }

      id = R.id.layout_propertyCom;
      LinearLayout layoutPropertyCom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPropertyCom == null) {
        break missingId;
      }

      id = R.id.layout_propertyFee;
      LinearLayout layoutPropertyFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutPropertyFee == null) {
        break missingId;
      }

      id = R.id.layout_propertyTel;
      LinearLayout layoutPropertyTel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPropertyTel == null) {
        break missingId;
      }

      id = R.id.layout_undergroundparkingfee;
      LinearLayout layoutUndergroundparkingfee = ViewBindings.findChildViewById(rootView, id);
      if (layoutUndergroundparkingfee == null) {
        break missingId;
      }

      id = R.id.layout_undergroundparkingnum;
      LinearLayout layoutUndergroundparkingnum = ViewBindings.findChildViewById(rootView, id);
      if (layoutUndergroundparkingnum == null) {
        break missingId;
      }

      // Text view lookups begin. A layout missing tv_buildDate still passes all eleven row lookups
      // first, and every view after it is left unsearched.
      id = R.id.tv_buildDate;
      TextView tvBuildDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildDate == null) {
        break missingId;
      }

      id = R.id.tv_buildTypeValue;
      TextView tvBuildTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_developer;
      TextView tvDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_electricSupplyType;
      TextView tvElectricSupplyType = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricSupplyType == null) {
        break missingId;
      }

      // tv_expand is a separate id from layout_expand, and both must be present for bind to
      // succeed.
      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_greeningRate;
      TextView tvGreeningRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeningRate == null) {
        break missingId;
      }

      id = R.id.tv_heatingType;
      TextView tvHeatingType = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatingType == null) {
        break missingId;
      }

      id = R.id.tv_middleSchool;
      TextView tvMiddleSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleSchool == null) {
        break missingId;
      }

      id = R.id.tv_normalParkingNum;
      TextView tvNormalParkingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalParkingNum == null) {
        break missingId;
      }

      id = R.id.tv_normalparkingfee;
      TextView tvNormalparkingfee = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalparkingfee == null) {
        break missingId;
      }

      id = R.id.tv_plotRatio;
      TextView tvPlotRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotRatio == null) {
        break missingId;
      }

      id = R.id.tv_primarySchool;
      TextView tvPrimarySchool = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimarySchool == null) {
        break missingId;
      }

      id = R.id.tv_propertyCom;
      TextView tvPropertyCom = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyCom == null) {
        break missingId;
      }

      id = R.id.tv_propertyFee;
      TextView tvPropertyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyFee == null) {
        break missingId;
      }

      id = R.id.tv_propertyTel;
      TextView tvPropertyTel = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyTel == null) {
        break missingId;
      }

      id = R.id.tv_undergroundparkingfee;
      TextView tvUndergroundparkingfee = ViewBindings.findChildViewById(rootView, id);
      if (tvUndergroundparkingfee == null) {
        break missingId;
      }

      id = R.id.tv_undergroundparkingnum;
      TextView tvUndergroundparkingnum = ViewBindings.findChildViewById(rootView, id);
      if (tvUndergroundparkingnum == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all 29 ids were found.
      id = R.id.tv_waterSupplyType;
      TextView tvWaterSupplyType = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterSupplyType == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and jichuxinxi arguments are the same
      // LinearLayout.
      return new LayoutCommunityBaseBinding((LinearLayout) rootView, jichuxinxi, layoutExpand,
          layoutHeatingType, layoutMiddleSchool, layoutNormalParkingNum, layoutNormalparkingfee,
          layoutPrimarySchool, layoutPropertyCom, layoutPropertyFee, layoutPropertyTel,
          layoutUndergroundparkingfee, layoutUndergroundparkingnum, tvBuildDate, tvBuildTypeValue,
          tvDeveloper, tvElectricSupplyType, tvExpand, tvGreeningRate, tvHeatingType,
          tvMiddleSchool, tvNormalParkingNum, tvNormalparkingfee, tvPlotRatio, tvPrimarySchool,
          tvPropertyCom, tvPropertyFee, tvPropertyTel, tvUndergroundparkingfee,
          tvUndergroundparkingnum, tvWaterSupplyType);
    }
    // getResourceName maps the stored int id back to package:id/name text. For example, a missing
    // tv_waterSupplyType gives a message ending in id/tv_waterSupplyType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
