/*
 * Binds the invitation_popup_window layout, holding a Button, an EditText and two ImageViews found
 * under a LinearLayout root. Either inflate overload inflates the layout detached, attaches it on
 * request, and passes the root to bind. bind checks the four ids one after another and builds the
 * binding only if each is present. The first absent id ends the search with a
 * NullPointerException.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class InvitationPopupWindowBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, available through getRoot. The four public fields are all
   * descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button invitationNoticeCommit;

  /**
   * The only editable view in this binding. It is typed as EditText, so the layout must declare
   * that id as an EditText or a subclass of it.
   */
  @NonNull
  public final EditText invitationNoticeEt;

  @NonNull
  public final ImageView invitationNoticeMiss;

  @NonNull
  public final ImageView ivQrInvitation;

  private InvitationPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull Button invitationNoticeCommit, @NonNull EditText invitationNoticeEt,
      @NonNull ImageView invitationNoticeMiss, @NonNull ImageView ivQrInvitation) {
    this.rootView = rootView;
    this.invitationNoticeCommit = invitationNoticeCommit;
    this.invitationNoticeEt = invitationNoticeEt;
    this.invitationNoticeMiss = invitationNoticeMiss;
    this.ivQrInvitation = ivQrInvitation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller adds
    // getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false on purpose: attaching inside the inflater would return the parent
    // view, and bind would then look for children under the wrong root.
    View root = inflater.inflate(R.layout.invitation_popup_window, parent, false);
    // Attaching happens only after inflation and needs a non-null parent. A null parent with true
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationPopupWindowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    // The order of checks decides which id is reported. If the commit button and the EditText
    // exist but invitation_notice_miss does not, id is R.id.invitation_notice_miss when the block
    // is left, and iv_qr_invitation is never looked up.
    missingId: {
      id = R.id.invitation_notice_commit;
      Button invitationNoticeCommit = ViewBindings.findChildViewById(rootView, R.id.invitation_notice_commit);
      if (invitationNoticeCommit == null) {
        break missingId;
      }

      id = R.id.invitation_notice_et;
      EditText invitationNoticeEt = ViewBindings.findChildViewById(rootView, R.id.invitation_notice_et);
      if (invitationNoticeEt == null) {
        break missingId;
      }

      id = R.id.invitation_notice_miss;
      ImageView invitationNoticeMiss = ViewBindings.findChildViewById(rootView, R.id.invitation_notice_miss);
      if (invitationNoticeMiss == null) {
        break missingId;
      }

      id = R.id.iv_qr_invitation;
      ImageView ivQrInvitation = ViewBindings.findChildViewById(rootView, R.id.iv_qr_invitation);
      if (ivQrInvitation == null) {
        break missingId;
      }

      // Every local here is non-null because each null check above breaks out first. The root must
      // be a LinearLayout, or the cast throws ClassCastException.
      return new InvitationPopupWindowBinding((LinearLayout) rootView, invitationNoticeCommit,
          invitationNoticeEt, invitationNoticeMiss, ivQrInvitation);
    }
    // The full resource name of the first missing id is appended to the fixed prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
