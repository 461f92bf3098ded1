/*
 * Wraps the inflated activity_mine_reviews layout and keeps direct references to its RecyclerView,
 * its BaseSwipeRefreshLayout and its root, so callers need no repeated view lookups. Both inflate
 * overloads end in bind, which finds each required child by id and either builds the binding or
 * throws an exception naming the first id it could not find.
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

public final class ActivityMineReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView actMineReviews;

  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  /**
   * rlBg and rootView are the same object, because bind fills both from the one root view cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlBg;

  private ActivityMineReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actMineReviews, @NonNull BaseSwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.actMineReviews = actMineReviews;
    this.refreshLayout = refreshLayout;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view; the view is added below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineReviewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.act_mine_reviews;
      RecyclerView actMineReviews = ViewBindings.findChildViewById(rootView, id);
      if (actMineReviews == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BaseSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself is exposed as rlBg, so the layout's top view must be a RelativeLayout or
      // this cast throws ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      return new ActivityMineReviewsBinding((RelativeLayout) rootView, actMineReviews,
          refreshLayout, rlBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
