/*
 * Gives typed access to the views of the activity_lease_real_house_manage layout: a LinearLayout,
 * a BaseSwipeRefreshLayout and a RecyclerView under a RelativeLayout root. Both inflate overloads
 * end in bind. bind looks up each child by id and builds the holder only when all three are found.
 * Otherwise it throws a NullPointerException that names the first id it could not find. The fields
 * are final and set once in the private constructor, so each holder refers to the views of the one
 * tree it was bound from.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivityLeaseRealHouseManageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to RelativeLayout, so
   * a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout realHouseLl;

  @NonNull
  public final BaseSwipeRefreshLayout refreshRealHouseManage;

  @NonNull
  public final RecyclerView rvRealHouseManage;

  private ActivityLeaseRealHouseManageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout realHouseLl,
      @NonNull BaseSwipeRefreshLayout refreshRealHouseManage,
      @NonNull RecyclerView rvRealHouseManage) {
    this.rootView = rootView;
    this.realHouseLl = realHouseLl;
    this.refreshRealHouseManage = refreshRealHouseManage;
    this.rvRealHouseManage = rvRealHouseManage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaseRealHouseManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseRealHouseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the inflated root itself, which adding it by hand keeps as the value bound. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_lease_real_house_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaseRealHouseManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, the message names the earliest
      // one.
      id = R.id.real_house_ll;
      LinearLayout realHouseLl = ViewBindings.findChildViewById(rootView, id);
      if (realHouseLl == null) {
        break missingId;
      }

      id = R.id.refresh_real_house_manage;
      BaseSwipeRefreshLayout refreshRealHouseManage = ViewBindings.findChildViewById(rootView, id);
      if (refreshRealHouseManage == null) {
        break missingId;
      }

      id = R.id.rv_real_house_manage;
      RecyclerView rvRealHouseManage = ViewBindings.findChildViewById(rootView, id);
      if (rvRealHouseManage == null) {
        break missingId;
      }

      // Reached only after all three lookups found a view, so every field of the new holder is
      // non-null.
      return new ActivityLeaseRealHouseManageBinding((RelativeLayout) rootView, realHouseLl,
          refreshRealHouseManage, rvRealHouseManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
