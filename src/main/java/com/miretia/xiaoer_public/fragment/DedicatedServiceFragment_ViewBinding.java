/*
 * Binds four views of `DedicatedServiceFragment` and clears them again. The constructor looks up
 * each id in the given root view and casts it to the field's type; Butterknife's required lookup
 * throws if the view is missing. `unbind` sets the fields and the stored target to null.
 */
package com.miretia.xiaoer_public.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class DedicatedServiceFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after `unbind`, which marks the bindings as cleared.
   */
  private DedicatedServiceFragment target;

  @UiThread
  public DedicatedServiceFragment_ViewBinding(DedicatedServiceFragment target, View source) {
    this.target = target;

    target.tvServiceRegion = Utils.findRequiredViewAsType(source, R.id.fragment_service_region, "field 'tvServiceRegion'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.fragment_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvServiceLayout = Utils.findRequiredViewAsType(source, R.id.fragment_service_layout, "field 'tvServiceLayout'", TextView.class);
    target.edtDecdicatedRemark = Utils.findRequiredViewAsType(source, R.id.fragment_dedicated_remark, "field 'edtDecdicatedRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    DedicatedServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second `unbind` fails the check above.
    this.target = null;

    target.tvServiceRegion = null;
    target.tvServicePrice = null;
    target.tvServiceLayout = null;
    target.edtDecdicatedRemark = null;
  }
}
