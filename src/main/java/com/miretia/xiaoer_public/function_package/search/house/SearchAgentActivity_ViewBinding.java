/*
 * Connects SearchAgentActivity's annotated view fields to the views in its layout and later
 * disconnects them. The constructor finds each view by id and assigns it straight into the
 * activity's package-private fields, and unbind clears those fields and drops the activity
 * reference.
 */
package com.miretia.xiaoer_public.function_package.search.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class SearchAgentActivity_ViewBinding implements Unbinder {
    private SearchAgentActivity target;

    public SearchAgentActivity_ViewBinding(SearchAgentActivity target) {
        // Without an explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SearchAgentActivity_ViewBinding(SearchAgentActivity target, View source) {
        this.target = target;

        // A missing view, or one of another type, makes the lookup throw with the field named in
        // the message.
        target.rvSchoolList = Utils.findRequiredViewAsType(source, R.id.rv_school_list, "field 'rvSchoolList'", RecyclerView.class);
        target.refreshSchoolList = Utils.findRequiredViewAsType(source, R.id.refresh_school_list, "field 'refreshSchoolList'", BaseSwipeRefreshLayout.class);
        target.llSchoolListFilter = Utils.findRequiredViewAsType(source, R.id.ll_school_list_filter, "field 'llSchoolListFilter'", LinearLayout.class);
        target.noListLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_list, "field 'noListLayout'", LinearLayout.class);
        target.findHouse = Utils.findRequiredViewAsType(source, R.id.subway_list_help_find_house, "field 'findHouse'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchAgentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the check above.
        this.target = null;

        target.rvSchoolList = null;
        target.refreshSchoolList = null;
        target.llSchoolListFilter = null;
        target.noListLayout = null;
        target.findHouse = null;
    }
}
