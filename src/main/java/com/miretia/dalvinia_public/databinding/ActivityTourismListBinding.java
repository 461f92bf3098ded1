/*
 * Gives typed access to the views of the activity_tourism_list layout, whose top-level element is
 * a RelativeLayout. There are eight children, including a BaseSwipeRefreshLayout and a
 * RecyclerView. inflate turns the layout resource into a view tree and passes its root to bind.
 * bind resolves the children one by one and stops at the first missing id. A finished binding
 * always holds non-null references for all eight children, and getRoot returns the root that bind
 * received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivityTourismListBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so binding a view of another type fails with a
   * ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final BaseSwipeRefreshLayout refreshSchoolList;

  @NonNull
  public final RecyclerView rvSchoolList;

  @NonNull
  public final ImageView subwayListHelpFindHouse;

  /**
   * Private, so instances are created only by bind after every lookup has succeeded.
   */
  private ActivityTourismListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appointmentHouseImage, @NonNull RelativeLayout appointmentLayout,
      @NonNull TextView appointmentNumText, @NonNull LinearLayout llNoList,
      @NonNull LinearLayout llSchoolListFilter,
      @NonNull BaseSwipeRefreshLayout refreshSchoolList, @NonNull RecyclerView rvSchoolList,
      @NonNull ImageView subwayListHelpFindHouse) {
    this.rootView = rootView;
    this.appointmentHouseImage = appointmentHouseImage;
    this.appointmentLayout = appointmentLayout;
    this.appointmentNumText = appointmentNumText;
    this.llNoList = llNoList;
    this.llSchoolListFilter = llSchoolListFilter;
    this.refreshSchoolList = refreshSchoolList;
    this.rvSchoolList = rvSchoolList;
    this.subwayListHelpFindHouse = subwayListHelpFindHouse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourismListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourismListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. The manual addView
    // below then attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tourism_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourismListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this labeled block early, and id keeps the value assigned just before
    // that lookup. For example, if appointment_layout is found but appointment_num_text is not,
    // the loop of checks stops at the third step, and the error names appointment_num_text.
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
      // The assignment casts the lookup result, so refresh_school_list must be declared in the
      // layout as BaseSwipeRefreshLayout or a subclass, or bind throws ClassCastException here.
      BaseSwipeRefreshLayout refreshSchoolList = ViewBindings.findChildViewById(rootView, id);
      if (refreshSchoolList == null) {
        break missingId;
      }

      id = R.id.rv_school_list;
      RecyclerView rvSchoolList = ViewBindings.findChildViewById(rootView, id);
      if (rvSchoolList == null) {
        break missingId;
      }

      id = R.id.subway_list_help_find_house;
      ImageView subwayListHelpFindHouse = ViewBindings.findChildViewById(rootView, id);
      if (subwayListHelpFindHouse == null) {
        break missingId;
      }

      // Runs only when all eight lookups returned views. Several arguments share the types
      // ImageView, RelativeLayout and LinearLayout, so their order must match the constructor
      // parameters exactly.
      return new ActivityTourismListBinding((RelativeLayout) rootView, appointmentHouseImage,
          appointmentLayout, appointmentNumText, llNoList, llSchoolListFilter, refreshSchoolList,
          rvSchoolList, subwayListHelpFindHouse);
    }
    // Converts the failing numeric id into its resource name so that the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
