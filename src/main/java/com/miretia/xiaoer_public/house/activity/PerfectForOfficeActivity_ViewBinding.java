/*
 * Fills the activity's seven view fields by finding each view by id in a source view, and sets
 * them back to null on unbind. Each lookup uses findRequiredViewAsType, so the view must exist in
 * the layout and be of the stated type. unbind works once per binding.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.agent.tool.MyGridViewForScrollView;

public class PerfectForOfficeActivity_ViewBinding implements Unbinder {
  private PerfectForOfficeActivity target;

  public PerfectForOfficeActivity_ViewBinding(PerfectForOfficeActivity target) {
    // Searches the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PerfectForOfficeActivity_ViewBinding(PerfectForOfficeActivity target, View source) {
    this.target = target;

    target.llOfficePerfectNotice = Utils.findRequiredViewAsType(source, R.id.ll_office_perfect_notice, "field 'llOfficePerfectNotice'", LinearLayout.class);
    target.mgsOfficePerfectConfiguration = Utils.findRequiredViewAsType(source, R.id.mgs_office_perfect_configuration, "field 'mgsOfficePerfectConfiguration'", MyGridViewForScrollView.class);
    target.mgsOfficePerfectFeatures = Utils.findRequiredViewAsType(source, R.id.mgs_office_perfect_features, "field 'mgsOfficePerfectFeatures'", MyGridViewForScrollView.class);
    target.tvOfficePerfectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_office_perfect_describe, "field 'tvOfficePerfectDescribe'", TextView.class);
    target.tvOfficePerfectEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_office_perfect_environment, "field 'tvOfficePerfectEnvironment'", EditText.class);
    target.btnOfficePerfectTemporarily = Utils.findRequiredViewAsType(source, R.id.btn_office_perfect_temporarily, "field 'btnOfficePerfectTemporarily'", Button.class);
    target.btnOfficePerfectSubmit = Utils.findRequiredViewAsType(source, R.id.btn_office_perfect_submit, "field 'btnOfficePerfectSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    PerfectForOfficeActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later unbind call fails the check above.
    this.target = null;

    target.llOfficePerfectNotice = null;
    target.mgsOfficePerfectConfiguration = null;
    target.mgsOfficePerfectFeatures = null;
    target.tvOfficePerfectDescribe = null;
    target.tvOfficePerfectEnvironment = null;
    target.btnOfficePerfectTemporarily = null;
    target.btnOfficePerfectSubmit = null;
  }
}
