/*
 * Connects SelfMediaActivity's annotated view fields to views found by id in a given root view,
 * and clears them again on unbind.
 */
package com.miretia.consultant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class SelfMediaActivity_ViewBinding implements Unbinder {
  private SelfMediaActivity target;

  /**
   * Each lookup requires a view of the stated type. The description string names the field so a
   * missing or mistyped view can be reported clearly.
   */
  public SelfMediaActivity_ViewBinding(SelfMediaActivity target, View source) {
    this.target = target;

    target.ivConsultantGz = Utils.findRequiredViewAsType(source, R.id.iv_consultant_gz, "field 'ivConsultantGz'", ImageView.class);
    target.ivConsultantShare = Utils.findRequiredViewAsType(source, R.id.iv_consultant_share, "field 'ivConsultantShare'", ImageView.class);
    target.rvConsultant = Utils.findRequiredViewAsType(source, R.id.rv_consultant, "field 'rvConsultant'", RecyclerView.class);
    target.llConsultantBack = Utils.findRequiredViewAsType(source, R.id.ll_consultant_back, "field 'llConsultantBack'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.llConsultantB = Utils.findRequiredViewAsType(source, R.id.ll_consultant_b, "field 'llConsultantB'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.consultant_title_text, "field 'titleText'", TextView.class);
    target.consultantCallLayout = Utils.findRequiredViewAsType(source, R.id.ll_consultant_call, "field 'consultantCallLayout'", LinearLayout.class);
    target.consultantChatLayout = Utils.findRequiredViewAsType(source, R.id.ll_consultant_chat, "field 'consultantChatLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelfMediaActivity target = this.target;
    // Unbinding twice fails, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so that the activity no longer points at the released views.
    target.ivConsultantGz = null;
    target.ivConsultantShare = null;
    target.rvConsultant = null;
    target.llConsultantBack = null;
    target.titleLayout = null;
    target.llConsultantB = null;
    target.titleText = null;
    target.consultantCallLayout = null;
    target.consultantChatLayout = null;
  }
}
