/*
 * Wires DynamicBottomBar's fields to the views inflated from its layout, and runs when the
 * fragment calls ButterKnife.bind. The constructor finds each view by id, checks its type and
 * stores it in the fragment. Four of those views get click listeners that pass the click to the
 * matching fragment handler. The clickable views are also kept here so that unbind can detach
 * their listeners. unbind clears everything once, and a second call throws.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class DynamicBottomBar_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private DynamicBottomBar target;

  /**
   * The four clickable views are held so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View ivConsultantGzView;

  private View ivConsultantShareView;

  private View llConsultantChatView;

  private View llConsultantCallView;

  public DynamicBottomBar_ViewBinding(final DynamicBottomBar target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_consultant_gz, "field 'ivConsultantGz' and method 'onFocusClick'");
    target.ivConsultantGz = Utils.castView(view, R.id.iv_consultant_gz, "field 'ivConsultantGz'", ImageView.class);
    ivConsultantGzView = view;
    // The debouncing listener filters quick repeat clicks before forwarding to onFocusClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFocusClick(p0);
      }
    });
    // Finds and casts in one step, because this view gets no click handler.
    target.tvConsultantGz = Utils.findRequiredViewAsType(source, R.id.tv_consultant_gz, "field 'tvConsultantGz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_consultant_share, "field 'ivConsultantShare' and method 'onShareClick'");
    target.ivConsultantShare = Utils.castView(view, R.id.iv_consultant_share, "field 'ivConsultantShare'", ImageView.class);
    ivConsultantShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    target.tvConsultantShare = Utils.findRequiredViewAsType(source, R.id.tv_consultant_share, "field 'tvConsultantShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_consultant_chat, "field 'llConsultantChat' and method 'onChatClick'");
    target.llConsultantChat = Utils.castView(view, R.id.ll_consultant_chat, "field 'llConsultantChat'", LinearLayout.class);
    llConsultantChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_consultant_call, "field 'llConsultantCall' and method 'onCallClick'");
    target.llConsultantCall = Utils.castView(view, R.id.ll_consultant_call, "field 'llConsultantCall'", LinearLayout.class);
    llConsultantCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick(p0);
      }
    });
    // These three layouts are only assigned. DynamicBottomBar pads llConsultantShare and
    // llConsultantGz.
    target.llConsultantB = Utils.findRequiredViewAsType(source, R.id.ll_consultant_b, "field 'llConsultantB'", LinearLayout.class);
    target.llConsultantShare = Utils.findRequiredViewAsType(source, R.id.ll_consultant_share, "field 'llConsultantShare'", LinearLayout.class);
    target.llConsultantGz = Utils.findRequiredViewAsType(source, R.id.ll_consultant_gz, "field 'llConsultantGz'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicBottomBar target = this.target;
    // Nulling target first makes any later unbind call fail here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivConsultantGz = null;
    target.tvConsultantGz = null;
    target.ivConsultantShare = null;
    target.tvConsultantShare = null;
    target.llConsultantChat = null;
    target.llConsultantCall = null;
    target.llConsultantB = null;
    target.llConsultantShare = null;
    target.llConsultantGz = null;

    // Detaching the listeners stops the views from holding on to the fragment through the
    // anonymous listeners.
    ivConsultantGzView.setOnClickListener(null);
    ivConsultantGzView = null;
    ivConsultantShareView.setOnClickListener(null);
    ivConsultantShareView = null;
    llConsultantChatView.setOnClickListener(null);
    llConsultantChatView = null;
    llConsultantCallView.setOnClickListener(null);
    llConsultantCallView = null;
  }
}
