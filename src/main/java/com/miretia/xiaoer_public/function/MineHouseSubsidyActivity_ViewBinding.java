/*
 * Wires a MineHouseSubsidyActivity to its layout. The constructor looks up each required view
 * under source and stores it in the activity's fields. It also attaches listeners that forward
 * text changes in the order field to the activity's onTextChanged, and five view clicks to its
 * onClick. Views that carry a listener are also kept in this object's own fields, so unbind can
 * detach the listeners later. unbind clears the activity's fields and removes every listener; a
 * second call throws IllegalStateException because the target is already null.
 */
package com.miretia.xiaoer_public.function;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class MineHouseSubsidyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MineHouseSubsidyActivity target;

  /**
   * Kept only so unbind can reach the order edit text and remove its watcher.
   */
  private View view7f0a0d30;

  /**
   * The exact watcher instance must be kept, because removeTextChangedListener only removes the
   * same object that was added.
   */
  private TextWatcher view7f0a0d30TextWatcher;

  /**
   * This field and the four below hold the views that got a click listener, so unbind can clear
   * each one.
   */
  private View view7f0a0d34;

  private View view7f0a09df;

  private View view7f0a0301;

  private View view7f0a09dd;

  private View view7f0a02fe;

  public MineHouseSubsidyActivity_ViewBinding(MineHouseSubsidyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise findRequiredView fails on the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  public MineHouseSubsidyActivity_ViewBinding(final MineHouseSubsidyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.mine_house_subsidy_order_et, "field 'mineHouseSubsidyOrderEt' and method 'onTextChanged'");
    target.mineHouseSubsidyOrderEt = Utils.castView(view, R.id.mine_house_subsidy_order_et, "field 'mineHouseSubsidyOrderEt'", EditText.class);
    view7f0a0d30 = view;
    // Only onTextChanged forwards. For example, typing one character at the end of "12" reaches
    // the activity as start 2, before 0, count 1.
    view7f0a0d30TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0d30TextWatcher);
    view = Utils.findRequiredView(source, R.id.mine_house_subsidy_submit_tv, "field 'mineHouseSubsidySubmitTv' and method 'onClick'");
    target.mineHouseSubsidySubmitTv = Utils.castView(view, R.id.mine_house_subsidy_submit_tv, "field 'mineHouseSubsidySubmitTv'", TextView.class);
    view7f0a0d34 = view;
    // The debouncing listener drops a click that follows too quickly on another, so a fast double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView and both card layouts get no listener, so they are stored on the activity
    // but not kept here.
    target.mineHouseSubsidyRv = Utils.findRequiredViewAsType(source, R.id.mine_house_subsidy_rv, "field 'mineHouseSubsidyRv'", RecyclerView.class);
    target.cardPositiveLayout = Utils.findRequiredViewAsType(source, R.id.property_card_positive_layout, "field 'cardPositiveLayout'", RelativeLayout.class);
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
    target.cardBackLayout = Utils.findRequiredViewAsType(source, R.id.property_card_back_layout, "field 'cardBackLayout'", RelativeLayout.class);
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
  }

  @Override
  public void unbind() {
    // Takes the target into a local and nulls the field first, so any later call fails fast
    // instead of touching released views.
    MineHouseSubsidyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineHouseSubsidyOrderEt = null;
    target.mineHouseSubsidySubmitTv = null;
    target.mineHouseSubsidyRv = null;
    target.cardPositiveLayout = null;
    target.ivPropertyCardPositive = null;
    target.positiveDelImage = null;
    target.cardBackLayout = null;
    target.ivPropertyCardBack = null;
    target.backDelImage = null;

    ((TextView) view7f0a0d30).removeTextChangedListener(view7f0a0d30TextWatcher);
    view7f0a0d30TextWatcher = null;
    view7f0a0d30 = null;
    view7f0a0d34.setOnClickListener(null);
    view7f0a0d34 = null;
    view7f0a09df.setOnClickListener(null);
    view7f0a09df = null;
    view7f0a0301.setOnClickListener(null);
    view7f0a0301 = null;
    view7f0a09dd.setOnClickListener(null);
    view7f0a09dd = null;
    view7f0a02fe.setOnClickListener(null);
    view7f0a02fe = null;
  }
}
