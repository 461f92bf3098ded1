/*
 * Binds the invite_pic_pop layout, where the root LinearLayout itself serves as llInvitePic and
 * two TextViews are found by id beneath it. inflate hands the fresh root to bind. bind casts the
 * root and then checks the two text views in order, throwing a NullPointerException that names
 * whichever is missing first.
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

public final class InvitePicPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView. bind takes it by casting the root, because child lookup
   * never searches the root itself.
   */
  @NonNull
  public final LinearLayout llInvitePic;

  @NonNull
  public final TextView tvInviteContent;

  @NonNull
  public final TextView tvInvitePopNum;

  private InvitePicPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInvitePic,
      @NonNull TextView tvInviteContent, @NonNull TextView tvInvitePopNum) {
    this.rootView = rootView;
    this.llInvitePic = llInvitePic;
    this.tvInviteContent = tvInviteContent;
    this.tvInvitePopNum = tvInvitePopNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitePicPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitePicPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind treats
    // as llInvitePic.
    View root = inflater.inflate(R.layout.invite_pic_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitePicPopBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    LinearLayout llInvitePic = (LinearLayout) rootView;

    int id;
    // Only two ids are checked, because the third field comes from the root cast. If
    // tv_invite_content is present but tv_invite_pop_num is not, the break leaves id as
    // R.id.tv_invite_pop_num.
    missingId: {
      id = R.id.tv_invite_content;
      TextView tvInviteContent = ViewBindings.findChildViewById(rootView, R.id.tv_invite_content);
      if (tvInviteContent == null) {
        break missingId;
      }

      id = R.id.tv_invite_pop_num;
      TextView tvInvitePopNum = ViewBindings.findChildViewById(rootView, R.id.tv_invite_pop_num);
      if (tvInvitePopNum == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llInvitePic, so both fields point
      // to one view.
      return new InvitePicPopBinding((LinearLayout) rootView, llInvitePic, tvInviteContent,
          tvInvitePopNum);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
