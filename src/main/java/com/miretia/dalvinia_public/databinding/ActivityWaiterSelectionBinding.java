/*
 * Binds the activity_waiter_selection layout, rooted at a LinearLayout, to a title bar (back
 * button, share image, title text), a BaseSwipeRefreshLayout, a RecyclerView and a TextView.
 * inflate builds the tree and hands its root to bind. bind finds seven children by id in a fixed
 * order and stops with a NullPointerException at the first missing one. The binding holds only
 * final non-null references, so the same view objects are returned for its whole lifetime.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivityWaiterSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseSwipeRefreshLayout baseRefresh;

  @NonNull
  public final TextView noOrderRoot;

  @NonNull
  public final RecyclerView shopStatisticsRv;

  @NonNull
  public final LinearLayout supperBackButtonLl;

  @NonNull
  public final ImageView supperImageShare;

  @NonNull
  public final ImageView supperMainBackImg;

  @NonNull
  public final TextView supperTitleTv;

  private ActivityWaiterSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull BaseSwipeRefreshLayout baseRefresh, @NonNull TextView noOrderRoot,
      @NonNull RecyclerView shopStatisticsRv, @NonNull LinearLayout supperBackButtonLl,
      @NonNull ImageView supperImageShare, @NonNull ImageView supperMainBackImg,
      @NonNull TextView supperTitleTv) {
    this.rootView = rootView;
    this.baseRefresh = baseRefresh;
    this.noOrderRoot = noOrderRoot;
    this.shopStatisticsRv = shopStatisticsRv;
    this.supperBackButtonLl = supperBackButtonLl;
    this.supperImageShare = supperImageShare;
    this.supperMainBackImg = supperMainBackImg;
    this.supperTitleTv = supperTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaiterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaiterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by the addView below. Passing
    // true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_waiter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaiterSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.base_refresh;
      // The generic return is cast at this assignment. A view with id base_refresh that is not a
      // BaseSwipeRefreshLayout therefore throws ClassCastException here instead of being reported
      // as missing.
      BaseSwipeRefreshLayout baseRefresh = ViewBindings.findChildViewById(rootView, id);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.no_order_root;
      TextView noOrderRoot = ViewBindings.findChildViewById(rootView, id);
      if (noOrderRoot == null) {
        break missingId;
      }

      id = R.id.shop_statistics_rv;
      RecyclerView shopStatisticsRv = ViewBindings.findChildViewById(rootView, id);
      if (shopStatisticsRv == null) {
        break missingId;
      }

      // These title-bar ids are also used by the tourism layout, but each lookup searches only
      // this root's tree, so a match in another layout does not count.
      id = R.id.supper_back_button_ll;
      LinearLayout supperBackButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (supperBackButtonLl == null) {
        break missingId;
      }

      id = R.id.supper_image_share;
      ImageView supperImageShare = ViewBindings.findChildViewById(rootView, id);
      if (supperImageShare == null) {
        break missingId;
      }

      id = R.id.supper_main_back_img;
      ImageView supperMainBackImg = ViewBindings.findChildViewById(rootView, id);
      if (supperMainBackImg == null) {
        break missingId;
      }

      id = R.id.supper_title_tv;
      TextView supperTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (supperTitleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWaiterSelectionBinding((LinearLayout) rootView, baseRefresh, noOrderRoot,
          shopStatisticsRv, supperBackButtonLl, supperImageShare, supperMainBackImg, supperTitleTv);
    }
    // If, say, only shop_statistics_rv is absent, the two earlier lookups succeed, id holds
    // R.id.shop_statistics_rv, and the message ends with id/shop_statistics_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
