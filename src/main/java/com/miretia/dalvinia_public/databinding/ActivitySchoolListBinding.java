/*
 * Holds typed references to the views of the activity_school_list layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * resolves twelve child views by id in a fixed order and builds the immutable binding only once
 * all twelve are found. If any view is absent it throws instead, naming the first id that was not
 * found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;

public final class ActivitySchoolListBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the object getRoot returns; it must be a LinearLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appointmentHouseImage;

  @NonNull
  public final RelativeLayout appointmentLayout;

  @NonNull
  public final TextView appointmentNumText;

  @NonNull
  public final LinearLayout llNoList;

  @NonNull
  public final LinearLayout llSchoolListFilter;

  @NonNull
  public final SwipeRefreshLayout refreshSchoolList;

  @NonNull
  public final LoadMoreRecyclerView rvSchoolList;

  @NonNull
  public final AppBarLayout schoolListAppbar;

  @NonNull
  public final CoordinatorLayout schoolListCoordinator;

  @NonNull
  public final NestedScrollView schoolListScroll;

  @NonNull
  public final ImageView subwayListHelpFindHouse;

  @NonNull
  public final TextView tvSchoolTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument
   * before calling this.
   */
  private ActivitySchoolListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appointmentHouseImage, @NonNull RelativeLayout appointmentLayout,
      @NonNull TextView appointmentNumText, @NonNull LinearLayout llNoList,
      @NonNull LinearLayout llSchoolListFilter, @NonNull SwipeRefreshLayout refreshSchoolList,
      @NonNull LoadMoreRecyclerView rvSchoolList, @NonNull AppBarLayout schoolListAppbar,
      @NonNull CoordinatorLayout schoolListCoordinator, @NonNull NestedScrollView schoolListScroll,
      @NonNull ImageView subwayListHelpFindHouse, @NonNull TextView tvSchoolTitle) {
    this.rootView = rootView;
    this.appointmentHouseImage = appointmentHouseImage;
    this.appointmentLayout = appointmentLayout;
    this.appointmentNumText = appointmentNumText;
    this.llNoList = llNoList;
    this.llSchoolListFilter = llSchoolListFilter;
    this.refreshSchoolList = refreshSchoolList;
    this.rvSchoolList = rvSchoolList;
    this.schoolListAppbar = schoolListAppbar;
    this.schoolListCoordinator = schoolListCoordinator;
    this.schoolListScroll = schoolListScroll;
    this.subwayListHelpFindHouse = subwayListHelpFindHouse;
    this.tvSchoolTitle = tvSchoolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and is left
   * detached; callers that will add it to a known parent should use the three-argument overload.
   */
  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are generated for it.
   * Attaching is done separately with addView, so parent must be non-null whenever attachToParent
   * is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before its null check, so at a break id still holds the id that failed.
   * For example, if appointment_layout is absent, the first check passes, id becomes
   * R.id.appointment_layout, the second check breaks, and the message names that resource.
   */
  @NonNull
  public static ActivitySchoolListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.appointment_house_image;
      ImageView appointmentHouseImage = ViewBindings.findChildViewById(rootView, id);
      if (appointmentHouseImage == null) {
        break missingId;
      }

      id = R.id.appointment_layout;
      RelativeLayout appointmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLayout == null) {
        break missingId;
      }

      id = R.id.appointment_num_text;
      TextView appointmentNumText = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNumText == null) {
        break missingId;
      }

      id = R.id.ll_no_list;
      LinearLayout llNoList = ViewBindings.findChildViewById(rootView, id);
      if (llNoList == null) {
        break missingId;
      }

      id = R.id.ll_school_list_filter;
      LinearLayout llSchoolListFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSchoolListFilter == null) {
        break missingId;
      }

      id = R.id.refresh_school_list;
      SwipeRefreshLayout refreshSchoolList = ViewBindings.findChildViewById(rootView, id);
      if (refreshSchoolList == null) {
        break missingId;
      }

      id = R.id.rv_school_list;
      LoadMoreRecyclerView rvSchoolList = ViewBindings.findChildViewById(rootView, id);
      if (rvSchoolList == null) {
        break missingId;
      }

      id = R.id.school_list_appbar;
      AppBarLayout schoolListAppbar = ViewBindings.findChildViewById(rootView, id);
      if (schoolListAppbar == null) {
        break missingId;
      }

      id = R.id.school_list_coordinator;
      CoordinatorLayout schoolListCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (schoolListCoordinator == null) {
        break missingId;
      }

      id = R.id.school_list_scroll;
      NestedScrollView schoolListScroll = ViewBindings.findChildViewById(rootView, id);
      if (schoolListScroll == null) {
        break missingId;
      }

      id = R.id.subway_list_help_find_house;
      ImageView subwayListHelpFindHouse = ViewBindings.findChildViewById(rootView, id);
      if (subwayListHelpFindHouse == null) {
        break missingId;
      }

      id = R.id.tv_school_title;
      TextView tvSchoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivitySchoolListBinding((LinearLayout) rootView, appointmentHouseImage,
          appointmentLayout, appointmentNumText, llNoList, llSchoolListFilter, refreshSchoolList,
          rvSchoolList, schoolListAppbar, schoolListCoordinator, schoolListScroll,
          subwayListHelpFindHouse, tvSchoolTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
