/*
 * Butter Knife binding for AgentAllResourceFragment: the constructor looks up each annotated view
 * in the inflated layout by id and casts it to its field's type, and unbind clears those fields.
 * ButterKnife.bind in onCreateView creates it, and unbind may run only once per instance.
 */
package com.miretia.xiaoer_public.house.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.NoScrollViewPager;

public class AgentAllResourceFragment_ViewBinding implements Unbinder {
    private AgentAllResourceFragment target;

    /**
     * findRequiredViewAsType throws if an id is absent or the view has another type; the quoted
     * field name goes into that error message.
     */
    public AgentAllResourceFragment_ViewBinding(AgentAllResourceFragment target, View source) {
        this.target = target;

        target.tabTitleText = Utils.findRequiredViewAsType(source, R.id.tab_title_text, "field 'tabTitleText'", TextView.class);
        target.tabTitleLayout = Utils.findRequiredViewAsType(source, R.id.tab_title_layout, "field 'tabTitleLayout'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", RelativeLayout.class);
        target.noViewPager = Utils.findRequiredViewAsType(source, R.id.no_view_pager, "field 'noViewPager'", NoScrollViewPager.class);
        target.recommdedLayout = Utils.findRequiredViewAsType(source, R.id.broker_recommded_layout, "field 'recommdedLayout'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.broker_appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toobar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    }

    @Override
    public void unbind() {
        AgentAllResourceFragment target = this.target;
        // A second unbind throws, since target is set to null just below during the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the old view tree.
        target.tabTitleText = null;
        target.tabTitleLayout = null;
        target.tabLayout = null;
        target.noViewPager = null;
        target.recommdedLayout = null;
        target.appBarLayout = null;
        target.toolbarLayout = null;
    }
}
