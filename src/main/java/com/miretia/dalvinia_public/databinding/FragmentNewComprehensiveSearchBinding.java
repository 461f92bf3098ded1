/*
 * Binds the views of the fragment_new_comprehensive_search layout to typed final fields: a search
 * bar, history and popular sections, two lists and several containers. Either inflate overload
 * inflates the layout and hands its root to bind, or a caller passes an already-inflated root to
 * bind directly. bind finds eighteen children by id in a fixed order and exposes the root itself
 * as a nineteenth field. An instance exists only when every lookup succeeds; the first id that
 * cannot be found is reported in a NullPointerException. After construction the binding only holds
 * references and changes no state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentNewComprehensiveSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as newHouseRoot, because bind passes the cast root
   * view for both.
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
   * Not looked up by id. bind assigns the root view itself here, so this field and getRoot always
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout newHouseRoot;

  @NonNull
  public final RecyclerView rvComprehensivePopular;

  @NonNull
  public final RecyclerView rvSearchHouse;

  @NonNull
  public final RelativeLayout searchHomeHistoryLayout;

  @NonNull
  public final ImageView searchHouseCleanAll;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   * The argument order must match the field order used in the call at the end of bind.
   */
  private FragmentNewComprehensiveSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actCancel, @NonNull ImageView actEmptySearchHistory,
      @NonNull ImageView actHomeSuchImg, @NonNull EditText actInputHouseName,
      @NonNull RelativeLayout homeSearchBarLayout, @NonNull LinearLayout hotLayout,
      @NonNull LinearLayout hotSecondLayout, @NonNull LinearLayout llHomeHot,
      @NonNull LinearLayout llHomeSearchHistory, @NonNull LinearLayout llNewSearch,
      @NonNull LinearLayout llNewSearchTj, @NonNull LinearLayout llSearchSecond,
      @NonNull LinearLayout llSearchSecondTj, @NonNull LinearLayout newHouseRoot,
      @NonNull RecyclerView rvComprehensivePopular, @NonNull RecyclerView rvSearchHouse,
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
    this.llHomeHot = llHomeHot;
    this.llHomeSearchHistory = llHomeSearchHistory;
    this.llNewSearch = llNewSearch;
    this.llNewSearchTj = llNewSearchTj;
    this.llSearchSecond = llSearchSecond;
    this.llSearchSecondTj = llSearchSecondTj;
    this.newHouseRoot = newHouseRoot;
    this.rvComprehensivePopular = rvComprehensivePopular;
    this.rvSearchHouse = rvSearchHouse;
    this.searchHomeHistoryLayout = searchHomeHistoryLayout;
    this.searchHouseCleanAll = searchHouseCleanAll;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewComprehensiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller receives a detached root and must add it to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewComprehensiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that bind receives the layout's own root. Passing parent
    // still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_new_comprehensive_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewComprehensiveSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the code after this block, where id still holds the id that
    // returned null. Because the checks run in the order written, only the earliest absent view is
    // reported, even if several are missing.
    missingId: {
      id = R.id.act_cancel;
      // The search covers the descendants of rootView. A matching view of another class fails with
      // ClassCastException at the assignment instead of returning null.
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

      // The root needs no lookup or null check. This cast throws ClassCastException if the
      // layout's root is not a LinearLayout, before the remaining lookups run.
      LinearLayout newHouseRoot = (LinearLayout) rootView;

      // The two RecyclerView lookups come after the root cast, so a wrong root type is reported
      // before any missing list.
      id = R.id.rv_comprehensive_popular;
      RecyclerView rvComprehensivePopular = ViewBindings.findChildViewById(rootView, id);
      if (rvComprehensivePopular == null) {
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

      // Reached only when all eighteen lookups return non-null. The root is cast again here and
      // passed as both rootView and newHouseRoot.
      return new FragmentNewComprehensiveSearchBinding((LinearLayout) rootView, actCancel,
          actEmptySearchHistory, actHomeSuchImg, actInputHouseName, homeSearchBarLayout, hotLayout,
          hotSecondLayout, llHomeHot, llHomeSearchHistory, llNewSearch, llNewSearchTj,
          llSearchSecond, llSearchSecondTj, newHouseRoot, rvComprehensivePopular, rvSearchHouse,
          searchHomeHistoryLayout, searchHouseCleanAll, searchLayout);
    }
    // Converts the failing id to its full resource name. For example, if hot_layout and
    // search_layout are both absent, the hot_layout check breaks first, so the message names
    // hot_layout alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
