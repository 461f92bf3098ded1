/*
 * Connects four views to the activity's fields: gvTypeInformation, btnSubmitInfo, etInfo and
 * tvInformationNum. Each lookup is required, so a layout that lacks one of these ids, or holds a
 * different view class there, fails at bind time. Unbind nulls the same four fields.
 */
package com.miretia.xiaoer_public.component;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.agent.tool.MyGridViewForScrollView;

public class InformationCorrectionActivity_ViewBinding implements Unbinder {
  private InformationCorrectionActivity target;

  public InformationCorrectionActivity_ViewBinding(InformationCorrectionActivity target,
      View source) {
    this.target = target;

    // The grid field uses the custom MyGridViewForScrollView type, so the view at this id must be
    // that class or a subclass.
    target.gvTypeInformation = Utils.findRequiredViewAsType(source, R.id.gv_type_information, "field 'gvTypeInformation'", MyGridViewForScrollView.class);
    target.btnSubmitInfo = Utils.findRequiredViewAsType(source, R.id.btn_submit_info, "field 'btnSubmitInfo'", Button.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.tvInformationNum = Utils.findRequiredViewAsType(source, R.id.tv_information_num, "field 'tvInformationNum'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationCorrectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvTypeInformation = null;
    target.btnSubmitInfo = null;
    target.etInfo = null;
    target.tvInformationNum = null;
  }
}
