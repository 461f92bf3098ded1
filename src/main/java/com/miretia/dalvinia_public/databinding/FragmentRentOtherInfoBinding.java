/*
 * Wraps the rent other-info layout, holding its LinearLayout root and thirty-three required child
 * views in final fields. The views are three containers, three image views and three text views
 * whose ids share base names with _safe and _service suffixes, then thirteen llRentOtherInfo
 * containers and eleven tvRentOtherInfo text views. The inflate overloads build the tree and hand
 * it to bind. bind looks up every id in field order and either returns a fully populated instance
 * or throws naming the first id it could not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * FragmentRentOtherInfoBinding 是一个ViewBinding类，用于绑定 R.layout.fragment_rent_other_info。
 */
public final class FragmentRentOtherInfoBinding implements ViewBinding {
  /**
   * The object bind receives, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of three expandCheckAllLl containers; this trio, the ivTop trio and the tvMore trio each
   * follow a plain, _safe, _service id order, which is also the lookup order in bind.
   */
  @NonNull
  public final LinearLayout expandCheckAllLl;

  @NonNull
  public final LinearLayout expandCheckAllLlSafe;

  @NonNull
  public final LinearLayout expandCheckAllLlService;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopSafe;

  @NonNull
  public final ImageView ivTopService;

  /**
   * Of the thirteen llRentOtherInfo containers, security, service and style are LinearLayouts and
   * the other ten are RelativeLayouts. Changing a tag in the XML means changing this field, the
   * constructor parameter and the local in bind together, or bind throws ClassCastException at
   * that assignment.
   */
  @NonNull
  public final RelativeLayout llRentOtherInfoAdvice;

  @NonNull
  public final RelativeLayout llRentOtherInfoBank;

  @NonNull
  public final RelativeLayout llRentOtherInfoCommitment;

  @NonNull
  public final RelativeLayout llRentOtherInfoMedical;

  @NonNull
  public final RelativeLayout llRentOtherInfoOther;

  @NonNull
  public final RelativeLayout llRentOtherInfoProcess;

  @NonNull
  public final RelativeLayout llRentOtherInfoSchool;

  /**
   * First of the three llRentOtherInfo containers typed as LinearLayout, not RelativeLayout.
   */
  @NonNull
  public final LinearLayout llRentOtherInfoSecurity;

  @NonNull
  public final LinearLayout llRentOtherInfoService;

  @NonNull
  public final RelativeLayout llRentOtherInfoShops;

  @NonNull
  public final LinearLayout llRentOtherInfoStyle;

  @NonNull
  public final RelativeLayout llRentOtherInfoTraffic;

  @NonNull
  public final RelativeLayout llRentOtherInfoWeAre;

  /**
   * The tvMore trio shares its _safe and _service suffixes with the expandCheckAllLl and ivTop
   * trios above.
   */
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreSafe;

  @NonNull
  public final TextView tvMoreService;

  /**
   * The eleven tvRentOtherInfo text views match the llRentOtherInfo names except security and
   * style, which have no text view field.
   */
  @NonNull
  public final TextView tvRentOtherInfoAdvice;

  @NonNull
  public final TextView tvRentOtherInfoBank;

  @NonNull
  public final TextView tvRentOtherInfoCommitment;

  @NonNull
  public final TextView tvRentOtherInfoMedical;

  @NonNull
  public final TextView tvRentOtherInfoOther;

  @NonNull
  public final TextView tvRentOtherInfoProcess;

  @NonNull
  public final TextView tvRentOtherInfoSchool;

  @NonNull
  public final TextView tvRentOtherInfoService;

  @NonNull
  public final TextView tvRentOtherInfoShops;

  @NonNull
  public final TextView tvRentOtherInfoTraffic;

  @NonNull
  public final TextView tvRentOtherInfoWeAre;

