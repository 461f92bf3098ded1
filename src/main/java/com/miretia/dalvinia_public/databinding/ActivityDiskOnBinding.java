/*
 * Inflates or wraps the activity_disk_on layout and returns one object holding typed references to
 * its root and to eleven views found by id beneath it. Both inflate overloads end in bind, which
 * looks the views up in a fixed order, stops at the first id not found and throws with that id's
 * resource name, or else hands every reference to the private constructor. The root must be a
 * BaseViewPagerSwipeRefreshLayout, and it is exposed twice, through getRoot and through
 * diskOnRefresh.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseViewPagerSwipeRefreshLayout;

public final class ActivityDiskOnBinding implements ViewBinding {
  /**
   * Root of the tree; bind stores this same object in diskOnRefresh too, so both fields always
   * name one view.
   */
  @NonNull
  private final BaseViewPagerSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView diskOnMoreListRl;

  @NonNull
  public final TextView diskOnMoreListTitle;

  @NonNull
  public final TextView diskOnNewest;

  @NonNull
  public final TextView diskOnPagerTitle;

  @NonNull
  public final RelativeLayout diskOnPagerTitleLayout;

  @NonNull
  public final LinearLayout diskOnPointLayout;

  /**
   * Filled by casting the root rather than by an id lookup, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final BaseViewPagerSwipeRefreshLayout diskOnRefresh;

  @NonNull
  public final TextView diskOnTimeDay;

  @NonNull
  public final LinearLayout diskOnTimeLayout;

  @NonNull
  public final TextView diskOnTimeMonth;

  @NonNull
  public final TextView diskOnTimeYear;

  @NonNull
  public final ViewPager diskOnViewPager;

  /**
   * Arguments are positional and six of them are TextView, so a swapped pair still compiles and
   * quietly wires a field to the wrong view; this order must match the call at the end of bind.
   */
  private ActivityDiskOnBinding(@NonNull BaseViewPagerSwipeRefreshLayout rootView,
      @NonNull RecyclerView diskOnMoreListRl, @NonNull TextView diskOnMoreListTitle,
      @NonNull TextView diskOnNewest, @NonNull TextView diskOnPagerTitle,
      @NonNull RelativeLayout diskOnPagerTitleLayout, @NonNull LinearLayout diskOnPointLayout,
      @NonNull BaseViewPagerSwipeRefreshLayout diskOnRefresh, @NonNull TextView diskOnTimeDay,
      @NonNull LinearLayout diskOnTimeLayout, @NonNull TextView diskOnTimeMonth,
      @NonNull TextView diskOnTimeYear, @NonNull ViewPager diskOnViewPager) {
    this.rootView = rootView;
    this.diskOnMoreListRl = diskOnMoreListRl;
    this.diskOnMoreListTitle = diskOnMoreListTitle;
    this.diskOnNewest = diskOnNewest;
    this.diskOnPagerTitle = diskOnPagerTitle;
    this.diskOnPagerTitleLayout = diskOnPagerTitleLayout;
    this.diskOnPointLayout = diskOnPointLayout;
    this.diskOnRefresh = diskOnRefresh;
    this.diskOnTimeDay = diskOnTimeDay;
    this.diskOnTimeLayout = diskOnTimeLayout;
    this.diskOnTimeMonth = diskOnTimeMonth;
    this.diskOnTimeYear = diskOnTimeYear;
    this.diskOnViewPager = diskOnViewPager;
  }

  @Override
  @NonNull
  public BaseViewPagerSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiskOnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiskOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false keeps
    // the inflater from attaching it, so the returned view is the layout's own root and attaching
    // is left to the step below.
    View root = inflater.inflate(R.layout.activity_disk_on, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiskOnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on break id names exactly the view not found; e.g.
    // if disk_on_pager_title is absent, the three lookups before it succeed, id holds
    // R.id.disk_on_pager_title and no later view is searched.
    missingId: {
      id = R.id.disk_on_more_list_rl;
      RecyclerView diskOnMoreListRl = ViewBindings.findChildViewById(rootView, id);
      if (diskOnMoreListRl == null) {
        break missingId;
      }

      id = R.id.disk_on_more_list_title;
      TextView diskOnMoreListTitle = ViewBindings.findChildViewById(rootView, id);
      if (diskOnMoreListTitle == null) {
        break missingId;
      }

      id = R.id.disk_on_newest;
      TextView diskOnNewest = ViewBindings.findChildViewById(rootView, id);
      if (diskOnNewest == null) {
        break missingId;
      }

      id = R.id.disk_on_pager_title;
      TextView diskOnPagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (diskOnPagerTitle == null) {
        break missingId;
      }

      id = R.id.disk_on_pager_title_layout;
      RelativeLayout diskOnPagerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (diskOnPagerTitleLayout == null) {
        break missingId;
      }

      id = R.id.disk_on_point_layout;
      LinearLayout diskOnPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (diskOnPointLayout == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, but only after the six lookups
      // above have succeeded.
      BaseViewPagerSwipeRefreshLayout diskOnRefresh = (BaseViewPagerSwipeRefreshLayout) rootView;

      id = R.id.disk_on_time_day;
      TextView diskOnTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (diskOnTimeDay == null) {
        break missingId;
      }

      id = R.id.disk_on_time_layout;
      LinearLayout diskOnTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (diskOnTimeLayout == null) {
        break missingId;
      }

      id = R.id.disk_on_time_month;
      TextView diskOnTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (diskOnTimeMonth == null) {
        break missingId;
      }

      id = R.id.disk_on_time_year;
      TextView diskOnTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (diskOnTimeYear == null) {
        break missingId;
      }

      id = R.id.disk_on_view_pager;
      ViewPager diskOnViewPager = ViewBindings.findChildViewById(rootView, id);
      if (diskOnViewPager == null) {
        break missingId;
      }

      return new ActivityDiskOnBinding((BaseViewPagerSwipeRefreshLayout) rootView,
          diskOnMoreListRl, diskOnMoreListTitle, diskOnNewest, diskOnPagerTitle,
          diskOnPagerTitleLayout, diskOnPointLayout, diskOnRefresh, diskOnTimeDay, diskOnTimeLayout,
          diskOnTimeMonth, diskOnTimeYear, diskOnViewPager);
    }
    // getResourceName yields the full name in package:type/entry form, so the message ends in
    // something like id/disk_on_newest rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
