/*
 * Wraps an inflated adapter_choose_house_order layout with a LinearLayout root and fourteen child
 * views found by ID: four LinearLayouts, one ImageView, one RoundAngleImageView and eight
 * TextViews. The two inflate methods inflate the layout and hand its root to bind, and bind may
 * also be called on a root inflated elsewhere. bind checks the fourteen IDs one at a time in a
 * fixed order. The first one missing ends the lookup with an exception naming it, so a returned
 * binding holds every view. The fields are final and assigned only by the private constructor.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

/**
 * Instances exist only through bind, and each holds views of a single inflated layout.
 */
public final class AdapterChooseHouseOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aaa;

  @NonNull
  public final ImageView ivBuyHouseSigned;

  @NonNull
  public final RoundAngleImageView ivBuyHouseState;

  @NonNull
  public final LinearLayout llOrderBugSubscribe;

  @NonNull
  public final LinearLayout llOrderBuyTk;

  @NonNull
  public final LinearLayout llTkInstructions;

  @NonNull
  public final TextView tvBuyHouseAgreement;

  @NonNull
  public final TextView tvBuyHouseCall;

  @NonNull
  public final TextView tvBuyHouseContent;

  @NonNull
  public final TextView tvBuyHouseFailure;

  @NonNull
  public final TextView tvBuyHouseNumber;

  @NonNull
  public final TextView tvBuyHouseOrder;

  @NonNull
  public final TextView tvBuyHouseProjectName;

  @NonNull
  public final TextView tvBuyHouseTime;

  /**
   * Takes the views in the same order bind looks them up; all must be non-null, which bind ensures
   * before calling.
   */
  private AdapterChooseHouseOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aaa,
      @NonNull ImageView ivBuyHouseSigned, @NonNull RoundAngleImageView ivBuyHouseState,
      @NonNull LinearLayout llOrderBugSubscribe, @NonNull LinearLayout llOrderBuyTk,
      @NonNull LinearLayout llTkInstructions, @NonNull TextView tvBuyHouseAgreement,
      @NonNull TextView tvBuyHouseCall, @NonNull TextView tvBuyHouseContent,
      @NonNull TextView tvBuyHouseFailure, @NonNull TextView tvBuyHouseNumber,
      @NonNull TextView tvBuyHouseOrder, @NonNull TextView tvBuyHouseProjectName,
      @NonNull TextView tvBuyHouseTime) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.ivBuyHouseSigned = ivBuyHouseSigned;
    this.ivBuyHouseState = ivBuyHouseState;
    this.llOrderBugSubscribe = llOrderBugSubscribe;
    this.llOrderBuyTk = llOrderBuyTk;
    this.llTkInstructions = llTkInstructions;
    this.tvBuyHouseAgreement = tvBuyHouseAgreement;
    this.tvBuyHouseCall = tvBuyHouseCall;
    this.tvBuyHouseContent = tvBuyHouseContent;
    this.tvBuyHouseFailure = tvBuyHouseFailure;
    this.tvBuyHouseNumber = tvBuyHouseNumber;
    this.tvBuyHouseOrder = tvBuyHouseOrder;
    this.tvBuyHouseProjectName = tvBuyHouseProjectName;
    this.tvBuyHouseTime = tvBuyHouseTime;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseHouseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached, and its layout_ attributes are not
    // applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseHouseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned root is this layout's own view;
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.adapter_choose_house_order, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it has to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is this layout's LinearLayout root; any other root type throws
   * ClassCastException at construction, after all fourteen lookups.
   */
  @NonNull
  public static AdapterChooseHouseOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.aaa;
      LinearLayout aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.iv_buy_house_signed;
      ImageView ivBuyHouseSigned = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyHouseSigned == null) {
        break missingId;
      }

      id = R.id.iv_buy_house_state;
      // The declared type fixes the cast: a view with this ID that is not a RoundAngleImageView
      // throws ClassCastException here rather than being treated as missing.
      RoundAngleImageView ivBuyHouseState = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyHouseState == null) {
        break missingId;
      }

      id = R.id.ll_order_bug_subscribe;
      LinearLayout llOrderBugSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llOrderBugSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_order_buy_tk;
      LinearLayout llOrderBuyTk = ViewBindings.findChildViewById(rootView, id);
      if (llOrderBuyTk == null) {
        break missingId;
      }

      id = R.id.ll_tk_instructions;
      LinearLayout llTkInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llTkInstructions == null) {
        // Checks halt at the first miss, so if ll_tk_instructions and tv_buy_house_call are both
        // absent, only ll_tk_instructions is reported.
        break missingId;
      }

      id = R.id.tv_buy_house_agreement;
      TextView tvBuyHouseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHouseAgreement == null) {
        break missingId;
      }

      id = R.id.tv_buy_house_call;
      TextView tvBuyHouseCall = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHouseCall == null) {
        break missingId;
      }

      id = R.id.tv_buy_house_content;
      TextView tvBuyHouseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHouseContent == null) {
        break missingId;
      }

      id = R.id.tv_buy_house_failure;
      TextView tvBuyHouseFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHouseFailure == null) {
        break missingId;
      }

      id = R.id.tv_buy_house_number;
      TextView tvBuyHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHouseNumber == null) {
        break missingId;
      }

      id = R.id.tv_buy_house_order;
      TextView tvBuyHouseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHouseOrder == null) {
        break missingId;
      }

      id = R.id.tv_buy_house_project_name;
      TextView tvBuyHouseProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHouseProjectName == null) {
        break missingId;
      }

      id = R.id.tv_buy_house_time;
      TextView tvBuyHouseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHouseTime == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so the binding never holds a null view.
      return new AdapterChooseHouseOrderBinding((LinearLayout) rootView, aaa, ivBuyHouseSigned,
          ivBuyHouseState, llOrderBugSubscribe, llOrderBuyTk, llTkInstructions, tvBuyHouseAgreement,
          tvBuyHouseCall, tvBuyHouseContent, tvBuyHouseFailure, tvBuyHouseNumber, tvBuyHouseOrder,
          tvBuyHouseProjectName, tvBuyHouseTime);
    }
    // The ID left in id is the one that failed; getResourceName turns it into its package:id/entry
    // name, such as one ending in id/tv_buy_house_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Wrapping the name in a NullPointerException gives one exception type for every missing
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
