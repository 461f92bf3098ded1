/*
 * Connects each bound field of PerfectRentOrSellActivity to its view in the layout and clears them
 * again, following ButterKnife's Unbinder contract. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one fills all fifteen fields from the given
 * root. unbind then releases them, and it can be called only once.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.MyLinearLayout;
import com.miretia.agent.tool.MyGridViewForScrollView;

public class PerfectRentOrSellActivity_ViewBinding implements Unbinder {
  private PerfectRentOrSellActivity target;

  public PerfectRentOrSellActivity_ViewBinding(PerfectRentOrSellActivity target) {
    // Uses the window's decor view as the search root, so this can only find the views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public PerfectRentOrSellActivity_ViewBinding(PerfectRentOrSellActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if an id is missing from the layout
    // or its view has another type.
    target.ivPerfectSell = Utils.findRequiredViewAsType(source, R.id.iv_perfect_sell, "field 'ivPerfectSell'", ImageView.class);
    target.mgsPerfectSpecial = Utils.findRequiredViewAsType(source, R.id.mgs_perfect_special, "field 'mgsPerfectSpecial'", MyGridViewForScrollView.class);
    target.llSpecialRent = Utils.findRequiredViewAsType(source, R.id.ll_special_rent, "field 'llSpecialRent'", LinearLayout.class);
    target.tvPerfectCharacteristic = Utils.findRequiredViewAsType(source, R.id.tv_perfect_characteristic, "field 'tvPerfectCharacteristic'", TextView.class);
    target.mgsPerfectConfiguration = Utils.findRequiredViewAsType(source, R.id.mgs_perfect_configuration, "field 'mgsPerfectConfiguration'", MyGridViewForScrollView.class);
    target.tvPerfectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_perfect_describe, "field 'tvPerfectDescribe'", TextView.class);
    target.tvPerfectEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_perfect_environment, "field 'tvPerfectEnvironment'", EditText.class);
    target.myllPerfect = Utils.findRequiredViewAsType(source, R.id.myll_perfect, "field 'myllPerfect'", MyLinearLayout.class);
    target.btnPerfectCommit = Utils.findRequiredViewAsType(source, R.id.btn_perfect_commit, "field 'btnPerfectCommit'", Button.class);
    target.tvPerfectUpholstering = Utils.findRequiredViewAsType(source, R.id.tv_perfect_upholstering, "field 'tvPerfectUpholstering'", TextView.class);
    target.llPerfectUpholstering = Utils.findRequiredViewAsType(source, R.id.ll_perfect_upholstering, "field 'llPerfectUpholstering'", LinearLayout.class);
    target.tvPerfectWay = Utils.findRequiredViewAsType(source, R.id.tv_perfect_way, "field 'tvPerfectWay'", TextView.class);
    target.llPerfectWay = Utils.findRequiredViewAsType(source, R.id.ll_perfect_way, "field 'llPerfectWay'", LinearLayout.class);
    target.llPerfectOtherestablish = Utils.findRequiredViewAsType(source, R.id.ll_perfect_otherestablish, "field 'llPerfectOtherestablish'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
  }

  @Override
  public void unbind() {
    PerfectRentOrSellActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so the views can be
    // collected even while the activity object is still reachable.
    target.ivPerfectSell = null;
    target.mgsPerfectSpecial = null;
    target.llSpecialRent = null;
    target.tvPerfectCharacteristic = null;
    target.mgsPerfectConfiguration = null;
    target.tvPerfectDescribe = null;
    target.tvPerfectEnvironment = null;
    target.myllPerfect = null;
    target.btnPerfectCommit = null;
    target.tvPerfectUpholstering = null;
    target.llPerfectUpholstering = null;
    target.tvPerfectWay = null;
    target.llPerfectWay = null;
    target.llPerfectOtherestablish = null;
    target.btnBack = null;
  }
}
