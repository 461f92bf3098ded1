/*
 * Stores the required RecyclerView found under rv_consultant in the activity's rvConsultant.
 * Unbind sets that field back to null so the activity no longer holds the view.
 */
package com.miretia.xiaoer_public.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class ConsultantAgentActivity_ViewBinding implements Unbinder {
  private ConsultantAgentActivity target;

  public ConsultantAgentActivity_ViewBinding(ConsultantAgentActivity target, View source) {
    this.target = target;

    target.rvConsultant = Utils.findRequiredViewAsType(source, R.id.rv_consultant, "field 'rvConsultant'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConsultantAgentActivity target = this.target;
    // Unbind already cleared target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvConsultant = null;
  }
}
