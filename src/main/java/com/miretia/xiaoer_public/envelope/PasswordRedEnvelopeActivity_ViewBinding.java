/*
 * Binds and unbinds the activity's two annotated views. The constructor finds the input field and
 * the receive layout in the source view by id and type, and fails if either is missing. unbind
 * clears both fields and its own target, so a second unbind throws.
 */
package com.miretia.xiaoer_public.envelope;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class PasswordRedEnvelopeActivity_ViewBinding<T extends PasswordRedEnvelopeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PasswordRedEnvelopeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.etReceiveEnvelope = Utils.findRequiredViewAsType(source, R.id.et_receive_envelope, "field 'etReceiveEnvelope'", EditText.class);
    target.llReceiveEnvelope = Utils.findRequiredViewAsType(source, R.id.ll_receive_envelope, "field 'llReceiveEnvelope'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etReceiveEnvelope = null;
    target.llReceiveEnvelope = null;

    this.target = null;
  }
}
