/*
 * Connects the activity's view fields to the views in its layout by id, and clears them again. One
 * constructor searches the activity window's decor view; the other searches any root view it is
 * given. unbind sets every bound field to null and drops the reference to the activity, so calling
 * it a second time throws.
 */
package com.miretia.xiaoer_public.system;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class TaskCenterDetailActivity_ViewBinding implements Unbinder {
  private TaskCenterDetailActivity target;

  public TaskCenterDetailActivity_ViewBinding(TaskCenterDetailActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public TaskCenterDetailActivity_ViewBinding(TaskCenterDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing or the view is not of the given
    // class, so the layout must contain all of these views.
    target.rvTaskDetail = Utils.findRequiredViewAsType(source, R.id.rv_task_detail, "field 'rvTaskDetail'", RecyclerView.class);
    target.rfreshTaskDetail = Utils.findRequiredViewAsType(source, R.id.rfresh_task_detail, "field 'rfreshTaskDetail'", BaseSwipeRefreshLayout.class);
    target.llTaskDetailTab = Utils.findRequiredViewAsType(source, R.id.ll_task_detail_tab, "field 'llTaskDetailTab'", LinearLayout.class);
    target.tvTaskCenterScore = Utils.findRequiredViewAsType(source, R.id.tv_task_center_score, "field 'tvTaskCenterScore'", TextView.class);
    target.llTaskIntegral = Utils.findRequiredViewAsType(source, R.id.ll_task_integral, "field 'llTaskIntegral'", LinearLayout.class);
    target.llTaskChange = Utils.findRequiredViewAsType(source, R.id.ll_task_change, "field 'llTaskChange'", LinearLayout.class);
    target.tvTaskChange = Utils.findRequiredViewAsType(source, R.id.tv_task_change, "field 'tvTaskChange'", TextView.class);
    target.tvTaskAllChange = Utils.findRequiredViewAsType(source, R.id.tv_task_all_change, "field 'tvTaskAllChange'", TextView.class);
    target.llNoListData = Utils.findRequiredViewAsType(source, R.id.ll_no_list_data, "field 'llNoListData'", LinearLayout.class);
    target.llListData = Utils.findRequiredViewAsType(source, R.id.ll_list_data, "field 'llListData'", LinearLayout.class);
    target.llTaskCenterWithdrawal = Utils.findRequiredViewAsType(source, R.id.ll_task_center_withdrawal, "field 'llTaskCenterWithdrawal'", LinearLayout.class);
    target.ivListNo = Utils.findRequiredViewAsType(source, R.id.iv_list_no, "field 'ivListNo'", ImageView.class);
    target.tvTaskPrice = Utils.findRequiredViewAsType(source, R.id.tv_task_price, "field 'tvTaskPrice'", TextView.class);
    // tabLine only needs to be a View, so no class check is made for it.
    target.tabLine = Utils.findRequiredView(source, R.id.task_detail_tab_line, "field 'tabLine'");
  }

  @Override
  public void unbind() {
    TaskCenterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the check above.
    this.target = null;

    // Nulling the fields means the activity no longer holds these views after unbinding.
    target.rvTaskDetail = null;
    target.rfreshTaskDetail = null;
    target.llTaskDetailTab = null;
    target.tvTaskCenterScore = null;
    target.llTaskIntegral = null;
    target.llTaskChange = null;
    target.tvTaskChange = null;
    target.tvTaskAllChange = null;
    target.llNoListData = null;
    target.llListData = null;
    target.llTaskCenterWithdrawal = null;
    target.ivListNo = null;
    target.tvTaskPrice = null;
    target.tabLine = null;
  }
}
