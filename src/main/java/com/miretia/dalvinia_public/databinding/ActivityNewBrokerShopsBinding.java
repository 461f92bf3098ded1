/*
 * Wraps the broker-shop screen layout so its views can be reached through typed final fields
 * instead of repeated ID lookups. Either inflate overload inflates
 * R.layout.activity_new_broker_shops, optionally adds the result to a parent, and hands the root
 * to bind. bind looks up each child view by ID in a fixed order and stops at the first one it
 * cannot find. If every view is found, bind passes them all to the private constructor. An
 * instance therefore exists only when every view was found, and its fields refer to the view
 * objects inside that inflated tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class ActivityNewBrokerShopsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot; its type is
   * RelativeLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds one view found by ID in bind. All are final and set only by the
   * private constructor, which bind calls after every lookup succeeded, so none of them is null on
   * a built instance.
   */
  @NonNull
  public final RelativeLayout agentBaseInfoLayout;

  @NonNull
  public final LinearLayout agentNameLayout;

  @NonNull
  public final AppBarLayout brokerAppbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView goodAgentImage;

  @NonNull
  public final ImageView ivAddfollow;

  /**
   * Declared as CircleImageView, so the view with this ID in the layout has to be that class or a
   * subclass of it, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAgentHead;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGrayBack;

  @NonNull
  public final ImageView ivGrayShare;

  @NonNull
  public final ImageView ivLiaobei;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivTabSelectHouse;

  @NonNull
  public final ImageView ivTabSelectWorks;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final ImageView ivWhiteShare;

  @NonNull
  public final RelativeLayout rlBlackStyleTitle;

  @NonNull
  public final RelativeLayout rlBottomButton;

  @NonNull
  public final RelativeLayout rlClosingStatus;

  @NonNull
  public final RelativeLayout rlWorks;

  @NonNull
  public final LinearLayout shopInfoLayout;

  @NonNull
  public final TextView tabSelectHouse;

  @NonNull
  public final TextView tabSelectWorks;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so callers reach only View methods here unless they cast.
   */
  @NonNull
  public final View titleStatusbarView;

  @NonNull
  public final View topBackView;

  @NonNull
  public final TextView tvAgentLocation;

  @NonNull
  public final TextView tvAgentMediation;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvBrokerHome;

  @NonNull
  public final TextView tvBrokerShopsPlot;

  @NonNull
  public final TextView tvClosingStatus;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGentIntermediaryAlias;

  @NonNull
  public final TextView tvRegionProject;

  /**
   * Uses the androidx.viewpager ViewPager class, not the ViewPager2 used by the album binding.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that bind is the only way to build an instance. Parameters follow the field order,
   * and bind passes its arguments by position, so a new view needs a field, a parameter, an
   * assignment, a lookup and an argument, all kept in the same position.
   */
  private ActivityNewBrokerShopsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agentBaseInfoLayout, @NonNull LinearLayout agentNameLayout,
      @NonNull AppBarLayout brokerAppbarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView goodAgentImage, @NonNull ImageView ivAddfollow,
      @NonNull CircleImageView ivAgentHead, @NonNull ImageView ivFinish,
      @NonNull ImageView ivFollow, @NonNull ImageView ivGrayBack, @NonNull ImageView ivGrayShare,
      @NonNull ImageView ivLiaobei, @NonNull ImageView ivPhone, @NonNull ImageView ivTabSelectHouse,
      @NonNull ImageView ivTabSelectWorks, @NonNull ImageView ivWhiteBack,
      @NonNull ImageView ivWhiteShare, @NonNull RelativeLayout rlBlackStyleTitle,
      @NonNull RelativeLayout rlBottomButton, @NonNull RelativeLayout rlClosingStatus,
      @NonNull RelativeLayout rlWorks, @NonNull LinearLayout shopInfoLayout,
      @NonNull TextView tabSelectHouse, @NonNull TextView tabSelectWorks, @NonNull TextView title,
      @NonNull View titleStatusbarView, @NonNull View topBackView, @NonNull TextView tvAgentLocation,
      @NonNull TextView tvAgentMediation, @NonNull TextView tvAgentName,
      @NonNull TextView tvBrokerHome, @NonNull TextView tvBrokerShopsPlot,
      @NonNull TextView tvClosingStatus, @NonNull TextView tvEmpty,
      @NonNull TextView tvGentIntermediaryAlias, @NonNull TextView tvRegionProject,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.agentBaseInfoLayout = agentBaseInfoLayout;
    this.agentNameLayout = agentNameLayout;
    this.brokerAppbarLayout = brokerAppbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.goodAgentImage = goodAgentImage;
    this.ivAddfollow = ivAddfollow;
    this.ivAgentHead = ivAgentHead;
    this.ivFinish = ivFinish;
    this.ivFollow = ivFollow;
    this.ivGrayBack = ivGrayBack;
    this.ivGrayShare = ivGrayShare;
    this.ivLiaobei = ivLiaobei;
    this.ivPhone = ivPhone;
    this.ivTabSelectHouse = ivTabSelectHouse;
    this.ivTabSelectWorks = ivTabSelectWorks;
    this.ivWhiteBack = ivWhiteBack;
    this.ivWhiteShare = ivWhiteShare;
    this.rlBlackStyleTitle = rlBlackStyleTitle;
    this.rlBottomButton = rlBottomButton;
    this.rlClosingStatus = rlClosingStatus;
    this.rlWorks = rlWorks;
    this.shopInfoLayout = shopInfoLayout;
    this.tabSelectHouse = tabSelectHouse;
    this.tabSelectWorks = tabSelectWorks;
    this.title = title;
    this.titleStatusbarView = titleStatusbarView;
    this.topBackView = topBackView;
    this.tvAgentLocation = tvAgentLocation;
    this.tvAgentMediation = tvAgentMediation;
    this.tvAgentName = tvAgentName;
    this.tvBrokerHome = tvBrokerHome;
    this.tvBrokerShopsPlot = tvBrokerShopsPlot;
    this.tvClosingStatus = tvClosingStatus;
    this.tvEmpty = tvEmpty;
    this.tvGentIntermediaryAlias = tvGentIntermediaryAlias;
    this.tvRegionProject = tvRegionProject;
    this.viewPager = viewPager;
  }

  /**
   * Returns the RelativeLayout given to bind; the narrower return type lets callers use it as a
   * RelativeLayout without a cast while still meeting ViewBinding's View-returning getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no LayoutParams for the root. The root's
   * layout_ attributes from the XML are dropped, and it gets default LayoutParams from whatever
   * container it is later added to.
   */
  @NonNull
  public static ActivityNewBrokerShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater with attaching turned off, so the root receives
   * LayoutParams built from that parent and the call still returns the root itself. Attaching by
   * hand afterwards keeps the value given to bind the layout's root rather than the parent, which
   * LayoutInflater returns when asked to attach.
   */
  @NonNull
  public static ActivityNewBrokerShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_broker_shops, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach and looks views up under the root in either case.
    return bind(root);
  }

  /**
   * Accepts a root from anywhere, such as one inflated elsewhere. It returns a binding only if
   * every required ID is found under that root, and throws otherwise.
   */
  @NonNull
  public static ActivityNewBrokerShopsBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so when a lookup fails and the block is left, id
    // still names the view that was not found. For example, if agent_base_info_layout is found but
    // agent_name_layout is not, id equals R.id.agent_name_layout at the break.
    int id;
    // The labeled block has two exits: the return at its end when all views exist, or a break on
    // the first null result, which is the only way to reach the error code after it.
    missingId: {
      id = R.id.agent_base_info_layout;
      // findChildViewById has a generic return type that the declared local type fixes, so a view
      // with this ID but of another class raises ClassCastException here rather than the
      // missing-view error.
      RelativeLayout agentBaseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentBaseInfoLayout == null) {
        break missingId;
      }

      id = R.id.agent_name_layout;
      LinearLayout agentNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentNameLayout == null) {
        break missingId;
      }

      id = R.id.broker_appbar_layout;
      AppBarLayout brokerAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (brokerAppbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.good_agent_image;
      ImageView goodAgentImage = ViewBindings.findChildViewById(rootView, id);
      if (goodAgentImage == null) {
        break missingId;
      }

      // Lookups run in ascending order of ID name, and each one runs only if all earlier ones
      // succeeded. Reordering them therefore changes which ID an error names when several views
      // are missing.
      id = R.id.iv_addfollow;
      ImageView ivAddfollow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddfollow == null) {
        break missingId;
      }

      id = R.id.iv_agent_head;
      CircleImageView ivAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentHead == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_gray_back;
      ImageView ivGrayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayBack == null) {
        break missingId;
      }

      id = R.id.iv_gray_share;
      ImageView ivGrayShare = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayShare == null) {
        break missingId;
      }

      id = R.id.iv_liaobei;
      ImageView ivLiaobei = ViewBindings.findChildViewById(rootView, id);
      if (ivLiaobei == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_tab_select_house;
      ImageView ivTabSelectHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelectHouse == null) {
        break missingId;
      }

      id = R.id.iv_tab_select_works;
      ImageView ivTabSelectWorks = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelectWorks == null) {
        break missingId;
      }

      id = R.id.iv_white_back;
      ImageView ivWhiteBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteBack == null) {
        break missingId;
      }

      id = R.id.iv_white_share;
      ImageView ivWhiteShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteShare == null) {
        break missingId;
      }

      id = R.id.rl_black_style_title;
      RelativeLayout rlBlackStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBlackStyleTitle == null) {
        break missingId;
      }

      id = R.id.rl_bottom_button;
      RelativeLayout rlBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomButton == null) {
        break missingId;
      }

      id = R.id.rl_closing_status;
      RelativeLayout rlClosingStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlClosingStatus == null) {
        break missingId;
      }

      id = R.id.rl_works;
      RelativeLayout rlWorks = ViewBindings.findChildViewById(rootView, id);
      if (rlWorks == null) {
        break missingId;
      }

      id = R.id.shop_info_layout;
      LinearLayout shopInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoLayout == null) {
        break missingId;
      }

      id = R.id.tab_select_house;
      TextView tabSelectHouse = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectHouse == null) {
        break missingId;
      }

      id = R.id.tab_select_works;
      TextView tabSelectWorks = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectWorks == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_statusbar_view;
      View titleStatusbarView = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusbarView == null) {
        break missingId;
      }

      id = R.id.top_back_view;
      View topBackView = ViewBindings.findChildViewById(rootView, id);
      if (topBackView == null) {
        break missingId;
      }

      id = R.id.tv_agent_location;
      TextView tvAgentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentLocation == null) {
        break missingId;
      }

      id = R.id.tv_agent_mediation;
      TextView tvAgentMediation = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentMediation == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_broker_home;
      TextView tvBrokerHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerHome == null) {
        break missingId;
      }

      id = R.id.tv_broker_shops_plot;
      TextView tvBrokerShopsPlot = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerShopsPlot == null) {
        break missingId;
      }

      id = R.id.tv_closing_status;
      TextView tvClosingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingStatus == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_gentIntermediaryAlias;
      TextView tvGentIntermediaryAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvGentIntermediaryAlias == null) {
        break missingId;
      }

      id = R.id.tv_region_project;
      TextView tvRegionProject = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionProject == null) {
        break missingId;
      }

      // Last lookup; passing this check means every constructor argument below is a non-null view.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView itself is cast to RelativeLayout only after all child lookups passed, so a root
      // of any other class fails here with ClassCastException.
      return new ActivityNewBrokerShopsBinding((RelativeLayout) rootView, agentBaseInfoLayout,
          agentNameLayout, brokerAppbarLayout, coordinatorLayout, goodAgentImage, ivAddfollow,
          ivAgentHead, ivFinish, ivFollow, ivGrayBack, ivGrayShare, ivLiaobei, ivPhone,
          ivTabSelectHouse, ivTabSelectWorks, ivWhiteBack, ivWhiteShare, rlBlackStyleTitle,
          rlBottomButton, rlClosingStatus, rlWorks, shopInfoLayout, tabSelectHouse, tabSelectWorks,
          title, titleStatusbarView, topBackView, tvAgentLocation, tvAgentMediation, tvAgentName,
          tvBrokerHome, tvBrokerShopsPlot, tvClosingStatus, tvEmpty, tvGentIntermediaryAlias,
          tvRegionProject, viewPager);
    }
    // getResourceName returns the full package:type/entry form. For example, the result is
    // "com.miretia.dalvinia_public:id/tv_empty" when tv_empty is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads declare nothing, and a
    // layout lacking a view fails while binding instead of at its first field use. With the
    // agent_name_layout example above, the message ends in ":id/agent_name_layout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
