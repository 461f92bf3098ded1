/*
 * Wraps the fragment_rent_dean_house layout, a RelativeLayout root holding six required children,
 * as typed public fields. inflate creates the view tree and passes its root to bind. bind looks up
 * the children in a fixed order, records each id before its lookup, and stops at the first null,
 * so the thrown message names that view. Instances come only from bind, because the constructor is
 * private.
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

public final class FragmentRentDeanHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRentDealHelpFindHouse;

  @NonNull
  public final LinearLayout llRentDealBg;

  @NonNull
  public final LinearLayout llRentDealLeabl;

  @NonNull
  public final LinearLayout llRentListFilter;

  /**
   * The view found under refresh_rent_deal_house must be this class or a subclass. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BaseSwipeRefreshLayout refreshRentDealHouse;

  @NonNull
  public final RecyclerView rvRentDealHouse;

  private FragmentRentDeanHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRentDealHelpFindHouse, @NonNull LinearLayout llRentDealBg,
      @NonNull LinearLayout llRentDealLeabl, @NonNull LinearLayout llRentListFilter,
      @NonNull BaseSwipeRefreshLayout refreshRentDealHouse, @NonNull RecyclerView rvRentDealHouse) {
    this.rootView = rootView;
    this.btnRentDealHelpFindHouse = btnRentDealHelpFindHouse;
    this.llRentDealBg = llRentDealBg;
    this.llRentDealLeabl = llRentDealLeabl;
    this.llRentListFilter = llRentListFilter;
    this.refreshRentDealHouse = refreshRentDealHouse;
    this.rvRentDealHouse = rvRentDealHouse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentDeanHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentDeanHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view stays the layout root, which bind needs;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_rent_dean_house, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentDeanHouseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and when several views are absent only the first one reached
      // is reported. For example, if both this button and ll_rent_list_filter are missing, the
      // message names btn_rent_deal_help_find_house.
      id = R.id.btn_rent_deal_help_find_house;
      Button btnRentDealHelpFindHouse = ViewBindings.findChildViewById(rootView, id);
      if (btnRentDealHelpFindHouse == null) {
        break missingId;
      }

      id = R.id.ll_rent_deal_bg;
      LinearLayout llRentDealBg = ViewBindings.findChildViewById(rootView, id);
      if (llRentDealBg == null) {
        break missingId;
      }

      id = R.id.ll_rent_deal_leabl;
      LinearLayout llRentDealLeabl = ViewBindings.findChildViewById(rootView, id);
      if (llRentDealLeabl == null) {
        break missingId;
      }

      id = R.id.ll_rent_list_filter;
      LinearLayout llRentListFilter = ViewBindings.findChildViewById(rootView, id);
      if (llRentListFilter == null) {
        break missingId;
      }

      id = R.id.refresh_rent_deal_house;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of the wrong class under this id throws ClassCastException rather than reaching the
      // null check.
      BaseSwipeRefreshLayout refreshRentDealHouse = ViewBindings.findChildViewById(rootView, id);
      if (refreshRentDealHouse == null) {
        break missingId;
      }

      id = R.id.rv_rent_deal_house;
      RecyclerView rvRentDealHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvRentDealHouse == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The root cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentRentDeanHouseBinding((RelativeLayout) rootView, btnRentDealHelpFindHouse,
          llRentDealBg, llRentDealLeabl, llRentListFilter, refreshRentDealHouse, rvRentDealHouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
