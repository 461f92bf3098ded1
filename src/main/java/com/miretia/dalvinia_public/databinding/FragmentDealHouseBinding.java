/*
 * Binds the fragment_deal_house layout, whose root is a RelativeLayout, to six typed child view
 * fields. inflate builds the view tree and hands its root to bind. bind looks up each child id in
 * order and throws at the first one it cannot find, so a returned binding never holds a null
 * field. Unlike the search binding, the root is reachable only through getRoot.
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

public final class FragmentDealHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSecondDealHelpFindHouse;

  @NonNull
  public final LinearLayout llSecondDealBg;

  @NonNull
  public final LinearLayout llSecondDealLeabl;

  @NonNull
  public final LinearLayout llSecondListFilter;

  /**
   * Typed as BaseSwipeRefreshLayout from the commonutil package, so the view with id
   * refresh_deal_house must be that class or a subclass; otherwise its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BaseSwipeRefreshLayout refreshDealHouse;

  @NonNull
  public final RecyclerView rvDealHouse;

  private FragmentDealHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSecondDealHelpFindHouse, @NonNull LinearLayout llSecondDealBg,
      @NonNull LinearLayout llSecondDealLeabl, @NonNull LinearLayout llSecondListFilter,
      @NonNull BaseSwipeRefreshLayout refreshDealHouse, @NonNull RecyclerView rvDealHouse) {
    this.rootView = rootView;
    this.btnSecondDealHelpFindHouse = btnSecondDealHelpFindHouse;
    this.llSecondDealBg = llSecondDealBg;
    this.llSecondDealLeabl = llSecondDealLeabl;
    this.llSecondListFilter = llSecondListFilter;
    this.refreshDealHouse = refreshDealHouse;
    this.rvDealHouse = rvDealHouse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout passed to bind, returned with its concrete type.
    return rootView;
  }

  @NonNull
  public static FragmentDealHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, when asked for, is done by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deal_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealHouseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that was missing; for
      // example, a layout without rv_deal_house leaves id at R.id.rv_deal_house.
      id = R.id.btn_second_deal_help_find_house;
      Button btnSecondDealHelpFindHouse = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondDealHelpFindHouse == null) {
        break missingId;
      }

      id = R.id.ll_second_deal_bg;
      LinearLayout llSecondDealBg = ViewBindings.findChildViewById(rootView, id);
      if (llSecondDealBg == null) {
        break missingId;
      }

      id = R.id.ll_second_deal_leabl;
      LinearLayout llSecondDealLeabl = ViewBindings.findChildViewById(rootView, id);
      if (llSecondDealLeabl == null) {
        break missingId;
      }

      id = R.id.ll_second_list_filter;
      LinearLayout llSecondListFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSecondListFilter == null) {
        break missingId;
      }

      id = R.id.refresh_deal_house;
      BaseSwipeRefreshLayout refreshDealHouse = ViewBindings.findChildViewById(rootView, id);
      if (refreshDealHouse == null) {
        break missingId;
      }

      id = R.id.rv_deal_house;
      RecyclerView rvDealHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvDealHouse == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; a root of another type throws
      // ClassCastException here even when all six children were found.
      return new FragmentDealHouseBinding((RelativeLayout) rootView, btnSecondDealHelpFindHouse,
          llSecondDealBg, llSecondDealLeabl, llSecondListFilter, refreshDealHouse, rvDealHouse);
    }
    // Only a break reaches this line; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
