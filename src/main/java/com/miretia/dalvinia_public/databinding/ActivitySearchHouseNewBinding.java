/*
 * Gives typed access to the views of the activity_search_house_new layout, following the same
 * inflate-then-bind path as the other search bindings. bind resolves twelve required descendants
 * in a fixed order and passes them, with the LinearLayout root, to the private constructor. This
 * layout has no recent-search RecyclerView; it exposes llHomeSearchHistory and
 * searchHomeHistoryLayout instead. actEmptySearchHistory is an ImageView here, so code written
 * against ActivitySearchHouseBinding, where that field is a TextView, cannot switch bindings
 * unchanged.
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
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivitySearchHouseNewBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. The cast in bind requires the layout's top
   * element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actCancel;

  /**
   * Typed as ImageView, so the layout must declare act_empty_search_history as an ImageView or a
   * subclass; a different widget type under that id breaks the assignment in bind at runtime.
   */
  @NonNull
  public final ImageView actEmptySearchHistory;

  @NonNull
  public final ImageView actHomeSuchImg;

  @NonNull
  public final EditText actInputHouseName;

  @NonNull
  public final LinearLayout llHomeSearchHistory;

  @NonNull
  public final TextView priceSearchNoMsgText;

  @NonNull
  public final BaseSwipeRefreshLayout refreshSearchHouse;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvSearchHouse;

  @NonNull
  public final RelativeLayout searchHomeHistoryLayout;

  @NonNull
  public final RelativeLayout searchHouseBarLayout;

  @NonNull
  public final ImageView searchHouseCleanAll;

  /**
   * Private so that bind, which rejects any null lookup first, is the only way to build an
   * instance.
   */
  private ActivitySearchHouseNewBinding(@NonNull LinearLayout rootView, @NonNull TextView actCancel,
      @NonNull ImageView actEmptySearchHistory, @NonNull ImageView actHomeSuchImg,
      @NonNull EditText actInputHouseName, @NonNull LinearLayout llHomeSearchHistory,
      @NonNull TextView priceSearchNoMsgText, @NonNull BaseSwipeRefreshLayout refreshSearchHouse,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvSearchHouse,
      @NonNull RelativeLayout searchHomeHistoryLayout, @NonNull RelativeLayout searchHouseBarLayout,
      @NonNull ImageView searchHouseCleanAll) {
    this.rootView = rootView;
    this.actCancel = actCancel;
    this.actEmptySearchHistory = actEmptySearchHistory;
    this.actHomeSuchImg = actHomeSuchImg;
    this.actInputHouseName = actInputHouseName;
    this.llHomeSearchHistory = llHomeSearchHistory;
    this.priceSearchNoMsgText = priceSearchNoMsgText;
    this.refreshSearchHouse = refreshSearchHouse;
    this.rlSearch = rlSearch;
    this.rvSearchHouse = rvSearchHouse;
    this.searchHomeHistoryLayout = searchHomeHistoryLayout;
    this.searchHouseBarLayout = searchHouseBarLayout;
    this.searchHouseCleanAll = searchHouseCleanAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and its XML layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ActivitySearchHouseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHouseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is supplied, so the returned view is this layout's
    // root, which bind expects, rather than the parent. The parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_search_house_new, parent, false);
    // Requires a non-null parent; a null parent with attachToParent true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHouseNewBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error path after the block can name it.
    int id;
    // Breaking out of this block skips the return and reaches the throw below. Only a complete set
    // of twelve views ever leaves through the return.
    missingId: {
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

      // ll_home_search_history and search_home_history_layout replace the recent-search views of
      // the older layout, so both must be present in activity_search_house_new.
      id = R.id.ll_home_search_history;
      LinearLayout llHomeSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearchHistory == null) {
        break missingId;
      }

      id = R.id.price_search_no_msg_text;
      TextView priceSearchNoMsgText = ViewBindings.findChildViewById(rootView, id);
      if (priceSearchNoMsgText == null) {
        break missingId;
      }

      id = R.id.refresh_search_house;
      BaseSwipeRefreshLayout refreshSearchHouse = ViewBindings.findChildViewById(rootView, id);
      if (refreshSearchHouse == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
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

      id = R.id.search_house_bar_layout;
      RelativeLayout searchHouseBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHouseBarLayout == null) {
        break missingId;
      }

      id = R.id.search_house_clean_all;
      ImageView searchHouseCleanAll = ViewBindings.findChildViewById(rootView, id);
      if (searchHouseCleanAll == null) {
        break missingId;
      }

      // The LinearLayout cast is not checked in advance; a root of another type throws
      // ClassCastException after all lookups succeed.
      return new ActivitySearchHouseNewBinding((LinearLayout) rootView, actCancel,
          actEmptySearchHistory, actHomeSuchImg, actInputHouseName, llHomeSearchHistory,
          priceSearchNoMsgText, refreshSearchHouse, rlSearch, rvSearchHouse, searchHomeHistoryLayout,
          searchHouseBarLayout, searchHouseCleanAll);
    }
    // Resolves the failing id to a readable name such as "<package>:id/rv_search_house" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
