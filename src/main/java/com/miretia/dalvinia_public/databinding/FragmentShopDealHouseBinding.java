/*
 * Collects the views of the fragment_shop_deal_house layout under one object with a RelativeLayout
 * root: a button, three LinearLayouts, a BaseSwipeRefreshLayout and a RecyclerView. Callers get an
 * instance from inflate, which creates the tree, or from bind when they already have one. bind
 * checks the six child IDs in a fixed order and stops at the first one missing. Once built, every
 * field is final and non-null, so the object can be kept for the life of the view tree.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class FragmentShopDealHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShopDealHelpFindHouse;

  @NonNull
  public final LinearLayout llShopDealBg;

  @NonNull
  public final LinearLayout llShopDealLeabl;

  @NonNull
  public final LinearLayout llShopListFilter;

  @NonNull
  public final BaseSwipeRefreshLayout refreshShopDealHouse;

  @NonNull
  public final RecyclerView rvShopDealHouse;

  /**
   * Private so that unchecked views cannot be wrapped; only bind calls it, after all six lookups
   * succeed.
   */
  private FragmentShopDealHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShopDealHelpFindHouse, @NonNull LinearLayout llShopDealBg,
      @NonNull LinearLayout llShopDealLeabl, @NonNull LinearLayout llShopListFilter,
      @NonNull BaseSwipeRefreshLayout refreshShopDealHouse,
      @NonNull RecyclerView rvShopDealHouse) {
    this.rootView = rootView;
    this.btnShopDealHelpFindHouse = btnShopDealHelpFindHouse;
    this.llShopDealBg = llShopDealBg;
    this.llShopDealLeabl = llShopDealLeabl;
    this.llShopListFilter = llShopListFilter;
    this.refreshShopDealHouse = refreshShopDealHouse;
    this.rvShopDealHouse = rvShopDealHouse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopDealHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container: no layout params come from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDealHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root itself, which
    // bind needs. Adding it to the parent afterwards gives the same result as attaching, but a
    // caller must pass a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_deal_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDealHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from btn_shop_deal_help_find_house through rv_shop_deal_house, in the same order
    // as the constructor arguments. The first null jumps past the return with id still holding
    // that view's ID, so views after it are never searched.
    missingId: {
      id = R.id.btn_shop_deal_help_find_house;
      Button btnShopDealHelpFindHouse = ViewBindings.findChildViewById(rootView, id);
      if (btnShopDealHelpFindHouse == null) {
        break missingId;
      }

      id = R.id.ll_shop_deal_bg;
      LinearLayout llShopDealBg = ViewBindings.findChildViewById(rootView, id);
      if (llShopDealBg == null) {
        break missingId;
      }

      id = R.id.ll_shop_deal_leabl;
      LinearLayout llShopDealLeabl = ViewBindings.findChildViewById(rootView, id);
      if (llShopDealLeabl == null) {
        break missingId;
      }

      id = R.id.ll_shop_list_filter;
      LinearLayout llShopListFilter = ViewBindings.findChildViewById(rootView, id);
      if (llShopListFilter == null) {
        break missingId;
      }

      id = R.id.refresh_shop_deal_house;
      BaseSwipeRefreshLayout refreshShopDealHouse = ViewBindings.findChildViewById(rootView, id);
      if (refreshShopDealHouse == null) {
        break missingId;
      }

      id = R.id.rv_shop_deal_house;
      RecyclerView rvShopDealHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvShopDealHouse == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new FragmentShopDealHouseBinding((RelativeLayout) rootView, btnShopDealHelpFindHouse,
          llShopDealBg, llShopDealLeabl, llShopListFilter, refreshShopDealHouse, rvShopDealHouse);
    }
    // getResourceName returns the full "package:type/entry" form. A missing ll_shop_list_filter,
    // for instance, yields a message ending in that form for the ll_shop_list_filter ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
