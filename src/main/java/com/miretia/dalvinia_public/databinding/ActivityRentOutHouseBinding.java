/*
 * Binds activity_rent_out_house to typed fields for two RelativeLayout sections, a ViewPager and a
 * PagerSlidingTabStrip. inflate builds the view tree and passes the root to bind. bind looks up
 * the four children by id in order and only then constructs the binding, so every field is
 * non-null. The first absent id aborts with a NullPointerException naming it.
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
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.widget.PagerSlidingTabStrip;

public final class ActivityRentOutHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actRentHouseRl;

  @NonNull
  public final RelativeLayout actSellHouseRl;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private ActivityRentOutHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actRentHouseRl, @NonNull RelativeLayout actSellHouseRl,
      @NonNull ViewPager pager, @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.actRentHouseRl = actRentHouseRl;
    this.actSellHouseRl = actSellHouseRl;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentOutHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentOutHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only supplies layout parameters; if attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_rent_out_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentOutHouseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so if both act_rent_house_rl and
      // tabs were absent, only act_rent_house_rl would be reported.
      id = R.id.act_rent_house_rl;
      RelativeLayout actRentHouseRl = ViewBindings.findChildViewById(rootView, id);
      if (actRentHouseRl == null) {
        break missingId;
      }

      id = R.id.act_sell_house_rl;
      RelativeLayout actSellHouseRl = ViewBindings.findChildViewById(rootView, id);
      if (actSellHouseRl == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without any lookup, so a layout whose root is another
      // view type fails here with ClassCastException even after all four children were found.
      return new ActivityRentOutHouseBinding((RelativeLayout) rootView, actRentHouseRl,
          actSellHouseRl, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
