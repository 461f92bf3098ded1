/*
 * Binds the views of the activity_second_house layout to typed fields. Either inflate overload
 * inflates the layout and hands its root to bind, and callers that already hold a root can call
 * bind directly. bind looks up seventeen ids in a fixed order and builds the binding only when all
 * of them are found; otherwise it throws, naming the first absent id. A built binding holds only
 * final references into the one tree it was made from.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.center.widget.CommonAdView;
import com.miretia.xiaoer_public.main.LoginPromptBar;
import com.miretia.xiaoer_public.main.widget.CommonSearchTitleView;
import com.miretia.xiaoer_public.main.widget.SecondHouseListAdvert;

public final class ActivitySecondHouseBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonAdView adBanner;

  @NonNull
  public final TextView deluxeRoomText;

  @NonNull
  public final LinearLayout llSecondFilter;

  @NonNull
  public final LoginPromptBar loginPromptBar;

  @NonNull
  public final TextView metroRoomText;

  @NonNull
  public final TextView newHouseText;

  @NonNull
  public final TextView newHouseTime;

  @NonNull
  public final TextView peaceRealText;

  @NonNull
  public final SwipeRefreshLayout refreshSecondList;

  @NonNull
  public final RecyclerView rvSecondList;

  @NonNull
  public final CommonSearchTitleView searchTitleView;

  @NonNull
  public final AppBarLayout secondHouseAppbarlayout;

  @NonNull
  public final SecondHouseListAdvert secondHouseListAdvert;

  @NonNull
  public final CoordinatorLayout secondListCoordinatorLayout;

  @NonNull
  public final NestedScrollView secondListScroll;

  @NonNull
  public final LinearLayout shortcutMenuLayout;

  @NonNull
  public final TextView videoHouseText;

  /**
   * Private, so bind is the only way to build one. bind passes only references it has checked
   * against null, so every field of a built binding is non-null.
   */
  private ActivitySecondHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonAdView adBanner, @NonNull TextView deluxeRoomText,
      @NonNull LinearLayout llSecondFilter, @NonNull LoginPromptBar loginPromptBar,
      @NonNull TextView metroRoomText, @NonNull TextView newHouseText,
      @NonNull TextView newHouseTime, @NonNull TextView peaceRealText,
      @NonNull SwipeRefreshLayout refreshSecondList, @NonNull RecyclerView rvSecondList,
      @NonNull CommonSearchTitleView searchTitleView, @NonNull AppBarLayout secondHouseAppbarlayout,
      @NonNull SecondHouseListAdvert secondHouseListAdvert,
      @NonNull CoordinatorLayout secondListCoordinatorLayout,
      @NonNull NestedScrollView secondListScroll, @NonNull LinearLayout shortcutMenuLayout,
      @NonNull TextView videoHouseText) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.deluxeRoomText = deluxeRoomText;
    this.llSecondFilter = llSecondFilter;
    this.loginPromptBar = loginPromptBar;
    this.metroRoomText = metroRoomText;
    this.newHouseText = newHouseText;
    this.newHouseTime = newHouseTime;
    this.peaceRealText = peaceRealText;
    this.refreshSecondList = refreshSecondList;
    this.rvSecondList = rvSecondList;
    this.searchTitleView = searchTitleView;
    this.secondHouseAppbarlayout = secondHouseAppbarlayout;
    this.secondHouseListAdvert = secondHouseListAdvert;
    this.secondListCoordinatorLayout = secondListCoordinatorLayout;
    this.secondListScroll = secondListScroll;
    this.shortcutMenuLayout = shortcutMenuLayout;
    this.videoHouseText = videoHouseText;
  }

  /**
   * Returns the same RelativeLayout passed to bind, narrowed from the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() to the view tree itself.
   */
  @NonNull
  public static ActivitySecondHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand, so the binding always wraps the
   * layout root, not the parent. A given parent still shapes the root's layout params. parent must
   * be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivitySecondHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_second_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id holding exactly the id that
    // failed for the code after the block. The return inside the block is the only exit that does
    // not throw.
    missingId: {
      id = R.id.ad_banner;
      // The generic return is assigned to the declared type, so a view of another class under this
      // id fails here with ClassCastException rather than with the missing-id error.
      CommonAdView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are missing only the earliest is reported;
      // fixing it may surface the next one.
      id = R.id.deluxe_room_text;
      TextView deluxeRoomText = ViewBindings.findChildViewById(rootView, id);
      if (deluxeRoomText == null) {
        break missingId;
      }

      id = R.id.ll_second_filter;
      LinearLayout llSecondFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSecondFilter == null) {
        break missingId;
      }

      id = R.id.login_prompt_bar;
      LoginPromptBar loginPromptBar = ViewBindings.findChildViewById(rootView, id);
      if (loginPromptBar == null) {
        break missingId;
      }

      id = R.id.metro_room_text;
      TextView metroRoomText = ViewBindings.findChildViewById(rootView, id);
      if (metroRoomText == null) {
        break missingId;
      }

      id = R.id.new_house_text;
      TextView newHouseText = ViewBindings.findChildViewById(rootView, id);
      if (newHouseText == null) {
        break missingId;
      }

      id = R.id.new_house_time;
      TextView newHouseTime = ViewBindings.findChildViewById(rootView, id);
      if (newHouseTime == null) {
        break missingId;
      }

      id = R.id.peace_real_text;
      TextView peaceRealText = ViewBindings.findChildViewById(rootView, id);
      if (peaceRealText == null) {
        break missingId;
      }

      id = R.id.refresh_second_list;
      SwipeRefreshLayout refreshSecondList = ViewBindings.findChildViewById(rootView, id);
      if (refreshSecondList == null) {
        break missingId;
      }

      id = R.id.rv_second_list;
      RecyclerView rvSecondList = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondList == null) {
        break missingId;
      }

      id = R.id.search_title_view;
      CommonSearchTitleView searchTitleView = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleView == null) {
        break missingId;
      }

      id = R.id.second_house_appbarlayout;
      AppBarLayout secondHouseAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (secondHouseAppbarlayout == null) {
        break missingId;
      }

      id = R.id.second_house_list_advert;
      SecondHouseListAdvert secondHouseListAdvert = ViewBindings.findChildViewById(rootView, id);
      if (secondHouseListAdvert == null) {
        break missingId;
      }

      id = R.id.second_list_coordinator_layout;
      CoordinatorLayout secondListCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondListCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.second_list_scroll;
      NestedScrollView secondListScroll = ViewBindings.findChildViewById(rootView, id);
      if (secondListScroll == null) {
        break missingId;
      }

      id = R.id.shortcut_menu_layout;
      LinearLayout shortcutMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortcutMenuLayout == null) {
        break missingId;
      }

      id = R.id.video_house_text;
      TextView videoHouseText = ViewBindings.findChildViewById(rootView, id);
      if (videoHouseText == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of the wrong class is reported only after
      // all seventeen ids have been found.
      return new ActivitySecondHouseBinding((RelativeLayout) rootView, adBanner, deluxeRoomText,
          llSecondFilter, loginPromptBar, metroRoomText, newHouseText, newHouseTime, peaceRealText,
          refreshSecondList, rvSecondList, searchTitleView, secondHouseAppbarlayout,
          secondHouseListAdvert, secondListCoordinatorLayout, secondListScroll, shortcutMenuLayout,
          videoHouseText);
    }
    // getResourceName gives the full resource name, so a missing deluxe_room_text yields a message
    // ending in :id/deluxe_room_text. It throws Resources.NotFoundException if the id has no name
    // in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is constructed on this path, so a caller that catches the exception gets no
    // partial set of views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
