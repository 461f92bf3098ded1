/*
 * Holds typed references to the account_cancellation_dialog layout's root LinearLayout and its
 * nine child views: two EditTexts, a Button, an ImageView, a plain View, a RelativeLayout, a
 * PhoneCodeButton and two TextViews. Both inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind looks up each child by ID and either builds the binding or
 * throws. The constructor is private, so bind is the only way an instance is made, and every field
 * refers to a view that was found.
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
import com.miretia.xiaoer_public.component.PhoneCodeButton;

public final class AccountCancellationDialogBinding implements ViewBinding {
  /**
   * Root handed to bind and cast to LinearLayout there; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountInputCodeNum;

  @NonNull
  public final Button delCommit;

  @NonNull
  public final ImageView delDissmis;

  @NonNull
  public final EditText delInputPhoneNum;

  @NonNull
  public final View moticeLine;

  @NonNull
  public final RelativeLayout noticeCodeRl;

  @NonNull
  public final PhoneCodeButton noticeSendCode;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView notifyZero;

  /**
   * Called only from bind after all nine lookups succeeded, so no argument is null.
   */
  private AccountCancellationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountInputCodeNum, @NonNull Button delCommit,
      @NonNull ImageView delDissmis, @NonNull EditText delInputPhoneNum,
      @NonNull View moticeLine, @NonNull RelativeLayout noticeCodeRl,
      @NonNull PhoneCodeButton noticeSendCode, @NonNull TextView noticeTitle,
      @NonNull TextView notifyZero) {
    this.rootView = rootView;
    this.accountInputCodeNum = accountInputCodeNum;
    this.delCommit = delCommit;
    this.delDissmis = delDissmis;
    this.delInputPhoneNum = delInputPhoneNum;
    this.moticeLine = moticeLine;
    this.noticeCodeRl = noticeCodeRl;
    this.noticeSendCode = noticeSendCode;
    this.noticeTitle = noticeTitle;
    this.notifyZero = notifyZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCancellationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCancellationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching LayoutParams; the inflater never attaches, and
    // addView below does the attaching, so when attachToParent is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.account_cancellation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCancellationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id holding
    // the first view that was not found; the checks run in the order of the ID names.
    missingId: {
      id = R.id.account_input_code_num;
      EditText accountInputCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (accountInputCodeNum == null) {
        break missingId;
      }

      id = R.id.del_commit;
      Button delCommit = ViewBindings.findChildViewById(rootView, id);
      if (delCommit == null) {
        break missingId;
      }

      id = R.id.del_dissmis;
      ImageView delDissmis = ViewBindings.findChildViewById(rootView, id);
      if (delDissmis == null) {
        break missingId;
      }

      id = R.id.del_input_phone_num;
      EditText delInputPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (delInputPhoneNum == null) {
        break missingId;
      }

      id = R.id.motice_line;
      View moticeLine = ViewBindings.findChildViewById(rootView, id);
      if (moticeLine == null) {
        break missingId;
      }

      id = R.id.notice_code_rl;
      RelativeLayout noticeCodeRl = ViewBindings.findChildViewById(rootView, id);
      if (noticeCodeRl == null) {
        break missingId;
      }

      id = R.id.notice_send_code;
      PhoneCodeButton noticeSendCode = ViewBindings.findChildViewById(rootView, id);
      if (noticeSendCode == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.notify_zero;
      TextView notifyZero = ViewBindings.findChildViewById(rootView, id);
      if (notifyZero == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new AccountCancellationDialogBinding((LinearLayout) rootView, accountInputCodeNum,
          delCommit, delDissmis, delInputPhoneNum, moticeLine, noticeCodeRl, noticeSendCode,
          noticeTitle, notifyZero);
    }
    // Example: if the layout has no del_commit view, the second step breaks out and the message
    // ends with del_commit's resource name, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
