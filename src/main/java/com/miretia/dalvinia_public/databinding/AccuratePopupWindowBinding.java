/*
 * Wraps the accurate_popup_window layout: a root LinearLayout holding a Button, an ImageView, an
 * EditText, a RelativeLayout and two TextViews. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves the six children by ID and returns a binding only when all
 * six exist; otherwise it throws, naming the first missing ID.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class AccuratePopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accurateCommit;

  @NonNull
  public final ImageView accurateDissmiss;

  @NonNull
  public final EditText accurateInputCodeNum;

  @NonNull
  public final RelativeLayout noticeCodeRl;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView tvAccuratePhone;

  /**
   * Private, so instances come only from bind, with six non-null children.
   */
  private AccuratePopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull Button accurateCommit, @NonNull ImageView accurateDissmiss,
      @NonNull EditText accurateInputCodeNum, @NonNull RelativeLayout noticeCodeRl,
      @NonNull TextView noticeTitle, @NonNull TextView tvAccuratePhone) {
    this.rootView = rootView;
    this.accurateCommit = accurateCommit;
    this.accurateDissmiss = accurateDissmiss;
    this.accurateInputCodeNum = accurateInputCodeNum;
    this.noticeCodeRl = noticeCodeRl;
    this.noticeTitle = noticeTitle;
    this.tvAccuratePhone = tvAccuratePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccuratePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are dropped and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccuratePopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added with addView instead, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.accurate_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccuratePopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of the block carries the ID of the first
    // absent view to the error code below.
    missingId: {
      id = R.id.accurate_commit;
      Button accurateCommit = ViewBindings.findChildViewById(rootView, id);
      if (accurateCommit == null) {
        break missingId;
      }

      id = R.id.accurate_dissmiss;
      ImageView accurateDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (accurateDissmiss == null) {
        break missingId;
      }

      id = R.id.accurate_input_code_num;
      EditText accurateInputCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (accurateInputCodeNum == null) {
        break missingId;
      }

      id = R.id.notice_code_rl;
      RelativeLayout noticeCodeRl = ViewBindings.findChildViewById(rootView, id);
      if (noticeCodeRl == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_accurate_phone;
      TextView tvAccuratePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuratePhone == null) {
        break missingId;
      }

      // ClassCastException here if bind was given a root that is not a LinearLayout.
      return new AccuratePopupWindowBinding((LinearLayout) rootView, accurateCommit, accurateDissmiss,
          accurateInputCodeNum, noticeCodeRl, noticeTitle, tvAccuratePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_accurate_phone absent, the first five lookups succeed, id stays at
    // R.id.tv_accurate_phone, and its resource name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
