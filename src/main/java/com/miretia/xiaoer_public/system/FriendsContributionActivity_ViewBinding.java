/*
 * Connects FriendsContributionActivity's seven annotated view fields to views inside a given
 * source view, and later clears them. The constructor looks up each view by id and checks its
 * type, failing with the quoted field name if the view is missing. unbind nulls the same fields
 * and may run only once.
 */
package com.miretia.xiaoer_public.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class FriendsContributionActivity_ViewBinding<T extends FriendsContributionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FriendsContributionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup uses the same id as the field's BindView annotation, so a changed id must match
    // in both places.
    target.rvFriendContribution = Utils.findRequiredViewAsType(source, R.id.rv_friend_contribution, "field 'rvFriendContribution'", RecyclerView.class);
    target.rfFriendContribution = Utils.findRequiredViewAsType(source, R.id.rf_friend_contribution, "field 'rfFriendContribution'", BaseSwipeRefreshLayout.class);
    target.llContributionNone = Utils.findRequiredViewAsType(source, R.id.ll_contribution_none, "field 'llContributionNone'", LinearLayout.class);
    target.btnSubmitInfo = Utils.findRequiredViewAsType(source, R.id.btn_submit_info, "field 'btnSubmitInfo'", Button.class);
    target.tvFriendNumber = Utils.findRequiredViewAsType(source, R.id.tv_friend_number, "field 'tvFriendNumber'", TextView.class);
    target.tvFriendPoints = Utils.findRequiredViewAsType(source, R.id.tv_friend_points, "field 'tvFriendPoints'", TextView.class);
    target.llContributionYes = Utils.findRequiredViewAsType(source, R.id.ll_contribution_yes, "field 'llContributionYes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFriendContribution = null;
    target.rfFriendContribution = null;
    target.llContributionNone = null;
    target.btnSubmitInfo = null;
    target.tvFriendNumber = null;
    target.tvFriendPoints = null;
    target.llContributionYes = null;

    // Dropping the target reference marks this binding as used, which the check above relies on.
    this.target = null;
  }
}
