/*
 * Fills OlDropdown's three header fields by id, and each lookup is required and type-checked
 * against the source view. unbind nulls them, and it can run only once: a second call throws
 * IllegalStateException because the target reference is already cleared.
 */
package com.miretia.agent.tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class OlDropdown_ViewBinding implements Unbinder {
  private OlDropdown target;

  @UiThread
  public OlDropdown_ViewBinding(OlDropdown target) {
    // The target view itself is searched for the ids.
    this(target, target);
  }

  @UiThread
  public OlDropdown_ViewBinding(OlDropdown target, View source) {
    this.target = target;

    target.selected = Utils.findRequiredViewAsType(source, R.id.ol_spinner_selected_tv, "field 'selected'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.ol_spinner_indicator, "field 'indicator'", ImageView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.ol_spinner, "field 'spinner'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OlDropdown target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later unbind call fails at the check above.
    this.target = null;

    target.selected = null;
    target.indicator = null;
    target.spinner = null;
  }
}
