/*
 * Binds the layout kft_appointment_pop: a LinearLayout root and eight typed child views, among
 * them text inputs, a PhoneCodeButton and a CheckBox. Both inflate overloads end in bind, which
 * checks the children by id in declaration order. It builds the binding only when all of them are
 * present and otherwise throws, naming the first missing one. Callers therefore get either a fully
 * populated binding or an exception, never partial fields.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class KftAppointmentPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKftCode;

  @NonNull
  public final EditText etKftName;

  @NonNull
  public final EditText etKftPhone;

  @NonNull
  public final ImageView ivKftDismiss;

  @NonNull
  public final PhoneCodeButton kftGetCode;

  @NonNull
  public final CheckBox noticeCheckBox;

  @NonNull
  public final TextView tvKftSubmit;

  @NonNull
  public final TextView tvNoticeReminder;

  /**
   * Private, so every instance passes through bind's checks first; it stores the given view
   * references without checking them.
   */
  private KftAppointmentPopBinding(@NonNull LinearLayout rootView, @NonNull EditText etKftCode,
      @NonNull EditText etKftName, @NonNull EditText etKftPhone, @NonNull ImageView ivKftDismiss,
      @NonNull PhoneCodeButton kftGetCode, @NonNull CheckBox noticeCheckBox,
      @NonNull TextView tvKftSubmit, @NonNull TextView tvNoticeReminder) {
    this.rootView = rootView;
    this.etKftCode = etKftCode;
    this.etKftName = etKftName;
    this.etKftPhone = etKftPhone;
    this.ivKftDismiss = ivKftDismiss;
    this.kftGetCode = kftGetCode;
    this.noticeCheckBox = noticeCheckBox;
    this.tvKftSubmit = tvKftSubmit;
    this.tvNoticeReminder = tvNoticeReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KftAppointmentPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; if the root is to be shown, the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KftAppointmentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kft_appointment_pop, parent, false);
    // Attaching happens manually after inflation, so passing attachToParent true with a null
    // parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KftAppointmentPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. For example, if kft_get_code and tv_kft_submit are both
    // absent, id is left at kft_get_code when the block is exited, and that name is reported.
    missingId: {
      id = R.id.et_kft_code;
      EditText etKftCode = ViewBindings.findChildViewById(rootView, id);
      if (etKftCode == null) {
        break missingId;
      }

      id = R.id.et_kft_name;
      EditText etKftName = ViewBindings.findChildViewById(rootView, id);
      if (etKftName == null) {
        break missingId;
      }

      id = R.id.et_kft_phone;
      EditText etKftPhone = ViewBindings.findChildViewById(rootView, id);
      if (etKftPhone == null) {
        break missingId;
      }

      id = R.id.iv_kft_dismiss;
      ImageView ivKftDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivKftDismiss == null) {
        break missingId;
      }

      id = R.id.kft_get_code;
      // The lookup result is cast to PhoneCodeButton at the assignment, so a view with this id but
      // another class throws ClassCastException instead of taking the missing-id path.
      PhoneCodeButton kftGetCode = ViewBindings.findChildViewById(rootView, id);
      if (kftGetCode == null) {
        break missingId;
      }

      id = R.id.notice_check_box;
      CheckBox noticeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noticeCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_kft_submit;
      TextView tvKftSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvKftSubmit == null) {
        break missingId;
      }

      id = R.id.tv_notice_reminder;
      TextView tvNoticeReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeReminder == null) {
        break missingId;
      }

      return new KftAppointmentPopBinding((LinearLayout) rootView, etKftCode, etKftName,
          etKftPhone, ivKftDismiss, kftGetCode, noticeCheckBox, tvKftSubmit, tvNoticeReminder);
    }
    // Reachable only through a break, so id is always a required child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
