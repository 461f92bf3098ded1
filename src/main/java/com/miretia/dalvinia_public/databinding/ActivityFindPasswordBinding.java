/*
 * Holds direct references to the views of the activity_find_password layout so callers read them
 * as typed fields instead of looking each one up. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or call bind on a view tree they already have.
 * bind locates every required child by id and hands them to the private constructor. Each instance
 * keeps those references in final fields, and getRoot returns the top LinearLayout to show or
 * attach.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.component.PhoneCodeButton;

/**
 * Instances come only from bind, so every field below is non-null once an object exists.
 */
public final class ActivityFindPasswordBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and the public root field refers to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actFindDeletePhoneNum;

  @NonNull
  public final LinearLayout actLoginSeePasswordLl;

  @NonNull
  public final ImageView codeDel;

  @NonNull
  public final CheckBox findPwdCheckBox;

  @NonNull
  public final EditText forgetPasswordCode;

  @NonNull
  public final EditText forgetPasswordPhoneNumber;

  @NonNull
  public final EditText forgetPasswordRecreatePassword;

  @NonNull
  public final ImageView forgetPasswordRecreatePasswordEye;

  @NonNull
  public final Button forgetPasswordSubmit;

  @NonNull
  public final ImageView ivFindBack;

  @NonNull
  public final ImageView passwordDel;

  /**
   * If the layout holds a different view type under this id, the assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PhoneCodeButton phoneCodeButton;

  /**
   * Same object as rootView, cast to LinearLayout inside bind rather than found by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvChatToKf;

  @NonNull
  public final TextView tvFinndPswReminder;

  /**
   * Only assigns, with no lookup or checking, so bind must have verified each argument first.
   */
  private ActivityFindPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actFindDeletePhoneNum, @NonNull LinearLayout actLoginSeePasswordLl,
      @NonNull ImageView codeDel, @NonNull CheckBox findPwdCheckBox,
      @NonNull EditText forgetPasswordCode, @NonNull EditText forgetPasswordPhoneNumber,
      @NonNull EditText forgetPasswordRecreatePassword,
      @NonNull ImageView forgetPasswordRecreatePasswordEye, @NonNull Button forgetPasswordSubmit,
      @NonNull ImageView ivFindBack, @NonNull ImageView passwordDel,
      @NonNull PhoneCodeButton phoneCodeButton, @NonNull LinearLayout root,
      @NonNull TextView tvChatToKf, @NonNull TextView tvFinndPswReminder) {
    this.rootView = rootView;
    this.actFindDeletePhoneNum = actFindDeletePhoneNum;
    this.actLoginSeePasswordLl = actLoginSeePasswordLl;
    this.codeDel = codeDel;
    this.findPwdCheckBox = findPwdCheckBox;
    this.forgetPasswordCode = forgetPasswordCode;
    this.forgetPasswordPhoneNumber = forgetPasswordPhoneNumber;
    this.forgetPasswordRecreatePassword = forgetPasswordRecreatePassword;
    this.forgetPasswordRecreatePasswordEye = forgetPasswordRecreatePasswordEye;
    this.forgetPasswordSubmit = forgetPasswordSubmit;
    this.ivFindBack = ivFindBack;
    this.passwordDel = passwordDel;
    this.phoneCodeButton = phoneCodeButton;
    this.root = root;
    this.tvChatToKf = tvChatToKf;
    this.tvFinndPswReminder = tvFinndPswReminder;
  }

  /**
   * Returns the view that was passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML have no parent to build params for,
   * and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent and
    // still return the layout's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches inside root, so attaching first does not change which views it finds.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first failure, so only one missing id is reported
   * even if several are absent. For example, if act_find_delete_phone_num and
   * act_login_see_password_ll are found but code_del is not, id holds R.id.code_del at the break
   * and the exception names that entry.
   */
  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.act_find_delete_phone_num;
      // findChildViewById looks among the descendants of rootView, not at rootView itself.
      LinearLayout actFindDeletePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (actFindDeletePhoneNum == null) {
        break missingId;
      }

      id = R.id.act_login_see_password_ll;
      LinearLayout actLoginSeePasswordLl = ViewBindings.findChildViewById(rootView, id);
      if (actLoginSeePasswordLl == null) {
        break missingId;
      }

      id = R.id.code_del;
      ImageView codeDel = ViewBindings.findChildViewById(rootView, id);
      if (codeDel == null) {
        break missingId;
      }

      id = R.id.find_pwd_check_box;
      CheckBox findPwdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (findPwdCheckBox == null) {
        break missingId;
      }

      id = R.id.forget_password_code;
      EditText forgetPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordCode == null) {
        break missingId;
      }

      id = R.id.forget_password_phone_number;
      EditText forgetPasswordPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordPhoneNumber == null) {
        break missingId;
      }

      id = R.id.forget_password_recreate_password;
      EditText forgetPasswordRecreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordRecreatePassword == null) {
        break missingId;
      }

      id = R.id.forget_password_recreate_password_eye;
      ImageView forgetPasswordRecreatePasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordRecreatePasswordEye == null) {
        break missingId;
      }

      id = R.id.forget_password_submit;
      Button forgetPasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordSubmit == null) {
        break missingId;
      }

      id = R.id.iv_find_back;
      ImageView ivFindBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFindBack == null) {
        break missingId;
      }

      id = R.id.password_del;
      ImageView passwordDel = ViewBindings.findChildViewById(rootView, id);
      if (passwordDel == null) {
        break missingId;
      }

      id = R.id.phoneCodeButton;
      PhoneCodeButton phoneCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeButton == null) {
        break missingId;
      }

      // This cast runs before the last two lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException before tv_chat_to_kf or tv_finnd_psw_reminder are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_chat_to_kf;
      TextView tvChatToKf = ViewBindings.findChildViewById(rootView, id);
      if (tvChatToKf == null) {
        break missingId;
      }

      id = R.id.tv_finnd_psw_reminder;
      TextView tvFinndPswReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvFinndPswReminder == null) {
        break missingId;
      }

      return new ActivityFindPasswordBinding((LinearLayout) rootView, actFindDeletePhoneNum,
          actLoginSeePasswordLl, codeDel, findPwdCheckBox, forgetPasswordCode,
          forgetPasswordPhoneNumber, forgetPasswordRecreatePassword,
          forgetPasswordRecreatePasswordEye, forgetPasswordSubmit, ivFindBack, passwordDel,
          phoneCodeButton, root, tvChatToKf, tvFinndPswReminder);
    }
    // getResourceName yields the package:type/entry name of the id, so the message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
