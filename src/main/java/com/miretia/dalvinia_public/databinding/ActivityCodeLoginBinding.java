/*
 * Binds the views of the activity_code_login layout to typed public fields, so callers reach each
 * widget without doing their own lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up thirteen child ids in a fixed order, takes the root itself as one
 * more field, and hands everything to the private constructor. bind can also be called directly on
 * a view tree inflated by other code. Any absent id makes bind throw rather than return a partly
 * filled binding, and the final fields are set once, so a binding only ever reflects one view
 * tree.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.component.PhoneCodeButton;

/**
 * 验证码登录页面
 */
public final class ActivityCodeLoginBinding implements ViewBinding {
  /**
   * Outermost view, handed out by getRoot(). bind casts the given view to RelativeLayout, so the
   * layout's top element has to be one or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actLoginDeletePhoneNum;

  @NonNull
  public final ImageView autoCodeDel;

  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final CheckBox codeCheckBox;

  @NonNull
  public final PhoneCodeButton codeLoginGetCode;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final ImageView ivCodeBack;

  @NonNull
  public final Button loginSubmit;

  /**
   * Not looked up by id: bind assigns the cast root view here, so root and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout threePartyModule;

  @NonNull
  public final TextView tvCodeLoginReminder;

  @NonNull
  public final TextView tvFastLogin;

  @NonNull
  public final TextView verificationAccountLogin;

  private ActivityCodeLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actLoginDeletePhoneNum, @NonNull ImageView autoCodeDel,
      @NonNull TextView bigTitle, @NonNull CheckBox codeCheckBox,
      @NonNull PhoneCodeButton codeLoginGetCode, @NonNull EditText inputCode,
      @NonNull EditText inputUsername, @NonNull ImageView ivCodeBack, @NonNull Button loginSubmit,
      @NonNull RelativeLayout root, @NonNull LinearLayout threePartyModule,
      @NonNull TextView tvCodeLoginReminder, @NonNull TextView tvFastLogin,
      @NonNull TextView verificationAccountLogin) {
    this.rootView = rootView;
    this.actLoginDeletePhoneNum = actLoginDeletePhoneNum;
    this.autoCodeDel = autoCodeDel;
    this.bigTitle = bigTitle;
    this.codeCheckBox = codeCheckBox;
    this.codeLoginGetCode = codeLoginGetCode;
    this.inputCode = inputCode;
    this.inputUsername = inputUsername;
    this.ivCodeBack = ivCodeBack;
    this.loginSubmit = loginSubmit;
    this.root = root;
    this.threePartyModule = threePartyModule;
    this.tvCodeLoginReminder = tvCodeLoginReminder;
    this.tvFastLogin = tvFastLogin;
    this.verificationAccountLogin = verificationAccountLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-derived LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A given parent only supplies LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten just before each lookup, so when a lookup returns null the break leaves
    // this labeled block with id still naming the view that failed.
    missingId: {
      id = R.id.act_login_delete_phone_num;
      // The lookup's generic result is cast to the local's declared type on assignment. A view
      // with this id but another class throws ClassCastException here rather than reaching the
      // null check.
      LinearLayout actLoginDeletePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (actLoginDeletePhoneNum == null) {
        break missingId;
      }

      id = R.id.auto_code_del;
      ImageView autoCodeDel = ViewBindings.findChildViewById(rootView, id);
      if (autoCodeDel == null) {
        break missingId;
      }

      id = R.id.big_title;
      TextView bigTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.code_check_box;
      CheckBox codeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (codeCheckBox == null) {
        break missingId;
      }

      id = R.id.code_login_get_code;
      PhoneCodeButton codeLoginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginGetCode == null) {
        break missingId;
      }

      id = R.id.input_code;
      EditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.iv_code_back;
      ImageView ivCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeBack == null) {
        break missingId;
      }

      id = R.id.login_submit;
      Button loginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmit == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it needs no null check. Because this cast
      // runs before the remaining lookups, a root of the wrong type fails here even if later ids
      // are also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.threePartyModule;
      LinearLayout threePartyModule = ViewBindings.findChildViewById(rootView, id);
      if (threePartyModule == null) {
        break missingId;
      }

      id = R.id.tv_code_login_reminder;
      TextView tvCodeLoginReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLoginReminder == null) {
        break missingId;
      }

      id = R.id.tv_fast_login;
      TextView tvFastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFastLogin == null) {
        break missingId;
      }

      id = R.id.verification_account_login;
      TextView verificationAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (verificationAccountLogin == null) {
        break missingId;
      }

      return new ActivityCodeLoginBinding((RelativeLayout) rootView, actLoginDeletePhoneNum,
          autoCodeDel, bigTitle, codeCheckBox, codeLoginGetCode, inputCode, inputUsername,
          ivCodeBack, loginSubmit, root, threePartyModule, tvCodeLoginReminder, tvFastLogin,
          verificationAccountLogin);
    }
    // Example: if input_code and login_submit are both absent, id still holds R.id.input_code at
    // the break. The message then names only input_code, as a resource name of the form
    // package:id/input_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
