/*
 * Binds the act_mobile_phone_number layout: a root LinearLayout holding two EditTexts, a Button, a
 * PhoneCodeButton, a TextView, a nested LinearLayout and a plain View. The inflate overloads
 * create the view tree and hand its root to bind. bind looks up those seven children by ID and
 * returns a binding only when all are present; otherwise it throws a NullPointerException naming
 * the first missing one.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.component.PhoneCodeButton;

public final class ActMobilePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actCodeLoginPhoneTv;

  @NonNull
  public final LinearLayout actLoginDeletePhoneNum;

  @NonNull
  public final PhoneCodeButton codeLoginGetCode;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final Button loginSubmit;

  /**
   * Declared as a plain View, so a view of any type with this ID passes the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind calls it only after seven successful lookups.
   */
  private ActMobilePhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actCodeLoginPhoneTv, @NonNull LinearLayout actLoginDeletePhoneNum,
      @NonNull PhoneCodeButton codeLoginGetCode, @NonNull EditText inputCode,
      @NonNull EditText inputUsername, @NonNull Button loginSubmit, @NonNull View view) {
    this.rootView = rootView;
    this.actCodeLoginPhoneTv = actCodeLoginPhoneTv;
    this.actLoginDeletePhoneNum = actLoginDeletePhoneNum;
    this.codeLoginGetCode = codeLoginGetCode;
    this.inputCode = inputCode;
    this.inputUsername = inputUsername;
    this.loginSubmit = loginSubmit;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMobilePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root's layout_ attributes are ignored and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMobilePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's LayoutParams here; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.act_mobile_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMobilePhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.act_code_login_phone_tv;
      TextView actCodeLoginPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (actCodeLoginPhoneTv == null) {
        break missingId;
      }

      id = R.id.act_login_delete_phone_num;
      LinearLayout actLoginDeletePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (actLoginDeletePhoneNum == null) {
        break missingId;
      }

      id = R.id.code_login_get_code;
      // Assigned straight from the generic lookup, so a view of another type at this ID throws
      // ClassCastException instead of yielding null.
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

      id = R.id.login_submit;
      Button loginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All seven children were found; the root cast throws if bind received something other than
      // a LinearLayout.
      return new ActMobilePhoneNumberBinding((LinearLayout) rootView, actCodeLoginPhoneTv,
          actLoginDeletePhoneNum, codeLoginGetCode, inputCode, inputUsername, loginSubmit, view);
    }
    // Example: if input_username is absent, the lookups from act_code_login_phone_tv through
    // input_code succeed, id is left at R.id.input_username, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
