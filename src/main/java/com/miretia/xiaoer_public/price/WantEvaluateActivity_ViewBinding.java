/*
 * Wires the want-evaluate form's layout into WantEvaluateActivity. Required views are found by ID
 * and assigned to the activity's fields. The plot row, layout row, orientation row and submit
 * button all report clicks to the activity's onViewClicked, while the edit texts and label texts
 * are only stored. unbind() nulls every bound field, detaches the four listeners, and throws if
 * called a second time.
 */
package com.miretia.xiaoer_public.price;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

/**
 * 我要估价页面
 */
public class WantEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind() sets it to null, which marks the binding as
   * cleared.
   */
  private WantEvaluateActivity target;

  /**
   * Uncast views holding click listeners, kept only so unbind() can detach them.
   */
  private View llWantEvaluatePlotView;
  private View llWantEvaluateLayoutView;
  private View llWantEvaluateTowardView;
  private View btnWantEvaluateView;

  public WantEvaluateActivity_ViewBinding(WantEvaluateActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public WantEvaluateActivity_ViewBinding(final WantEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.tvWantEvaluatePlot = Utils.findRequiredViewAsType(source, R.id.tv_want_evaluate_plot, "field 'tvWantEvaluatePlot'", TextView.class);
    // Lookup and cast are separate so the plain View can be saved for unbinding. A missing or
    // wrongly typed view throws with the given description.
    view = Utils.findRequiredView(source, R.id.ll_want_evaluate_plot, "field 'llWantEvaluatePlot' and method 'onViewClicked'");
    target.llWantEvaluatePlot = Utils.castView(view, R.id.ll_want_evaluate_plot, "field 'llWantEvaluatePlot'", LinearLayout.class);
    llWantEvaluatePlotView = view;
    // Debounced so rapid repeat taps open the plot search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWantEvaluateArea = Utils.findRequiredViewAsType(source, R.id.et_want_evaluate_area, "field 'etWantEvaluateArea'", EditText.class);
    target.tvWantEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.tv_want_evaluate_layout, "field 'tvWantEvaluateLayout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_want_evaluate_layout, "field 'llWantEvaluateLayout' and method 'onViewClicked'");
    target.llWantEvaluateLayout = Utils.castView(view, R.id.ll_want_evaluate_layout, "field 'llWantEvaluateLayout'", LinearLayout.class);
    llWantEvaluateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWantEvaluateToward = Utils.findRequiredViewAsType(source, R.id.tv_want_evaluate_toward, "field 'tvWantEvaluateToward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_want_evaluate_toward, "field 'llWantEvaluateToward' and method 'onViewClicked'");
    target.llWantEvaluateToward = Utils.castView(view, R.id.ll_want_evaluate_toward, "field 'llWantEvaluateToward'", LinearLayout.class);
    llWantEvaluateTowardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWantEvaluateFloor = Utils.findRequiredViewAsType(source, R.id.et_want_evaluate_floor, "field 'etWantEvaluateFloor'", EditText.class);
    target.etWantEvaluateTotalFloor = Utils.findRequiredViewAsType(source, R.id.et_want_evaluate_total_floor, "field 'etWantEvaluateTotalFloor'", EditText.class);
    // The submit button uses the same debounced route, so one quick burst of taps runs validation
    // and starts the results screen once.
    view = Utils.findRequiredView(source, R.id.btn_want_evaluate, "field 'btnWantEvaluate' and method 'onViewClicked'");
    target.btnWantEvaluate = Utils.castView(view, R.id.btn_want_evaluate, "field 'btnWantEvaluate'", Button.class);
    btnWantEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WantEvaluateActivity target = this.target;
    // Only the first unbind() succeeds, because it clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWantEvaluatePlot = null;
    target.llWantEvaluatePlot = null;
    target.etWantEvaluateArea = null;
    target.tvWantEvaluateLayout = null;
    target.llWantEvaluateLayout = null;
    target.tvWantEvaluateToward = null;
    target.llWantEvaluateToward = null;
    target.etWantEvaluateFloor = null;
    target.etWantEvaluateTotalFloor = null;
    target.btnWantEvaluate = null;

    // Detaching the listeners drops the anonymous classes' hold on the captured activity.
    llWantEvaluatePlotView.setOnClickListener(null);
    llWantEvaluatePlotView = null;
    llWantEvaluateLayoutView.setOnClickListener(null);
    llWantEvaluateLayoutView = null;
    llWantEvaluateTowardView.setOnClickListener(null);
    llWantEvaluateTowardView = null;
    btnWantEvaluateView.setOnClickListener(null);
    btnWantEvaluateView = null;
  }
}
