/*
 * Binds the activity_second_house_detail layout to twenty-two public typed fields, mostly app
 * widget classes plus five fields typed as plain View. Either inflate overload inflates the layout
 * and passes its root to bind. bind searches twenty-one ids in a fixed order and throws, naming
 * the first one that is absent. The remaining field, houseNewDetail, is the layout root itself and
 * needs no search. A built binding holds only final references into that one tree.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.secondhand.widget.SecondHandHouseDetailTitleView;
import com.miretia.xiaoer_public.house.secondhand.widget.SecondHouseAgentView;
import com.miretia.xiaoer_public.house.secondhand.widget.SecondHouseBannerView;
import com.miretia.xiaoer_public.house.secondhand.widget.SecondHouseBaseView;
import com.miretia.xiaoer_public.house.secondhand.widget.SecondHouseBottomView;
import com.miretia.xiaoer_public.house.secondhand.widget.SecondHouseCommunityInfoView;
import com.miretia.xiaoer_public.house.secondhand.widget.SecondHouseDisclaimerView;
import com.miretia.xiaoer_public.house.secondhand.widget.SecondHouseMapView;
import com.miretia.xiaoer_public.house.secondhand.widget.SecondHouseOverView;
import com.miretia.xiaoer_public.house.secondhand.widget.SecondHouseTabView;
import com.miretia.xiaoer_public.house.secondhand.widget.SecondNewHouseProject;
import com.miretia.xiaoer_public.house.secondhand.widget.SecondSamecommunityHouse;
import com.miretia.xiaoer_public.house.secondhand.widget.SecondSurroundingCommunitiesHouse;
import com.miretia.xiaoer_public.widget.RxScrollView;

public final class ActivitySecondHouseDetailBinding implements ViewBinding {
  /**
   * Also stored as houseNewDetail; both fields refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SecondHouseAgentView agentView;

  /**
   * Typed as plain View, so any view class under this id satisfies bind and only its presence is
   * checked. The same holds for the other fields of type View.
   */
  @NonNull
  public final View agentViewAnchor;

  @NonNull
  public final SecondHouseBannerView bannerView;

  @NonNull
  public final SecondHouseBaseView baseView;

  @NonNull
  public final SecondHouseBottomView bottomView;

  @NonNull
  public final SecondHouseCommunityInfoView communityView;

  @NonNull
  public final View communityViewAnchor;

  @NonNull
  public final LinearLayout consultNow;

  @NonNull
  public final SecondHouseDisclaimerView disclaimerView;

  /**
   * Not searched for: bind fills it with the root, so it always equals getRoot() and can never be
   * the view named in the missing-view error.
   */
  @NonNull
  public final RelativeLayout houseNewDetail;

  @NonNull
  public final RxScrollView houseScrollview;

  @NonNull
  public final SecondHouseMapView mapView;

  @NonNull
  public final View mapvViewAnchor;

  @NonNull
  public final SecondNewHouseProject newHouseProjectView;

  @NonNull
  public final SecondHouseOverView overView;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final View recommendViewAnchor;

  @NonNull
  public final SecondSamecommunityHouse sameCommunityView;

  @NonNull
  public final SecondSurroundingCommunitiesHouse surroundingcommunitiesView;

  @NonNull
  public final SecondHouseTabView tabView;

  @NonNull
  public final View titleStatusbarView;

  @NonNull
  public final SecondHandHouseDetailTitleView titleView;

  /**
   * Private; only bind calls it, and only with references already checked against null or taken
   * from the root.
   */
  private ActivitySecondHouseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SecondHouseAgentView agentView, @NonNull View agentViewAnchor,
      @NonNull SecondHouseBannerView bannerView, @NonNull SecondHouseBaseView baseView,
      @NonNull SecondHouseBottomView bottomView, @NonNull SecondHouseCommunityInfoView communityView,
      @NonNull View communityViewAnchor, @NonNull LinearLayout consultNow,
      @NonNull SecondHouseDisclaimerView disclaimerView, @NonNull RelativeLayout houseNewDetail,
      @NonNull RxScrollView houseScrollview, @NonNull SecondHouseMapView mapView,
      @NonNull View mapvViewAnchor, @NonNull SecondNewHouseProject newHouseProjectView,
      @NonNull SecondHouseOverView overView, @NonNull LinearLayout recommendLayout,
      @NonNull View recommendViewAnchor, @NonNull SecondSamecommunityHouse sameCommunityView,
      @NonNull SecondSurroundingCommunitiesHouse surroundingcommunitiesView,
      @NonNull SecondHouseTabView tabView, @NonNull View titleStatusbarView,
      @NonNull SecondHandHouseDetailTitleView titleView) {
    this.rootView = rootView;
    this.agentView = agentView;
    this.agentViewAnchor = agentViewAnchor;
    this.bannerView = bannerView;
    this.baseView = baseView;
    this.bottomView = bottomView;
    this.communityView = communityView;
    this.communityViewAnchor = communityViewAnchor;
    this.consultNow = consultNow;
    this.disclaimerView = disclaimerView;
    this.houseNewDetail = houseNewDetail;
    this.houseScrollview = houseScrollview;
    this.mapView = mapView;
    this.mapvViewAnchor = mapvViewAnchor;
    this.newHouseProjectView = newHouseProjectView;
    this.overView = overView;
    this.recommendLayout = recommendLayout;
    this.recommendViewAnchor = recommendViewAnchor;
    this.sameCommunityView = sameCommunityView;
    this.surroundingcommunitiesView = surroundingcommunitiesView;
    this.tabView = tabView;
    this.titleStatusbarView = titleStatusbarView;
    this.titleView = titleView;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout and returns the same object as houseNewDetail.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given a container's layout
   * params; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivitySecondHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent. A given parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_second_house_detail, parent, false);
    // Attaching is done here instead, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches beneath root only, so other children of parent never satisfy an id.
    return bind(root);
  }

  @NonNull
  public static ActivitySecondHouseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before searching, so a break leaves id holding the id that failed. The
    // return at the end of the block is the only exit that does not throw.
    missingId: {
      id = R.id.agent_view;
      // The generic result is assigned to the declared type, so a view of another class under this
      // id fails with ClassCastException instead of the missing-id message.
      SecondHouseAgentView agentView = ViewBindings.findChildViewById(rootView, id);
      if (agentView == null) {
        break missingId;
      }

      // Order matters for the report: if both agent_view and title_view were absent, only
      // agent_view would be named, because the search stops at the first break.
      id = R.id.agent_view_anchor;
      View agentViewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (agentViewAnchor == null) {
        break missingId;
      }

      id = R.id.banner_view;
      SecondHouseBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.base_view;
      SecondHouseBaseView baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      SecondHouseBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.community_view;
      SecondHouseCommunityInfoView communityView = ViewBindings.findChildViewById(rootView, id);
      if (communityView == null) {
        break missingId;
      }

      id = R.id.community_view_anchor;
      View communityViewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (communityViewAnchor == null) {
        break missingId;
      }

      id = R.id.consult_now;
      LinearLayout consultNow = ViewBindings.findChildViewById(rootView, id);
      if (consultNow == null) {
        break missingId;
      }

      id = R.id.disclaimer_view;
      SecondHouseDisclaimerView disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      // There is no search and no id update here. id keeps R.id.disclaimer_view until the next
      // line overwrites it, and no break sits between. A root that is not a RelativeLayout fails
      // at this cast with ClassCastException, before the remaining twelve lookups run.
      RelativeLayout houseNewDetail = (RelativeLayout) rootView;

      id = R.id.house_scrollview;
      RxScrollView houseScrollview = ViewBindings.findChildViewById(rootView, id);
      if (houseScrollview == null) {
        break missingId;
      }

      id = R.id.map_view;
      SecondHouseMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapv_view_anchor;
      View mapvViewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mapvViewAnchor == null) {
        break missingId;
      }

      id = R.id.new_house_project_view;
      SecondNewHouseProject newHouseProjectView = ViewBindings.findChildViewById(rootView, id);
      if (newHouseProjectView == null) {
        break missingId;
      }

      id = R.id.over_view;
      SecondHouseOverView overView = ViewBindings.findChildViewById(rootView, id);
      if (overView == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommend_view_anchor;
      View recommendViewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (recommendViewAnchor == null) {
        break missingId;
      }

      id = R.id.same_community_view;
      SecondSamecommunityHouse sameCommunityView = ViewBindings.findChildViewById(rootView, id);
      if (sameCommunityView == null) {
        break missingId;
      }

      id = R.id.surroundingcommunities_view;
      SecondSurroundingCommunitiesHouse surroundingcommunitiesView = ViewBindings.findChildViewById(rootView, id);
      if (surroundingcommunitiesView == null) {
        break missingId;
      }

      id = R.id.tab_view;
      SecondHouseTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.title_statusbar_view;
      View titleStatusbarView = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusbarView == null) {
        break missingId;
      }

      id = R.id.title_view;
      SecondHandHouseDetailTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all twenty-one searches have succeeded. The root goes in twice, as
      // rootView and as houseNewDetail, and this repeated cast cannot fail because the same cast
      // already passed.
      return new ActivitySecondHouseDetailBinding((RelativeLayout) rootView, agentView,
          agentViewAnchor, bannerView, baseView, bottomView, communityView, communityViewAnchor,
          consultNow, disclaimerView, houseNewDetail, houseScrollview, mapView, mapvViewAnchor,
          newHouseProjectView, overView, recommendLayout, recommendViewAnchor, sameCommunityView,
          surroundingcommunitiesView, tabView, titleStatusbarView, titleView);
    }
    // For a missing map_view the message ends in :id/map_view. getResourceName throws
    // Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is constructed on this path, so a caller that catches the exception holds no partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
