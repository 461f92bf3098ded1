/*
 * Generated ButterKnife binder for the house-information editing screen. It assigns five typed
 * view fields plus one plain View field, and routes clicks from six views to the activity's single
 * onClick(View). Each clickable view is also kept in a private field so that unbind can later
 * detach its listener. Clicks pass through DebouncingOnClickListener, which drops taps that arrive
 * in rapid succession. unbind clears the activity's fields first, then the listeners, and throws
 * if it is called twice.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class ModifyHousInformationActivity_ViewBinding implements Unbinder {
  private ModifyHousInformationActivity target;

  /**
   * Held only so that unbind can remove the listener, because the activity's own field for the
   * same view is nulled first.
   */
  private View viewPropertyCardPositive;

  private View viewCardPositiveDel;

  private View viewPropertyCardBack;

  private View viewCardBackDel;

  private View viewSubsidySubmit;

  private View viewLookExample;

  public ModifyHousInformationActivity_ViewBinding(ModifyHousInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyHousInformationActivity_ViewBinding(final ModifyHousInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing or wrongly typed view reports
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_property_card_positive, "field 'ivPropertyCardPositive' and method 'onClick'");
    target.ivPropertyCardPositive = Utils.castView(view, R.id.iv_property_card_positive, "field 'ivPropertyCardPositive'", ImageView.class);
    viewPropertyCardPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners forward to the same onClick, so the activity must tell the views apart
        // by id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_positive_del_image, "field 'positiveDelImage' and method 'onClick'");
    target.positiveDelImage = Utils.castView(view, R.id.card_positive_del_image, "field 'positiveDelImage'", ImageView.class);
    viewCardPositiveDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_property_card_back, "field 'ivPropertyCardBack' and method 'onClick'");
    target.ivPropertyCardBack = Utils.castView(view, R.id.iv_property_card_back, "field 'ivPropertyCardBack'", ImageView.class);
    viewPropertyCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_back_del_image, "field 'backDelImage' and method 'onClick'");
    target.backDelImage = Utils.castView(view, R.id.card_back_del_image, "field 'backDelImage'", ImageView.class);
    viewCardBackDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_house_subsidy_submit_tv, "field 'mineHouseSubsidySubmitTv' and method 'onClick'");
    target.mineHouseSubsidySubmitTv = Utils.castView(view, R.id.mine_house_subsidy_submit_tv, "field 'mineHouseSubsidySubmitTv'", TextView.class);
    viewSubsidySubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // base_bottom_line is bound to a field only and gets no listener, so unlike the others it has
    // no stored view to clear.
    target.view = Utils.findRequiredView(source, R.id.base_bottom_line, "field 'view'");
    // look_example is the reverse case: it gets a click listener but no activity field, so only
    // viewLookExample refers to it.
    view = Utils.findRequiredView(source, R.id.look_example, "method 'onClick'");
    viewLookExample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyHousInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPropertyCardPositive = null;
    target.positiveDelImage = null;
    target.ivPropertyCardBack = null;
    target.backDelImage = null;
    target.mineHouseSubsidySubmitTv = null;
    target.view = null;

    // Clearing each listener drops the anonymous class's reference to the activity.
    viewPropertyCardPositive.setOnClickListener(null);
    viewPropertyCardPositive = null;
    viewCardPositiveDel.setOnClickListener(null);
    viewCardPositiveDel = null;
    viewPropertyCardBack.setOnClickListener(null);
    viewPropertyCardBack = null;
    viewCardBackDel.setOnClickListener(null);
    viewCardBackDel = null;
    viewSubsidySubmit.setOnClickListener(null);
    viewSubsidySubmit = null;
    viewLookExample.setOnClickListener(null);
    viewLookExample = null;
  }
}
