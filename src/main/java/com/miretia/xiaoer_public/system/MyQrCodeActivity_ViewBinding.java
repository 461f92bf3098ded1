/*
 * Assigns MyQrCodeActivity's ivMyQrCode, btnSaveQr and llSaveQr from a source view, by id and
 * type, failing with the quoted field name if a view is missing. unbind nulls the same three
 * fields and throws if it is called again.
 */
package com.miretia.xiaoer_public.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class MyQrCodeActivity_ViewBinding<T extends MyQrCodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyQrCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivMyQrCode = Utils.findRequiredViewAsType(source, R.id.iv_my_qr_code, "field 'ivMyQrCode'", ImageView.class);
    target.btnSaveQr = Utils.findRequiredViewAsType(source, R.id.btn_save_qr, "field 'btnSaveQr'", Button.class);
    target.llSaveQr = Utils.findRequiredViewAsType(source, R.id.ll_save_qr, "field 'llSaveQr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMyQrCode = null;
    target.btnSaveQr = null;
    target.llSaveQr = null;

    this.target = null;
  }
}
