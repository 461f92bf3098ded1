/*
 * Gives typed access to the twenty-four required views of the activity_broker_shops layout, whose
 * root is a RelativeLayout. They include an AppBarLayout, a CoordinatorLayout, a CircleImageView,
 * a NoScrollViewPager and one view kept as plain View. Control runs from either inflate overload
 * into bind, or straight into bind for a root built elsewhere. bind resolves the ids in
 * alphabetical order of their names and stops at the first missing one with a NullPointerException
 * naming it. Only a complete set reaches the private constructor, which stores each view in a
 * final field, so no field is null and getRoot returns the root that was bound.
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

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.commonutil.view.NoScrollViewPager;

public final class ActivityBrokerShopsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout; it is the cast form of the View passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agentBaseInfoLayout;

  @NonNull
  public final TextView agentCertification;

  @NonNull
  public final RelativeLayout agentNameLayout;

  @NonNull
  public final AppBarLayout brokerAppbarLayout;

  @NonNull
  public final LinearLayout brokerLicenseLayout;

  @NonNull
  public final ImageView consultantIvBack;

  @NonNull
  public final TextView consultantTitleText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView goodAgentImage;

  @NonNull
  public final TextView goodAgentText;

  @NonNull
  public final CircleImageView ivAgentHead;

  @NonNull
  public final TextView lengthService;

  @NonNull
  public final LinearLayout llConsultantBack;

  /**
   * Declared as a TextView even though its name carries the ll prefix that llConsultantBack uses
   * for a LinearLayout; the layout must hold a TextView at ll_region_project.
   */
  @NonNull
  public final TextView llRegionProject;

  /**
   * Binding only checks that a view of this type sits at no_view_pager; the field exposes it with
   * its own type for callers.
   */
  @NonNull
  public final NoScrollViewPager noViewPager;

  @NonNull
  public final LinearLayout shopInfoLayout;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final LinearLayout tabTitleLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Typed as plain View, so any view class at top_back_view binds without a cast failure; only its
   * absence stops bind.
   */
  @NonNull
  public final View topBackView;

  @NonNull
  public final TextView tvAgentLocation;

  @NonNull
  public final TextView tvAgentMediation;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvBrokerShopsPlot;

  /**
   * Takes the views in the same order bind resolves them; swapping two arguments of the same type,
   * such as two TextViews, would compile and bind the wrong view to a field.
   */
  private ActivityBrokerShopsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agentBaseInfoLayout, @NonNull TextView agentCertification,
      @NonNull RelativeLayout agentNameLayout, @NonNull AppBarLayout brokerAppbarLayout,
      @NonNull LinearLayout brokerLicenseLayout, @NonNull ImageView consultantIvBack,
      @NonNull TextView consultantTitleText, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView goodAgentImage, @NonNull TextView goodAgentText,
      @NonNull CircleImageView ivAgentHead, @NonNull TextView lengthService,
      @NonNull LinearLayout llConsultantBack, @NonNull TextView llRegionProject,
      @NonNull NoScrollViewPager noViewPager, @NonNull LinearLayout shopInfoLayout,
      @NonNull RelativeLayout tabLayout, @NonNull LinearLayout tabTitleLayout,
      @NonNull RelativeLayout titleLayout, @NonNull View topBackView,
      @NonNull TextView tvAgentLocation, @NonNull TextView tvAgentMediation,
      @NonNull TextView tvAgentName, @NonNull TextView tvBrokerShopsPlot) {
    this.rootView = rootView;
    this.agentBaseInfoLayout = agentBaseInfoLayout;
    this.agentCertification = agentCertification;
    this.agentNameLayout = agentNameLayout;
    this.brokerAppbarLayout = brokerAppbarLayout;
    this.brokerLicenseLayout = brokerLicenseLayout;
    this.consultantIvBack = consultantIvBack;
    this.consultantTitleText = consultantTitleText;
    this.coordinatorLayout = coordinatorLayout;
    this.goodAgentImage = goodAgentImage;
    this.goodAgentText = goodAgentText;
    this.ivAgentHead = ivAgentHead;
    this.lengthService = lengthService;
    this.llConsultantBack = llConsultantBack;
    this.llRegionProject = llRegionProject;
    this.noViewPager = noViewPager;
    this.shopInfoLayout = shopInfoLayout;
    this.tabLayout = tabLayout;
    this.tabTitleLayout = tabTitleLayout;
    this.titleLayout = titleLayout;
    this.topBackView = topBackView;
    this.tvAgentLocation = tvAgentLocation;
    this.tvAgentMediation = tvAgentMediation;
    this.tvAgentName = tvAgentName;
    this.tvBrokerShopsPlot = tvBrokerShopsPlot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller gets a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind below always receives the layout's own RelativeLayout
    // root; a supplied parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_broker_shops, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerShopsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // With twenty-four checks, the id left in place on exit is the first missing one; later views
    // are not looked up, so one failed bind reports only one missing view.
    missingId: {
      id = R.id.agent_base_info_layout;
      RelativeLayout agentBaseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentBaseInfoLayout == null) {
        break missingId;
      }

      id = R.id.agent_certification;
      TextView agentCertification = ViewBindings.findChildViewById(rootView, id);
      if (agentCertification == null) {
        break missingId;
      }

      id = R.id.agent_name_layout;
      RelativeLayout agentNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentNameLayout == null) {
        break missingId;
      }

      // The brand store binding also looks up an id named broker_appbar_layout; this lookup
      // searches only under this root, so a view from that other layout is never picked up.
      id = R.id.broker_appbar_layout;
      AppBarLayout brokerAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (brokerAppbarLayout == null) {
        break missingId;
      }

      id = R.id.broker_license_layout;
      LinearLayout brokerLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (brokerLicenseLayout == null) {
        break missingId;
      }

      id = R.id.consultant_iv_back;
      ImageView consultantIvBack = ViewBindings.findChildViewById(rootView, id);
      if (consultantIvBack == null) {
        break missingId;
      }

      id = R.id.consultant_title_text;
      TextView consultantTitleText = ViewBindings.findChildViewById(rootView, id);
      if (consultantTitleText == null) {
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

      id = R.id.good_agent_text;
      TextView goodAgentText = ViewBindings.findChildViewById(rootView, id);
      if (goodAgentText == null) {
        break missingId;
      }

      id = R.id.iv_agent_head;
      CircleImageView ivAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentHead == null) {
        break missingId;
      }

      id = R.id.length_service;
      TextView lengthService = ViewBindings.findChildViewById(rootView, id);
      if (lengthService == null) {
        break missingId;
      }

      id = R.id.ll_consultant_back;
      LinearLayout llConsultantBack = ViewBindings.findChildViewById(rootView, id);
      if (llConsultantBack == null) {
        break missingId;
      }

      id = R.id.ll_region_project;
      // Assigned to TextView to match its field, so a LinearLayout at ll_region_project would
      // throw ClassCastException here rather than fail the null check.
      TextView llRegionProject = ViewBindings.findChildViewById(rootView, id);
      if (llRegionProject == null) {
        break missingId;
      }

      id = R.id.no_view_pager;
      NoScrollViewPager noViewPager = ViewBindings.findChildViewById(rootView, id);
      if (noViewPager == null) {
        break missingId;
      }

      id = R.id.shop_info_layout;
      LinearLayout shopInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_title_layout;
      LinearLayout tabTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_back_view;
      // A plain View needs no narrowing cast, so this check can fail only on a missing id.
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

      id = R.id.tv_broker_shops_plot;
      TextView tvBrokerShopsPlot = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerShopsPlot == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned views; the cast requires the bound
      // root to be a RelativeLayout.
      return new ActivityBrokerShopsBinding((RelativeLayout) rootView, agentBaseInfoLayout,
          agentCertification, agentNameLayout, brokerAppbarLayout, brokerLicenseLayout,
          consultantIvBack, consultantTitleText, coordinatorLayout, goodAgentImage, goodAgentText,
          ivAgentHead, lengthService, llConsultantBack, llRegionProject, noViewPager,
          shopInfoLayout, tabLayout, tabTitleLayout, titleLayout, topBackView, tvAgentLocation,
          tvAgentMediation, tvAgentName, tvBrokerShopsPlot);
    }
    // For example, if only tv_agent_name is absent, twenty-two lookups succeed before it and id
    // still holds R.id.tv_agent_name, which getResourceName turns into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a resource error, and no partly
    // filled holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
