/*
 * Holds typed references into the dialog_cms_topic_register layout: a LinearLayout root with a
 * Button, two EditTexts, an ImageView and a TextView. inflate builds the tree and can attach it to
 * a parent. bind then resolves the five children by id one after another, stopping at the first
 * one that is absent and throwing with its resource name.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogCmsTopicRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private DialogCmsTopicRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCmsTopicRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attachToParent is false and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCmsTopicRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params; passing false stops LayoutInflater from
    // attaching, so attachToParent alone decides.
    View root = inflater.inflate(R.layout.dialog_cms_topic_register, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCmsTopicRegisterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break jumps past the return to the throw; id keeps the last id assigned, which is the one
    // just looked up and not found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      // A view with this id that is not an EditText fails the generic lookup's implicit cast with
      // ClassCastException instead of returning null.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCmsTopicRegisterBinding((LinearLayout) rootView, btnSubmit, etName, etPhone,
          ivClose, tvTitle);
    }
    // If, say, btn_submit and et_name are found but et_phone is not, id is R.id.et_phone here, and
    // iv_close and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
