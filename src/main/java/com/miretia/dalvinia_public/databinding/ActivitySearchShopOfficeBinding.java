/*
 * Binds the views of the activity_search_shop_office layout to typed, final fields, so callers
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * looks up each id under the root in a fixed order. If every lookup succeeds, bind casts the root
 * to RelativeLayout and passes every found view to the private constructor, which stores them. If
 * any lookup fails, no binding is built, and a NullPointerException names the first id that was
 * absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.agent.tool.MyGridViewForScrollView;

/**
 * Instances are immutable holders. All fields are final and set once by the constructor, and only
 * bind creates an instance, so a binding either holds every view or does not exist. Holding a
 * binding keeps the whole inflated view tree reachable for as long as the reference lives.
 */
public final class ActivitySearchShopOfficeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as RelativeLayout because bind casts the
   * root to that class before constructing, so a root of any other class fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null once bind returns, because bind throws before reaching the
   * constructor when any lookup yields null. Callers need no null checks on these fields.
   */
  @NonNull
  public final EditText actInputNewHouseSearch;

  /**
   * The field type decides the cast applied when bind assigns the lookup result. The view with id
   * base_refresh must be this class or a subclass, or bind throws ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public final BaseSwipeRefreshLayout baseRefresh;

  @NonNull
  public final TextView clear;

  @NonNull
  public final LinearLayout commonListFilterLl;

  @NonNull
  public final LinearLayout commonListHelpFindHouseAfter;

  @NonNull
  public final TextView confirm;

  /**
   * The five gvMore fields share one grid type. Each must match the class used for its id in the
   * layout, under the same cast rule as the other typed fields.
   */
  @NonNull
  public final MyGridViewForScrollView gvMoreFive;

  @NonNull
  public final MyGridViewForScrollView gvMoreFour;

  @NonNull
  public final MyGridViewForScrollView gvMoreOne;

  @NonNull
  public final MyGridViewForScrollView gvMoreThree;

  @NonNull
  public final MyGridViewForScrollView gvMoreTwo;

  @NonNull
  public final ImageView imgSearchNewHouse;

  @NonNull
  public final ImageView ivNewBack;

  @NonNull
  public final RelativeLayout llScreen;

  /**
   * Unlike llTypeOne, llTypeTwo and llTypeThree, which are LinearLayout, this one is a
   * RelativeLayout. Changing the tag for ll_type_four in the layout means changing this type, the
   * constructor parameter and the local in bind together.
   */
  @NonNull
  public final RelativeLayout llTypeFour;

  @NonNull
  public final LinearLayout llTypeOne;

  @NonNull
  public final LinearLayout llTypeThree;

  @NonNull
  public final LinearLayout llTypeTwo;

  @NonNull
  public final LinearLayout noOrderRoot;

  @NonNull
  public final TextView nothingText;

  @NonNull
  public final RelativeLayout publishPop;

  @NonNull
  public final ListView regionQuear;

  @NonNull
  public final ImageView releasePlus;

  @NonNull
  public final RecyclerView rvRecommendedCommonList;

  @NonNull
  public final ImageView screenFirstIv;

  @NonNull
  public final LinearLayout screenFirstLl;

  @NonNull
  public final TextView screenFirstTv;

  @NonNull
  public final ImageView screenFourIv;

  @NonNull
  public final LinearLayout screenFourLl;

  @NonNull
  public final TextView screenFourTv;

  @NonNull
  public final LinearLayout screenHeadAll;

  @NonNull
  public final ImageView screenSecondIv;

  @NonNull
  public final LinearLayout screenSecondLl;

  @NonNull
  public final TextView screenSecondTv;

  @NonNull
  public final ImageView screenThreeIv;

  @NonNull
  public final LinearLayout screenThreeLl;

  @NonNull
  public final TextView screenThreeTv;

  /**
   * Declared as plain View, so a view of any class under screen_view passes the lookup. Only
   * absence of the id can make bind fail here.
   */
  @NonNull
  public final View screenView;

  @NonNull
  public final ImageView searchHouseCleanAll;

  @NonNull
  public final ImageView tabOfficeView;

  @NonNull
  public final TextView tabSelectOffice;

  @NonNull
  public final TextView tabSelectShop;

  @NonNull
  public final ImageView tabShopView;

  @NonNull
  public final TextView titleMoreFive;

  @NonNull
  public final TextView titleMoreFour;

  @NonNull
  public final TextView titleMoreOne;

  @NonNull
  public final TextView titleMoreThree;

  @NonNull
  public final TextView titleMoreTwo;

  @NonNull
  public final TextView tvMineInputInvite;

  @NonNull
  public final TextView tvPublishingOffice;

  @NonNull
  public final TextView tvPublishingShop;

  @NonNull
  public final ListView typeQuear;

  /**
   * Typed as the framework GridView, so the layout may use GridView or any subclass for type_three
   * and the cast in bind still succeeds.
   */
  @NonNull
  public final GridView typeThree;

  /**
   * Takes the root plus one argument per field, in the same alphabetical order as the fields. Many
   * neighbouring parameters share a type, so swapping two TextView arguments in the call inside
   * bind would compile and silently bind the wrong views.
   */
  private ActivitySearchShopOfficeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText actInputNewHouseSearch, @NonNull BaseSwipeRefreshLayout baseRefresh,
      @NonNull TextView clear, @NonNull LinearLayout commonListFilterLl,
      @NonNull LinearLayout commonListHelpFindHouseAfter, @NonNull TextView confirm,
      @NonNull MyGridViewForScrollView gvMoreFive, @NonNull MyGridViewForScrollView gvMoreFour,
      @NonNull MyGridViewForScrollView gvMoreOne, @NonNull MyGridViewForScrollView gvMoreThree,
      @NonNull MyGridViewForScrollView gvMoreTwo, @NonNull ImageView imgSearchNewHouse,
      @NonNull ImageView ivNewBack, @NonNull RelativeLayout llScreen,
      @NonNull RelativeLayout llTypeFour, @NonNull LinearLayout llTypeOne,
      @NonNull LinearLayout llTypeThree, @NonNull LinearLayout llTypeTwo,
      @NonNull LinearLayout noOrderRoot, @NonNull TextView nothingText,
      @NonNull RelativeLayout publishPop, @NonNull ListView regionQuear,
      @NonNull ImageView releasePlus, @NonNull RecyclerView rvRecommendedCommonList,
      @NonNull ImageView screenFirstIv, @NonNull LinearLayout screenFirstLl,
      @NonNull TextView screenFirstTv, @NonNull ImageView screenFourIv,
      @NonNull LinearLayout screenFourLl, @NonNull TextView screenFourTv,
      @NonNull LinearLayout screenHeadAll, @NonNull ImageView screenSecondIv,
      @NonNull LinearLayout screenSecondLl, @NonNull TextView screenSecondTv,
      @NonNull ImageView screenThreeIv, @NonNull LinearLayout screenThreeLl,
      @NonNull TextView screenThreeTv, @NonNull View screenView,
      @NonNull ImageView searchHouseCleanAll, @NonNull ImageView tabOfficeView,
      @NonNull TextView tabSelectOffice, @NonNull TextView tabSelectShop,
      @NonNull ImageView tabShopView, @NonNull TextView titleMoreFive,
      @NonNull TextView titleMoreFour, @NonNull TextView titleMoreOne,
      @NonNull TextView titleMoreThree, @NonNull TextView titleMoreTwo,
      @NonNull TextView tvMineInputInvite, @NonNull TextView tvPublishingOffice,
      @NonNull TextView tvPublishingShop, @NonNull ListView typeQuear,
      @NonNull GridView typeThree) {
    this.rootView = rootView;
    this.actInputNewHouseSearch = actInputNewHouseSearch;
    this.baseRefresh = baseRefresh;
    this.clear = clear;
    this.commonListFilterLl = commonListFilterLl;
    this.commonListHelpFindHouseAfter = commonListHelpFindHouseAfter;
    this.confirm = confirm;
    this.gvMoreFive = gvMoreFive;
    this.gvMoreFour = gvMoreFour;
    this.gvMoreOne = gvMoreOne;
    this.gvMoreThree = gvMoreThree;
    this.gvMoreTwo = gvMoreTwo;
    this.imgSearchNewHouse = imgSearchNewHouse;
    this.ivNewBack = ivNewBack;
    this.llScreen = llScreen;
    this.llTypeFour = llTypeFour;
    this.llTypeOne = llTypeOne;
    this.llTypeThree = llTypeThree;
    this.llTypeTwo = llTypeTwo;
    this.noOrderRoot = noOrderRoot;
    this.nothingText = nothingText;
    this.publishPop = publishPop;
    this.regionQuear = regionQuear;
    this.releasePlus = releasePlus;
    this.rvRecommendedCommonList = rvRecommendedCommonList;
    this.screenFirstIv = screenFirstIv;
    this.screenFirstLl = screenFirstLl;
    this.screenFirstTv = screenFirstTv;
    this.screenFourIv = screenFourIv;
    this.screenFourLl = screenFourLl;
    this.screenFourTv = screenFourTv;
    this.screenHeadAll = screenHeadAll;
    this.screenSecondIv = screenSecondIv;
    this.screenSecondLl = screenSecondLl;
    this.screenSecondTv = screenSecondTv;
    this.screenThreeIv = screenThreeIv;
    this.screenThreeLl = screenThreeLl;
    this.screenThreeTv = screenThreeTv;
    this.screenView = screenView;
    this.searchHouseCleanAll = searchHouseCleanAll;
    this.tabOfficeView = tabOfficeView;
    this.tabSelectOffice = tabSelectOffice;
    this.tabSelectShop = tabSelectShop;
    this.tabShopView = tabShopView;
    this.titleMoreFive = titleMoreFive;
    this.titleMoreFour = titleMoreFour;
    this.titleMoreOne = titleMoreOne;
    this.titleMoreThree = titleMoreThree;
    this.titleMoreTwo = titleMoreTwo;
    this.tvMineInputInvite = tvMineInputInvite;
    this.tvPublishingOffice = tvPublishingOffice;
    this.tvPublishingShop = tvPublishingShop;
    this.typeQuear = typeQuear;
    // Adding a view means adding a field, a constructor parameter, an assignment here and a lookup
    // in bind, all kept in matching positions.
    this.typeThree = typeThree;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout. Callers such as
   * setContentView(binding.getRoot()) get the concrete class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_width and layout_height produce no
   * LayoutParams. Whatever container the root is later added to supplies its own.
   */
  @NonNull
  public static ActivitySearchShopOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the root should take LayoutParams from parent. attachToParent chooses
   * whether this method also adds the root to parent.
   */
  @NonNull
  public static ActivitySearchShopOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for parent's
    // type while leaving the add to the step below. As a result, the returned root is the layout's
    // own top view, not parent.
    View root = inflater.inflate(R.layout.activity_search_shop_office, parent, false);
    // When attachToParent is true, parent must be non-null. With a null parent this call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id or mismatched view class surfaces here, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. The root must be a RelativeLayout and contain every
   * id below, or this throws and returns nothing.
   */
  @NonNull
  public static ActivitySearchShopOfficeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block replaces a chain of nested ifs. Each failed check breaks out to the error
    // path with id still holding the id just tried, and the only normal exit is the return at the
    // block's end.
    missingId: {
      // Lookups run in alphabetical order of field names, which decides which id is reported when
      // several are absent. If both clear and confirm were missing, the message would name clear,
      // the third lookup, and confirm would only be reported after clear is restored.
      id = R.id.act_input_new_house_search;
      EditText actInputNewHouseSearch = ViewBindings.findChildViewById(rootView, id);
      if (actInputNewHouseSearch == null) {
        break missingId;
      }

      id = R.id.base_refresh;
      BaseSwipeRefreshLayout baseRefresh = ViewBindings.findChildViewById(rootView, id);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.common_list_filter_ll;
      LinearLayout commonListFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (commonListFilterLl == null) {
        break missingId;
      }

      id = R.id.common_list_help_find_house_after;
      LinearLayout commonListHelpFindHouseAfter = ViewBindings.findChildViewById(rootView, id);
      if (commonListHelpFindHouseAfter == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.gv_more_five;
      MyGridViewForScrollView gvMoreFive = ViewBindings.findChildViewById(rootView, id);
      if (gvMoreFive == null) {
        break missingId;
      }

      id = R.id.gv_more_four;
      MyGridViewForScrollView gvMoreFour = ViewBindings.findChildViewById(rootView, id);
      if (gvMoreFour == null) {
        break missingId;
      }

      id = R.id.gv_more_one;
      MyGridViewForScrollView gvMoreOne = ViewBindings.findChildViewById(rootView, id);
      if (gvMoreOne == null) {
        break missingId;
      }

      id = R.id.gv_more_three;
      MyGridViewForScrollView gvMoreThree = ViewBindings.findChildViewById(rootView, id);
      if (gvMoreThree == null) {
        break missingId;
      }

      id = R.id.gv_more_two;
      MyGridViewForScrollView gvMoreTwo = ViewBindings.findChildViewById(rootView, id);
      if (gvMoreTwo == null) {
        break missingId;
      }

      id = R.id.img_search_new_house;
      ImageView imgSearchNewHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchNewHouse == null) {
        break missingId;
      }

      id = R.id.iv_new_back;
      ImageView ivNewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBack == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      RelativeLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.ll_type_four;
      RelativeLayout llTypeFour = ViewBindings.findChildViewById(rootView, id);
      if (llTypeFour == null) {
        break missingId;
      }

      id = R.id.ll_type_one;
      LinearLayout llTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (llTypeOne == null) {
        break missingId;
      }

      id = R.id.ll_type_three;
      LinearLayout llTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (llTypeThree == null) {
        break missingId;
      }

      id = R.id.ll_type_two;
      LinearLayout llTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTwo == null) {
        break missingId;
      }

      id = R.id.no_order_root;
      LinearLayout noOrderRoot = ViewBindings.findChildViewById(rootView, id);
      if (noOrderRoot == null) {
        break missingId;
      }

      id = R.id.nothing_text;
      TextView nothingText = ViewBindings.findChildViewById(rootView, id);
      if (nothingText == null) {
        break missingId;
      }

      id = R.id.publish_pop;
      RelativeLayout publishPop = ViewBindings.findChildViewById(rootView, id);
      if (publishPop == null) {
        break missingId;
      }

      id = R.id.region_quear;
      ListView regionQuear = ViewBindings.findChildViewById(rootView, id);
      if (regionQuear == null) {
        break missingId;
      }

      id = R.id.release_plus;
      ImageView releasePlus = ViewBindings.findChildViewById(rootView, id);
      if (releasePlus == null) {
        break missingId;
      }

      // RecyclerView comes from the androidx library, so the layout must use that class or a
      // subclass for rv_recommended_common_list.
      id = R.id.rv_recommended_common_list;
      RecyclerView rvRecommendedCommonList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedCommonList == null) {
        break missingId;
      }

      id = R.id.screen_first_iv;
      ImageView screenFirstIv = ViewBindings.findChildViewById(rootView, id);
      if (screenFirstIv == null) {
        break missingId;
      }

      id = R.id.screen_first_ll;
      LinearLayout screenFirstLl = ViewBindings.findChildViewById(rootView, id);
      if (screenFirstLl == null) {
        break missingId;
      }

      id = R.id.screen_first_tv;
      TextView screenFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (screenFirstTv == null) {
        break missingId;
      }

      id = R.id.screen_four_iv;
      ImageView screenFourIv = ViewBindings.findChildViewById(rootView, id);
      if (screenFourIv == null) {
        break missingId;
      }

      id = R.id.screen_four_ll;
      LinearLayout screenFourLl = ViewBindings.findChildViewById(rootView, id);
      if (screenFourLl == null) {
        break missingId;
      }

      id = R.id.screen_four_tv;
      TextView screenFourTv = ViewBindings.findChildViewById(rootView, id);
      if (screenFourTv == null) {
        break missingId;
      }

      id = R.id.screen_head_all;
      LinearLayout screenHeadAll = ViewBindings.findChildViewById(rootView, id);
      if (screenHeadAll == null) {
        break missingId;
      }

      id = R.id.screen_second_iv;
      ImageView screenSecondIv = ViewBindings.findChildViewById(rootView, id);
      if (screenSecondIv == null) {
        break missingId;
      }

      id = R.id.screen_second_ll;
      LinearLayout screenSecondLl = ViewBindings.findChildViewById(rootView, id);
      if (screenSecondLl == null) {
        break missingId;
      }

      id = R.id.screen_second_tv;
      TextView screenSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (screenSecondTv == null) {
        break missingId;
      }

      id = R.id.screen_three_iv;
      ImageView screenThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (screenThreeIv == null) {
        break missingId;
      }

      id = R.id.screen_three_ll;
      LinearLayout screenThreeLl = ViewBindings.findChildViewById(rootView, id);
      if (screenThreeLl == null) {
        break missingId;
      }

      id = R.id.screen_three_tv;
      TextView screenThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (screenThreeTv == null) {
        break missingId;
      }

      id = R.id.screen_view;
      View screenView = ViewBindings.findChildViewById(rootView, id);
      if (screenView == null) {
        break missingId;
      }

      id = R.id.search_house_clean_all;
      ImageView searchHouseCleanAll = ViewBindings.findChildViewById(rootView, id);
      if (searchHouseCleanAll == null) {
        break missingId;
      }

      id = R.id.tab_office_view;
      ImageView tabOfficeView = ViewBindings.findChildViewById(rootView, id);
      if (tabOfficeView == null) {
        break missingId;
      }

      id = R.id.tab_select_office;
      TextView tabSelectOffice = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectOffice == null) {
        break missingId;
      }

      id = R.id.tab_select_shop;
      TextView tabSelectShop = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectShop == null) {
        break missingId;
      }

      id = R.id.tab_shop_view;
      ImageView tabShopView = ViewBindings.findChildViewById(rootView, id);
      if (tabShopView == null) {
        break missingId;
      }

      id = R.id.title_more_five;
      TextView titleMoreFive = ViewBindings.findChildViewById(rootView, id);
      if (titleMoreFive == null) {
        break missingId;
      }

      id = R.id.title_more_four;
      TextView titleMoreFour = ViewBindings.findChildViewById(rootView, id);
      if (titleMoreFour == null) {
        break missingId;
      }

      id = R.id.title_more_one;
      TextView titleMoreOne = ViewBindings.findChildViewById(rootView, id);
      if (titleMoreOne == null) {
        break missingId;
      }

      id = R.id.title_more_three;
      TextView titleMoreThree = ViewBindings.findChildViewById(rootView, id);
      if (titleMoreThree == null) {
        break missingId;
      }

      id = R.id.title_more_two;
      TextView titleMoreTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleMoreTwo == null) {
        break missingId;
      }

      id = R.id.tv_mine_input_invite;
      TextView tvMineInputInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvMineInputInvite == null) {
        break missingId;
      }

      id = R.id.tv_publishing_office;
      TextView tvPublishingOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishingOffice == null) {
        break missingId;
      }

      id = R.id.tv_publishing_shop;
      TextView tvPublishingShop = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishingShop == null) {
        break missingId;
      }

      id = R.id.type_quear;
      ListView typeQuear = ViewBindings.findChildViewById(rootView, id);
      if (typeQuear == null) {
        break missingId;
      }

      // Last of the 53 lookups. Reaching the return below means every lookup above found a view.
      id = R.id.type_three;
      GridView typeThree = ViewBindings.findChildViewById(rootView, id);
      if (typeThree == null) {
        break missingId;
      }

      // The root is cast here, after every lookup. A root that is not a RelativeLayout passes all
      // id checks and then fails with ClassCastException rather than the missing-view message.
      return new ActivitySearchShopOfficeBinding((RelativeLayout) rootView, actInputNewHouseSearch,
          baseRefresh, clear, commonListFilterLl, commonListHelpFindHouseAfter, confirm,
          gvMoreFive, gvMoreFour, gvMoreOne, gvMoreThree, gvMoreTwo, imgSearchNewHouse, ivNewBack,
          llScreen, llTypeFour, llTypeOne, llTypeThree, llTypeTwo, noOrderRoot, nothingText,
          publishPop, regionQuear, releasePlus, rvRecommendedCommonList, screenFirstIv,
          screenFirstLl, screenFirstTv, screenFourIv, screenFourLl, screenFourTv, screenHeadAll,
          screenSecondIv, screenSecondLl, screenSecondTv, screenThreeIv, screenThreeLl,
          screenThreeTv, screenView, searchHouseCleanAll, tabOfficeView, tabSelectOffice,
          tabSelectShop, tabShopView, titleMoreFive, titleMoreFour, titleMoreOne, titleMoreThree,
          titleMoreTwo, tvMineInputInvite, tvPublishingOffice, tvPublishingShop, typeQuear,
          typeThree);
    }
    // Reached only through a break, so id is the first absent one. getResourceName turns it into a
    // readable name of the form package:id/entry, for example one ending in id/clear.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that resource name, so a missing clear view
    // reads Missing required view with ID: followed by the package and id/clear.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
