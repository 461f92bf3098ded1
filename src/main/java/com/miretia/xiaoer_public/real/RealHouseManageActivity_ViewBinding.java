/*
 * Binds the two views that the activity needs and its click handler: the constructor looks each
 * view up by id in the given root and stores it on the activity's fields, and routes debounced
 * clicks on the publish row to onRealLLClick. unbind reverses this and may run only once.
 */
package com.miretia.xiaoer_public.real;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class RealHouseManageActivity_ViewBinding implements Unbinder {
  private RealHouseManageActivity target;

  private View realHouseLlView;

  public RealHouseManageActivity_ViewBinding(RealHouseManageActivity target) {
    // Uses the window's decor view as the root, so it only finds the views after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public RealHouseManageActivity_ViewBinding(final RealHouseManageActivity target, View source) {
    this.target = target;

    View view;
    target.rvRealHouseManage = Utils.findRequiredViewAsType(source, R.id.rv_real_house_manage, "field 'rvRealHouseManage'", RecyclerView.class);
    target.refreshRealHouseManage = Utils.findRequiredViewAsType(source, R.id.refresh_real_house_manage, "field 'refreshRealHouseManage'", BaseSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.real_house_ll, "method 'onRealLLClick'");
    realHouseLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRealLLClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RealHouseManageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRealHouseManage = null;
    target.refreshRealHouseManage = null;

    // The listener is detached before the reference is dropped so that the view no longer calls
    // back into the activity.
    realHouseLlView.setOnClickListener(null);
    realHouseLlView = null;
  }
}
