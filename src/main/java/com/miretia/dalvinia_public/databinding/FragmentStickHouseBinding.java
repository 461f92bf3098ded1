/*
 * Binds the fragment_stick_house layout: a refreshable RecyclerView, a filter row, a check-box row
 * with its LinearLayout, three TextViews and a background LinearLayout, all under a RelativeLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up nine children by ID and
 * reuses the root itself for rentBg. The result is either a complete object or a
 * NullPointerException naming the first child not found. Because rentBg and the private root are
 * one view, changes made through either field affect the same view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class FragmentStickHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseSwipeRefreshLayout actManageRefreshList;

  @NonNull
  public final RecyclerView actManageRentHouse;

  @NonNull
  public final LinearLayout commonListFilterLl;

  @NonNull
  public final TextView fragmentStickHouseCancelStick;

  @NonNull
  public final CheckBox fragmentStickHouseCheck;

  @NonNull
  public final LinearLayout fragmentStickHouseCheckLl;

  @NonNull
  public final TextView fragmentStickHouseMRefresh;

  @NonNull
  public final TextView fragmentStickHouseOrderRefresh;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Filled from the root in bind rather than by a lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rentBg;

  /**
   * Private; the only caller is bind, which passes the root twice, as rootView and as rentBg.
   */
  private FragmentStickHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseSwipeRefreshLayout actManageRefreshList,
      @NonNull RecyclerView actManageRentHouse, @NonNull LinearLayout commonListFilterLl,
      @NonNull TextView fragmentStickHouseCancelStick,
      @NonNull CheckBox fragmentStickHouseCheck, @NonNull LinearLayout fragmentStickHouseCheckLl,
      @NonNull TextView fragmentStickHouseMRefresh,
      @NonNull TextView fragmentStickHouseOrderRefresh, @NonNull LinearLayout llBg,
      @NonNull RelativeLayout rentBg) {
    this.rootView = rootView;
    this.actManageRefreshList = actManageRefreshList;
    this.actManageRentHouse = actManageRentHouse;
    this.commonListFilterLl = commonListFilterLl;
    this.fragmentStickHouseCancelStick = fragmentStickHouseCancelStick;
    this.fragmentStickHouseCheck = fragmentStickHouseCheck;
    this.fragmentStickHouseCheckLl = fragmentStickHouseCheckLl;
    this.fragmentStickHouseMRefresh = fragmentStickHouseMRefresh;
    this.fragmentStickHouseOrderRefresh = fragmentStickHouseOrderRefresh;
    this.llBg = llBg;
    this.rentBg = rentBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent. The parent
    // still provides layout params, and the manual addView below performs the attach, so a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stick_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in constructor order, from act_manage_refresh_list to ll_bg. For
    // example, if every view up to fragment_stick_house_check is present but
    // fragment_stick_house_check_ll is absent, id holds the fragment_stick_house_check_ll ID when
    // the break fires.
    missingId: {
      id = R.id.act_manage_refresh_list;
      BaseSwipeRefreshLayout actManageRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (actManageRefreshList == null) {
        break missingId;
      }

      id = R.id.act_manage_rent_house;
      RecyclerView actManageRentHouse = ViewBindings.findChildViewById(rootView, id);
      if (actManageRentHouse == null) {
        break missingId;
      }

      id = R.id.common_list_filter_ll;
      LinearLayout commonListFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (commonListFilterLl == null) {
        break missingId;
      }

      id = R.id.fragment_stick_house_cancelStick;
      TextView fragmentStickHouseCancelStick = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStickHouseCancelStick == null) {
        break missingId;
      }

      id = R.id.fragment_stick_house_check;
      CheckBox fragmentStickHouseCheck = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStickHouseCheck == null) {
        break missingId;
      }

      id = R.id.fragment_stick_house_check_ll;
      LinearLayout fragmentStickHouseCheckLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStickHouseCheckLl == null) {
        break missingId;
      }

      id = R.id.fragment_stick_house_mRefresh;
      TextView fragmentStickHouseMRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStickHouseMRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_stick_house_orderRefresh;
      TextView fragmentStickHouseOrderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStickHouseOrderRefresh == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // No search is made for this view, so it can never trigger the missing-view error. If the
      // root is not a RelativeLayout, the cast fails with a ClassCastException before any object
      // is built.
      RelativeLayout rentBg = (RelativeLayout) rootView;

      // The first and last arguments are the same view, which links getRoot and rentBg.
      return new FragmentStickHouseBinding((RelativeLayout) rootView, actManageRefreshList,
          actManageRentHouse, commonListFilterLl, fragmentStickHouseCancelStick,
          fragmentStickHouseCheck, fragmentStickHouseCheckLl, fragmentStickHouseMRefresh,
          fragmentStickHouseOrderRefresh, llBg, rentBg);
    }
    // The error is reported as a NullPointerException carrying the full resource name of the first
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
