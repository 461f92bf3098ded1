/*
 * Assigns InviteCodeActivity's seven annotated view fields from a source view, by id and type. It
 * fails with the quoted field name if any view is missing, and clears the fields again on unbind,
 * which may run only once.
 */
package com.miretia.xiaoer_public.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class InviteCodeActivity_ViewBinding<T extends InviteCodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InviteCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvInviteCopy = Utils.findRequiredViewAsType(source, R.id.tv_invite_copy, "field 'tvInviteCopy'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.btnInviteCode = Utils.findRequiredViewAsType(source, R.id.btn_invite_code, "field 'btnInviteCode'", Button.class);
    target.llInviteCode = Utils.findRequiredViewAsType(source, R.id.ll_invite_code, "field 'llInviteCode'", LinearLayout.class);
    // The field name myCode differs from its id, invite_my_code_layout. The error text uses the
    // field name.
    target.myCode = Utils.findRequiredViewAsType(source, R.id.invite_my_code_layout, "field 'myCode'", LinearLayout.class);
    target.invitRuleText = Utils.findRequiredViewAsType(source, R.id.invit_rule_text, "field 'invitRuleText'", TextView.class);
    target.friendContributionText = Utils.findRequiredViewAsType(source, R.id.friend_contribution_text, "field 'friendContributionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity's view fields are null, so code that touches them must not run
    // after unbind.
    target.tvInviteCopy = null;
    target.tvInviteCode = null;
    target.btnInviteCode = null;
    target.llInviteCode = null;
    target.myCode = null;
    target.invitRuleText = null;
    target.friendContributionText = null;

    this.target = null;
  }
}