  /**
   * Private; bind is the only caller and passes arguments in field declaration order, so adding or
   * removing a view means editing the field list, this signature, these assignments and the call
   * in bind together.
   */
  private FragmentRentOtherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandCheckAllLl, @NonNull LinearLayout expandCheckAllLlSafe,
      @NonNull LinearLayout expandCheckAllLlService, @NonNull ImageView ivTop,
      @NonNull ImageView ivTopSafe, @NonNull ImageView ivTopService,
      @NonNull RelativeLayout llRentOtherInfoAdvice, @NonNull RelativeLayout llRentOtherInfoBank,
      @NonNull RelativeLayout llRentOtherInfoCommitment,
      @NonNull RelativeLayout llRentOtherInfoMedical, @NonNull RelativeLayout llRentOtherInfoOther,
      @NonNull RelativeLayout llRentOtherInfoProcess, @NonNull RelativeLayout llRentOtherInfoSchool,
      @NonNull LinearLayout llRentOtherInfoSecurity, @NonNull LinearLayout llRentOtherInfoService,
      @NonNull RelativeLayout llRentOtherInfoShops, @NonNull LinearLayout llRentOtherInfoStyle,
      @NonNull RelativeLayout llRentOtherInfoTraffic, @NonNull RelativeLayout llRentOtherInfoWeAre,
      @NonNull TextView tvMore, @NonNull TextView tvMoreSafe, @NonNull TextView tvMoreService,
      @NonNull TextView tvRentOtherInfoAdvice, @NonNull TextView tvRentOtherInfoBank,
      @NonNull TextView tvRentOtherInfoCommitment, @NonNull TextView tvRentOtherInfoMedical,
      @NonNull TextView tvRentOtherInfoOther, @NonNull TextView tvRentOtherInfoProcess,
      @NonNull TextView tvRentOtherInfoSchool, @NonNull TextView tvRentOtherInfoService,
      @NonNull TextView tvRentOtherInfoShops, @NonNull TextView tvRentOtherInfoTraffic,
      @NonNull TextView tvRentOtherInfoWeAre) {
    this.rootView = rootView;
    this.expandCheckAllLl = expandCheckAllLl;
    this.expandCheckAllLlSafe = expandCheckAllLlSafe;
    this.expandCheckAllLlService = expandCheckAllLlService;
    this.ivTop = ivTop;
    this.ivTopSafe = ivTopSafe;
    this.ivTopService = ivTopService;
    this.llRentOtherInfoAdvice = llRentOtherInfoAdvice;
    this.llRentOtherInfoBank = llRentOtherInfoBank;
    this.llRentOtherInfoCommitment = llRentOtherInfoCommitment;
    this.llRentOtherInfoMedical = llRentOtherInfoMedical;
    this.llRentOtherInfoOther = llRentOtherInfoOther;
    this.llRentOtherInfoProcess = llRentOtherInfoProcess;
    this.llRentOtherInfoSchool = llRentOtherInfoSchool;
    this.llRentOtherInfoSecurity = llRentOtherInfoSecurity;
    this.llRentOtherInfoService = llRentOtherInfoService;
    this.llRentOtherInfoShops = llRentOtherInfoShops;
    this.llRentOtherInfoStyle = llRentOtherInfoStyle;
    this.llRentOtherInfoTraffic = llRentOtherInfoTraffic;
    this.llRentOtherInfoWeAre = llRentOtherInfoWeAre;
    this.tvMore = tvMore;
    this.tvMoreSafe = tvMoreSafe;
    this.tvMoreService = tvMoreService;
    this.tvRentOtherInfoAdvice = tvRentOtherInfoAdvice;
    this.tvRentOtherInfoBank = tvRentOtherInfoBank;
    this.tvRentOtherInfoCommitment = tvRentOtherInfoCommitment;
    this.tvRentOtherInfoMedical = tvRentOtherInfoMedical;
    this.tvRentOtherInfoOther = tvRentOtherInfoOther;
    this.tvRentOtherInfoProcess = tvRentOtherInfoProcess;
    this.tvRentOtherInfoSchool = tvRentOtherInfoSchool;
    this.tvRentOtherInfoService = tvRentOtherInfoService;
    this.tvRentOtherInfoShops = tvRentOtherInfoShops;
    this.tvRentOtherInfoTraffic = tvRentOtherInfoTraffic;
    this.tvRentOtherInfoWeAre = tvRentOtherInfoWeAre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive the root's layout params
    // from parent while still returning the inflated root, which bind needs; the attach, if asked
    // for, follows separately.
    View root = inflater.inflate(R.layout.fragment_rent_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentOtherInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the fields, which is alphabetical by id, from
    // expand_check_all_ll to tv_rent_other_info_we_are; the first absent id breaks out of the
    // block.
    missingId: {
      id = R.id.expand_check_all_ll;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; a
      // view of another class under this id throws ClassCastException here rather than reaching
      // the missing-id path.
      LinearLayout expandCheckAllLl = ViewBindings.findChildViewById(rootView, id);
      if (expandCheckAllLl == null) {
        break missingId;
      }

      id = R.id.expand_check_all_ll_safe;
      LinearLayout expandCheckAllLlSafe = ViewBindings.findChildViewById(rootView, id);
      if (expandCheckAllLlSafe == null) {
        break missingId;
      }

      id = R.id.expand_check_all_ll_service;
      LinearLayout expandCheckAllLlService = ViewBindings.findChildViewById(rootView, id);
      if (expandCheckAllLlService == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_top_safe;
      ImageView ivTopSafe = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSafe == null) {
        break missingId;
      }

      id = R.id.iv_top_service;
      ImageView ivTopService = ViewBindings.findChildViewById(rootView, id);
      if (ivTopService == null) {
        break missingId;
      }

      // The ten RelativeLayout containers and the three LinearLayout ones are checked interleaved,
      // in alphabetical id order, not grouped by type.
      id = R.id.ll_rent_other_info_advice;
      RelativeLayout llRentOtherInfoAdvice = ViewBindings.findChildViewById(rootView, id);
      if (llRentOtherInfoAdvice == null) {
        break missingId;
      }

      id = R.id.ll_rent_other_info_bank;
      RelativeLayout llRentOtherInfoBank = ViewBindings.findChildViewById(rootView, id);
      if (llRentOtherInfoBank == null) {
        break missingId;
      }

      id = R.id.ll_rent_other_info_commitment;
      RelativeLayout llRentOtherInfoCommitment = ViewBindings.findChildViewById(rootView, id);
      if (llRentOtherInfoCommitment == null) {
        break missingId;
      }

      id = R.id.ll_rent_other_info_medical;
      RelativeLayout llRentOtherInfoMedical = ViewBindings.findChildViewById(rootView, id);
      if (llRentOtherInfoMedical == null) {
        break missingId;
      }

      id = R.id.ll_rent_other_info_other;
      RelativeLayout llRentOtherInfoOther = ViewBindings.findChildViewById(rootView, id);
      if (llRentOtherInfoOther == null) {
        break missingId;
      }

      id = R.id.ll_rent_other_info_process;
      RelativeLayout llRentOtherInfoProcess = ViewBindings.findChildViewById(rootView, id);
      if (llRentOtherInfoProcess == null) {
        break missingId;
      }

      id = R.id.ll_rent_other_info_school;
      RelativeLayout llRentOtherInfoSchool = ViewBindings.findChildViewById(rootView, id);
      if (llRentOtherInfoSchool == null) {
        break missingId;
      }

      // Typed as LinearLayout, like service and style below; a RelativeLayout under this id fails
      // at this assignment.
      id = R.id.ll_rent_other_info_security;
      LinearLayout llRentOtherInfoSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llRentOtherInfoSecurity == null) {
        break missingId;
      }

      id = R.id.ll_rent_other_info_service;
      LinearLayout llRentOtherInfoService = ViewBindings.findChildViewById(rootView, id);
      if (llRentOtherInfoService == null) {
        break missingId;
      }

      id = R.id.ll_rent_other_info_shops;
      RelativeLayout llRentOtherInfoShops = ViewBindings.findChildViewById(rootView, id);
      if (llRentOtherInfoShops == null) {
        break missingId;
      }

      id = R.id.ll_rent_other_info_style;
      LinearLayout llRentOtherInfoStyle = ViewBindings.findChildViewById(rootView, id);
      if (llRentOtherInfoStyle == null) {
        break missingId;
      }

      id = R.id.ll_rent_other_info_traffic;
      RelativeLayout llRentOtherInfoTraffic = ViewBindings.findChildViewById(rootView, id);
      if (llRentOtherInfoTraffic == null) {
        break missingId;
      }

      id = R.id.ll_rent_other_info_we_are;
      RelativeLayout llRentOtherInfoWeAre = ViewBindings.findChildViewById(rootView, id);
      if (llRentOtherInfoWeAre == null) {
        break missingId;
      }

      // Start of the tvMore trio, checked in plain, _safe, _service order like the two trios
      // above.
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_safe;
      TextView tvMoreSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSafe == null) {
        break missingId;
      }

      id = R.id.tv_more_service;
      TextView tvMoreService = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreService == null) {
        break missingId;
      }

      id = R.id.tv_rent_other_info_advice;
      TextView tvRentOtherInfoAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvRentOtherInfoAdvice == null) {
        break missingId;
      }

      id = R.id.tv_rent_other_info_bank;
      TextView tvRentOtherInfoBank = ViewBindings.findChildViewById(rootView, id);
      if (tvRentOtherInfoBank == null) {
        break missingId;
      }

      id = R.id.tv_rent_other_info_commitment;
      TextView tvRentOtherInfoCommitment = ViewBindings.findChildViewById(rootView, id);
      if (tvRentOtherInfoCommitment == null) {
        break missingId;
      }

      id = R.id.tv_rent_other_info_medical;
      TextView tvRentOtherInfoMedical = ViewBindings.findChildViewById(rootView, id);
      if (tvRentOtherInfoMedical == null) {
        break missingId;
      }

      id = R.id.tv_rent_other_info_other;
      TextView tvRentOtherInfoOther = ViewBindings.findChildViewById(rootView, id);
      if (tvRentOtherInfoOther == null) {
        break missingId;
      }

      id = R.id.tv_rent_other_info_process;
      TextView tvRentOtherInfoProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvRentOtherInfoProcess == null) {
        break missingId;
      }

      id = R.id.tv_rent_other_info_school;
      TextView tvRentOtherInfoSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvRentOtherInfoSchool == null) {
        break missingId;
      }

      id = R.id.tv_rent_other_info_service;
      TextView tvRentOtherInfoService = ViewBindings.findChildViewById(rootView, id);
      if (tvRentOtherInfoService == null) {
        break missingId;
      }

      id = R.id.tv_rent_other_info_shops;
      TextView tvRentOtherInfoShops = ViewBindings.findChildViewById(rootView, id);
      if (tvRentOtherInfoShops == null) {
        break missingId;
      }

      id = R.id.tv_rent_other_info_traffic;
      TextView tvRentOtherInfoTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvRentOtherInfoTraffic == null) {
        break missingId;
      }

      // Last of the thirty-three lookups; once it passes, every id in the layout has been found.
      id = R.id.tv_rent_other_info_we_are;
      TextView tvRentOtherInfoWeAre = ViewBindings.findChildViewById(rootView, id);
      if (tvRentOtherInfoWeAre == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException, never as the missing-view exception.
      return new FragmentRentOtherInfoBinding((LinearLayout) rootView, expandCheckAllLl,
          expandCheckAllLlSafe, expandCheckAllLlService, ivTop, ivTopSafe, ivTopService,
          llRentOtherInfoAdvice, llRentOtherInfoBank, llRentOtherInfoCommitment,
          llRentOtherInfoMedical, llRentOtherInfoOther, llRentOtherInfoProcess,
          llRentOtherInfoSchool, llRentOtherInfoSecurity, llRentOtherInfoService,
          llRentOtherInfoShops, llRentOtherInfoStyle, llRentOtherInfoTraffic, llRentOtherInfoWeAre,
          tvMore, tvMoreSafe, tvMoreService, tvRentOtherInfoAdvice, tvRentOtherInfoBank,
          tvRentOtherInfoCommitment, tvRentOtherInfoMedical, tvRentOtherInfoOther,
          tvRentOtherInfoProcess, tvRentOtherInfoSchool, tvRentOtherInfoService,
          tvRentOtherInfoShops, tvRentOtherInfoTraffic, tvRentOtherInfoWeAre);
    }
    // id still holds the lookup that broke out. If both ll_rent_other_info_bank and tv_more are
    // absent, the message names ll_rent_other_info_bank, because it comes earlier alphabetically
    // and is checked first. getResourceName gives the package-qualified form ending in
    // id/ll_rent_other_info_bank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
