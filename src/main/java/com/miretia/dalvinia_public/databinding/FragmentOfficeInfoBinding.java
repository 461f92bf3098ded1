/*
 * Inflates or wraps the fragment_office_info layout and returns one object holding typed
 * references to its root LinearLayout and 25 child views, so callers reach views through fields
 * instead of repeated lookups. Both inflate overloads funnel into bind, which looks up every
 * required view id in a fixed order and builds the object only when all of them are found. The
 * private constructor only stores what bind resolved, and the fields never change afterwards. A
 * layout that lacks any of the ids makes bind throw rather than return a partly filled binding.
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
import com.miretia.agent.tool.MyGridViewForScrollView;

public final class FragmentOfficeInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and non-null once bind returns, because bind will not
   * construct the object while any lookup came back null.
   */
  @NonNull
  public final ImageView ivOfficeOk;

  @NonNull
  public final ImageView ivOfficeTop;

  @NonNull
  public final LinearLayout llOfficeAll;

  @NonNull
  public final LinearLayout llOfficeInfoLabel;

  @NonNull
  public final LinearLayout llOfficeNone;

  @NonNull
  public final LinearLayout llOfficePayment;

  @NonNull
  public final LinearLayout llOfficeProperty;

  @NonNull
  public final LinearLayout llOfficeSegmentation;

  /**
   * Typed as the app's own grid class, so the layout must declare that exact class at this id or
   * the generic lookup result fails its cast on assignment in bind.
   */
  @NonNull
  public final MyGridViewForScrollView officeFeatureGridview;

  @NonNull
  public final LinearLayout officeHouseConfiguration;

  @NonNull
  public final TextView tvOfficeAddress;

  @NonNull
  public final TextView tvOfficeArea;

  @NonNull
  public final TextView tvOfficeDecorate;

  @NonNull
  public final TextView tvOfficeDescribe;

  @NonNull
  public final TextView tvOfficeFloor;

  @NonNull
  public final TextView tvOfficeInfoDescribe;

  @NonNull
  public final TextView tvOfficeMore;

  @NonNull
  public final TextView tvOfficeName;

  @NonNull
  public final TextView tvOfficePayment;

  @NonNull
  public final TextView tvOfficePrice;

  @NonNull
  public final TextView tvOfficeProperty;

  @NonNull
  public final TextView tvOfficeSegmentation;

  @NonNull
  public final TextView tvOfficeTime;

  @NonNull
  public final TextView tvOfficeTitle;

  @NonNull
  public final TextView tvOfficeType;

  /**
   * Private so instances come only from bind, which has already checked every argument; arguments
   * map one-to-one onto the fields in declaration order.
   */
  private FragmentOfficeInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOfficeOk,
      @NonNull ImageView ivOfficeTop, @NonNull LinearLayout llOfficeAll,
      @NonNull LinearLayout llOfficeInfoLabel, @NonNull LinearLayout llOfficeNone,
      @NonNull LinearLayout llOfficePayment, @NonNull LinearLayout llOfficeProperty,
      @NonNull LinearLayout llOfficeSegmentation, @NonNull MyGridViewForScrollView officeFeatureGridview,
      @NonNull LinearLayout officeHouseConfiguration, @NonNull TextView tvOfficeAddress,
      @NonNull TextView tvOfficeArea, @NonNull TextView tvOfficeDecorate,
      @NonNull TextView tvOfficeDescribe, @NonNull TextView tvOfficeFloor,
      @NonNull TextView tvOfficeInfoDescribe, @NonNull TextView tvOfficeMore,
      @NonNull TextView tvOfficeName, @NonNull TextView tvOfficePayment,
      @NonNull TextView tvOfficePrice, @NonNull TextView tvOfficeProperty,
      @NonNull TextView tvOfficeSegmentation, @NonNull TextView tvOfficeTime,
      @NonNull TextView tvOfficeTitle, @NonNull TextView tvOfficeType) {
    this.rootView = rootView;
    this.ivOfficeOk = ivOfficeOk;
    this.ivOfficeTop = ivOfficeTop;
    this.llOfficeAll = llOfficeAll;
    this.llOfficeInfoLabel = llOfficeInfoLabel;
    this.llOfficeNone = llOfficeNone;
    this.llOfficePayment = llOfficePayment;
    this.llOfficeProperty = llOfficeProperty;
    this.llOfficeSegmentation = llOfficeSegmentation;
    this.officeFeatureGridview = officeFeatureGridview;
    this.officeHouseConfiguration = officeHouseConfiguration;
    this.tvOfficeAddress = tvOfficeAddress;
    this.tvOfficeArea = tvOfficeArea;
    this.tvOfficeDecorate = tvOfficeDecorate;
    this.tvOfficeDescribe = tvOfficeDescribe;
    this.tvOfficeFloor = tvOfficeFloor;
    this.tvOfficeInfoDescribe = tvOfficeInfoDescribe;
    this.tvOfficeMore = tvOfficeMore;
    this.tvOfficeName = tvOfficeName;
    this.tvOfficePayment = tvOfficePayment;
    this.tvOfficePrice = tvOfficePrice;
    this.tvOfficeProperty = tvOfficeProperty;
    this.tvOfficeSegmentation = tvOfficeSegmentation;
    this.tvOfficeTime = tvOfficeTime;
    this.tvOfficeTitle = tvOfficeTitle;
    this.tvOfficeType = tvOfficeType;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the inflater has no container from which to generate layout
   * params for the root.
   */
  @NonNull
  public static FragmentOfficeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can generate layout params for the root; attachment is
    // always false here and is done by hand below, so one path covers both choices.
    View root = inflater.inflate(R.layout.fragment_office_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind behaves the same whether or not the root was attached, because its lookups stay inside
    // the root's own subtree.
    return bind(root);
  }

  /**
   * Wraps an existing view tree built from this layout. Lookups run in the order written and the
   * first one that returns null stops the search, so only that one missing id is reported even if
   * later ones are also absent.
   */
  @NonNull
  public static FragmentOfficeInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.iv_office_ok;
      ImageView ivOfficeOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficeOk == null) {
        break missingId;
      }

      id = R.id.iv_office_top;
      ImageView ivOfficeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficeTop == null) {
        break missingId;
      }

      id = R.id.ll_office_all;
      LinearLayout llOfficeAll = ViewBindings.findChildViewById(rootView, id);
      if (llOfficeAll == null) {
        break missingId;
      }

      id = R.id.ll_office_info_label;
      LinearLayout llOfficeInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (llOfficeInfoLabel == null) {
        break missingId;
      }

      id = R.id.ll_office_none;
      LinearLayout llOfficeNone = ViewBindings.findChildViewById(rootView, id);
      if (llOfficeNone == null) {
        break missingId;
      }

      id = R.id.ll_office_payment;
      LinearLayout llOfficePayment = ViewBindings.findChildViewById(rootView, id);
      if (llOfficePayment == null) {
        break missingId;
      }

      id = R.id.ll_office_property;
      LinearLayout llOfficeProperty = ViewBindings.findChildViewById(rootView, id);
      if (llOfficeProperty == null) {
        break missingId;
      }

      id = R.id.ll_office_segmentation;
      LinearLayout llOfficeSegmentation = ViewBindings.findChildViewById(rootView, id);
      if (llOfficeSegmentation == null) {
        break missingId;
      }

      id = R.id.office_feature_gridview;
      MyGridViewForScrollView officeFeatureGridview = ViewBindings.findChildViewById(rootView, id);
      if (officeFeatureGridview == null) {
        break missingId;
      }

      id = R.id.office_house_configuration;
      LinearLayout officeHouseConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (officeHouseConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_office_address;
      TextView tvOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeAddress == null) {
        break missingId;
      }

      id = R.id.tv_office_area;
      TextView tvOfficeArea = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeArea == null) {
        break missingId;
      }

      id = R.id.tv_office_decorate;
      TextView tvOfficeDecorate = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeDecorate == null) {
        break missingId;
      }

      id = R.id.tv_office_describe;
      TextView tvOfficeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeDescribe == null) {
        break missingId;
      }

      id = R.id.tv_office_floor;
      TextView tvOfficeFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeFloor == null) {
        break missingId;
      }

      id = R.id.tv_office_info_describe;
      TextView tvOfficeInfoDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeInfoDescribe == null) {
        break missingId;
      }

      id = R.id.tv_office_more;
      TextView tvOfficeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeMore == null) {
        break missingId;
      }

      id = R.id.tv_office_name;
      TextView tvOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeName == null) {
        break missingId;
      }

      id = R.id.tv_office_payment;
      TextView tvOfficePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficePayment == null) {
        break missingId;
      }

      id = R.id.tv_office_price;
      TextView tvOfficePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficePrice == null) {
        break missingId;
      }

      id = R.id.tv_office_property;
      TextView tvOfficeProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeProperty == null) {
        break missingId;
      }

      id = R.id.tv_office_segmentation;
      TextView tvOfficeSegmentation = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeSegmentation == null) {
        break missingId;
      }

      id = R.id.tv_office_time;
      TextView tvOfficeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeTime == null) {
        break missingId;
      }

      id = R.id.tv_office_title;
      TextView tvOfficeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeTitle == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all 25 lookups succeeded.
      id = R.id.tv_office_type;
      TextView tvOfficeType = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeType == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of another type throws
      // ClassCastException here even after every child was found.
      return new FragmentOfficeInfoBinding((LinearLayout) rootView, ivOfficeOk, ivOfficeTop,
          llOfficeAll, llOfficeInfoLabel, llOfficeNone, llOfficePayment, llOfficeProperty,
          llOfficeSegmentation, officeFeatureGridview, officeHouseConfiguration, tvOfficeAddress,
          tvOfficeArea, tvOfficeDecorate, tvOfficeDescribe, tvOfficeFloor, tvOfficeInfoDescribe,
          tvOfficeMore, tvOfficeName, tvOfficePayment, tvOfficePrice, tvOfficeProperty,
          tvOfficeSegmentation, tvOfficeTime, tvOfficeTitle, tvOfficeType);
    }
    // Turns the numeric id into its resource name; for example a missing tv_office_area yields a
    // name ending in id/tv_office_area, so the message points at the layout entry rather than at a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
