/*
 * Binds the fragment_cms_v1_home layout, a RelativeLayout root that contains ten child views. They
 * are an AppBarLayout, a block container, a bottom tab bar, a SmartRefreshLayout and its header
 * view, a page image, a search view, a tab strip, a plain View kept as tabPinView, and a
 * ViewPager2. inflate creates the tree and passes it to bind. bind looks up the ten children in a
 * fixed order and builds the holder only if every one is found; otherwise it throws naming the
 * first missing id. Once construction returns, every field is final and non-null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.cms.widget.CmsHomePageImageView;
import com.miretia.xiaoer_public.cms.widget.CmsHomeSearchView;
import com.miretia.xiaoer_public.cms.widget.CmsHomeTabView;
import com.miretia.xiaoer_public.home.widget.HomeRefreshHeaderView;
import com.miretia.xiaoer_public.main.widget.BottomTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCmsV1HomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final LinearLayout blockContainer;

  @NonNull
  public final BottomTabView bottomTabView;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final CmsHomePageImageView ivPage;

  @NonNull
  public final HomeRefreshHeaderView refreshHeader;

  @NonNull
  public final CmsHomeSearchView searchView;

  @NonNull
  public final View tabPinView;

  @NonNull
  public final CmsHomeTabView tabView;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentCmsV1HomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull LinearLayout blockContainer,
      @NonNull BottomTabView bottomTabView, @NonNull SmartRefreshLayout homeRefreshLayout,
      @NonNull CmsHomePageImageView ivPage, @NonNull HomeRefreshHeaderView refreshHeader,
      @NonNull CmsHomeSearchView searchView, @NonNull View tabPinView,
      @NonNull CmsHomeTabView tabView, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.blockContainer = blockContainer;
    this.bottomTabView = bottomTabView;
    this.homeRefreshLayout = homeRefreshLayout;
    this.ivPage = ivPage;
    this.refreshHeader = refreshHeader;
    this.searchView = searchView;
    this.tabPinView = tabPinView;
    this.tabView = tabView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmsV1HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against. The caller must also attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmsV1HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The addView below does it when asked, and throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_cms_v1_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmsV1HomeBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups writes its id first, so a break leaves id at the first view that
    // could not be found. For example, if search_view and viewpager are both missing, the first
    // six lookups succeed. The seventh breaks with id equal to R.id.search_view, and viewpager is
    // never checked.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.block_container;
      LinearLayout blockContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContainer == null) {
        break missingId;
      }

      id = R.id.bottom_tab_view;
      BottomTabView bottomTabView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabView == null) {
        break missingId;
      }

      id = R.id.home_refresh_layout;
      SmartRefreshLayout homeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.iv_page;
      CmsHomePageImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      // refresh_header is searched under the whole root, not inside homeRefreshLayout. Finding it
      // shows only that it is somewhere beneath the RelativeLayout.
      id = R.id.refresh_header;
      HomeRefreshHeaderView refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.search_view;
      CmsHomeSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_pin_view;
      // tabPinView is declared as a plain View, so a widget of any type with this id passes the
      // lookup.
      View tabPinView = ViewBindings.findChildViewById(rootView, id);
      if (tabPinView == null) {
        break missingId;
      }

      id = R.id.tab_view;
      CmsHomeTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Another root type raises
      // ClassCastException here, after all ten lookups have succeeded.
      return new FragmentCmsV1HomeBinding((RelativeLayout) rootView, appbarlayout, blockContainer,
          bottomTabView, homeRefreshLayout, ivPage, refreshHeader, searchView, tabPinView, tabView,
          viewpager);
    }
    // getResourceName turns the int id back into its package:id/entry name so the exception text
    // is readable. This point is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
