/*
 * Gives typed access to three views of the activity_point_main layout under its LinearLayout root:
 * a LinearLayout, a RecyclerView and a BaseSwipeRefreshLayout. bind finds them in that order and
 * builds the object only when all three are present; otherwise it throws a NullPointerException
 * naming the first missing id. inflate creates the tree from R.layout.activity_point_main and
 * delegates to bind.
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

public final class ActivityPointMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actPointCommodityClassify;

  /**
   * Typed as RecyclerView, so the view with id gridview must be a RecyclerView or a subclass,
   * whatever the name suggests.
   */
  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  private ActivityPointMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actPointCommodityClassify, @NonNull RecyclerView gridview,
      @NonNull BaseSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actPointCommodityClassify = actPointCommodityClassify;
    this.gridview = gridview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_point_main, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.act_point_commodity_classify;
      LinearLayout actPointCommodityClassify = ViewBindings.findChildViewById(rootView, id);
      if (actPointCommodityClassify == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      // R.id.refreshLayout is the same id constant that ActivityPointMineBinding looks up; each
      // binding searches only below its own root, so the shared id does not mix up the two
      // layouts.
      id = R.id.refreshLayout;
      BaseSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityPointMainBinding((LinearLayout) rootView, actPointCommodityClassify,
          gridview, refreshLayout);
    }
    // The message carries the resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
