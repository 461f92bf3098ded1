/*
 * Binds the views of a ReceiveEnvelopeDetailActivity into its fields and clears them again. The
 * constructor looks up four views by id inside the given source view and stores them on the
 * target. unbind nulls those same four fields and drops the target, so each binding can be unbound
 * only once.
 */
package com.miretia.xiaoer_public.envelope;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class ReceiveEnvelopeDetailActivity_ViewBinding<T extends ReceiveEnvelopeDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReceiveEnvelopeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of a different class, makes the constructor
    // throw with the field name in the message.
    target.llReceiveBack = Utils.findRequiredViewAsType(source, R.id.ll_receive_back, "field 'llReceiveBack'", LinearLayout.class);
    target.rvReceiveList = Utils.findRequiredViewAsType(source, R.id.rv_receive_list, "field 'rvReceiveList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.envelope_refresh, "field 'refreshLayout'", BaseSwipeRefreshLayout.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.tv_receive_state, "field 'stateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llReceiveBack = null;
    target.rvReceiveList = null;
    target.refreshLayout = null;
    target.stateText = null;

    this.target = null;
  }
}
