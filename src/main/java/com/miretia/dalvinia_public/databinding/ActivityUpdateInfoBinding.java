/*
 * Gives typed access to the views of the activity_update_info layout: a RelativeLayout root plus
 * seventeen child views found by id. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root to bind directly.
 * bind looks each id up in a fixed order and builds the object only when every view is present.
 * The first missing view ends the search and raises a NullPointerException naming its id. All
 * fields are final and set once by the private constructor.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class ActivityUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnPersonalHead;

  @NonNull
  public final RelativeLayout btnPersonalName;

  @NonNull
  public final LinearLayout btnPersonalNumber;

  @NonNull
  public final LinearLayout btnPersonalSex;

  @NonNull
  public final LinearLayout btnServiceProvider;

  @NonNull
  public final LinearLayout btnYearsService;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView tvPernameExamine;

  /**
   * Despite the tv prefix this field is an EditText, so its text is editable input rather than a
   * label; tvPersonalNumber and tvSex are EditTexts in the same way.
   */
  @NonNull
  public final EditText tvPersonalName;

  @NonNull
  public final EditText tvPersonalNumber;

  @NonNull
  public final TextView tvServiceProvider;

  @NonNull
  public final EditText tvSex;

  @NonNull
  public final TextView tvSumit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTobeReviewed;

  /**
   * Typed as ImageView, not TextView, whatever the tv prefix suggests, so TextView methods are not
   * available on it.
   */
  @NonNull
  public final ImageView tvUpdataHead;

  @NonNull
  public final TextView tvYearsService;

  /**
   * Private, so bind is the only way in; because bind passes only views it has null-checked, every
   * field holds a real view.
   */
  private ActivityUpdateInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnPersonalHead, @NonNull RelativeLayout btnPersonalName,
      @NonNull LinearLayout btnPersonalNumber, @NonNull LinearLayout btnPersonalSex,
      @NonNull LinearLayout btnServiceProvider, @NonNull LinearLayout btnYearsService,
      @NonNull CircleImageView ivUserHead, @NonNull TextView tvPernameExamine,
      @NonNull EditText tvPersonalName, @NonNull EditText tvPersonalNumber,
      @NonNull TextView tvServiceProvider, @NonNull EditText tvSex, @NonNull TextView tvSumit,
      @NonNull TextView tvTips, @NonNull TextView tvTobeReviewed, @NonNull ImageView tvUpdataHead,
      @NonNull TextView tvYearsService) {
    this.rootView = rootView;
    this.btnPersonalHead = btnPersonalHead;
    this.btnPersonalName = btnPersonalName;
    this.btnPersonalNumber = btnPersonalNumber;
    this.btnPersonalSex = btnPersonalSex;
    this.btnServiceProvider = btnServiceProvider;
    this.btnYearsService = btnYearsService;
    this.ivUserHead = ivUserHead;
    this.tvPernameExamine = tvPernameExamine;
    this.tvPersonalName = tvPersonalName;
    this.tvPersonalNumber = tvPersonalNumber;
    this.tvServiceProvider = tvServiceProvider;
    this.tvSex = tvSex;
    this.tvSumit = tvSumit;
    this.tvTips = tvTips;
    this.tvTobeReviewed = tvTobeReviewed;
    this.tvUpdataHead = tvUpdataHead;
    this.tvYearsService = tvYearsService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; parent is needed when attachToParent is true or when the
   * root's layout params should be resolved against it.
   */
  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for that parent type, but
    // attaching stays false so the inflater returns the layout root itself; with true it would
    // return the parent, and bind would get the wrong view.
    View root = inflater.inflate(R.layout.activity_update_info, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so a
      // caller asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root inflated elsewhere; the root itself must be a RelativeLayout or the cast at the
   * end throws ClassCastException.
   */
  @NonNull
  public static ActivityUpdateInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below with id
    // still holding the failing id, so no per-view throw is repeated.
    missingId: {
      // Lookups run in field order: if btn_personal_head is present but btn_personal_name is not,
      // the block exits with id set to R.id.btn_personal_name and the later lookups are never
      // tried.
      id = R.id.btn_personal_head;
      RelativeLayout btnPersonalHead = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalHead == null) {
        break missingId;
      }

      id = R.id.btn_personal_name;
      RelativeLayout btnPersonalName = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalName == null) {
        break missingId;
      }

      id = R.id.btn_personal_number;
      LinearLayout btnPersonalNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalNumber == null) {
        break missingId;
      }

      id = R.id.btn_personal_sex;
      LinearLayout btnPersonalSex = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalSex == null) {
        break missingId;
      }

      id = R.id.btn_service_provider;
      LinearLayout btnServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceProvider == null) {
        break missingId;
      }

      id = R.id.btn_years_service;
      LinearLayout btnYearsService = ViewBindings.findChildViewById(rootView, id);
      if (btnYearsService == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      CircleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_pername_examine;
      TextView tvPernameExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvPernameExamine == null) {
        break missingId;
      }

      id = R.id.tv_personal_name;
      EditText tvPersonalName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalName == null) {
        break missingId;
      }

      id = R.id.tv_personal_number;
      EditText tvPersonalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_provider;
      TextView tvServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvider == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      EditText tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sumit;
      TextView tvSumit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tobe_reviewed;
      TextView tvTobeReviewed = ViewBindings.findChildViewById(rootView, id);
      if (tvTobeReviewed == null) {
        break missingId;
      }

      id = R.id.tv_updata_head;
      ImageView tvUpdataHead = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataHead == null) {
        break missingId;
      }

      id = R.id.tv_years_service;
      TextView tvYearsService = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsService == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the cast assumes the layout's top
      // element is a RelativeLayout.
      return new ActivityUpdateInfoBinding((RelativeLayout) rootView, btnPersonalHead,
          btnPersonalName, btnPersonalNumber, btnPersonalSex, btnServiceProvider, btnYearsService,
          ivUserHead, tvPernameExamine, tvPersonalName, tvPersonalNumber, tvServiceProvider, tvSex,
          tvSumit, tvTips, tvTobeReviewed, tvUpdataHead, tvYearsService);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, for
    // example one ending in :id/tv_tips, which reads better in the message than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return type true; a layout edit
    // that drops or renames one of these ids surfaces here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
