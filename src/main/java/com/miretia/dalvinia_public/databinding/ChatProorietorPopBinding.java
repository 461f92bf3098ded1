/*
 * Binds the views of the chat_proorietor_pop layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each of thirteen required children by id and passes them, with the root, to
 * the private constructor. The first id that finds no view stops binding with an exception naming
 * that id, so a partly filled binding is never returned.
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

public final class ChatProorietorPopBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to LinearLayout, so a root of
   * any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public child field is assigned once, from a lookup that bind has already checked for
   * null, so none of them is null after construction.
   */
  @NonNull
  public final LinearLayout llWalletGone;

  @NonNull
  public final View moticeLine;

  @NonNull
  public final RelativeLayout noticeCodeRl;

  @NonNull
  public final Button noticeCommit;

  @NonNull
  public final ImageView noticeDissmis;

  @NonNull
  public final EditText noticeInputCodeNum;

  @NonNull
  public final EditText noticeInputPhoneNum;

  /**
   * bind assigns the lookup to a PhoneCodeButton variable, so the view under notice_send_code must
   * be of that class or the assignment throws a ClassCastException.
   */
  @NonNull
  public final PhoneCodeButton noticeSendCode;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvChatNumbers;

  @NonNull
  public final TextView tvProprietorDelete;

  @NonNull
  public final TextView tvProrietorContent;

  /**
   * Private, so instances come only from bind, which has null-checked every argument.
   */
  private ChatProorietorPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWalletGone, @NonNull View moticeLine,
      @NonNull RelativeLayout noticeCodeRl, @NonNull Button noticeCommit,
      @NonNull ImageView noticeDissmis, @NonNull EditText noticeInputCodeNum,
      @NonNull EditText noticeInputPhoneNum, @NonNull PhoneCodeButton noticeSendCode,
      @NonNull TextView noticeTitle, @NonNull TextView tvAgentName,
      @NonNull TextView tvChatNumbers, @NonNull TextView tvProprietorDelete,
      @NonNull TextView tvProrietorContent) {
    this.rootView = rootView;
    this.llWalletGone = llWalletGone;
    this.moticeLine = moticeLine;
    this.noticeCodeRl = noticeCodeRl;
    this.noticeCommit = noticeCommit;
    this.noticeDissmis = noticeDissmis;
    this.noticeInputCodeNum = noticeInputCodeNum;
    this.noticeInputPhoneNum = noticeInputPhoneNum;
    this.noticeSendCode = noticeSendCode;
    this.noticeTitle = noticeTitle;
    this.tvAgentName = tvAgentName;
    this.tvChatNumbers = tvChatNumbers;
    this.tvProprietorDelete = tvProprietorDelete;
    this.tvProrietorContent = tvProrietorContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatProorietorPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left unattached; the caller
    // must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatProorietorPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it; adding is done separately below.
    View root = inflater.inflate(R.layout.chat_proorietor_pop, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a call with attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatProorietorPopBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that found nothing. If
    // notice_commit and notice_title were both absent, the break after notice_commit leaves id at
    // notice_commit, and only that name is reported.
    missingId: {
      id = R.id.ll_wallet_gone;
      LinearLayout llWalletGone = ViewBindings.findChildViewById(rootView, id);
      if (llWalletGone == null) {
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

      id = R.id.notice_commit;
      Button noticeCommit = ViewBindings.findChildViewById(rootView, id);
      if (noticeCommit == null) {
        break missingId;
      }

      id = R.id.notice_dissmis;
      ImageView noticeDissmis = ViewBindings.findChildViewById(rootView, id);
      if (noticeDissmis == null) {
        break missingId;
      }

      id = R.id.notice_input_code_num;
      EditText noticeInputCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (noticeInputCodeNum == null) {
        break missingId;
      }

      id = R.id.notice_input_phone_num;
      EditText noticeInputPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (noticeInputPhoneNum == null) {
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

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_chat_numbers;
      TextView tvChatNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNumbers == null) {
        break missingId;
      }

      id = R.id.tv_proprietor_delete;
      TextView tvProprietorDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvProprietorDelete == null) {
        break missingId;
      }

      id = R.id.tv_prorietor_content;
      TextView tvProrietorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProrietorContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The argument order must match the
      // constructor's parameter order: five TextViews and two EditTexts share types, so a swap
      // would still compile.
      return new ChatProorietorPopBinding((LinearLayout) rootView, llWalletGone, moticeLine,
          noticeCodeRl, noticeCommit, noticeDissmis, noticeInputCodeNum, noticeInputPhoneNum,
          noticeSendCode, noticeTitle, tvAgentName, tvChatNumbers, tvProprietorDelete,
          tvProrietorContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
