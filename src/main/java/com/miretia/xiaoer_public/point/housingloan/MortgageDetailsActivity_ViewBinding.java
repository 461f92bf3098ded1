/*
 * Assigns MortgageDetailsActivity's annotated view fields from views found by id under a root
 * view, and nulls them all again on unbind.
 */
package com.miretia.xiaoer_public.point.housingloan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class MortgageDetailsActivity_ViewBinding implements Unbinder {
  private MortgageDetailsActivity target;

  public MortgageDetailsActivity_ViewBinding(MortgageDetailsActivity target) {
    // Searches the window's decor view, so the content view must already be set; onCreate calls
    // setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  public MortgageDetailsActivity_ViewBinding(MortgageDetailsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name identifies
    // which binding failed.
    target.tvLoansType1 = Utils.findRequiredViewAsType(source, R.id.tv_loans_type1, "field 'tvLoansType1'", TextView.class);
    target.tvLoansType2 = Utils.findRequiredViewAsType(source, R.id.tv_loans_type2, "field 'tvLoansType2'", TextView.class);
    target.viewType1 = Utils.findRequiredView(source, R.id.view_type1, "field 'viewType1'");
    target.viewType2 = Utils.findRequiredView(source, R.id.view_type2, "field 'viewType2'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pictrue = Utils.findRequiredViewAsType(source, R.id.pictrue, "field 'pictrue'", TextView.class);
    target.iconTitle = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'iconTitle'", TextView.class);
    target.rlParentLayout = Utils.findRequiredViewAsType(source, R.id.rl_parent_layout, "field 'rlParentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MortgageDetailsActivity target = this.target;
    // Unbinding works once: the target is cleared here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoansType1 = null;
    target.tvLoansType2 = null;
    target.viewType1 = null;
    target.viewType2 = null;
    target.rv = null;
    target.pictrue = null;
    target.iconTitle = null;
    target.rlParentLayout = null;
  }
}
