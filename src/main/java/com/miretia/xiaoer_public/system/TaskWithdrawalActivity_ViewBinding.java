/*
 * Binds the nine annotated view fields of TaskWithdrawalActivity by id from a root view, failing
 * if any view is absent or of the wrong type, and clears them again on unbind.
 */
package com.miretia.xiaoer_public.system;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.agent.tool.MyGridViewForScrollView;

public class TaskWithdrawalActivity_ViewBinding implements Unbinder {
  private TaskWithdrawalActivity target;

  /**
   * Uses the window decor view as the root, so it must run after setContentView or the lookups
   * fail.
   */
  public TaskWithdrawalActivity_ViewBinding(TaskWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskWithdrawalActivity_ViewBinding(TaskWithdrawalActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, when the id is not found or the view is not of
    // the given class.
    target.gridTaskWithdrawal = Utils.findRequiredViewAsType(source, R.id.grid_task_withdrawal, "field 'gridTaskWithdrawal'", MyGridViewForScrollView.class);
    target.llTaskWithdrawalSetVx = Utils.findRequiredViewAsType(source, R.id.ll_task_withdrawal_set_vx, "field 'llTaskWithdrawalSetVx'", LinearLayout.class);
    target.tvWithdrawalPrice = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_price, "field 'tvWithdrawalPrice'", TextView.class);
    target.btnTaskWithdrawal = Utils.findRequiredViewAsType(source, R.id.btn_task_withdrawal, "field 'btnTaskWithdrawal'", Button.class);
    target.tvTaskWithdrawalState = Utils.findRequiredViewAsType(source, R.id.tv_task_withdrawal_state, "field 'tvTaskWithdrawalState'", TextView.class);
    target.tvTaskWechatName = Utils.findRequiredViewAsType(source, R.id.tv_task_wechat_name, "field 'tvTaskWechatName'", TextView.class);
    target.llWithdrawalProgress = Utils.findRequiredViewAsType(source, R.id.ll_withdrawal_progress, "field 'llWithdrawalProgress'", LinearLayout.class);
    target.cbTaskWithdrawal = Utils.findRequiredViewAsType(source, R.id.cb_task_withdrawal, "field 'cbTaskWithdrawal'", CheckBox.class);
    target.tvWithdrawalReminder = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_reminder, "field 'tvWithdrawalReminder'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskWithdrawalActivity target = this.target;
    // Unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.gridTaskWithdrawal = null;
    target.llTaskWithdrawalSetVx = null;
    target.tvWithdrawalPrice = null;
    target.btnTaskWithdrawal = null;
    target.tvTaskWithdrawalState = null;
    target.tvTaskWechatName = null;
    target.llWithdrawalProgress = null;
    target.cbTaskWithdrawal = null;
    target.tvWithdrawalReminder = null;
  }
}
