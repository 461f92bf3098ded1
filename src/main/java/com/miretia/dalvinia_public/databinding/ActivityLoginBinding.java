/*
 * Holds typed references to the seventeen child views of the activity_login layout, such as text
 * fields, a button, a check box and a FrameLayout. It also exposes the RelativeLayout root twice,
 * as getRoot and as the public field root. Both inflate overloads end in bind. bind looks up each
 * child id in a fixed order and throws a NullPointerException naming the first one that is absent.
 * The holder is built only when every lookup succeeds, and its final fields never change
 * afterwards.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public field root, since bind passes the one
   * cast rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actLoginDeletePhoneNum;

  @NonNull
  public final ImageView actLoginSeePassword;

  @NonNull
  public final LinearLayout actLoginSeePasswordLl;

  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final FrameLayout fragLoginFragment;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final ImageView ivLoginDelete;

  @NonNull
  public final Button loginSubmit;

  @NonNull
  public final CheckBox logoinCheckBox;

  /**
   * Not looked up by id. bind fills it with rootView itself, so it always equals getRoot and is
   * never null.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout threePartyModule;

  @NonNull
  public final TextView tvFastLogin;

  @NonNull
  public final TextView tvLoginReminder;

  @NonNull
  public final TextView verificationCodeLogin;

  /**
   * Takes the root twice, as rootView and as root, both from the same cast in bind, plus one
   * argument per looked-up child.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actLoginDeletePhoneNum, @NonNull ImageView actLoginSeePassword,
      @NonNull LinearLayout actLoginSeePasswordLl, @NonNull TextView bigTitle,
      @NonNull TextView forgetPassword, @NonNull FrameLayout fragLoginFragment,
      @NonNull EditText inputPassword, @NonNull EditText inputUsername,
      @NonNull ImageView ivLoginBack, @NonNull ImageView ivLoginDelete, @NonNull Button loginSubmit,
      @NonNull CheckBox logoinCheckBox, @NonNull RelativeLayout root,
      @NonNull LinearLayout threePartyModule, @NonNull TextView tvFastLogin,
      @NonNull TextView tvLoginReminder, @NonNull TextView verificationCodeLogin) {
    this.rootView = rootView;
    this.actLoginDeletePhoneNum = actLoginDeletePhoneNum;
    this.actLoginSeePassword = actLoginSeePassword;
    this.actLoginSeePasswordLl = actLoginSeePasswordLl;
    this.bigTitle = bigTitle;
    this.forgetPassword = forgetPassword;
    this.fragLoginFragment = fragLoginFragment;
    this.inputPassword = inputPassword;
    this.inputUsername = inputUsername;
    this.ivLoginBack = ivLoginBack;
    this.ivLoginDelete = ivLoginDelete;
    this.loginSubmit = loginSubmit;
    this.logoinCheckBox = logoinCheckBox;
    this.root = root;
    this.threePartyModule = threePartyModule;
    this.tvFastLogin = tvFastLogin;
    this.tvLoginReminder = tvLoginReminder;
    this.verificationCodeLogin = verificationCodeLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from parent but keeps the returned view as
    // the login root. Manual adding then attaches it when asked. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run top to bottom. If several views are missing, the thrown message names only the
      // earliest, so later gaps show up one at a time as each is fixed.
      id = R.id.act_login_delete_phone_num;
      LinearLayout actLoginDeletePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (actLoginDeletePhoneNum == null) {
        break missingId;
      }

      id = R.id.act_login_see_password;
      ImageView actLoginSeePassword = ViewBindings.findChildViewById(rootView, id);
      if (actLoginSeePassword == null) {
        break missingId;
      }

      id = R.id.act_login_see_password_ll;
      LinearLayout actLoginSeePasswordLl = ViewBindings.findChildViewById(rootView, id);
      if (actLoginSeePasswordLl == null) {
        break missingId;
      }

      id = R.id.big_title;
      TextView bigTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.frag_login_fragment;
      FrameLayout fragLoginFragment = ViewBindings.findChildViewById(rootView, id);
      if (fragLoginFragment == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.iv_login_back;
      ImageView ivLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBack == null) {
        break missingId;
      }

      id = R.id.iv_login_delete;
      ImageView ivLoginDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginDelete == null) {
        break missingId;
      }

      id = R.id.login_submit;
      Button loginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.logoin_check_box;
      CheckBox logoinCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (logoinCheckBox == null) {
        break missingId;
      }

      // No lookup is made for root, because it is the passed view itself. A non-RelativeLayout
      // root fails here with a ClassCastException, not with the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      // Lookups resume for the remaining children after root has been taken from rootView.
      id = R.id.threePartyModule;
      LinearLayout threePartyModule = ViewBindings.findChildViewById(rootView, id);
      if (threePartyModule == null) {
        break missingId;
      }

      id = R.id.tv_fast_login;
      TextView tvFastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFastLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_reminder;
      TextView tvLoginReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginReminder == null) {
        break missingId;
      }

      id = R.id.verification_code_login;
      TextView verificationCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLogin == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is passed as the holder's root
      // alongside the same object as root.
      return new ActivityLoginBinding((RelativeLayout) rootView, actLoginDeletePhoneNum,
          actLoginSeePassword, actLoginSeePasswordLl, bigTitle, forgetPassword, fragLoginFragment,
          inputPassword, inputUsername, ivLoginBack, ivLoginDelete, loginSubmit, logoinCheckBox,
          root, threePartyModule, tvFastLogin, tvLoginReminder, verificationCodeLogin);
    }
    // id keeps the value of the failed lookup, such as R.id.input_password if only that field is
    // absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
