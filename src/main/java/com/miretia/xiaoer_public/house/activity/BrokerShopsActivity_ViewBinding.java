/*
 * Connects BrokerShopsActivity's view fields to the views of its layout and disconnects them
 * again. Constructing the binder looks up each field's view by id under a root view and assigns it
 * to the activity. unbind later sets each of those fields back to null. The binder holds the
 * activity only until unbind runs, so a second unbind is rejected.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.commonutil.view.NoScrollViewPager;

public class BrokerShopsActivity_ViewBinding implements Unbinder {
  private BrokerShopsActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set or the required lookups fail.
   */
  public BrokerShopsActivity_ViewBinding(BrokerShopsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field from its description string when
   * the id is missing under source or the view is not of the stated class. A single missing view
   * therefore stops the whole binding.
   */
  public BrokerShopsActivity_ViewBinding(BrokerShopsActivity target, View source) {
    this.target = target;

    target.llConsultantBack = Utils.findRequiredViewAsType(source, R.id.ll_consultant_back, "field 'llConsultantBack'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.consultant_title_text, "field 'titleText'", TextView.class);
    target.ivAgentHead = Utils.findRequiredViewAsType(source, R.id.iv_agent_head, "field 'ivAgentHead'", CircleImageView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvAgentMediation = Utils.findRequiredViewAsType(source, R.id.tv_agent_mediation, "field 'tvAgentMediation'", TextView.class);
    target.tvAgentLocation = Utils.findRequiredViewAsType(source, R.id.tv_agent_location, "field 'tvAgentLocation'", TextView.class);
    // llRegionProject is bound as a TextView, so the view with this id must be a TextView.
    target.llRegionProject = Utils.findRequiredViewAsType(source, R.id.ll_region_project, "field 'llRegionProject'", TextView.class);
    target.tvBrokerShopsPlot = Utils.findRequiredViewAsType(source, R.id.tv_broker_shops_plot, "field 'tvBrokerShopsPlot'", TextView.class);
    target.licenseLayout = Utils.findRequiredViewAsType(source, R.id.broker_license_layout, "field 'licenseLayout'", LinearLayout.class);
    target.lengthService = Utils.findRequiredViewAsType(source, R.id.length_service, "field 'lengthService'", TextView.class);
    target.tabTitleLayout = Utils.findRequiredViewAsType(source, R.id.tab_title_layout, "field 'tabTitleLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.broker_appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.no_view_pager, "field 'noScrollViewPager'", NoScrollViewPager.class);
    target.goodAgentImage = Utils.findRequiredViewAsType(source, R.id.good_agent_image, "field 'goodAgentImage'", ImageView.class);
    target.agentCertification = Utils.findRequiredViewAsType(source, R.id.agent_certification, "field 'agentCertification'", TextView.class);
    target.goodAgentText = Utils.findRequiredViewAsType(source, R.id.good_agent_text, "field 'goodAgentText'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing the binder's reference lets the fields still be
    // nulled below.
    BrokerShopsActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views from the activity. When fields are added or removed,
    // this list must stay in step with the assignments in the constructor.
    target.llConsultantBack = null;
    target.titleLayout = null;
    target.titleText = null;
    target.ivAgentHead = null;
    target.tvAgentName = null;
    target.tvAgentMediation = null;
    target.tvAgentLocation = null;
    target.llRegionProject = null;
    target.tvBrokerShopsPlot = null;
    target.licenseLayout = null;
    target.lengthService = null;
    target.tabTitleLayout = null;
    target.tabLayout = null;
    target.appBarLayout = null;
    target.noScrollViewPager = null;
    target.goodAgentImage = null;
    target.agentCertification = null;
    target.goodAgentText = null;
    target.coordinatorLayout = null;
  }
}
