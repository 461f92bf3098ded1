/*
 * Assigns WithdrawalSuccessActivity's three bound view fields from its layout and clears them
 * again on unbind.
 */
package com.miretia.xiaoer_public.system;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class WithdrawalSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawalSuccessActivity target;

  /**
   * Uses the activity window's decor view as the root for the lookups.
   */
  public WithdrawalSuccessActivity_ViewBinding(WithdrawalSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalSuccessActivity_ViewBinding(WithdrawalSuccessActivity target, View source) {
    this.target = target;

    // A lookup fails with an error naming the field if the id is absent from the layout or has
    // another type.
    target.tvWithdrawalSuccess = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_success, "field 'tvWithdrawalSuccess'", TextView.class);
    target.tvWithdrawalTitle = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_title, "field 'tvWithdrawalTitle'", TextView.class);
    target.tvTvWithdrawalNotice = Utils.findRequiredViewAsType(source, R.id.tv_tv_withdrawal_notice, "field 'tvTvWithdrawalNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalSuccessActivity target = this.target;
    // Clearing is allowed only once; a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWithdrawalSuccess = null;
    target.tvWithdrawalTitle = null;
    target.tvTvWithdrawalNotice = null;
  }
}
