/*
 * Wraps the views of the common_list layout in one object with a typed, non-null field per view,
 * so callers can reach the refresh layout, the two RecyclerViews, the tab and filter rows and the
 * empty-state views without their own id lookups. Control enters through inflate, which builds a
 * new view tree, or through bind, when a tree already exists. Both paths end in bind, which looks
 * up every id in a fixed order and passes the results to the private constructor. The object holds
 * only these view references and stays tied to the one tree it was built from.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances can be created only through bind, because the constructor is private, so every field
 * always points at a view that bind found under the same root.
 */
public final class CommonListBinding implements ViewBinding {
  /**
   * The top-level view of the tree, cast to LinearLayout in bind and returned by getRoot; it is
   * not one of the views looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonListFilterLl;

  @NonNull
  public final LinearLayout commonListHelpFindHouse;

  @NonNull
  public final ImageView commonListHelpFindNewHouse;

  /**
   * One of two RecyclerViews in this binding, the other being rvRecommendedCommonList; the binding
   * sets no adapter or layout manager on either, so the caller must supply both before items can
   * show.
   */
  @NonNull
  public final RecyclerView commonListRecyclerview;

  /**
   * This type comes from the commonutil view package rather than from the platform, so its refresh
   * behavior is defined there and not by this binding.
   */
  @NonNull
  public final BaseSwipeRefreshLayout commonListRefreshLayout;

  @NonNull
  public final LinearLayout commonListTypeLayout;

  @NonNull
  public final LinearLayout commonMainBottomSubmenuLl;

  @NonNull
  public final TextView defaultHint;

  @NonNull
  public final TextView deluxeRoomText;

  @NonNull
  public final LinearLayout lineNewHouse;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Declared as plain View, so the binding does not fix its concrete class and any view with this
   * id is accepted; cast it before using more than View methods.
   */
  @NonNull
  public final View llNone;

  @NonNull
  public final LinearLayout llNotNew;

  @NonNull
  public final TextView metroRoomText;

  @NonNull
  public final TextView newHouseHelpFindHouse;

  @NonNull
  public final TextView newHouseNoMsgText;

  @NonNull
  public final TextView newHouseText;

  @NonNull
  public final TextView newHouseTime;

  @NonNull
  public final LinearLayout noMsgLayout;

  @NonNull
  public final TextView noMsgText;

  @NonNull
  public final TextView peaceRealText;

  @NonNull
  public final RelativeLayout radioOneLayout;

  @NonNull
  public final TextView radioOneText;

  /**
   * Like llNone, the radioOneView, radioTwoView and radioThreeView fields are plain Views, and
   * bind looks each one up from rootView separately from the RelativeLayout and TextView that
   * share its prefix.
   */
  @NonNull
  public final View radioOneView;

  @NonNull
  public final RelativeLayout radioThreeLayout;

  @NonNull
  public final TextView radioThreeText;

  @NonNull
  public final View radioThreeView;

  @NonNull
  public final RelativeLayout radioTwoLayout;

  @NonNull
  public final TextView radioTwoText;

  @NonNull
  public final View radioTwoView;

  @NonNull
  public final RecyclerView rvRecommendedCommonList;

  @NonNull
  public final LinearLayout shortcutMenuLayout;

  @NonNull
  public final TextView tvTjHouseList;

  @NonNull
  public final TextView videoHouseText;

  @NonNull
  public final LinearLayout zeroLayout;

