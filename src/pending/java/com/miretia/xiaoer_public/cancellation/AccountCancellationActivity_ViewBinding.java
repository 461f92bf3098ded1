/*
 * Binds the activity's btnCancellation field to the required button with id btn_cancellation on
 * construction and clears it on unbind. The stored target also records whether unbind has already
 * run.
 */
package com.miretia.xiaoer_public.cancellation;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class AccountCancellationActivity_ViewBinding implements Unbinder {
  private AccountCancellationActivity target;

  public AccountCancellationActivity_ViewBinding(AccountCancellationActivity target, View source) {
    this.target = target;

    target.btnCancellation = Utils.findRequiredViewAsType(source, R.id.btn_cancellation, "field 'btnCancellation'", Button.class);
  }

  @Override
  public void unbind() {
    AccountCancellationActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancellation = null;
  }
}
