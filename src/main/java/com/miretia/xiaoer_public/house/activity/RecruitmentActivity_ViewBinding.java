/*
 * Binds the six view fields of RecruitmentActivity to views found by id, and nulls them again on
 * unbind. Each lookup is required, so a missing id or a wrong view type fails at bind time with
 * the field name in the message.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class RecruitmentActivity_ViewBinding implements Unbinder {
  private RecruitmentActivity target;

  @UiThread
  public RecruitmentActivity_ViewBinding(RecruitmentActivity target) {
    // Searches the activity's whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentActivity_ViewBinding(RecruitmentActivity target, View source) {
    this.target = target;

    target.rvRecruitment = Utils.findRequiredViewAsType(source, R.id.rv_recruitment, "field 'rvRecruitment'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_recruitment, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.searchBoxEt = Utils.findRequiredViewAsType(source, R.id.search_box_et, "field 'searchBoxEt'", EditText.class);
    target.tvSearchRight = Utils.findRequiredViewAsType(source, R.id.tv_search_right, "field 'tvSearchRight'", TextView.class);
    target.noMsgLayout = Utils.findRequiredViewAsType(source, R.id.no_msg_layout, "field 'noMsgLayout'", LinearLayout.class);
    target.iconClose = Utils.findRequiredViewAsType(source, R.id.icon_close, "field 'iconClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentActivity target = this.target;
    // unbind may run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so afterwards this binding holds no reference to the
    // activity.
    this.target = null;

    target.rvRecruitment = null;
    target.swipeRefreshLayout = null;
    target.searchBoxEt = null;
    target.tvSearchRight = null;
    target.noMsgLayout = null;
    target.iconClose = null;
  }
}
