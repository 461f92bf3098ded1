/*
 * Binds the identity authentication screen's views and click handlers to the activity. The
 * constructor finds each view by id, casts it when the field is typed, and sends clicks on six
 * views to the activity's single onClick, which must tell them apart by the view passed in. Butter
 * Knife's DebouncingOnClickListener wraps each handler so that rapid repeat clicks are dropped.
 * The clicked views are also kept here so unbind can remove their listeners after nulling the
 * activity's fields, and unbind can run only once.
 */
package com.miretia.xiaoer_public.function;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
  private IdentityAuthenticationActivity target;

  /**
   * The six View fields exist only so unbind can detach the listeners set in the constructor.
   */
  private View view7f0a09df;

  private View view7f0a0301;

  private View view7f0a09dd;

  private View view7f0a02fe;

  private View view7f0a0d34;

  private View view7f0a0c82;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentityAuthenticationActivity_ViewBinding(final IdentityAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not the
    // expected type.
    view = Utils.findRequiredView(source, R.id.iv_property_card_positive, "field 'ivPropertyCardPositive' and method 'onClick'");
    target.ivPropertyCardPositive = Utils.castView(view, R.id.iv_property_card_positive, "field 'ivPropertyCardPositive'", ImageView.class);
    view7f0a09df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_positive_del_image, "field 'positiveDelImage' and method 'onClick'");
    target.positiveDelImage = Utils.castView(view, R.id.card_positive_del_image, "field 'positiveDelImage'", ImageView.class);
    view7f0a0301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_property_card_back, "field 'ivPropertyCardBack' and method 'onClick'");
    target.ivPropertyCardBack = Utils.castView(view, R.id.iv_property_card_back, "field 'ivPropertyCardBack'", ImageView.class);
    view7f0a09dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_back_del_image, "field 'backDelImage' and method 'onClick'");
    target.backDelImage = Utils.castView(view, R.id.card_back_del_image, "field 'backDelImage'", ImageView.class);
    view7f0a02fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_house_subsidy_submit_tv, "field 'mineHouseSubsidySubmitTv' and method 'onClick'");
    target.mineHouseSubsidySubmitTv = Utils.castView(view, R.id.mine_house_subsidy_submit_tv, "field 'mineHouseSubsidySubmitTv'", TextView.class);
    view7f0a0d34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom line gets a field but no listener, so no View copy is kept for it.
    target.view = Utils.findRequiredView(source, R.id.base_bottom_line, "field 'view'");
    // The example view only gets a click handler and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.look_example, "method 'onClick'");
    view7f0a0c82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityAuthenticationActivity target = this.target;
    // Clearing target first makes a second call fail before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPropertyCardPositive = null;
    target.positiveDelImage = null;
    target.ivPropertyCardBack = null;
    target.backDelImage = null;
    target.mineHouseSubsidySubmitTv = null;
    target.view = null;

    // Removing the listeners stops these views from calling the activity after it has been
    // unbound.
    view7f0a09df.setOnClickListener(null);
    view7f0a09df = null;
    view7f0a0301.setOnClickListener(null);
    view7f0a0301 = null;
    view7f0a09dd.setOnClickListener(null);
    view7f0a09dd = null;
    view7f0a02fe.setOnClickListener(null);
    view7f0a02fe = null;
    view7f0a0d34.setOnClickListener(null);
    view7f0a0d34 = null;
    view7f0a0c82.setOnClickListener(null);
    view7f0a0c82 = null;
  }
}
