/*
 * Binds the activity_community_detail layout to seventeen typed fields: nine custom community
 * views, a ScrollView, a LinearLayout, four TextViews, a plain View and the root itself. Either
 * inflate overload builds the tree and calls bind, which checks sixteen child ids in a fixed order
 * and hands the found views to the private constructor. bind may also wrap a tree inflated
 * elsewhere. houseNewDetail is taken from the root rather than searched for, so it and getRoot()
 * are the same RelativeLayout. Any missing child makes bind throw, so no binding is returned with
 * an unset field.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.house.plot.community.widget.CommunityBannerView;
import com.miretia.xiaoer_public.function_package.house.plot.community.widget.CommunityBaseView;
import com.miretia.xiaoer_public.function_package.house.plot.community.widget.CommunityDealView;
import com.miretia.xiaoer_public.function_package.house.plot.community.widget.CommunityDetailTitleView;
import com.miretia.xiaoer_public.function_package.house.plot.community.widget.CommunityMapView;
import com.miretia.xiaoer_public.function_package.house.plot.community.widget.CommunityNearByProjectView;
import com.miretia.xiaoer_public.function_package.house.plot.community.widget.CommunityOverView;
import com.miretia.xiaoer_public.function_package.house.plot.community.widget.CommunitySecondHandView;
import com.miretia.xiaoer_public.function_package.house.plot.community.widget.CommunitySellHouseTypeView;

/**
 * 小区详情页面
 */
public final class ActivityCommunityDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the incoming view to RelativeLayout twice, once for this
   * field and once for houseNewDetail, so the layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommunityBannerView bannerView;

  @NonNull
  public final CommunityBaseView baseView;

  @NonNull
  public final CommunityDealView dealView;

  /**
   * Holds the root view, not a child: bind assigns the cast root here, so it is never null and
   * needs no lookup.
   */
  @NonNull
  public final RelativeLayout houseNewDetail;

  @NonNull
  public final CommunitySellHouseTypeView houseTypeView;

  @NonNull
  public final CommunityMapView mapView;

  @NonNull
  public final CommunityNearByProjectView nearbyView;

  @NonNull
  public final CommunityOverView overView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CommunitySecondHandView secondHandView;

  @NonNull
  public final LinearLayout tabView;

  /**
   * Declared as a plain View, so any widget class at title_statusbar_view passes the cast on
   * assignment.
   */
  @NonNull
  public final View titleStatusbarView;

  @NonNull
  public final CommunityDetailTitleView titleView;

  @NonNull
  public final TextView tvClaimDetail;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  private ActivityCommunityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CommunityBannerView bannerView, @NonNull CommunityBaseView baseView,
      @NonNull CommunityDealView dealView, @NonNull RelativeLayout houseNewDetail,
      @NonNull CommunitySellHouseTypeView houseTypeView, @NonNull CommunityMapView mapView,
      @NonNull CommunityNearByProjectView nearbyView, @NonNull CommunityOverView overView,
      @NonNull ScrollView scrollView, @NonNull CommunitySecondHandView secondHandView,
      @NonNull LinearLayout tabView, @NonNull View titleStatusbarView,
      @NonNull CommunityDetailTitleView titleView, @NonNull TextView tvClaimDetail,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.baseView = baseView;
    this.dealView = dealView;
    this.houseNewDetail = houseNewDetail;
    this.houseTypeView = houseTypeView;
    this.mapView = mapView;
    this.nearbyView = nearbyView;
    this.overView = overView;
    this.scrollView = scrollView;
    this.secondHandView = secondHandView;
    this.tabView = tabView;
    this.titleStatusbarView = titleStatusbarView;
    this.titleView = titleView;
    this.tvClaimDetail = tvClaimDetail;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the layout's root is returned. The parent only provides
    // LayoutParams, and addView below attaches the root to it.
    View root = inflater.inflate(R.layout.activity_community_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup first writes its id to id, so a break carries the failing id out of the labeled
    // block to the throw. The label shares its name with the String local below without conflict,
    // because labels and variables are separate namespaces in Java.
    missingId: {
      id = R.id.banner_view;
      // The generic result is cast to the local's type on assignment, so a view with this id but a
      // different class throws ClassCastException here instead of reaching the null check.
      CommunityBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.base_view;
      CommunityBaseView baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.deal_view;
      CommunityDealView dealView = ViewBindings.findChildViewById(rootView, id);
      if (dealView == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of the wrong type fails here with
      // ClassCastException after banner_view, base_view and deal_view were found and before any
      // later id is checked.
      RelativeLayout houseNewDetail = (RelativeLayout) rootView;

      id = R.id.house_type_view;
      CommunitySellHouseTypeView houseTypeView = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeView == null) {
        break missingId;
      }

      id = R.id.map_view;
      CommunityMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nearby_view;
      CommunityNearByProjectView nearbyView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyView == null) {
        break missingId;
      }

      id = R.id.over_view;
      CommunityOverView overView = ViewBindings.findChildViewById(rootView, id);
      if (overView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_hand_view;
      CommunitySecondHandView secondHandView = ViewBindings.findChildViewById(rootView, id);
      if (secondHandView == null) {
        break missingId;
      }

      id = R.id.tab_view;
      LinearLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.title_statusbar_view;
      View titleStatusbarView = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusbarView == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommunityDetailTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_claimDetail;
      TextView tvClaimDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimDetail == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The root is passed twice, as
      // rootView and as houseNewDetail.
      return new ActivityCommunityDetailBinding((RelativeLayout) rootView, bannerView, baseView,
          dealView, houseNewDetail, houseTypeView, mapView, nearbyView, overView, scrollView,
          secondHandView, tabView, titleStatusbarView, titleView, tvClaimDetail, tvTab1, tvTab2,
          tvTab3);
    }
    // Example: if tv_tab2 and tv_tab3 are both missing, the chain stops at tv_tab2 and id holds
    // R.id.tv_tab2. The message ends with a resource name of the form package:id/tv_tab2, and
    // tv_tab3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
