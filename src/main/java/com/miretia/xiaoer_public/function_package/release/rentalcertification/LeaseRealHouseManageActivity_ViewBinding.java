/*
 * Connects LeaseRealHouseManageActivity to its layout. It looks up the list and refresh views by
 * id into the activity's fields and sends clicks on real_house_ll to onRealLLClick; unbind undoes
 * both and may run only once.
 */
package com.miretia.xiaoer_public.function_package.release.rentalcertification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class LeaseRealHouseManageActivity_ViewBinding implements Unbinder {
  private LeaseRealHouseManageActivity target;

  private View view2131365854;

  public LeaseRealHouseManageActivity_ViewBinding(LeaseRealHouseManageActivity target) {
    // Uses the window's decor view as the root, so it only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseRealHouseManageActivity_ViewBinding(final LeaseRealHouseManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvRealHouseManage = Utils.findRequiredViewAsType(source, R.id.rv_real_house_manage, "field 'rvRealHouseManage'", RecyclerView.class);
    target.refreshRealHouseManage = Utils.findRequiredViewAsType(source, R.id.refresh_real_house_manage, "field 'refreshRealHouseManage'", BaseSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.real_house_ll, "method 'onRealLLClick'");
    // Kept so unbind can detach the listener.
    view2131365854 = view;
    // The debouncing listener ignores further clicks until the re-enable step posted by the first
    // click has run, so a quick double tap starts one permission check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRealLLClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaseRealHouseManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above.
    this.target = null;

    target.rvRealHouseManage = null;
    target.refreshRealHouseManage = null;

    view2131365854.setOnClickListener(null);
    view2131365854 = null;
  }
}
