/*
 * Gives typed access to the views of the find_house_user_popup_window layout: a LinearLayout root
 * holding a close Button, a commit TextView, two EditText fields with their LinearLayout rows, and
 * a PhoneCodeButton. Both inflate overloads end in bind, which looks up each child by id and only
 * then calls the private constructor, so every public field is non-null and fixed for the life of
 * the binding.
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

public final class FindHouseUserPopupWindowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to LinearLayout, so any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button findHouseAlertCloseBtn;

  @NonNull
  public final TextView fragmentNewHouseCommit;

  @NonNull
  public final EditText fragmentNewHousePhoneCodeEdt;

  @NonNull
  public final LinearLayout fragmentNewHousePhoneCodeLl;

  @NonNull
  public final EditText fragmentNewHousePhoneEdt;

  @NonNull
  public final LinearLayout fragmentNewHousePhoneLl;

  @NonNull
  public final PhoneCodeButton phoneCodeButton;

  private FindHouseUserPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull Button findHouseAlertCloseBtn, @NonNull TextView fragmentNewHouseCommit,
      @NonNull EditText fragmentNewHousePhoneCodeEdt,
      @NonNull LinearLayout fragmentNewHousePhoneCodeLl, @NonNull EditText fragmentNewHousePhoneEdt,
      @NonNull LinearLayout fragmentNewHousePhoneLl, @NonNull PhoneCodeButton phoneCodeButton) {
    this.rootView = rootView;
    this.findHouseAlertCloseBtn = findHouseAlertCloseBtn;
    this.fragmentNewHouseCommit = fragmentNewHouseCommit;
    this.fragmentNewHousePhoneCodeEdt = fragmentNewHousePhoneCodeEdt;
    this.fragmentNewHousePhoneCodeLl = fragmentNewHousePhoneCodeLl;
    this.fragmentNewHousePhoneEdt = fragmentNewHousePhoneEdt;
    this.fragmentNewHousePhoneLl = fragmentNewHousePhoneLl;
    this.phoneCodeButton = phoneCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindHouseUserPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no LayoutParams from a container and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindHouseUserPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build LayoutParams matching the
    // parent's type, while the attach happens below instead; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.find_house_user_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindHouseUserPopupWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup and leaves the block at the first null, so id
    // names the missing view when control falls through. For example, if the close button is found
    // but fragment_new_house_commit is not, id still holds R.id.fragment_new_house_commit and the
    // later ids are never checked.
    missingId: {
      id = R.id.find_house_alert_close_btn;
      Button findHouseAlertCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (findHouseAlertCloseBtn == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_commit;
      TextView fragmentNewHouseCommit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHouseCommit == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_phone_code_edt;
      EditText fragmentNewHousePhoneCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHousePhoneCodeEdt == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_phone_code_ll;
      LinearLayout fragmentNewHousePhoneCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHousePhoneCodeLl == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_phone_edt;
      EditText fragmentNewHousePhoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHousePhoneEdt == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_phone_ll;
      LinearLayout fragmentNewHousePhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHousePhoneLl == null) {
        break missingId;
      }

      id = R.id.phone_code_button;
      PhoneCodeButton phoneCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeButton == null) {
        break missingId;
      }

      return new FindHouseUserPopupWindowBinding((LinearLayout) rootView, findHouseAlertCloseBtn,
          fragmentNewHouseCommit, fragmentNewHousePhoneCodeEdt, fragmentNewHousePhoneCodeLl,
          fragmentNewHousePhoneEdt, fragmentNewHousePhoneLl, phoneCodeButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
