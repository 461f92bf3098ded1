/*
 * Binds the activity_auction_history layout, a LinearLayout root holding a BaseSwipeRefreshLayout
 * and a RecyclerView, to two typed final fields. Inflation through either overload hands the root
 * to bind, which looks up both ids in order. It throws a NullPointerException naming the first one
 * missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivityAuctionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseSwipeRefreshLayout refreshAuction;

  @NonNull
  public final RecyclerView rvAuction;

  private ActivityAuctionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull BaseSwipeRefreshLayout refreshAuction, @NonNull RecyclerView rvAuction) {
    this.rootView = rootView;
    this.refreshAuction = refreshAuction;
    this.rvAuction = rvAuction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root bind needs; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_auction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      // If refresh_auction is absent, the break skips the rv_auction lookup, so only the first
      // missing id is ever reported.
      id = R.id.refresh_auction;
      BaseSwipeRefreshLayout refreshAuction = ViewBindings.findChildViewById(rootView, id);
      if (refreshAuction == null) {
        break missingId;
      }

      id = R.id.rv_auction;
      RecyclerView rvAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvAuction == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast.
      return new ActivityAuctionHistoryBinding((LinearLayout) rootView, refreshAuction, rvAuction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
