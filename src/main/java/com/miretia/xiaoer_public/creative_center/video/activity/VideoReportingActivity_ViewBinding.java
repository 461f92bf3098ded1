/*
 * Binds the report screen's five views to the activity's fields by id, looking them up in the
 * given root view or, by default, in the window's decor view. Each lookup fails with an error
 * naming the field if the view is missing or of the wrong type. unbind clears the fields and the
 * stored target.
 */
package com.miretia.xiaoer_public.creative_center.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class VideoReportingActivity_ViewBinding implements Unbinder {
  private VideoReportingActivity target;

  public VideoReportingActivity_ViewBinding(VideoReportingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoReportingActivity_ViewBinding(VideoReportingActivity target, View source) {
    this.target = target;

    target.rvReportType = Utils.findRequiredViewAsType(source, R.id.rv_report_type, "field 'rvReportType'", RecyclerView.class);
    target.tvSumit = Utils.findRequiredViewAsType(source, R.id.tv_sumit, "field 'tvSumit'", TextView.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.other_view, "field 'otherView'", LinearLayout.class);
    target.et_personal_introduction = Utils.findRequiredViewAsType(source, R.id.et_personal_introduction, "field 'et_personal_introduction'", EditText.class);
    target.mineHouseSubsidyRv = Utils.findRequiredViewAsType(source, R.id.mine_house_subsidy_rv, "field 'mineHouseSubsidyRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoReportingActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReportType = null;
    target.tvSumit = null;
    target.otherView = null;
    target.et_personal_introduction = null;
    target.mineHouseSubsidyRv = null;
  }
}
