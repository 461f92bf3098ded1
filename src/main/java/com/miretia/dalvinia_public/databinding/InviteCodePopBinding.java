/*
 * Binds the invite_code_pop layout: three LinearLayout rows and a cancel TextView, all inside a
 * LinearLayout root. inflate creates the view tree and delegates to bind, which fetches the four
 * children by id, stops at the first one missing, and reports it in a NullPointerException. A
 * binding is returned only when all four are found.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class InviteCodePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three LinearLayout children with their own ids, each a separate view found inside the
   * root.
   */
  @NonNull
  public final LinearLayout llInviteSharePyq;

  @NonNull
  public final LinearLayout llInviteShareQq;

  @NonNull
  public final LinearLayout llInviteShareVx;

  /**
   * A TextView child, bound like the others, so the layout must give it the tv_invite_cancel id.
   */
  @NonNull
  public final TextView tvInviteCancel;

  private InviteCodePopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInviteSharePyq, @NonNull LinearLayout llInviteShareQq,
      @NonNull LinearLayout llInviteShareVx, @NonNull TextView tvInviteCancel) {
    this.rootView = rootView;
    this.llInviteSharePyq = llInviteSharePyq;
    this.llInviteShareQq = llInviteShareQq;
    this.llInviteShareVx = llInviteShareVx;
    this.tvInviteCancel = tvInviteCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteCodePopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCodePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the return value as this layout's root. The parent,
    // if any, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.invite_code_pop, parent, false);
    // A true flag needs a real parent, since a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCodePopBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    // id is updated before each lookup so the exit path always knows which view failed. For
    // example, a layout lacking only ll_invite_share_vx passes the pyq and qq checks and then
    // breaks with id set to R.id.ll_invite_share_vx.
    missingId: {
      id = R.id.ll_invite_share_pyq;
      LinearLayout llInviteSharePyq = ViewBindings.findChildViewById(rootView, R.id.ll_invite_share_pyq);
      if (llInviteSharePyq == null) {
        break missingId;
      }

      id = R.id.ll_invite_share_qq;
      LinearLayout llInviteShareQq = ViewBindings.findChildViewById(rootView, R.id.ll_invite_share_qq);
      if (llInviteShareQq == null) {
        break missingId;
      }

      id = R.id.ll_invite_share_vx;
      LinearLayout llInviteShareVx = ViewBindings.findChildViewById(rootView, R.id.ll_invite_share_vx);
      if (llInviteShareVx == null) {
        break missingId;
      }

      id = R.id.tv_invite_cancel;
      TextView tvInviteCancel = ViewBindings.findChildViewById(rootView, R.id.tv_invite_cancel);
      if (tvInviteCancel == null) {
        break missingId;
      }

      // Only reached when none of the four lookups returned null. The cast requires the root to be
      // a LinearLayout.
      return new InviteCodePopBinding((LinearLayout) rootView, llInviteSharePyq, llInviteShareQq,
          llInviteShareVx, tvInviteCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with the resource name of the id left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
