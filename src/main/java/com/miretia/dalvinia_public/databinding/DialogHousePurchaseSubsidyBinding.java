/*
 * Holds typed references to the views of the dialog_house_purchase_subsidy layout, so callers
 * reach each view without looking it up again. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves eighteen child views by id in a fixed order, casts the
 * root to RelativeLayout and passes everything to the private constructor. Every field is final
 * and set once, so a binding always reflects the tree it was built from. A missing child stops
 * bind with a NullPointerException that names the first absent id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.VerifyCodeView;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * bind's null checks.
 */
public final class DialogHousePurchaseSubsidyBinding implements ViewBinding {
  /**
   * The same view object that bind received; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clLayout;

  @NonNull
  public final CheckBox codeCheckBox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView exitDialog;

  @NonNull
  public final ImageView ivClode;

  @NonNull
  public final RelativeLayout llPhoneCode;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final TextView sendPhoneCode;

  @NonNull
  public final TextView subsidy;

  @NonNull
  public final TextView tvCodeLoginReminder;

  @NonNull
  public final TextView tvGetitNow;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSendPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * The layout must declare this exact custom class at verify_code_view, or the typed assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final VerifyCodeView verifyCodeView;

  /**
   * Only stores its arguments and checks nothing, relying on bind to have rejected every null
   * before calling it.
   */
  private DialogHousePurchaseSubsidyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clLayout, @NonNull CheckBox codeCheckBox, @NonNull EditText etPhone,
      @NonNull EditText etUserName, @NonNull ImageView exitDialog, @NonNull ImageView ivClode,
      @NonNull RelativeLayout llPhoneCode, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlTopView, @NonNull RelativeLayout rlUserName,
      @NonNull TextView sendPhoneCode, @NonNull TextView subsidy,
      @NonNull TextView tvCodeLoginReminder, @NonNull TextView tvGetitNow,
      @NonNull TextView tvProjectName, @NonNull TextView tvSendPhone, @NonNull TextView tvTitle,
      @NonNull VerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.codeCheckBox = codeCheckBox;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.exitDialog = exitDialog;
    this.ivClode = ivClode;
    this.llPhoneCode = llPhoneCode;
    this.rlPhone = rlPhone;
    this.rlTopView = rlTopView;
    this.rlUserName = rlUserName;
    this.sendPhoneCode = sendPhoneCode;
    this.subsidy = subsidy;
    this.tvCodeLoginReminder = tvCodeLoginReminder;
    this.tvGetitNow = tvGetitNow;
    this.tvProjectName = tvProjectName;
    this.tvSendPhone = tvSendPhone;
    this.tvTitle = tvTitle;
    this.verifyCodeView = verifyCodeView;
  }

  /**
   * All the public child fields live beneath this view, so it is the one view to add to a window
   * or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root element get no container to apply
   * to until the root is added somewhere.
   */
  @NonNull
  public static DialogHousePurchaseSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHousePurchaseSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because inflating with attach set to true
    // returns parent rather than the layout root, and bind needs the layout root; parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_house_purchase_subsidy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs only after the one before it succeeds, and the first null breaks out of the
   * labeled block to the throw. For example, if cl_layout and code_check_box resolve but et_phone
   * does not, id holds R.id.et_phone at the break, the remaining fifteen ids are never searched,
   * and the message names et_phone. A view of the wrong class at a matching id fails with
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static DialogHousePurchaseSubsidyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The block ends in a return, so control reaches the lines after it only when some lookup
    // returned null.
    missingId: {
      id = R.id.cl_layout;
      RelativeLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.code_check_box;
      CheckBox codeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (codeCheckBox == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.exit_dialog;
      ImageView exitDialog = ViewBindings.findChildViewById(rootView, id);
      if (exitDialog == null) {
        break missingId;
      }

      id = R.id.iv_clode;
      ImageView ivClode = ViewBindings.findChildViewById(rootView, id);
      if (ivClode == null) {
        break missingId;
      }

      id = R.id.ll_phone_code;
      RelativeLayout llPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCode == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_top_view;
      RelativeLayout rlTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.rl_user_name;
      RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.send_phone_code;
      TextView sendPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (sendPhoneCode == null) {
        break missingId;
      }

      id = R.id.subsidy;
      TextView subsidy = ViewBindings.findChildViewById(rootView, id);
      if (subsidy == null) {
        break missingId;
      }

      id = R.id.tv_code_login_reminder;
      TextView tvCodeLoginReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLoginReminder == null) {
        break missingId;
      }

      id = R.id.tv_getit_now;
      TextView tvGetitNow = ViewBindings.findChildViewById(rootView, id);
      if (tvGetitNow == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_send_phone;
      TextView tvSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The root is cast only after all eighteen children are found, so a root that is not a
      // RelativeLayout surfaces here as ClassCastException rather than as the missing-view
      // message.
      return new DialogHousePurchaseSubsidyBinding((RelativeLayout) rootView, clLayout, codeCheckBox,
          etPhone, etUserName, exitDialog, ivClode, llPhoneCode, rlPhone, rlTopView, rlUserName,
          sendPhoneCode, subsidy, tvCodeLoginReminder, tvGetitNow, tvProjectName, tvSendPhone,
          tvTitle, verifyCodeView);
    }
    // getResourceName returns the full package:type/entry form, which tells the reader exactly
    // which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
