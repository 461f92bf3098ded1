/*
 * Connects WithdrawalProgressActivity's annotated view fields to the views of its layout and later
 * clears them. The one-argument constructor uses the activity window's decor view as the root and
 * delegates to the two-argument one, which looks up each id and assigns the matching field. unbind
 * reverses this and may run only once per instance.
 */
package com.miretia.xiaoer_public.system;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class WithdrawalProgressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private WithdrawalProgressActivity target;

  public WithdrawalProgressActivity_ViewBinding(WithdrawalProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalProgressActivity_ViewBinding(WithdrawalProgressActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given type; the quoted text
    // names the field in the error raised when the view is missing or has the wrong type.
    target.llProgressData = Utils.findRequiredViewAsType(source, R.id.ll_progress_data, "field 'llProgressData'", LinearLayout.class);
    target.tvProgressInitiateTime = Utils.findRequiredViewAsType(source, R.id.tv_progress_initiate_time, "field 'tvProgressInitiateTime'", TextView.class);
    target.tvProgressWithTime = Utils.findRequiredViewAsType(source, R.id.tv_progress_with_time, "field 'tvProgressWithTime'", TextView.class);
    target.tvProgressResultTime = Utils.findRequiredViewAsType(source, R.id.tv_progress_result_time, "field 'tvProgressResultTime'", TextView.class);
    target.tvProgressTitle = Utils.findRequiredViewAsType(source, R.id.tv_progress_title, "field 'tvProgressTitle'", TextView.class);
    target.llProgressResult = Utils.findRequiredViewAsType(source, R.id.ll_progress_result, "field 'llProgressResult'", LinearLayout.class);
    target.beingProcessedLayout = Utils.findRequiredViewAsType(source, R.id.reply_being_processed_layout, "field 'beingProcessedLayout'", LinearLayout.class);
    target.tvProgressResultContent = Utils.findRequiredViewAsType(source, R.id.tv_progress_result_content, "field 'tvProgressResultContent'", TextView.class);
    target.ivProgressResult = Utils.findRequiredViewAsType(source, R.id.iv_progress_result, "field 'ivProgressResult'", ImageView.class);
    target.tvWithdrawalTitle = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_title, "field 'tvWithdrawalTitle'", TextView.class);
    // The connector line is kept as a plain View, so no cast is needed.
    target.beingProcessedLine = Utils.findRequiredView(source, R.id.reply_being_processed_line, "field 'beingProcessedLine'");
    target.llProgressNoData = Utils.findRequiredViewAsType(source, R.id.ll_progress_no_data, "field 'llProgressNoData'", LinearLayout.class);
    target.tvProgressCall = Utils.findRequiredViewAsType(source, R.id.tv_progress_call, "field 'tvProgressCall'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalProgressActivity target = this.target;
    // A second unbind finds target null and throws, so the binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.llProgressData = null;
    target.tvProgressInitiateTime = null;
    target.tvProgressWithTime = null;
    target.tvProgressResultTime = null;
    target.tvProgressTitle = null;
    target.llProgressResult = null;
    target.beingProcessedLayout = null;
    target.tvProgressResultContent = null;
    target.ivProgressResult = null;
    target.tvWithdrawalTitle = null;
    target.beingProcessedLine = null;
    target.llProgressNoData = null;
    target.tvProgressCall = null;
  }
}
