/*
 * Binds the views of the activity_new_house_basic_info layout to typed final fields, so callers
 * can reach each one without looking it up by id. Control runs from either inflate overload into
 * bind, which resolves every required id under the root in a fixed order and only then calls the
 * private constructor. If any id is absent, bind stops at that id and throws a
 * NullPointerException naming it, so a partly filled binding is never returned. An instance holds
 * no state beyond references into one view tree, and every field is final once built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.LinearLayoutForListView;

public final class ActivityNewHouseBasicInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout before storing it
   * here, and getRoot hands back that same reference, so this is what a caller passes to
   * setContentView or adds to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor from a successful lookup in bind, so
   * none is null on a returned binding. The declared type must match the widget in the layout,
   * because a mismatch fails with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayout carParkLayout;

  /**
   * TextView fields like this one expose the view itself. The binding keeps no copy of any text,
   * so text set through the field lives only on that view instance.
   */
  @NonNull
  public final TextView checkOutTime;

  @NonNull
  public final LinearLayout containRateLayout;

  @NonNull
  public final LinearLayout greenRateLayout;

  @NonNull
  public final TextView houseDetailAddress;

  @NonNull
  public final TextView houseDetailArea;

  @NonNull
  public final TextView houseDetailAreaTitle;

  @NonNull
  public final TextView houseDetailBuildArea;

  @NonNull
  public final TextView houseDetailBuildAreaTitle;

  @NonNull
  public final TextView houseDetailBuildType;

  @NonNull
  public final TextView houseDetailBuildingFee;

  @NonNull
  public final TextView houseDetailBuildingManager;

  @NonNull
  public final TextView houseDetailBus;

  @NonNull
  public final TextView houseDetailCarPark;

  @NonNull
  public final TextView houseDetailContainRate;

  @NonNull
  public final TextView houseDetailDesc;

  @NonNull
  public final TextView houseDetailDevelopDesc;

  @NonNull
  public final TextView houseDetailDeveloper;

  @NonNull
  public final TextView houseDetailLabel;

  @NonNull
  public final TextView houseDetailLoop;

  @NonNull
  public final TextView houseDetailName;

  @NonNull
  public final TextView houseDetailRightOwnYear;

  @NonNull
  public final TextView houseDetailShared;

  @NonNull
  public final TextView houseDetailState;

  @NonNull
  public final TextView houseDetailSubway;

  @NonNull
  public final TextView houseDetailTreeRate;

  @NonNull
  public final ImageView ivBasicAn;

  /**
   * LinearLayout fields with the ll prefix are plain references. The binding changes no visibility
   * or children on them, so any showing, hiding or filling is left to the caller.
   */
  @NonNull
  public final LinearLayout llBasicAn;

  @NonNull
  public final LinearLayout llBasicLicense;

  @NonNull
  public final LinearLayout llBasicNone;

  @NonNull
  public final LinearLayout llBasicSaleLimitNone;

  @NonNull
  public final LinearLayout llBusinessCircleName;

  @NonNull
  public final LinearLayout llDecorationTotal;

  @NonNull
  public final LinearLayout llDevelopDesc;

  @NonNull
  public final LinearLayout llHouseDetailAddress;

  @NonNull
  public final LinearLayout llHouseDetailAreaTitle;

  @NonNull
  public final LinearLayout llHouseDetailBuildAreaTitle;

  @NonNull
  public final LinearLayout llHouseDetailBuildType;

  @NonNull
  public final LinearLayout llHouseDetailBuildingFee;

  @NonNull
  public final LinearLayout llHouseDetailBuildingManager;

  @NonNull
  public final LinearLayout llHouseDetailBus;

  @NonNull
  public final LinearLayout llHouseDetailDesc;

  @NonNull
  public final LinearLayout llHouseDetailDeveloper;

  @NonNull
  public final LinearLayout llHouseDetailLabel;

  @NonNull
  public final LinearLayout llHouseDetailLoop;

  @NonNull
  public final LinearLayout llHouseDetailRightOwnYear;

  @NonNull
  public final LinearLayout llHouseDetailShared;

  @NonNull
  public final LinearLayout llHouseDetailSubway;

  @NonNull
  public final LinearLayout llNumText;

  @NonNull
  public final LinearLayout llRegionPlate;

  /**
   * Held with its own LinearLayoutForListView type, so callers can use that class's methods
   * without a cast. It also means the layout must use that exact class, or a subclass, at
   * new_house_info_stayin_list.
   */
  @NonNull
  public final LinearLayoutForListView newHouseInfoStayinList;

  /**
   * This and the list field above come from two separate lookups of two separate ids. The binding
   * records no link between them.
   */
  @NonNull
  public final LinearLayout newHouseInfoStayinLl;

  @NonNull
  public final TextView projectName;

  /**
   * Only a reference: the binding attaches no adapter to it, so any items it shows come from an
   * adapter the caller sets.
   */
  @NonNull
  public final RecyclerView rvLicenseBasicInfo;

  @NonNull
  public final TextView tvBasicAn;

  @NonNull
  public final TextView tvBusinessCircleName;

  @NonNull
  public final TextView tvDecorationTotal;

  @NonNull
  public final TextView tvNumText;

  @NonNull
  public final TextView tvRegionPlate;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type. Swapping two adjacent LinearLayout or TextView arguments, either here or in the call
   * in bind, still compiles but wires the wrong view to a field.
   */
  private ActivityNewHouseBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carParkLayout, @NonNull TextView checkOutTime,
      @NonNull LinearLayout containRateLayout, @NonNull LinearLayout greenRateLayout,
      @NonNull TextView houseDetailAddress, @NonNull TextView houseDetailArea,
      @NonNull TextView houseDetailAreaTitle, @NonNull TextView houseDetailBuildArea,
      @NonNull TextView houseDetailBuildAreaTitle, @NonNull TextView houseDetailBuildType,
      @NonNull TextView houseDetailBuildingFee, @NonNull TextView houseDetailBuildingManager,
      @NonNull TextView houseDetailBus, @NonNull TextView houseDetailCarPark,
      @NonNull TextView houseDetailContainRate, @NonNull TextView houseDetailDesc,
      @NonNull TextView houseDetailDevelopDesc, @NonNull TextView houseDetailDeveloper,
      @NonNull TextView houseDetailLabel, @NonNull TextView houseDetailLoop,
      @NonNull TextView houseDetailName, @NonNull TextView houseDetailRightOwnYear,
      @NonNull TextView houseDetailShared, @NonNull TextView houseDetailState,
      @NonNull TextView houseDetailSubway, @NonNull TextView houseDetailTreeRate,
      @NonNull ImageView ivBasicAn, @NonNull LinearLayout llBasicAn,
      @NonNull LinearLayout llBasicLicense, @NonNull LinearLayout llBasicNone,
      @NonNull LinearLayout llBasicSaleLimitNone, @NonNull LinearLayout llBusinessCircleName,
      @NonNull LinearLayout llDecorationTotal, @NonNull LinearLayout llDevelopDesc,
      @NonNull LinearLayout llHouseDetailAddress, @NonNull LinearLayout llHouseDetailAreaTitle,
      @NonNull LinearLayout llHouseDetailBuildAreaTitle, @NonNull LinearLayout llHouseDetailBuildType,
      @NonNull LinearLayout llHouseDetailBuildingFee,
      @NonNull LinearLayout llHouseDetailBuildingManager, @NonNull LinearLayout llHouseDetailBus,
      @NonNull LinearLayout llHouseDetailDesc, @NonNull LinearLayout llHouseDetailDeveloper,
      @NonNull LinearLayout llHouseDetailLabel, @NonNull LinearLayout llHouseDetailLoop,
      @NonNull LinearLayout llHouseDetailRightOwnYear, @NonNull LinearLayout llHouseDetailShared,
      @NonNull LinearLayout llHouseDetailSubway, @NonNull LinearLayout llNumText,
      @NonNull LinearLayout llRegionPlate, @NonNull LinearLayoutForListView newHouseInfoStayinList,
      @NonNull LinearLayout newHouseInfoStayinLl, @NonNull TextView projectName,
      @NonNull RecyclerView rvLicenseBasicInfo, @NonNull TextView tvBasicAn,
      @NonNull TextView tvBusinessCircleName, @NonNull TextView tvDecorationTotal,
      @NonNull TextView tvNumText, @NonNull TextView tvRegionPlate) {
    // Every field is final, so each must be assigned exactly once here. Adding a view to the
    // binding means adding a field, a parameter, this assignment and a lookup in bind together.
    this.rootView = rootView;
    this.carParkLayout = carParkLayout;
    this.checkOutTime = checkOutTime;
    this.containRateLayout = containRateLayout;
    this.greenRateLayout = greenRateLayout;
    this.houseDetailAddress = houseDetailAddress;
    this.houseDetailArea = houseDetailArea;
    this.houseDetailAreaTitle = houseDetailAreaTitle;
    this.houseDetailBuildArea = houseDetailBuildArea;
    this.houseDetailBuildAreaTitle = houseDetailBuildAreaTitle;
    this.houseDetailBuildType = houseDetailBuildType;
    this.houseDetailBuildingFee = houseDetailBuildingFee;
    this.houseDetailBuildingManager = houseDetailBuildingManager;
    this.houseDetailBus = houseDetailBus;
    this.houseDetailCarPark = houseDetailCarPark;
    this.houseDetailContainRate = houseDetailContainRate;
    this.houseDetailDesc = houseDetailDesc;
    this.houseDetailDevelopDesc = houseDetailDevelopDesc;
    this.houseDetailDeveloper = houseDetailDeveloper;
    this.houseDetailLabel = houseDetailLabel;
    this.houseDetailLoop = houseDetailLoop;
    this.houseDetailName = houseDetailName;
    this.houseDetailRightOwnYear = houseDetailRightOwnYear;
    this.houseDetailShared = houseDetailShared;
    this.houseDetailState = houseDetailState;
    this.houseDetailSubway = houseDetailSubway;
    this.houseDetailTreeRate = houseDetailTreeRate;
    this.ivBasicAn = ivBasicAn;
    this.llBasicAn = llBasicAn;
    this.llBasicLicense = llBasicLicense;
    this.llBasicNone = llBasicNone;
    this.llBasicSaleLimitNone = llBasicSaleLimitNone;
    this.llBusinessCircleName = llBusinessCircleName;
    this.llDecorationTotal = llDecorationTotal;
    this.llDevelopDesc = llDevelopDesc;
    this.llHouseDetailAddress = llHouseDetailAddress;
    this.llHouseDetailAreaTitle = llHouseDetailAreaTitle;
    this.llHouseDetailBuildAreaTitle = llHouseDetailBuildAreaTitle;
    this.llHouseDetailBuildType = llHouseDetailBuildType;
    this.llHouseDetailBuildingFee = llHouseDetailBuildingFee;
    this.llHouseDetailBuildingManager = llHouseDetailBuildingManager;
    this.llHouseDetailBus = llHouseDetailBus;
    this.llHouseDetailDesc = llHouseDetailDesc;
    this.llHouseDetailDeveloper = llHouseDetailDeveloper;
    this.llHouseDetailLabel = llHouseDetailLabel;
    this.llHouseDetailLoop = llHouseDetailLoop;
    this.llHouseDetailRightOwnYear = llHouseDetailRightOwnYear;
    this.llHouseDetailShared = llHouseDetailShared;
    this.llHouseDetailSubway = llHouseDetailSubway;
    this.llNumText = llNumText;
    this.llRegionPlate = llRegionPlate;
    this.newHouseInfoStayinList = newHouseInfoStayinList;
    this.newHouseInfoStayinLl = newHouseInfoStayinLl;
    this.projectName = projectName;
    this.rvLicenseBasicInfo = rvLicenseBasicInfo;
    this.tvBasicAn = tvBasicAn;
    this.tvBusinessCircleName = tvBusinessCircleName;
    this.tvDecorationTotal = tvDecorationTotal;
    this.tvNumText = tvNumText;
    this.tvRegionPlate = tvRegionPlate;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast to
   * use LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a root that is not yet placed in any container, such as an activity
   * content view.
   */
  @NonNull
  public static ActivityNewHouseBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's own
    // layout_width and layout_height attributes are therefore not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Shared path for both overloads: inflate the layout, optionally attach it, then bind its
   * children.
   */
  @NonNull
  public static ActivityNewHouseBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than parent, and
    // that root is what bind needs. parent is still passed so the root gets layout params
    // generated from it.
    View root = inflater.inflate(R.layout.activity_new_house_basic_info, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here while attachToParent is true, the inflated root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. It must contain every required id and must itself be a
   * LinearLayout, otherwise bind throws instead of returning.
   */
  @NonNull
  public static ActivityNewHouseBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return at its end and falls through to the
    // throw below. At that point id still holds the id whose lookup failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // the sequence is named in the exception.
      id = R.id.car_park_layout;
      // findChildViewById is generic, so its result is cast to the declared local type. It returns
      // null when no view with this id sits under rootView, which is the case the check below
      // handles.
      LinearLayout carParkLayout = ViewBindings.findChildViewById(rootView, id);
      if (carParkLayout == null) {
        break missingId;
      }

      // Worked example: car_park_layout is found but check_out_time is not. id is then
      // R.id.check_out_time when the break runs, so the message names check_out_time and no later
      // lookup is tried.
      id = R.id.check_out_time;
      TextView checkOutTime = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTime == null) {
        break missingId;
      }

      id = R.id.contain_rate_layout;
      LinearLayout containRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (containRateLayout == null) {
        break missingId;
      }

      id = R.id.green_rate_layout;
      LinearLayout greenRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (greenRateLayout == null) {
        break missingId;
      }

      id = R.id.house_detail_address;
      TextView houseDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailAddress == null) {
        break missingId;
      }

      id = R.id.house_detail_area;
      TextView houseDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailArea == null) {
        break missingId;
      }

      id = R.id.house_detail_area_title;
      TextView houseDetailAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailAreaTitle == null) {
        break missingId;
      }

      id = R.id.house_detail_build_area;
      TextView houseDetailBuildArea = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailBuildArea == null) {
        break missingId;
      }

      id = R.id.house_detail_build_area_title;
      TextView houseDetailBuildAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailBuildAreaTitle == null) {
        break missingId;
      }

      id = R.id.house_detail_build_type;
      TextView houseDetailBuildType = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailBuildType == null) {
        break missingId;
      }

      id = R.id.house_detail_building_fee;
      TextView houseDetailBuildingFee = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailBuildingFee == null) {
        break missingId;
      }

      id = R.id.house_detail_building_manager;
      TextView houseDetailBuildingManager = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailBuildingManager == null) {
        break missingId;
      }

      id = R.id.house_detail_bus;
      TextView houseDetailBus = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailBus == null) {
        break missingId;
      }

      id = R.id.house_detail_car_park;
      TextView houseDetailCarPark = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailCarPark == null) {
        break missingId;
      }

      id = R.id.house_detail_contain_rate;
      TextView houseDetailContainRate = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailContainRate == null) {
        break missingId;
      }

      id = R.id.house_detail_desc;
      TextView houseDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailDesc == null) {
        break missingId;
      }

      id = R.id.house_detail_developDesc;
      TextView houseDetailDevelopDesc = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailDevelopDesc == null) {
        break missingId;
      }

      id = R.id.house_detail_developer;
      TextView houseDetailDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailDeveloper == null) {
        break missingId;
      }

      id = R.id.house_detail_label;
      TextView houseDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailLabel == null) {
        break missingId;
      }

      id = R.id.house_detail_loop;
      TextView houseDetailLoop = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailLoop == null) {
        break missingId;
      }

      id = R.id.house_detail_name;
      TextView houseDetailName = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailName == null) {
        break missingId;
      }

      id = R.id.house_detail_right_own_year;
      TextView houseDetailRightOwnYear = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailRightOwnYear == null) {
        break missingId;
      }

      id = R.id.house_detail_shared;
      TextView houseDetailShared = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailShared == null) {
        break missingId;
      }

      id = R.id.house_detail_state;
      TextView houseDetailState = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailState == null) {
        break missingId;
      }

      id = R.id.house_detail_subway;
      TextView houseDetailSubway = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailSubway == null) {
        break missingId;
      }

      id = R.id.house_detail_tree_rate;
      TextView houseDetailTreeRate = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailTreeRate == null) {
        break missingId;
      }

      // Typed as ImageView. A layout that puts a widget that is not an ImageView at iv_basic_an
      // fails here with a ClassCastException, not with the missing-view exception.
      id = R.id.iv_basic_an;
      ImageView ivBasicAn = ViewBindings.findChildViewById(rootView, id);
      if (ivBasicAn == null) {
        break missingId;
      }

      id = R.id.ll_basic_an;
      LinearLayout llBasicAn = ViewBindings.findChildViewById(rootView, id);
      if (llBasicAn == null) {
        break missingId;
      }

      id = R.id.ll_basic_license;
      LinearLayout llBasicLicense = ViewBindings.findChildViewById(rootView, id);
      if (llBasicLicense == null) {
        break missingId;
      }

      id = R.id.ll_basic_none;
      LinearLayout llBasicNone = ViewBindings.findChildViewById(rootView, id);
      if (llBasicNone == null) {
        break missingId;
      }

      id = R.id.ll_basic_sale_limit_none;
      LinearLayout llBasicSaleLimitNone = ViewBindings.findChildViewById(rootView, id);
      if (llBasicSaleLimitNone == null) {
        break missingId;
      }

      // Ids mix naming styles, such as ll_businessCircleName beside ll_basic_none. Each R.id
      // constant must match the spelling of the id in the layout exactly, including case.
      id = R.id.ll_businessCircleName;
      LinearLayout llBusinessCircleName = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessCircleName == null) {
        break missingId;
      }

      id = R.id.ll_decorationTotal;
      LinearLayout llDecorationTotal = ViewBindings.findChildViewById(rootView, id);
      if (llDecorationTotal == null) {
        break missingId;
      }

      id = R.id.ll_developDesc;
      LinearLayout llDevelopDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDevelopDesc == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_address;
      LinearLayout llHouseDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailAddress == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_area_title;
      LinearLayout llHouseDetailAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailAreaTitle == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_build_area_title;
      LinearLayout llHouseDetailBuildAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailBuildAreaTitle == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_build_type;
      LinearLayout llHouseDetailBuildType = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailBuildType == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_building_fee;
      LinearLayout llHouseDetailBuildingFee = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailBuildingFee == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_building_manager;
      LinearLayout llHouseDetailBuildingManager = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailBuildingManager == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_bus;
      LinearLayout llHouseDetailBus = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailBus == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_desc;
      LinearLayout llHouseDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailDesc == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_developer;
      LinearLayout llHouseDetailDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailDeveloper == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_label;
      LinearLayout llHouseDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailLabel == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_loop;
      LinearLayout llHouseDetailLoop = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailLoop == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_right_own_year;
      LinearLayout llHouseDetailRightOwnYear = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailRightOwnYear == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_shared;
      LinearLayout llHouseDetailShared = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailShared == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_subway;
      LinearLayout llHouseDetailSubway = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailSubway == null) {
        break missingId;
      }

      id = R.id.ll_numText;
      LinearLayout llNumText = ViewBindings.findChildViewById(rootView, id);
      if (llNumText == null) {
        break missingId;
      }

      id = R.id.ll_regionPlate;
      LinearLayout llRegionPlate = ViewBindings.findChildViewById(rootView, id);
      if (llRegionPlate == null) {
        break missingId;
      }

      id = R.id.new_house_info_stayin_list;
      // The lookup checks presence and type only. Nothing in this binding configures the
      // LinearLayoutForListView; only the reference is captured.
      LinearLayoutForListView newHouseInfoStayinList = ViewBindings.findChildViewById(rootView, id);
      if (newHouseInfoStayinList == null) {
        break missingId;
      }

      id = R.id.new_house_info_stayin_ll;
      LinearLayout newHouseInfoStayinLl = ViewBindings.findChildViewById(rootView, id);
      if (newHouseInfoStayinLl == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.rv_license_basic_info;
      // As with the other lookups, only presence and type are checked. The RecyclerView is passed
      // on without any adapter or layout manager changes made here.
      RecyclerView rvLicenseBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvLicenseBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_basic_an;
      TextView tvBasicAn = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicAn == null) {
        break missingId;
      }

      id = R.id.tv_businessCircleName;
      TextView tvBusinessCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCircleName == null) {
        break missingId;
      }

      id = R.id.tv_decorationTotal;
      TextView tvDecorationTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorationTotal == null) {
        break missingId;
      }

      id = R.id.tv_numText;
      TextView tvNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvNumText == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found.
      id = R.id.tv_regionPlate;
      TextView tvRegionPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionPlate == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed. A root missing a child therefore reports
      // the missing id even if the root is also not a LinearLayout. A root of another type that
      // has every child present throws a ClassCastException here instead.
      return new ActivityNewHouseBasicInfoBinding((LinearLayout) rootView, carParkLayout,
          checkOutTime, containRateLayout, greenRateLayout, houseDetailAddress, houseDetailArea,
          houseDetailAreaTitle, houseDetailBuildArea, houseDetailBuildAreaTitle, houseDetailBuildType,
          houseDetailBuildingFee, houseDetailBuildingManager, houseDetailBus, houseDetailCarPark,
          houseDetailContainRate, houseDetailDesc, houseDetailDevelopDesc, houseDetailDeveloper,
          houseDetailLabel, houseDetailLoop, houseDetailName, houseDetailRightOwnYear,
          houseDetailShared, houseDetailState, houseDetailSubway, houseDetailTreeRate, ivBasicAn,
          llBasicAn, llBasicLicense, llBasicNone, llBasicSaleLimitNone, llBusinessCircleName,
          llDecorationTotal, llDevelopDesc, llHouseDetailAddress, llHouseDetailAreaTitle,
          llHouseDetailBuildAreaTitle, llHouseDetailBuildType, llHouseDetailBuildingFee,
          llHouseDetailBuildingManager, llHouseDetailBus, llHouseDetailDesc, llHouseDetailDeveloper,
          llHouseDetailLabel, llHouseDetailLoop, llHouseDetailRightOwnYear, llHouseDetailShared,
          llHouseDetailSubway, llNumText, llRegionPlate, newHouseInfoStayinList, newHouseInfoStayinLl,
          projectName, rvLicenseBasicInfo, tvBasicAn, tvBusinessCircleName, tvDecorationTotal,
          tvNumText, tvRegionPlate);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry name, for example one ending in id/check_out_time, so the message is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and that name into the message. The thrown type is
    // NullPointerException, so a handler catching a different exception type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
