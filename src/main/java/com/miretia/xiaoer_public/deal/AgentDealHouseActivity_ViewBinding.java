/*
 * Binds the twelve views of AgentDealHouseActivity to its fields and clears them again. The
 * one-argument constructor uses the activity window's decor view as the root to search, and the
 * two-argument one accepts any root view. unbind nulls every field and the stored target, so the
 * views are no longer held after teardown, and a second unbind throws.
 */
package com.miretia.xiaoer_public.deal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public class AgentDealHouseActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private AgentDealHouseActivity target;

    public AgentDealHouseActivity_ViewBinding(AgentDealHouseActivity target) {
        // Searches the whole window, so it must run after setContentView has placed the layout.
        this(target, target.getWindow().getDecorView());
    }

    public AgentDealHouseActivity_ViewBinding(AgentDealHouseActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the field's type; the
        // quoted text names the field in the error raised when the view is missing or has another
        // type.
        target.rbAgentDealEsf = Utils.findRequiredViewAsType(source, R.id.rb_agent_deal_esf, "field 'rbAgentDealEsf'", RadioButton.class);
        target.rbAgentDealZf = Utils.findRequiredViewAsType(source, R.id.rb_agent_deal_zf, "field 'rbAgentDealZf'", RadioButton.class);
        target.rbAgentDealSy = Utils.findRequiredViewAsType(source, R.id.rb_agent_deal_sy, "field 'rbAgentDealSy'", RadioButton.class);
        target.rgChooseType = Utils.findRequiredViewAsType(source, R.id.rg_agent_deal_choose_type, "field 'rgChooseType'", RadioGroup.class);
        target.refreshAgentDealHouse = Utils.findRequiredViewAsType(source, R.id.refresh_agent_deal_house, "field 'refreshAgentDealHouse'", BaseSwipeRefreshLayout.class);
        target.rvAgentDealHouse = Utils.findRequiredViewAsType(source, R.id.rv_agent_deal_house, "field 'rvAgentDealHouse'", RecyclerView.class);
        target.ivAgentHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_agent_head_portrait, "field 'ivAgentHeadPortrait'", CircleImageView.class);
        target.tvAgentUserName = Utils.findRequiredViewAsType(source, R.id.tv_agent_user_name, "field 'tvAgentUserName'", TextView.class);
        target.tvAgentUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_agent_user_phone, "field 'tvAgentUserPhone'", TextView.class);
        target.llAgentDealPhone = Utils.findRequiredViewAsType(source, R.id.ll_agent_deal_phone, "field 'llAgentDealPhone'", LinearLayout.class);
        target.llAgentPhoneCall = Utils.findRequiredViewAsType(source, R.id.ll_agent_phone_call, "field 'llAgentPhoneCall'", LinearLayout.class);
        target.llAgentDealDetailZl = Utils.findRequiredViewAsType(source, R.id.ll_agent_deal_detail_zl, "field 'llAgentDealDetailZl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AgentDealHouseActivity target = this.target;
        // The target is cleared before the fields, so a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference lets the activity's views be collected after teardown, and
        // the activity must not use these fields afterwards.
        target.rbAgentDealEsf = null;
        target.rbAgentDealZf = null;
        target.rbAgentDealSy = null;
        target.rgChooseType = null;
        target.refreshAgentDealHouse = null;
        target.rvAgentDealHouse = null;
        target.ivAgentHeadPortrait = null;
        target.tvAgentUserName = null;
        target.tvAgentUserPhone = null;
        target.llAgentDealPhone = null;
        target.llAgentPhoneCall = null;
        target.llAgentDealDetailZl = null;
    }
}
