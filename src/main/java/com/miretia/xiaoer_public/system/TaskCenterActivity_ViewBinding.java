/*
 * Butter Knife-style binding that looks up five views in the given root by ID and assigns them
 * into the activity's fields. Utils.findRequiredViewAsType throws if a view is missing or has the
 * wrong type. unbind nulls those same fields and then the target reference, so each binding can be
 * unbound once.
 */
package com.miretia.xiaoer_public.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.shizhefei.view.multitype.MultiTypeView;

public class TaskCenterActivity_ViewBinding<T extends TaskCenterActivity> implements Unbinder {
    protected T target;

    @UiThread
    public TaskCenterActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.llTaskBack = Utils.findRequiredViewAsType(source, R.id.ll_task_back, "field 'llTaskBack'", LinearLayout.class);
        target.llTaskStrategy = Utils.findRequiredViewAsType(source, R.id.ll_task_strategy, "field 'llTaskStrategy'", LinearLayout.class);
        target.titleViewRl = Utils.findRequiredViewAsType(source, R.id.task_title_layout, "field 'titleViewRl'", RelativeLayout.class);
        target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", MultiTypeView.class);
        target.centerTabLayout = Utils.findRequiredViewAsType(source, R.id.task_center_tab_layout, "field 'centerTabLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so call unbind once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.llTaskBack = null;
        target.llTaskStrategy = null;
        target.titleViewRl = null;
        target.rvTask = null;
        target.centerTabLayout = null;
        this.target = null;
    }
}
