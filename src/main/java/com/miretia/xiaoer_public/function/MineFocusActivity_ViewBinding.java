/*
 * Assigns MineFocusActivity's list, refresh layout and empty-state image from views found by id
 * under a source view, and unbind sets them back to null. unbind also drops the target, so calling
 * it twice throws.
 */
package com.miretia.xiaoer_public.function;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;

public class MineFocusActivity_ViewBinding implements Unbinder {



  private MineFocusActivity target;



  public MineFocusActivity_ViewBinding(MineFocusActivity target, View source) {

    this.target = target;



    // Throws if the id is missing or the view is not of the requested type; the quoted name is
    // used in that error message.
    target.rvMineFocus = Utils.findRequiredViewAsType(source, R.id.rv_mine_focus, "field 'rvMineFocus'", LoadMoreRecyclerView.class);

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_mine_focus, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

    target.ivFocusNull = Utils.findRequiredViewAsType(source, R.id.iv_focus_null, "field 'ivFocusNull'", ImageView.class);

  }



  @Override

  public void unbind() {

    MineFocusActivity target = this.target;

    // The target is set to null below, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;



    target.rvMineFocus = null;

    target.swipeRefreshLayout = null;

    target.ivFocusNull = null;

  }

}
