/*
 * Assigns MineClaimsActivity's five view fields from views looked up by id under a source view,
 * and sets them back to null on unbind. The constructor fills every field, while unbind clears the
 * fields and the held target, so a second unbind throws.
 */
package com.miretia.xiaoer_public.function;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;

public class MineClaimsActivity_ViewBinding implements Unbinder {



  private MineClaimsActivity target;



  public MineClaimsActivity_ViewBinding(MineClaimsActivity target, View source) {

    this.target = target;



    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name goes into that error.
    target.rvMineFocus = Utils.findRequiredViewAsType(source, R.id.rv_mine_focus, "field 'rvMineFocus'", LoadMoreRecyclerView.class);

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_mine_focus, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

    target.llMineSecondSecurity = Utils.findRequiredViewAsType(source, R.id.ll_mine_second_security, "field 'llMineSecondSecurity'", LinearLayout.class);

    target.llMineRentSecurity = Utils.findRequiredViewAsType(source, R.id.ll_mine_rent_security, "field 'llMineRentSecurity'", LinearLayout.class);

    target.llSecurityNull = Utils.findRequiredViewAsType(source, R.id.ll_security_null, "field 'llSecurityNull'", LinearLayout.class);

  }



  @Override

  public void unbind() {

    MineClaimsActivity target = this.target;

    // Since target is nulled just below, reaching this check means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;



    target.rvMineFocus = null;

    target.swipeRefreshLayout = null;

    target.llMineSecondSecurity = null;

    target.llMineRentSecurity = null;

    target.llSecurityNull = null;

  }

}
