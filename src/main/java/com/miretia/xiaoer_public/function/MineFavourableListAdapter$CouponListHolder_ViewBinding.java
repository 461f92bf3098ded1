/*
 * Binds the fourteen view fields of a coupon list holder to views found by id in an inflated row,
 * and clears them again on unbind. ButterKnife.bind in the holder's constructor locates and runs
 * this class, so every field is set before the adapter first binds data to the holder. unbind
 * nulls the holder reference before the fields, so a second call fails at once instead of clearing
 * twice.
 */
package com.miretia.xiaoer_public.function;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class MineFavourableListAdapter$CouponListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which also marks this binding as cleared.
   */
  private MineFavourableListAdapter.CouponListHolder target;

  public MineFavourableListAdapter$CouponListHolder_ViewBinding(
      MineFavourableListAdapter.CouponListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or its view has another type, and the
    // quoted field name goes into that error, so a layout change that drops or retypes one of
    // these views fails when the holder is created, not later at bind.
    target.mineCouponBackground = Utils.findRequiredViewAsType(source, R.id.mine_coupon_background, "field 'mineCouponBackground'", ImageView.class);
    target.mineCouponCountTv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_count_tv, "field 'mineCouponCountTv'", TextView.class);
    target.mineCouponProjectTv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_project_tv, "field 'mineCouponProjectTv'", TextView.class);
    target.mineCouponDateTv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_date_tv, "field 'mineCouponDateTv'", TextView.class);
    target.mineCouponActivityLl = Utils.findRequiredViewAsType(source, R.id.mine_coupon_activity_ll, "field 'mineCouponActivityLl'", LinearLayout.class);
    target.mineCouponActivityTv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_activity, "field 'mineCouponActivityTv'", TextView.class);
    target.mineCouponBottomRl = Utils.findRequiredViewAsType(source, R.id.mine_coupon_bottom_rl, "field 'mineCouponBottomRl'", RelativeLayout.class);
    target.mineCouponContactTv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_contact, "field 'mineCouponContactTv'", TextView.class);
    target.mineCouponApplyTv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_apply, "field 'mineCouponApplyTv'", TextView.class);
    target.mineCouponRefuseTv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_refuse, "field 'mineCouponRefuseTv'", TextView.class);
    target.mineCouponReviewTv = Utils.findRequiredViewAsType(source, R.id.mine_coupon_review, "field 'mineCouponReviewTv'", TextView.class);
    target.mineCouponOutdatedRl = Utils.findRequiredViewAsType(source, R.id.mine_coupon_outdated_rl, "field 'mineCouponOutdatedRl'", RelativeLayout.class);
    target.mineCouponInvalid = Utils.findRequiredViewAsType(source, R.id.mine_coupon_invalid, "field 'mineCouponInvalid'", ImageView.class);
    target.mineCouponSucess = Utils.findRequiredViewAsType(source, R.id.mine_coupon_sucess, "field 'mineCouponSucess'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineFavourableListAdapter.CouponListHolder target = this.target;
    // A second unbind lands here because the first call already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer keeps the row's views reachable after
    // unbind.
    target.mineCouponBackground = null;
    target.mineCouponCountTv = null;
    target.mineCouponProjectTv = null;
    target.mineCouponDateTv = null;
    target.mineCouponActivityLl = null;
    target.mineCouponActivityTv = null;
    target.mineCouponBottomRl = null;
    target.mineCouponContactTv = null;
    target.mineCouponApplyTv = null;
    target.mineCouponRefuseTv = null;
    target.mineCouponReviewTv = null;
    target.mineCouponOutdatedRl = null;
    target.mineCouponInvalid = null;
    target.mineCouponSucess = null;
  }
}
