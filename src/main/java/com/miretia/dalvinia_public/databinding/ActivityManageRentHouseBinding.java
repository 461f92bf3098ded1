/*
 * Holds typed references to the activity_manage_rent_house layout: a RecyclerView and a
 * BaseSwipeRefreshLayout found by id, with the RelativeLayout root also exposed as rentBg. Both
 * inflate overloads end in bind. bind throws a NullPointerException naming the first id it cannot
 * find, and builds the holder only when both lookups succeed.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivityManageRentHouseBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rentBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView actManageRentHouse;

  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  /**
   * Not looked up by id. bind sets it to the root view itself, so it is always the same object as
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rentBg;

  private ActivityManageRentHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actManageRentHouse, @NonNull BaseSwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rentBg) {
    this.rootView = rootView;
    this.actManageRentHouse = actManageRentHouse;
    this.refreshLayout = refreshLayout;
    this.rentBg = rentBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageRentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false yields layout params from it while returning the inflated root. A
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_manage_rent_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageRentHouseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Order decides the message: if both children are missing, act_manage_rent_house is the one
      // reported.
      id = R.id.act_manage_rent_house;
      RecyclerView actManageRentHouse = ViewBindings.findChildViewById(rootView, id);
      if (actManageRentHouse == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BaseSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A non-RelativeLayout root fails at this cast with a ClassCastException before any holder
      // is built.
      RelativeLayout rentBg = (RelativeLayout) rootView;

      return new ActivityManageRentHouseBinding((RelativeLayout) rootView, actManageRentHouse,
          refreshLayout, rentBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
