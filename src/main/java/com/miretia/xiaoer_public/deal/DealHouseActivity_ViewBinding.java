/*
 * Fills the four view fields of DealHouseActivity from a root view and clears them in unbind,
 * using the window's decor view when no root is given. A second unbind throws because the stored
 * target is already null.
 */
package com.miretia.xiaoer_public.deal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.widget.PagerSlidingTabStrip;

public class DealHouseActivity_ViewBinding implements Unbinder {
    private DealHouseActivity target;

    public DealHouseActivity_ViewBinding(DealHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DealHouseActivity_ViewBinding(DealHouseActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field if the id is absent or the
        // view has another type.
        target.pstsDeal = Utils.findRequiredViewAsType(source, R.id.psts_deal, "field 'pstsDeal'", PagerSlidingTabStrip.class);
        target.actTitleLl = Utils.findRequiredViewAsType(source, R.id.act_title_ll, "field 'actTitleLl'", LinearLayout.class);
        target.pagerDeal = Utils.findRequiredViewAsType(source, R.id.pager_deal, "field 'pagerDeal'", ViewPager.class);
        target.ivDealSearch = Utils.findRequiredViewAsType(source, R.id.iv_deal_search, "field 'ivDealSearch'", ImageView.class);
    }

    @Override
    public void unbind() {
        DealHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pstsDeal = null;
        target.actTitleLl = null;
        target.pagerDeal = null;
        target.ivDealSearch = null;
    }
}
