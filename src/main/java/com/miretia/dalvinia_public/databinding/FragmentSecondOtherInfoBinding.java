/*
 * Binds the fragment_second_other_info layout, whose LinearLayout root holds 33 required children.
 * These are three sets sharing the suffixes none, Safe and Service (an expand row, an image and a
 * more text each), thirteen info containers and eleven info texts. inflate builds the tree and
 * hands it to bind. bind looks up every child by id in a fixed order and either returns an
 * instance with all fields set or throws naming the first id not found. Callers read the public
 * fields directly; an instance never changes after construction.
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

public final class FragmentSecondOtherInfoBinding implements ViewBinding {
  /**
   * This is the same object bind received. bind casts it only after all 33 lookups succeed, so a
   * missing child is reported before a root that is not a LinearLayout would be.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The expandCheckAllLl, ivTop and tvMore fields come in three matching sets, with no suffix,
   * Safe and Service, and bind fills each set in that suffix order.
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
   * The llSecondOtherInfo containers mix RelativeLayout and LinearLayout. Each declared class must
   * match the layout's element, since findChildViewById casts to whatever type the receiving
   * variable names.
   */
  @NonNull
  public final RelativeLayout llSecondOtherInfoBank;

  @NonNull
  public final RelativeLayout llSecondOtherInfoIam;

  @NonNull
  public final RelativeLayout llSecondOtherInfoMedical;

  @NonNull
  public final RelativeLayout llSecondOtherInfoOther;

  @NonNull
  public final RelativeLayout llSecondOtherInfoPrecess;

  @NonNull
  public final RelativeLayout llSecondOtherInfoPromise;

  @NonNull
  public final RelativeLayout llSecondOtherInfoSchool;

  @NonNull
  public final LinearLayout llSecondOtherInfoSecurity;

  @NonNull
  public final RelativeLayout llSecondOtherInfoShops;

  @NonNull
  public final LinearLayout llSecondOtherInfoStyle;

  @NonNull
  public final RelativeLayout llSecondOtherInfoSuggestion;

  @NonNull
  public final RelativeLayout llSecondOtherInfoTraffic;

  @NonNull
  public final LinearLayout llSecondOtherInfoWeAre;

  /**
   * tvMore and its Safe and Service variants are separate from the eleven tvSecondOtherInfo texts
   * that follow them in bind.
   */
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreSafe;

  @NonNull
  public final TextView tvMoreService;

  /**
   * There are eleven tvSecondOtherInfo texts, one for each container except Iam and Style. Their
   * order here matches both the lookup order in bind and the constructor's parameter order.
   */
  @NonNull
  public final TextView tvSecondOtherInfoBank;

  @NonNull
  public final TextView tvSecondOtherInfoMedical;

  @NonNull
  public final TextView tvSecondOtherInfoOther;

  @NonNull
  public final TextView tvSecondOtherInfoProcess;

  @NonNull
  public final TextView tvSecondOtherInfoPromise;

  @NonNull
  public final TextView tvSecondOtherInfoSchool;

  @NonNull
  public final TextView tvSecondOtherInfoSecurity;

  @NonNull
  public final TextView tvSecondOtherInfoShops;

  @NonNull
  public final TextView tvSecondOtherInfoSuggestion;

  @NonNull
  public final TextView tvSecondOtherInfoTraffic;

  @NonNull
  public final TextView tvSecondOtherInfoWeAre;

  /**
   * Every parameter is one of a few view classes and matched by position, so swapping two of the
   * same class, such as two TextViews, still compiles; the call in bind must list them in exactly
   * this order.
   */
  private FragmentSecondOtherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandCheckAllLl, @NonNull LinearLayout expandCheckAllLlSafe,
      @NonNull LinearLayout expandCheckAllLlService, @NonNull ImageView ivTop,
      @NonNull ImageView ivTopSafe, @NonNull ImageView ivTopService,
      @NonNull RelativeLayout llSecondOtherInfoBank, @NonNull RelativeLayout llSecondOtherInfoIam,
      @NonNull RelativeLayout llSecondOtherInfoMedical,
      @NonNull RelativeLayout llSecondOtherInfoOther,
      @NonNull RelativeLayout llSecondOtherInfoPrecess,
      @NonNull RelativeLayout llSecondOtherInfoPromise,
      @NonNull RelativeLayout llSecondOtherInfoSchool,
      @NonNull LinearLayout llSecondOtherInfoSecurity, @NonNull RelativeLayout llSecondOtherInfoShops,
      @NonNull LinearLayout llSecondOtherInfoStyle,
      @NonNull RelativeLayout llSecondOtherInfoSuggestion,
      @NonNull RelativeLayout llSecondOtherInfoTraffic, @NonNull LinearLayout llSecondOtherInfoWeAre,
      @NonNull TextView tvMore, @NonNull TextView tvMoreSafe, @NonNull TextView tvMoreService,
      @NonNull TextView tvSecondOtherInfoBank, @NonNull TextView tvSecondOtherInfoMedical,
      @NonNull TextView tvSecondOtherInfoOther, @NonNull TextView tvSecondOtherInfoProcess,
      @NonNull TextView tvSecondOtherInfoPromise, @NonNull TextView tvSecondOtherInfoSchool,
      @NonNull TextView tvSecondOtherInfoSecurity, @NonNull TextView tvSecondOtherInfoShops,
      @NonNull TextView tvSecondOtherInfoSuggestion, @NonNull TextView tvSecondOtherInfoTraffic,
      @NonNull TextView tvSecondOtherInfoWeAre) {
    // Every field is final and set once here; since only bind calls this after all lookups
    // succeed, no field is ever null.
    this.rootView = rootView;
    this.expandCheckAllLl = expandCheckAllLl;
    this.expandCheckAllLlSafe = expandCheckAllLlSafe;
    this.expandCheckAllLlService = expandCheckAllLlService;
    this.ivTop = ivTop;
    this.ivTopSafe = ivTopSafe;
    this.ivTopService = ivTopService;
    this.llSecondOtherInfoBank = llSecondOtherInfoBank;
    this.llSecondOtherInfoIam = llSecondOtherInfoIam;
    this.llSecondOtherInfoMedical = llSecondOtherInfoMedical;
    this.llSecondOtherInfoOther = llSecondOtherInfoOther;
    this.llSecondOtherInfoPrecess = llSecondOtherInfoPrecess;
    this.llSecondOtherInfoPromise = llSecondOtherInfoPromise;
    this.llSecondOtherInfoSchool = llSecondOtherInfoSchool;
    this.llSecondOtherInfoSecurity = llSecondOtherInfoSecurity;
    this.llSecondOtherInfoShops = llSecondOtherInfoShops;
    this.llSecondOtherInfoStyle = llSecondOtherInfoStyle;
    this.llSecondOtherInfoSuggestion = llSecondOtherInfoSuggestion;
    this.llSecondOtherInfoTraffic = llSecondOtherInfoTraffic;
    this.llSecondOtherInfoWeAre = llSecondOtherInfoWeAre;
    this.tvMore = tvMore;
    this.tvMoreSafe = tvMoreSafe;
    this.tvMoreService = tvMoreService;
    this.tvSecondOtherInfoBank = tvSecondOtherInfoBank;
    this.tvSecondOtherInfoMedical = tvSecondOtherInfoMedical;
    this.tvSecondOtherInfoOther = tvSecondOtherInfoOther;
    this.tvSecondOtherInfoProcess = tvSecondOtherInfoProcess;
    this.tvSecondOtherInfoPromise = tvSecondOtherInfoPromise;
    this.tvSecondOtherInfoSchool = tvSecondOtherInfoSchool;
    this.tvSecondOtherInfoSecurity = tvSecondOtherInfoSecurity;
    this.tvSecondOtherInfoShops = tvSecondOtherInfoShops;
    this.tvSecondOtherInfoSuggestion = tvSecondOtherInfoSuggestion;
    this.tvSecondOtherInfoTraffic = tvSecondOtherInfoTraffic;
    this.tvSecondOtherInfoWeAre = tvSecondOtherInfoWeAre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSecondOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root itself, which bind needs, while
    // the parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_second_other_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any View. A root that is not a ViewGroup has no descendants, so the first lookup already
   * returns null and the exception names expand_check_all_ll.
   */
  @NonNull
  public static FragmentSecondOtherInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With all 33 children present, control reaches the return at the end of this block. Any null
    // lookup skips the rest, so later views are never searched.
    missingId: {
      id = R.id.expand_check_all_ll;
      // findChildViewById searches only the descendants of rootView and gives null when no
      // descendant has the id.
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

      // The three images follow the three expand rows; a missing iv_top_safe, for example, stops
      // the scan after four successful lookups.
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

      // Thirteen container lookups follow, alphabetical by id, at positions 7 to 19 of the 33.
      id = R.id.ll_second_other_info_bank;
      RelativeLayout llSecondOtherInfoBank = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOtherInfoBank == null) {
        break missingId;
      }

      id = R.id.ll_second_other_info_iam;
      RelativeLayout llSecondOtherInfoIam = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOtherInfoIam == null) {
        break missingId;
      }

      id = R.id.ll_second_other_info_medical;
      RelativeLayout llSecondOtherInfoMedical = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOtherInfoMedical == null) {
        break missingId;
      }

      id = R.id.ll_second_other_info_other;
      RelativeLayout llSecondOtherInfoOther = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOtherInfoOther == null) {
        break missingId;
      }

      id = R.id.ll_second_other_info_precess;
      RelativeLayout llSecondOtherInfoPrecess = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOtherInfoPrecess == null) {
        break missingId;
      }

      id = R.id.ll_second_other_info_promise;
      RelativeLayout llSecondOtherInfoPromise = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOtherInfoPromise == null) {
        break missingId;
      }

      id = R.id.ll_second_other_info_school;
      RelativeLayout llSecondOtherInfoSchool = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOtherInfoSchool == null) {
        break missingId;
      }

      id = R.id.ll_second_other_info_security;
      // This container, ll_second_other_info_style and ll_second_other_info_we_are are
      // LinearLayouts, unlike the rest of the group. A RelativeLayout under one of these ids would
      // throw ClassCastException at the assignment, not the missing-view exception.
      LinearLayout llSecondOtherInfoSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOtherInfoSecurity == null) {
        break missingId;
      }

      id = R.id.ll_second_other_info_shops;
      RelativeLayout llSecondOtherInfoShops = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOtherInfoShops == null) {
        break missingId;
      }

      id = R.id.ll_second_other_info_style;
      LinearLayout llSecondOtherInfoStyle = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOtherInfoStyle == null) {
        break missingId;
      }

      id = R.id.ll_second_other_info_suggestion;
      RelativeLayout llSecondOtherInfoSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOtherInfoSuggestion == null) {
        break missingId;
      }

      id = R.id.ll_second_other_info_traffic;
      RelativeLayout llSecondOtherInfoTraffic = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOtherInfoTraffic == null) {
        break missingId;
      }

      id = R.id.ll_second_other_info_we_are;
      LinearLayout llSecondOtherInfoWeAre = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOtherInfoWeAre == null) {
        break missingId;
      }

      // Example: if only tv_more_safe is missing, lookups 1 to 20 succeed, the 21st returns null,
      // id keeps R.id.tv_more_safe, and the exception below names it.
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

      // These are the last eleven lookups. tv_second_other_info_we_are is checked last, so it is
      // reported only when every other child exists.
      id = R.id.tv_second_other_info_bank;
      TextView tvSecondOtherInfoBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOtherInfoBank == null) {
        break missingId;
      }

      id = R.id.tv_second_other_info_medical;
      TextView tvSecondOtherInfoMedical = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOtherInfoMedical == null) {
        break missingId;
      }

      id = R.id.tv_second_other_info_other;
      TextView tvSecondOtherInfoOther = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOtherInfoOther == null) {
        break missingId;
      }

      id = R.id.tv_second_other_info_process;
      TextView tvSecondOtherInfoProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOtherInfoProcess == null) {
        break missingId;
      }

      id = R.id.tv_second_other_info_promise;
      TextView tvSecondOtherInfoPromise = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOtherInfoPromise == null) {
        break missingId;
      }

      id = R.id.tv_second_other_info_school;
      TextView tvSecondOtherInfoSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOtherInfoSchool == null) {
        break missingId;
      }

      id = R.id.tv_second_other_info_security;
      TextView tvSecondOtherInfoSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOtherInfoSecurity == null) {
        break missingId;
      }

      id = R.id.tv_second_other_info_shops;
      TextView tvSecondOtherInfoShops = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOtherInfoShops == null) {
        break missingId;
      }

      id = R.id.tv_second_other_info_suggestion;
      TextView tvSecondOtherInfoSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOtherInfoSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_second_other_info_traffic;
      TextView tvSecondOtherInfoTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOtherInfoTraffic == null) {
        break missingId;
      }

      id = R.id.tv_second_other_info_we_are;
      TextView tvSecondOtherInfoWeAre = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOtherInfoWeAre == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list one for one; the root cast here
      // is where a root that is not a LinearLayout first fails.
      return new FragmentSecondOtherInfoBinding((LinearLayout) rootView, expandCheckAllLl,
          expandCheckAllLlSafe, expandCheckAllLlService, ivTop, ivTopSafe, ivTopService,
          llSecondOtherInfoBank, llSecondOtherInfoIam, llSecondOtherInfoMedical,
          llSecondOtherInfoOther, llSecondOtherInfoPrecess, llSecondOtherInfoPromise,
          llSecondOtherInfoSchool, llSecondOtherInfoSecurity, llSecondOtherInfoShops,
          llSecondOtherInfoStyle, llSecondOtherInfoSuggestion, llSecondOtherInfoTraffic,
          llSecondOtherInfoWeAre, tvMore, tvMoreSafe, tvMoreService, tvSecondOtherInfoBank,
          tvSecondOtherInfoMedical, tvSecondOtherInfoOther, tvSecondOtherInfoProcess,
          tvSecondOtherInfoPromise, tvSecondOtherInfoSchool, tvSecondOtherInfoSecurity,
          tvSecondOtherInfoShops, tvSecondOtherInfoSuggestion, tvSecondOtherInfoTraffic,
          tvSecondOtherInfoWeAre);
    }
    // Control reaches this point only through a break, with id naming the failed lookup.
    // getResourceName gives its package:type/entry form, for example package:id/tv_more_safe in
    // the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // The views already found are discarded, and no binding is returned when any child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
