/*
 * Gives typed access to the three views of the fragment_mine_order layout: a RecyclerView, a
 * LinearLayout and a BaseSwipeRefreshLayout. inflate creates the tree and passes its root to bind.
 * bind checks each view by id in that order and throws a NullPointerException naming the first
 * absent one; otherwise it casts the root to RelativeLayout and builds the binding.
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

public final class FragmentMineOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView actPurchaseOrderList;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  private FragmentMineOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actPurchaseOrderList, @NonNull LinearLayout llBg,
      @NonNull BaseSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actPurchaseOrderList = actPurchaseOrderList;
    this.llBg = llBg;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. Any attach is done by addView below,
    // on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id tracks the lookup in progress. If ll_bg is missing, act_purchase_order_list was found,
    // refreshLayout is never looked up, and the message carries the resource name of R.id.ll_bg.
    missingId: {
      id = R.id.act_purchase_order_list;
      RecyclerView actPurchaseOrderList = ViewBindings.findChildViewById(rootView, id);
      if (actPurchaseOrderList == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BaseSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Runs only when all three lookups returned views. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentMineOrderBinding((RelativeLayout) rootView, actPurchaseOrderList, llBg,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
