/*
 * Binds the activity_point_mine layout, whose root is a RelativeLayout rather than a LinearLayout
 * and holds a RecyclerView and a BaseSwipeRefreshLayout. inflate creates the tree, and bind looks
 * up point_mine_list, then refreshLayout, throwing a NullPointerException that names the first one
 * missing.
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

public final class ActivityPointMineBinding implements ViewBinding {
  /**
   * A RelativeLayout root, so getRoot returns RelativeLayout and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView pointMineList;

  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  private ActivityPointMineBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView pointMineList, @NonNull BaseSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.pointMineList = pointMineList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies LayoutParams here; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_point_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointMineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.point_mine_list;
      RecyclerView pointMineList = ViewBindings.findChildViewById(rootView, id);
      if (pointMineList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BaseSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Binding a tree whose root is not a RelativeLayout throws ClassCastException here, after
      // both lookups have passed.
      return new ActivityPointMineBinding((RelativeLayout) rootView, pointMineList, refreshLayout);
    }
    // Turns the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