  /**
   * Only stores the references and performs no checks, so the non-null guarantee on every field
   * rests on bind, which leaves its block before construction when any lookup fails.
   */
  private CommonListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonListFilterLl, @NonNull LinearLayout commonListHelpFindHouse,
      @NonNull ImageView commonListHelpFindNewHouse, @NonNull RecyclerView commonListRecyclerview,
      @NonNull BaseSwipeRefreshLayout commonListRefreshLayout,
      @NonNull LinearLayout commonListTypeLayout, @NonNull LinearLayout commonMainBottomSubmenuLl,
      @NonNull TextView defaultHint, @NonNull TextView deluxeRoomText,
      @NonNull LinearLayout lineNewHouse, @NonNull LinearLayout llBg, @NonNull View llNone,
      @NonNull LinearLayout llNotNew, @NonNull TextView metroRoomText,
      @NonNull TextView newHouseHelpFindHouse, @NonNull TextView newHouseNoMsgText,
      @NonNull TextView newHouseText, @NonNull TextView newHouseTime,
      @NonNull LinearLayout noMsgLayout, @NonNull TextView noMsgText,
      @NonNull TextView peaceRealText, @NonNull RelativeLayout radioOneLayout,
      @NonNull TextView radioOneText, @NonNull View radioOneView,
      @NonNull RelativeLayout radioThreeLayout, @NonNull TextView radioThreeText,
      @NonNull View radioThreeView, @NonNull RelativeLayout radioTwoLayout,
      @NonNull TextView radioTwoText, @NonNull View radioTwoView,
      @NonNull RecyclerView rvRecommendedCommonList, @NonNull LinearLayout shortcutMenuLayout,
      @NonNull TextView tvTjHouseList, @NonNull TextView videoHouseText,
      @NonNull LinearLayout zeroLayout) {
    this.rootView = rootView;
    this.commonListFilterLl = commonListFilterLl;
    this.commonListHelpFindHouse = commonListHelpFindHouse;
    this.commonListHelpFindNewHouse = commonListHelpFindNewHouse;
    this.commonListRecyclerview = commonListRecyclerview;
    this.commonListRefreshLayout = commonListRefreshLayout;
    this.commonListTypeLayout = commonListTypeLayout;
    this.commonMainBottomSubmenuLl = commonMainBottomSubmenuLl;
    this.defaultHint = defaultHint;
    this.deluxeRoomText = deluxeRoomText;
    this.lineNewHouse = lineNewHouse;
    this.llBg = llBg;
    this.llNone = llNone;
    this.llNotNew = llNotNew;
    this.metroRoomText = metroRoomText;
    this.newHouseHelpFindHouse = newHouseHelpFindHouse;
    this.newHouseNoMsgText = newHouseNoMsgText;
    this.newHouseText = newHouseText;
    this.newHouseTime = newHouseTime;
    this.noMsgLayout = noMsgLayout;
    this.noMsgText = noMsgText;
    this.peaceRealText = peaceRealText;
    this.radioOneLayout = radioOneLayout;
    this.radioOneText = radioOneText;
    this.radioOneView = radioOneView;
    this.radioThreeLayout = radioThreeLayout;
    this.radioThreeText = radioThreeText;
    this.radioThreeView = radioThreeView;
    this.radioTwoLayout = radioTwoLayout;
    this.radioTwoText = radioTwoText;
    this.radioTwoView = radioTwoView;
    this.rvRecommendedCommonList = rvRecommendedCommonList;
    this.shortcutMenuLayout = shortcutMenuLayout;
    this.tvTjHouseList = tvTjHouseList;
    this.videoHouseText = videoHouseText;
    this.zeroLayout = zeroLayout;
  }

  /**
   * Returns the view that inflate created or that was passed to bind; every other field lies
   * inside it, so this is the view to place in a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the inflater applies no parent-based layout parameters
   * to the root and attaches nothing.
   */
  @NonNull
  public static CommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater generate layout parameters for the
    // root from parent without adding the root to it; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.common_list, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException, so
    // attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so its lookups search the same tree whether or not it was
    // added to parent.
    return bind(root);
  }

  /**
   * Fails fast: the first id in lookup order whose view cannot be found under rootView stops the
   * search, and nothing is constructed.
   */
  @NonNull
  public static CommonListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return at its end, so control reaches the error
    // code below only when a lookup failed, and id still holds the failing resource id at that
    // point.
    missingId: {
      id = R.id.common_list_filter_ll;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // this id; its generic return type lets the result be assigned without a cast, so a view of
      // the wrong class throws ClassCastException here rather than giving null.
      LinearLayout commonListFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (commonListFilterLl == null) {
        break missingId;
      }

      // Example: if common_list_filter_ll is found but common_list_help_find_house is not, id is
      // left at R.id.common_list_help_find_house, and the exception names that id even when later
      // views are also missing.
      id = R.id.common_list_help_find_house;
      LinearLayout commonListHelpFindHouse = ViewBindings.findChildViewById(rootView, id);
      if (commonListHelpFindHouse == null) {
        break missingId;
      }

      id = R.id.common_list_help_find_new_house;
      ImageView commonListHelpFindNewHouse = ViewBindings.findChildViewById(rootView, id);
      if (commonListHelpFindNewHouse == null) {
        break missingId;
      }

      id = R.id.common_list_recyclerview;
      RecyclerView commonListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commonListRecyclerview == null) {
        break missingId;
      }

      id = R.id.common_list_refreshLayout;
      BaseSwipeRefreshLayout commonListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.common_list_type_layout;
      LinearLayout commonListTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonListTypeLayout == null) {
        break missingId;
      }

      id = R.id.common_main_bottom_submenu_ll;
      LinearLayout commonMainBottomSubmenuLl = ViewBindings.findChildViewById(rootView, id);
      if (commonMainBottomSubmenuLl == null) {
        break missingId;
      }

      id = R.id.default_hint;
      TextView defaultHint = ViewBindings.findChildViewById(rootView, id);
      if (defaultHint == null) {
        break missingId;
      }

      id = R.id.deluxe_room_text;
      TextView deluxeRoomText = ViewBindings.findChildViewById(rootView, id);
      if (deluxeRoomText == null) {
        break missingId;
      }

      id = R.id.line_new_house;
      LinearLayout lineNewHouse = ViewBindings.findChildViewById(rootView, id);
      if (lineNewHouse == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_none;
      // Because the lookup is typed as View, any view class carrying this id passes the check.
      View llNone = ViewBindings.findChildViewById(rootView, id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.ll_not_new;
      LinearLayout llNotNew = ViewBindings.findChildViewById(rootView, id);
      if (llNotNew == null) {
        break missingId;
      }

      id = R.id.metro_room_text;
      TextView metroRoomText = ViewBindings.findChildViewById(rootView, id);
      if (metroRoomText == null) {
        break missingId;
      }

      id = R.id.new_house_help_find_house;
      TextView newHouseHelpFindHouse = ViewBindings.findChildViewById(rootView, id);
      if (newHouseHelpFindHouse == null) {
        break missingId;
      }

      id = R.id.new_house_no_msg_text;
      TextView newHouseNoMsgText = ViewBindings.findChildViewById(rootView, id);
      if (newHouseNoMsgText == null) {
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

      id = R.id.no_msg_layout;
      LinearLayout noMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMsgLayout == null) {
        break missingId;
      }

      id = R.id.no_msg_text;
      TextView noMsgText = ViewBindings.findChildViewById(rootView, id);
      if (noMsgText == null) {
        break missingId;
      }

      id = R.id.peace_real_text;
      TextView peaceRealText = ViewBindings.findChildViewById(rootView, id);
      if (peaceRealText == null) {
        break missingId;
      }

      // The radio lookups run in the order one, three, two rather than by number, and that order
      // decides which id is reported first when several are missing.
      id = R.id.radio_one_layout;
      RelativeLayout radioOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioOneLayout == null) {
        break missingId;
      }

      id = R.id.radio_one_text;
      TextView radioOneText = ViewBindings.findChildViewById(rootView, id);
      if (radioOneText == null) {
        break missingId;
      }

      id = R.id.radio_one_view;
      View radioOneView = ViewBindings.findChildViewById(rootView, id);
      if (radioOneView == null) {
        break missingId;
      }

      id = R.id.radio_three_layout;
      RelativeLayout radioThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioThreeLayout == null) {
        break missingId;
      }

      id = R.id.radio_three_text;
      TextView radioThreeText = ViewBindings.findChildViewById(rootView, id);
      if (radioThreeText == null) {
        break missingId;
      }

      id = R.id.radio_three_view;
      View radioThreeView = ViewBindings.findChildViewById(rootView, id);
      if (radioThreeView == null) {
        break missingId;
      }

      id = R.id.radio_two_layout;
      RelativeLayout radioTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioTwoLayout == null) {
        break missingId;
      }

      id = R.id.radio_two_text;
      TextView radioTwoText = ViewBindings.findChildViewById(rootView, id);
      if (radioTwoText == null) {
        break missingId;
      }

      id = R.id.radio_two_view;
      View radioTwoView = ViewBindings.findChildViewById(rootView, id);
      if (radioTwoView == null) {
        break missingId;
      }

      id = R.id.rv_recommended_common_list;
      RecyclerView rvRecommendedCommonList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedCommonList == null) {
        break missingId;
      }

      id = R.id.shortcut_menu_layout;
      LinearLayout shortcutMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortcutMenuLayout == null) {
        break missingId;
      }

      id = R.id.tv_tj_house_list;
      TextView tvTjHouseList = ViewBindings.findChildViewById(rootView, id);
      if (tvTjHouseList == null) {
        break missingId;
      }

      id = R.id.video_house_text;
      TextView videoHouseText = ViewBindings.findChildViewById(rootView, id);
      if (videoHouseText == null) {
        break missingId;
      }

      // This is the last of the 35 lookups, so getting past it means every required view was
      // found.
      id = R.id.zero_layout;
      LinearLayout zeroLayout = ViewBindings.findChildViewById(rootView, id);
      if (zeroLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout; any other root class
      // throws ClassCastException here, even after all the lookups have succeeded.
      return new CommonListBinding((LinearLayout) rootView, commonListFilterLl,
          commonListHelpFindHouse, commonListHelpFindNewHouse, commonListRecyclerview,
          commonListRefreshLayout, commonListTypeLayout, commonMainBottomSubmenuLl, defaultHint,
          deluxeRoomText, lineNewHouse, llBg, llNone, llNotNew, metroRoomText,
          newHouseHelpFindHouse, newHouseNoMsgText, newHouseText, newHouseTime, noMsgLayout,
          noMsgText, peaceRealText, radioOneLayout, radioOneText, radioOneView, radioThreeLayout,
          radioThreeText, radioThreeView, radioTwoLayout, radioTwoText, radioTwoView,
          rvRecommendedCommonList, shortcutMenuLayout, tvTjHouseList, videoHouseText, zeroLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding throws rather than returning null, so callers of bind and inflate never receive
    // a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
