/*
 * Holds typed references to the three required views of the activity_auction_manage_house layout,
 * so callers avoid repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each child by id and calls the private constructor only after
 * every lookup succeeds, so each field is set once and is never null in a returned binding. A
 * missing view makes bind throw instead of returning a partly filled binding.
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

public final class ActivityAuctionManageHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final BaseSwipeRefreshLayout refreshAuctionManageHouse;

  @NonNull
  public final RecyclerView rvAuctionManage;

  private ActivityAuctionManageHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBg, @NonNull BaseSwipeRefreshLayout refreshAuctionManageHouse,
      @NonNull RecyclerView rvAuctionManage) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.refreshAuctionManageHouse = refreshAuctionManageHouse;
    this.rvAuctionManage = rvAuctionManage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionManageHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and there is no parent to supply layout params for
    // the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionManageHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the layout root rather than parent, and
    // attaching is done by hand below; if attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_auction_manage_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionManageHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_bg;
      // The lookup searches the children of rootView and their subtrees, and the result type comes
      // from the variable, so a view with this id but another class throws ClassCastException here
      // rather than the missing-view error.
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.refresh_auction_manage_house;
      BaseSwipeRefreshLayout refreshAuctionManageHouse = ViewBindings.findChildViewById(rootView, id);
      if (refreshAuctionManageHouse == null) {
        break missingId;
      }

      id = R.id.rv_auction_manage;
      RecyclerView rvAuctionManage = ViewBindings.findChildViewById(rootView, id);
      if (rvAuctionManage == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException even when
      // all three children were found.
      return new ActivityAuctionManageHouseBinding((RelativeLayout) rootView, llBg,
          refreshAuctionManageHouse, rvAuctionManage);
    }
    // Example: if ll_bg is found but refresh_auction_manage_house is absent, id still holds
    // R.id.refresh_auction_manage_house, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
