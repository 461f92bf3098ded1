/*
 * Binds the activity_deal layout, exposing two linear layouts, an image view, a ViewPager and a
 * PagerSlidingTabStrip found under its RelativeLayout root. Callers obtain it through inflate,
 * which inflates and then calls bind, or by calling bind on an existing tree. bind checks the five
 * children in order and returns a binding only when none is missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.widget.PagerSlidingTabStrip;

public final class ActivityDealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actTitleLl;

  @NonNull
  public final ImageView ivDealSearch;

  @NonNull
  public final LinearLayout llDealBack;

  @NonNull
  public final ViewPager pagerDeal;

  @NonNull
  public final PagerSlidingTabStrip pstsDeal;

  /**
   * Private: bind is the only caller, so every field is set to a view that was found.
   */
  private ActivityDealBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actTitleLl,
      @NonNull ImageView ivDealSearch, @NonNull LinearLayout llDealBack,
      @NonNull ViewPager pagerDeal, @NonNull PagerSlidingTabStrip pstsDeal) {
    this.rootView = rootView;
    this.actTitleLl = actTitleLl;
    this.ivDealSearch = ivDealSearch;
    this.llDealBack = llDealBack;
    this.pagerDeal = pagerDeal;
    this.pstsDeal = pstsDeal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root comes back detached.
   */
  @NonNull
  public static ActivityDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the inflater never attaches, leaving that to the
    // check below.
    View root = inflater.inflate(R.layout.activity_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is act_title_ll, iv_deal_search, ll_deal_back, pager_deal, psts_deal; if both
    // pager_deal and psts_deal are missing, the break at pager_deal means only pager_deal is
    // reported.
    missingId: {
      id = R.id.act_title_ll;
      LinearLayout actTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (actTitleLl == null) {
        break missingId;
      }

      id = R.id.iv_deal_search;
      ImageView ivDealSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDealSearch == null) {
        break missingId;
      }

      id = R.id.ll_deal_back;
      LinearLayout llDealBack = ViewBindings.findChildViewById(rootView, id);
      if (llDealBack == null) {
        break missingId;
      }

      id = R.id.pager_deal;
      ViewPager pagerDeal = ViewBindings.findChildViewById(rootView, id);
      if (pagerDeal == null) {
        break missingId;
      }

      id = R.id.psts_deal;
      PagerSlidingTabStrip pstsDeal = ViewBindings.findChildViewById(rootView, id);
      if (pstsDeal == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for a root of another type,
      // even after all five lookups succeed.
      return new ActivityDealBinding((RelativeLayout) rootView, actTitleLl, ivDealSearch,
          llDealBack, pagerDeal, pstsDeal);
    }
    // id here is always the first missing view's id, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
