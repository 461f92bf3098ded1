/*
 * Holds typed references to the views of the fragment_comprehensive_search layout, so callers can
 * reach them without looking up ids again. A binding comes either from inflate, which builds the
 * view tree and passes its root to bind, or from calling bind directly on a root that is already
 * inflated. bind resolves every child id in a fixed order and either returns a fully filled
 * instance or throws at the first id it cannot find, so no field of a returned binding is ever
 * null. The root LinearLayout is exposed both through getRoot and through the newHouseRoot field.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;

public final class FragmentComprehensiveSearchBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot returns it, and newHouseRoot points to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actCancel;

  @NonNull
  public final ImageView actEmptySearchHistory;

  @NonNull
  public final ImageView actHomeSuchImg;

  @NonNull
  public final EditText actInputHouseName;

  @NonNull
  public final RelativeLayout homeSearchBarLayout;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final LinearLayout hotSecondLayout;

  @NonNull
  public final NestedScrollView houseSearchHomeScroll;

  @NonNull
  public final LinearLayout llHomeHot;

  @NonNull
  public final LinearLayout llHomeSearchHistory;

  @NonNull
  public final LinearLayout llNewSearch;

  @NonNull
  public final LinearLayout llNewSearchTj;

  @NonNull
  public final LinearLayout llSearchSecond;

  @NonNull
  public final LinearLayout llSearchSecondTj;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this is always the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout newHouseRoot;

  @NonNull
  public final AppBarLayout newListAppBar;

  @NonNull
  public final CoordinatorLayout newListCoordinatorLayout;

  @NonNull
  public final RecyclerView rvSearchHouse;

  @NonNull
  public final RelativeLayout searchHomeHistoryLayout;

  @NonNull
  public final ImageView searchHouseCleanAll;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Private, so instances come only from bind, which has already checked each child argument for
   * null before calling this.
   */
  private FragmentComprehensiveSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actCancel, @NonNull ImageView actEmptySearchHistory,
      @NonNull ImageView actHomeSuchImg, @NonNull EditText actInputHouseName,
      @NonNull RelativeLayout homeSearchBarLayout, @NonNull LinearLayout hotLayout,
      @NonNull LinearLayout hotSecondLayout, @NonNull NestedScrollView houseSearchHomeScroll,
      @NonNull LinearLayout llHomeHot, @NonNull LinearLayout llHomeSearchHistory,
      @NonNull LinearLayout llNewSearch, @NonNull LinearLayout llNewSearchTj,
      @NonNull LinearLayout llSearchSecond, @NonNull LinearLayout llSearchSecondTj,
      @NonNull LinearLayout newHouseRoot, @NonNull AppBarLayout newListAppBar,
      @NonNull CoordinatorLayout newListCoordinatorLayout, @NonNull RecyclerView rvSearchHouse,
      @NonNull RelativeLayout searchHomeHistoryLayout, @NonNull ImageView searchHouseCleanAll,
      @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.actCancel = actCancel;
    this.actEmptySearchHistory = actEmptySearchHistory;
    this.actHomeSuchImg = actHomeSuchImg;
    this.actInputHouseName = actInputHouseName;
    this.homeSearchBarLayout = homeSearchBarLayout;
    this.hotLayout = hotLayout;
    this.hotSecondLayout = hotSecondLayout;
    this.houseSearchHomeScroll = houseSearchHomeScroll;
    this.llHomeHot = llHomeHot;
    this.llHomeSearchHistory = llHomeSearchHistory;
    this.llNewSearch = llNewSearch;
    this.llNewSearchTj = llNewSearchTj;
    this.llSearchSecond = llSearchSecond;
    this.llSearchSecondTj = llSearchSecondTj;
    this.newHouseRoot = newHouseRoot;
    this.newListAppBar = newListAppBar;
    this.newListCoordinatorLayout = newListCoordinatorLayout;
    this.rvSearchHouse = rvSearchHouse;
    this.searchHomeHistoryLayout = searchHomeHistoryLayout;
    this.searchHouseCleanAll = searchHouseCleanAll;
    this.searchLayout = searchLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
   * concrete type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentComprehensiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprehensiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attachToRoot lets the inflater build the root's
    // layout parameters from parent, and leaves attaching to the branch below.
    View root = inflater.inflate(R.layout.fragment_comprehensive_search, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a binding from inflate and one from bind on the same layout
    // are filled the same way.
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView and returns null when no view has that id. If
   * a view has the id but a different class, the assignment fails with ClassCastException instead
   * of reaching the null check. rootView itself must be a LinearLayout, or the casts below fail.
   */
  @NonNull
  public static FragmentComprehensiveSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the failing id. For
      // example, if act_cancel is found but act_empty_search_history is not, id equals
      // R.id.act_empty_search_history and the error message names that resource.
      id = R.id.act_cancel;
      TextView actCancel = ViewBindings.findChildViewById(rootView, id);
      if (actCancel == null) {
        break missingId;
      }

      id = R.id.act_empty_search_history;
      ImageView actEmptySearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (actEmptySearchHistory == null) {
        break missingId;
      }

      id = R.id.act_home_such_img;
      ImageView actHomeSuchImg = ViewBindings.findChildViewById(rootView, id);
      if (actHomeSuchImg == null) {
        break missingId;
      }

      id = R.id.act_input_house_name;
      EditText actInputHouseName = ViewBindings.findChildViewById(rootView, id);
      if (actInputHouseName == null) {
        break missingId;
      }

      id = R.id.home_search_bar_layout;
      RelativeLayout homeSearchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBarLayout == null) {
        break missingId;
      }

      id = R.id.hot_layout;
      LinearLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.hot_second_layout;
      LinearLayout hotSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotSecondLayout == null) {
        break missingId;
      }

      id = R.id.house_search_home_scroll;
      NestedScrollView houseSearchHomeScroll = ViewBindings.findChildViewById(rootView, id);
      if (houseSearchHomeScroll == null) {
        break missingId;
      }

      id = R.id.ll_home_hot;
      LinearLayout llHomeHot = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHot == null) {
        break missingId;
      }

      id = R.id.ll_home_search_history;
      LinearLayout llHomeSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearchHistory == null) {
        break missingId;
      }

      id = R.id.ll_new_search;
      LinearLayout llNewSearch = ViewBindings.findChildViewById(rootView, id);
      if (llNewSearch == null) {
        break missingId;
      }

      id = R.id.ll_new_search_tj;
      LinearLayout llNewSearchTj = ViewBindings.findChildViewById(rootView, id);
      if (llNewSearchTj == null) {
        break missingId;
      }

      id = R.id.ll_search_second;
      LinearLayout llSearchSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSecond == null) {
        break missingId;
      }

      id = R.id.ll_search_second_tj;
      LinearLayout llSearchSecondTj = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSecondTj == null) {
        break missingId;
      }

      // There is no lookup and no null check here, so this step can never cause a break; the cast
      // still requires a LinearLayout root.
      LinearLayout newHouseRoot = (LinearLayout) rootView;

      id = R.id.new_list_app_bar;
      AppBarLayout newListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (newListAppBar == null) {
        break missingId;
      }

      id = R.id.new_list_coordinator_layout;
      CoordinatorLayout newListCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (newListCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.rv_search_house;
      RecyclerView rvSearchHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHouse == null) {
        break missingId;
      }

      id = R.id.search_home_history_layout;
      RelativeLayout searchHomeHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeHistoryLayout == null) {
        break missingId;
      }

      id = R.id.search_house_clean_all;
      ImageView searchHouseCleanAll = ViewBindings.findChildViewById(rootView, id);
      if (searchHouseCleanAll == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the root fills both the rootView
      // slot and the newHouseRoot slot.
      return new FragmentComprehensiveSearchBinding((LinearLayout) rootView, actCancel,
          actEmptySearchHistory, actHomeSuchImg, actInputHouseName, homeSearchBarLayout, hotLayout,
          hotSecondLayout, houseSearchHomeScroll, llHomeHot, llHomeSearchHistory, llNewSearch,
          llNewSearchTj, llSearchSecond, llSearchSecondTj, newHouseRoot, newListAppBar,
          newListCoordinatorLayout, rvSearchHouse, searchHomeHistoryLayout, searchHouseCleanAll,
          searchLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message says which layout entry is missing instead of giving
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so a layout that lacks one of these ids fails when bind
    // runs, before any field could be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
