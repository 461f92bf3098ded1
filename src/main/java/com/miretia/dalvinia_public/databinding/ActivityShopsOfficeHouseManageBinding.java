/*
 * Binds the views of the activity_shops_office_house_manage layout to typed fields: a
 * RelativeLayout root holding a LinearLayout, a BaseSwipeRefreshLayout, a RecyclerView and a
 * TextView. Either inflate overload reads the layout and hands its root to bind. bind finds each
 * required child by id in a fixed order and builds the object only when all four are found. The
 * fields are final and set once in the private constructor, so an instance is a fixed set of
 * references into the inflated tree.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityShopsOfficeHouseManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout realHouseLl;

  @NonNull
  public final BaseSwipeRefreshLayout refreshRealHouseManage;

  @NonNull
  public final RecyclerView rvRealHouseManage;

  @NonNull
  public final TextView tvBottomTitle;

  private ActivityShopsOfficeHouseManageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout realHouseLl, @NonNull BaseSwipeRefreshLayout refreshRealHouseManage,
      @NonNull RecyclerView rvRealHouseManage, @NonNull TextView tvBottomTitle) {
    this.rootView = rootView;
    this.realHouseLl = realHouseLl;
    this.refreshRealHouseManage = refreshRealHouseManage;
    this.rvRealHouseManage = rvRealHouseManage;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopsOfficeHouseManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopsOfficeHouseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than the parent,
    // which is what bind expects to cast. Any parent given here can still shape the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_shops_office_house_manage, parent, false);
    // attachToParent true needs a non-null parent; the root is added after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopsOfficeHouseManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityShopsOfficeHouseManageBinding((RelativeLayout) rootView, realHouseLl,
          refreshRealHouseManage, rvRealHouseManage, tvBottomTitle);
    }
    // Reached only through a break, with id holding the first missing view. For example, if
    // real_house_ll and refresh_real_house_manage are found but rv_real_house_manage is not, id is
    // R.id.rv_real_house_manage and the message ends with that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
