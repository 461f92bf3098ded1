/*
 * Connects a ShopsOfficeHouseManageActivity to its layout. The constructor looks up three required
 * views, writes them into the activity's fields and attaches a click listener to one more view.
 * unbind later nulls those fields and detaches the listener.
 */
package com.miretia.xiaoer_public.function_package.release.rentalshops;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

/**
 * Binds the activity's views by id and routes clicks on ll_fai_add to onRealLLClick; unbind
 * must run once.
 */
public class ShopsOfficeHouseManageActivity_ViewBinding implements Unbinder {
  private ShopsOfficeHouseManageActivity target;

  /**
   * Held only so unbind can remove the click listener set on ll_fai_add.
   */
  private View view7f0a0fde;

  public ShopsOfficeHouseManageActivity_ViewBinding(ShopsOfficeHouseManageActivity target) {
    // This form searches the activity's whole window decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ShopsOfficeHouseManageActivity_ViewBinding(final ShopsOfficeHouseManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvRealHouseManage = Utils.findRequiredViewAsType(source, R.id.rv_real_house_manage, "field 'rvRealHouseManage'", RecyclerView.class);
    target.refreshRealHouseManage = Utils.findRequiredViewAsType(source, R.id.refresh_real_house_manage, "field 'refreshRealHouseManage'", BaseSwipeRefreshLayout.class);
    target.tvBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title, "field 'tvBottomTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fai_add, "method 'onRealLLClick'");
    view7f0a0fde = view;
    // Each debounced click is forwarded to onRealLLClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRealLLClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopsOfficeHouseManageActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRealHouseManage = null;
    target.refreshRealHouseManage = null;
    target.tvBottomTitle = null;

    view7f0a0fde.setOnClickListener(null);
    view7f0a0fde = null;
  }
}
