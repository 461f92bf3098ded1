/*
 * Binds the six annotated view fields of AgentIntroduceFragment to views in the inflated layout by
 * id, and clears them on unbind. The constructor does all lookups at once, and unbind may run only
 * once per binding.
 */
package com.miretia.xiaoer_public.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public class AgentIntroduceFragment_ViewBinding implements Unbinder {
    private AgentIntroduceFragment target;

    public AgentIntroduceFragment_ViewBinding(AgentIntroduceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name appears in that error message.
        target.infoPotrait = Utils.findRequiredViewAsType(source, R.id.info_potrait, "field 'infoPotrait'", CircleImageView.class);
        target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
        target.tvAgentRegion = Utils.findRequiredViewAsType(source, R.id.tv_agent_region, "field 'tvAgentRegion'", TextView.class);
        target.tvAgentIntermediaryName = Utils.findRequiredViewAsType(source, R.id.tv_agent_intermediary_name, "field 'tvAgentIntermediaryName'", TextView.class);
        target.llAxbz = Utils.findRequiredViewAsType(source, R.id.ll_axbz, "field 'llAxbz'", LinearLayout.class);
        target.brokerLicenseLayout = Utils.findRequiredViewAsType(source, R.id.broker_license_layout, "field 'brokerLicenseLayout'", ImageView.class);
    }

    @Override
    public void unbind() {
        AgentIntroduceFragment target = this.target;
        // Because target is nulled before the fields are cleared, a second unbind throws instead
        // of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.infoPotrait = null;
        target.tvAgentName = null;
        target.tvAgentRegion = null;
        target.tvAgentIntermediaryName = null;
        target.llAxbz = null;
        target.brokerLicenseLayout = null;
    }
}
