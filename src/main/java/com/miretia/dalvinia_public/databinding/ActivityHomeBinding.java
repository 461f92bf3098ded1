/*
 * Binds the activity_home layout, exposing a RelativeLayout root and sixteen descendant views as
 * final public fields, many of them custom home widgets. inflate builds the tree and calls bind.
 * bind looks each view up by id in the same order the constructor takes them, stops at the first
 * absent id, and throws a NullPointerException carrying that id's resource name. Because the
 * constructor is private, a half-filled binding never exists.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.home.widget.HomeAdBanner;
import com.miretia.xiaoer_public.home.widget.HomeAdImageView;
import com.miretia.xiaoer_public.home.widget.HomeDeepSeekView;
import com.miretia.xiaoer_public.home.widget.HomeHeadlinesView;
import com.miretia.xiaoer_public.home.widget.HomeHotSearch;
import com.miretia.xiaoer_public.home.widget.HomeHouseListEntryView;
import com.miretia.xiaoer_public.home.widget.HomeMenuListView;
import com.miretia.xiaoer_public.home.widget.HomeRefreshHeaderView;
import com.miretia.xiaoer_public.home.widget.HomeSearchView;
import com.miretia.xiaoer_public.main.LoginPromptBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of three HomeAdBanner fields, alongside homeAdBanner and homeGoldAdBanner. They share a
   * type and differ only in the id bind used, so swapping them still compiles.
   */
  @NonNull
  public final HomeAdBanner homeActivityAdBanner;

  /**
   * 广告
   */
  @NonNull
  public final HomeAdBanner homeAdBanner;

  @NonNull
  public final AppBarLayout homeAppbarlayout;

  @NonNull
  public final HomeDeepSeekView homeDeekSeek;

  @NonNull
  public final HomeHouseListEntryView homeEntryView;

  @NonNull
  public final HomeAdBanner homeGoldAdBanner;

  @NonNull
  public final HomeHeadlinesView homeHeaderlinesView;

  @NonNull
  public final HomeHotSearch homeHotSearch;

  @NonNull
  public final HomeMenuListView homeMenuView;

  /**
   * Found by R.id.home_refresh_layout; refreshHeader is a separate field looked up by its own id,
   * and bind does not link the two.
   */
  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final HomeSearchView homeSearchView;

  @NonNull
  public final TabLayout homeTablayout;

  /**
   * Looked up independently of homeTablayout; nothing in this class connects the pager to the
   * tabs.
   */
  @NonNull
  public final ViewPager2 homeViewpager;

  @NonNull
  public final HomeAdImageView ivTopAd;

  @NonNull
  public final LoginPromptBar loginPromptBar;

  @NonNull
  public final HomeRefreshHeaderView refreshHeader;

  /**
   * Private: only bind calls it, and only after all sixteen lookups returned non-null views.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeAdBanner homeActivityAdBanner, @NonNull HomeAdBanner homeAdBanner,
      @NonNull AppBarLayout homeAppbarlayout, @NonNull HomeDeepSeekView homeDeekSeek,
      @NonNull HomeHouseListEntryView homeEntryView, @NonNull HomeAdBanner homeGoldAdBanner,
      @NonNull HomeHeadlinesView homeHeaderlinesView, @NonNull HomeHotSearch homeHotSearch,
      @NonNull HomeMenuListView homeMenuView, @NonNull SmartRefreshLayout homeRefreshLayout,
      @NonNull HomeSearchView homeSearchView, @NonNull TabLayout homeTablayout,
      @NonNull ViewPager2 homeViewpager, @NonNull HomeAdImageView ivTopAd,
      @NonNull LoginPromptBar loginPromptBar, @NonNull HomeRefreshHeaderView refreshHeader) {
    this.rootView = rootView;
    this.homeActivityAdBanner = homeActivityAdBanner;
    this.homeAdBanner = homeAdBanner;
    this.homeAppbarlayout = homeAppbarlayout;
    this.homeDeekSeek = homeDeekSeek;
    this.homeEntryView = homeEntryView;
    this.homeGoldAdBanner = homeGoldAdBanner;
    this.homeHeaderlinesView = homeHeaderlinesView;
    this.homeHotSearch = homeHotSearch;
    this.homeMenuView = homeMenuView;
    this.homeRefreshLayout = homeRefreshLayout;
    this.homeSearchView = homeSearchView;
    this.homeTablayout = homeTablayout;
    this.homeViewpager = homeViewpager;
    this.ivTopAd = ivTopAd;
    this.loginPromptBar = loginPromptBar;
    this.refreshHeader = refreshHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout attributes from the XML have no container
    // to be turned into layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Passing parent still lets the inflater create layout
    // params suited to it, while attaching is left to addView so the value returned is the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break happens it still holds the id that was not
    // found.
    int id;
    // Labelled block that gives all sixteen failure cases a single exit; success leaves through
    // the return at its end.
    missingId: {
      id = R.id.home_activity_ad_banner;
      // The result is cast to the declared field type, so a view with this id but a different
      // class throws ClassCastException here instead of reaching the missing-view message.
      HomeAdBanner homeActivityAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityAdBanner == null) {
        break missingId;
      }

      id = R.id.home_ad_banner;
      HomeAdBanner homeAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeAdBanner == null) {
        break missingId;
      }

      id = R.id.home_appbarlayout;
      AppBarLayout homeAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAppbarlayout == null) {
        break missingId;
      }

      id = R.id.home_deek_seek;
      HomeDeepSeekView homeDeekSeek = ViewBindings.findChildViewById(rootView, id);
      if (homeDeekSeek == null) {
        break missingId;
      }

      id = R.id.home_entry_view;
      HomeHouseListEntryView homeEntryView = ViewBindings.findChildViewById(rootView, id);
      if (homeEntryView == null) {
        break missingId;
      }

      id = R.id.home_gold_ad_banner;
      HomeAdBanner homeGoldAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeGoldAdBanner == null) {
        break missingId;
      }

      id = R.id.home_headerlines_view;
      HomeHeadlinesView homeHeaderlinesView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderlinesView == null) {
        break missingId;
      }

      id = R.id.home_hot_search;
      HomeHotSearch homeHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeHotSearch == null) {
        break missingId;
      }

      id = R.id.home_menu_view;
      HomeMenuListView homeMenuView = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuView == null) {
        break missingId;
      }

      id = R.id.home_refresh_layout;
      // SmartRefreshLayout comes from an external refresh library, but bind treats it like the
      // rest and only requires a view with home_refresh_layout to exist.
      SmartRefreshLayout homeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.home_search_view;
      HomeSearchView homeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchView == null) {
        break missingId;
      }

      id = R.id.home_tablayout;
      TabLayout homeTablayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTablayout == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      ViewPager2 homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.iv_top_ad;
      HomeAdImageView ivTopAd = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAd == null) {
        break missingId;
      }

      id = R.id.login_prompt_bar;
      LoginPromptBar loginPromptBar = ViewBindings.findChildViewById(rootView, id);
      if (loginPromptBar == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      HomeRefreshHeaderView refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // rootView is cast here without a check, so a layout whose top element is not a
      // RelativeLayout fails with ClassCastException after all lookups succeed.
      return new ActivityHomeBinding((RelativeLayout) rootView, homeActivityAdBanner, homeAdBanner,
          homeAppbarlayout, homeDeekSeek, homeEntryView, homeGoldAdBanner, homeHeaderlinesView,
          homeHotSearch, homeMenuView, homeRefreshLayout, homeSearchView, homeTablayout,
          homeViewpager, ivTopAd, loginPromptBar, refreshHeader);
    }
    // Example: if the first eight views exist but home_menu_view does not, id is
    // R.id.home_menu_view and the exception message ends with package:id/home_menu_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
