/*
 * Binds the activity_shop_setting layout, a RelativeLayout root with 24 required descendant views:
 * EditTexts, TextViews, ImageViews, LinearLayouts and a RoundAngleImageView. inflate builds the
 * view tree and hands it to bind. bind resolves each id in a fixed sequence and stops at the first
 * one it cannot find, throwing an exception that names it. On success it passes every view to the
 * private constructor, so all public fields are final and non-null for the binding's lifetime.
 * There is no lookup cache, so a holder reflects the tree only as it was when bind ran.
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
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class ActivityShopSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAgentIntermediaryAlias;

  @NonNull
  public final EditText etIntermediaryName;

  @NonNull
  public final EditText etPersonalIntroduction;

  @NonNull
  public final EditText etRegNum;

  @NonNull
  public final EditText etSubId1;

  @NonNull
  public final EditText etSubId2;

  @NonNull
  public final EditText etSubId3;

  @NonNull
  public final TextView fragmentNewHouseLengthTv;

  /**
   * Declared as RoundAngleImageView. If the view under iv_business_license is not of that class,
   * bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final RoundAngleImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivDelImageBusinesslicense;

  @NonNull
  public final ImageView ivDeny;

  @NonNull
  public final LinearLayout llCorrect;

  @NonNull
  public final LinearLayout llDeny;

  /**
   * Typed as a plain ImageView whatever its name suggests. The layout must place an ImageView or a
   * subclass under switchButton, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final TextView tvAuthenticationFailed;

  @NonNull
  public final TextView tvCheckStateValue;

  @NonNull
  public final TextView tvContractTitle;

  /**
   * Declared EditText despite the tv prefix, as are the other two plate fields, so editable text
   * calls are available. The layout must supply an EditText or subclass under each of these ids.
   */
  @NonNull
  public final EditText tvPlateId1;

  @NonNull
  public final EditText tvPlateId2;

  @NonNull
  public final EditText tvPlateId3;

  @NonNull
  public final TextView tvSumit;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  /**
   * Parameters follow the same order bind finds the views in. Many neighbours share the type
   * EditText or TextView, so swapping two of them here would still compile and silently mix up the
   * fields.
   */
  private ActivityShopSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAgentIntermediaryAlias, @NonNull EditText etIntermediaryName,
      @NonNull EditText etPersonalIntroduction, @NonNull EditText etRegNum,
      @NonNull EditText etSubId1, @NonNull EditText etSubId2, @NonNull EditText etSubId3,
      @NonNull TextView fragmentNewHouseLengthTv, @NonNull RoundAngleImageView ivBusinessLicense,
      @NonNull ImageView ivCorrect, @NonNull ImageView ivDelImageBusinesslicense,
      @NonNull ImageView ivDeny, @NonNull LinearLayout llCorrect, @NonNull LinearLayout llDeny,
      @NonNull ImageView switchButton, @NonNull TextView tvAuthenticationFailed,
      @NonNull TextView tvCheckStateValue, @NonNull TextView tvContractTitle,
      @NonNull EditText tvPlateId1, @NonNull EditText tvPlateId2, @NonNull EditText tvPlateId3,
      @NonNull TextView tvSumit, @NonNull LinearLayout view1, @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.etAgentIntermediaryAlias = etAgentIntermediaryAlias;
    this.etIntermediaryName = etIntermediaryName;
    this.etPersonalIntroduction = etPersonalIntroduction;
    this.etRegNum = etRegNum;
    this.etSubId1 = etSubId1;
    this.etSubId2 = etSubId2;
    this.etSubId3 = etSubId3;
    this.fragmentNewHouseLengthTv = fragmentNewHouseLengthTv;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivCorrect = ivCorrect;
    this.ivDelImageBusinesslicense = ivDelImageBusinesslicense;
    this.ivDeny = ivDeny;
    this.llCorrect = llCorrect;
    this.llDeny = llDeny;
    this.switchButton = switchButton;
    this.tvAuthenticationFailed = tvAuthenticationFailed;
    this.tvCheckStateValue = tvCheckStateValue;
    this.tvContractTitle = tvContractTitle;
    this.tvPlateId1 = tvPlateId1;
    this.tvPlateId2 = tvPlateId2;
    this.tvPlateId3 = tvPlateId3;
    this.tvSumit = tvSumit;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast and stored; it is never looked up again.
    return rootView;
  }

  @NonNull
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's own layout_ attributes get no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so inflate returns the layout's root, which bind needs. The
    // parent, if present, still gives that root suitable layout params.
    View root = inflater.inflate(R.layout.activity_shop_setting, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so a null parent combined with attachToParent true ends in
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for every failed lookup, so the one throw below
    // serves all 24 checks.
    missingId: {
      // id is set before each search so that, after any break, it names the view that was just
      // missing.
      id = R.id.et_agentIntermediaryAlias;
      EditText etAgentIntermediaryAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAgentIntermediaryAlias == null) {
        break missingId;
      }

      id = R.id.et_intermediaryName;
      EditText etIntermediaryName = ViewBindings.findChildViewById(rootView, id);
      if (etIntermediaryName == null) {
        break missingId;
      }

      id = R.id.et_personal_introduction;
      EditText etPersonalIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalIntroduction == null) {
        break missingId;
      }

      id = R.id.et_regNum;
      EditText etRegNum = ViewBindings.findChildViewById(rootView, id);
      if (etRegNum == null) {
        break missingId;
      }

      // The three sub-id fields are looked up one by one; each needs its own distinct id in the
      // layout.
      id = R.id.et_subId1;
      EditText etSubId1 = ViewBindings.findChildViewById(rootView, id);
      if (etSubId1 == null) {
        break missingId;
      }

      id = R.id.et_subId2;
      EditText etSubId2 = ViewBindings.findChildViewById(rootView, id);
      if (etSubId2 == null) {
        break missingId;
      }

      id = R.id.et_subId3;
      EditText etSubId3 = ViewBindings.findChildViewById(rootView, id);
      if (etSubId3 == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_length_tv;
      TextView fragmentNewHouseLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHouseLengthTv == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      RoundAngleImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_correct;
      ImageView ivCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.iv_del_image_businesslicense;
      ImageView ivDelImageBusinesslicense = ViewBindings.findChildViewById(rootView, id);
      if (ivDelImageBusinesslicense == null) {
        break missingId;
      }

      id = R.id.iv_deny;
      ImageView ivDeny = ViewBindings.findChildViewById(rootView, id);
      if (ivDeny == null) {
        break missingId;
      }

      id = R.id.ll_correct;
      LinearLayout llCorrect = ViewBindings.findChildViewById(rootView, id);
      if (llCorrect == null) {
        break missingId;
      }

      id = R.id.ll_deny;
      LinearLayout llDeny = ViewBindings.findChildViewById(rootView, id);
      if (llDeny == null) {
        break missingId;
      }

      // The lookup is generic, so the ImageView type here comes from the assignment; a view of an
      // unrelated class under this id throws ClassCastException rather than returning null.
      id = R.id.switchButton;
      ImageView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_authentication_failed;
      TextView tvAuthenticationFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationFailed == null) {
        break missingId;
      }

      id = R.id.tv_checkStateValue;
      TextView tvCheckStateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStateValue == null) {
        break missingId;
      }

      id = R.id.tv_contract_title;
      TextView tvContractTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTitle == null) {
        break missingId;
      }

      // The plate-id lookups assign to EditText, so a plain TextView under these ids would fail
      // here despite the tv_ naming.
      id = R.id.tv_plateId1;
      EditText tvPlateId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateId1 == null) {
        break missingId;
      }

      id = R.id.tv_plateId2;
      EditText tvPlateId2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateId2 == null) {
        break missingId;
      }

      id = R.id.tv_plateId3;
      EditText tvPlateId3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateId3 == null) {
        break missingId;
      }

      id = R.id.tv_sumit;
      TextView tvSumit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumit == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. The root cast throws ClassCastException
      // unless bind was given a RelativeLayout.
      return new ActivityShopSettingBinding((RelativeLayout) rootView, etAgentIntermediaryAlias,
          etIntermediaryName, etPersonalIntroduction, etRegNum, etSubId1, etSubId2, etSubId3,
          fragmentNewHouseLengthTv, ivBusinessLicense, ivCorrect, ivDelImageBusinesslicense, ivDeny,
          llCorrect, llDeny, switchButton, tvAuthenticationFailed, tvCheckStateValue,
          tvContractTitle, tvPlateId1, tvPlateId2, tvPlateId3, tvSumit, view1, view2);
    }
    // Worked case: if et_subId1 is absent, the search stops there even when later views such as
    // tv_plateId3 are also missing. The message then reads "Missing required view with ID: "
    // followed by a name ending in id/et_subId1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
