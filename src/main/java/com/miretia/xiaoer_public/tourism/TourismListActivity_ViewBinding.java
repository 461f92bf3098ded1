/*
 * Connects TourismListActivity's annotated fields to its views: the constructor looks up each id
 * under the given root and casts it to the field's type, and unbind clears the fields again.
 * findRequiredViewAsType fails, naming the quoted field, when a view is missing or has another
 * type. unbind may run only once; a second call throws because target is already null.
 */
package com.miretia.xiaoer_public.tourism;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class TourismListActivity_ViewBinding implements Unbinder {
  private TourismListActivity target;

  @UiThread
  public TourismListActivity_ViewBinding(TourismListActivity target) {
    // Binds against the whole window, so the content view must already be set, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourismListActivity_ViewBinding(TourismListActivity target, View source) {
    this.target = target;

    target.rvSchoolList = Utils.findRequiredViewAsType(source, R.id.rv_school_list, "field 'rvSchoolList'", RecyclerView.class);
    target.refreshSchoolList = Utils.findRequiredViewAsType(source, R.id.refresh_school_list, "field 'refreshSchoolList'", BaseSwipeRefreshLayout.class);
    target.llSchoolListFilter = Utils.findRequiredViewAsType(source, R.id.ll_school_list_filter, "field 'llSchoolListFilter'", LinearLayout.class);
    target.appointmentLayout = Utils.findRequiredViewAsType(source, R.id.appointment_layout, "field 'appointmentLayout'", RelativeLayout.class);
    target.appointmentNumText = Utils.findRequiredViewAsType(source, R.id.appointment_num_text, "field 'appointmentNumText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourismListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSchoolList = null;
    target.refreshSchoolList = null;
    target.llSchoolListFilter = null;
    target.appointmentLayout = null;
    target.appointmentNumText = null;
  }
}
