/*
 * Gives typed access to the views of the popup_cms_coupon_detail layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and end in bind, and bind can also be
 * called on a hierarchy inflated elsewhere. bind finds each required descendant by id in a fixed
 * order and throws on the first one that is absent, so a binding that does get built has every
 * public field filled. The root is exposed twice, through getRoot and through the public rootPanel
 * field, and both refer to the same LinearLayout object.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The constructor is
 * private, so every instance comes from bind, which checks all children before building one.
 */
public final class PopupCmsCouponDetailBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout. If the layout's root is another type,
   * bind fails with a ClassCastException instead of building a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBackProjectList;

  @NonNull
  public final TextView btnClaim;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView detail;

  @NonNull
  public final LinearLayout groupApplicableScope;

  @NonNull
  public final LinearLayout groupDetail;

  @NonNull
  public final LinearLayout groupLadderThreshold;

  @NonNull
  public final LinearLayout groupProjectList;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExpandProjects;

  @NonNull
  public final ConstraintLayout layoutExpandProjects;

  @NonNull
  public final LinearLayout llAmountPanel;

  /**
   * Typed as RecyclerView. findChildViewById is generic, so if the layout declares this id on a
   * different view class, the assignment in bind throws ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final RecyclerView llApplicableTags;

  @NonNull
  public final RecyclerView llThresholdTags;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout rootPanel;

  @NonNull
  public final RecyclerView rvProjectList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvApplicableGlobal;

  @NonNull
  public final TextView tvApplicableLabel;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponTypeTag;

  @NonNull
  public final TextView tvExpandProjects;

  @NonNull
  public final TextView tvRuleNotes;

  @NonNull
  public final TextView tvRulesContent;

  @NonNull
  public final TextView tvRulesTitle;

  @NonNull
  public final TextView tvUseThreshold;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Declared as plain View, so any view class carrying this id in the layout satisfies bind.
   */
  @NonNull
  public final View vExpandProjectsUnderline;

  /**
   * Arguments are stored as given, and the order must match the call at the end of bind. Many
   * parameters share the TextView type, so swapping two of them would still compile but wire
   * fields to the wrong views.
   */
  private PopupCmsCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBackProjectList, @NonNull TextView btnClaim,
      @NonNull FrameLayout contentContainer, @NonNull TextView detail,
      @NonNull LinearLayout groupApplicableScope, @NonNull LinearLayout groupDetail,
      @NonNull LinearLayout groupLadderThreshold, @NonNull LinearLayout groupProjectList,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull ImageView ivExpandProjects,
      @NonNull ConstraintLayout layoutExpandProjects, @NonNull LinearLayout llAmountPanel,
      @NonNull RecyclerView llApplicableTags, @NonNull RecyclerView llThresholdTags,
      @NonNull LinearLayout rootPanel, @NonNull RecyclerView rvProjectList,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountLabel, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvApplicableGlobal, @NonNull TextView tvApplicableLabel,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvCouponTypeTag,
      @NonNull TextView tvExpandProjects, @NonNull TextView tvRuleNotes,
      @NonNull TextView tvRulesContent, @NonNull TextView tvRulesTitle,
      @NonNull TextView tvUseThreshold, @NonNull TextView tvUseTime,
      @NonNull View vExpandProjectsUnderline) {
    this.rootView = rootView;
    this.btnBackProjectList = btnBackProjectList;
    this.btnClaim = btnClaim;
    this.contentContainer = contentContainer;
    this.detail = detail;
    this.groupApplicableScope = groupApplicableScope;
    this.groupDetail = groupDetail;
    this.groupLadderThreshold = groupLadderThreshold;
    this.groupProjectList = groupProjectList;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivExpandProjects = ivExpandProjects;
    this.layoutExpandProjects = layoutExpandProjects;
    this.llAmountPanel = llAmountPanel;
    this.llApplicableTags = llApplicableTags;
    this.llThresholdTags = llThresholdTags;
    this.rootPanel = rootPanel;
    this.rvProjectList = rvProjectList;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountUnit = tvAmountUnit;
    this.tvApplicableGlobal = tvApplicableGlobal;
    this.tvApplicableLabel = tvApplicableLabel;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponTypeTag = tvCouponTypeTag;
    this.tvExpandProjects = tvExpandProjects;
    this.tvRuleNotes = tvRuleNotes;
    this.tvRulesContent = tvRulesContent;
    this.tvRulesTitle = tvRulesTitle;
    this.tvUseThreshold = tvUseThreshold;
    this.tvUseTime = tvUseTime;
    this.vExpandProjectsUnderline = vExpandProjectsUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to the LinearLayout root, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PopupCmsCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_* attributes are dropped and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCmsCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the root's layout params be generated
    // from the parent. It also makes inflate return the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.popup_cms_coupon_detail, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout root. Passing true with
    // a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated hierarchy goes through the same lookups, so inflate fails in the same way as
    // a direct bind call when an id is missing.
    return bind(root);
  }

  @NonNull
  public static PopupCmsCouponDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its id.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the first id that failed,
    // and later ids are never checked. For example, if tvAmount were absent, the sixteen lookups
    // before it succeed, the rootPanel cast runs, and id is left at R.id.tvAmount for the message.
    missingId: {
      id = R.id.btnBackProjectList;
      TextView btnBackProjectList = ViewBindings.findChildViewById(rootView, id);
      if (btnBackProjectList == null) {
        break missingId;
      }

      id = R.id.btnClaim;
      TextView btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.groupApplicableScope;
      LinearLayout groupApplicableScope = ViewBindings.findChildViewById(rootView, id);
      if (groupApplicableScope == null) {
        break missingId;
      }

      id = R.id.groupDetail;
      LinearLayout groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.groupLadderThreshold;
      LinearLayout groupLadderThreshold = ViewBindings.findChildViewById(rootView, id);
      if (groupLadderThreshold == null) {
        break missingId;
      }

      id = R.id.groupProjectList;
      LinearLayout groupProjectList = ViewBindings.findChildViewById(rootView, id);
      if (groupProjectList == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivExpandProjects;
      ImageView ivExpandProjects = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandProjects == null) {
        break missingId;
      }

      id = R.id.layoutExpandProjects;
      ConstraintLayout layoutExpandProjects = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandProjects == null) {
        break missingId;
      }

      id = R.id.llAmountPanel;
      LinearLayout llAmountPanel = ViewBindings.findChildViewById(rootView, id);
      if (llAmountPanel == null) {
        break missingId;
      }

      id = R.id.llApplicableTags;
      RecyclerView llApplicableTags = ViewBindings.findChildViewById(rootView, id);
      if (llApplicableTags == null) {
        break missingId;
      }

      id = R.id.llThresholdTags;
      RecyclerView llThresholdTags = ViewBindings.findChildViewById(rootView, id);
      if (llThresholdTags == null) {
        break missingId;
      }

      // The cast runs only after the fifteen lookups above it succeed. A non-LinearLayout root
      // that is also missing one of those ids therefore fails with the missing-id exception
      // instead of a ClassCastException.
      LinearLayout rootPanel = (LinearLayout) rootView;

      id = R.id.rvProjectList;
      RecyclerView rvProjectList = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectList == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvAmountUnit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvApplicableGlobal;
      TextView tvApplicableGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableGlobal == null) {
        break missingId;
      }

      id = R.id.tvApplicableLabel;
      TextView tvApplicableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableLabel == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponTypeTag;
      TextView tvCouponTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTypeTag == null) {
        break missingId;
      }

      id = R.id.tvExpandProjects;
      TextView tvExpandProjects = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandProjects == null) {
        break missingId;
      }

      id = R.id.tvRuleNotes;
      TextView tvRuleNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleNotes == null) {
        break missingId;
      }

      id = R.id.tvRulesContent;
      TextView tvRulesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesContent == null) {
        break missingId;
      }

      id = R.id.tvRulesTitle;
      TextView tvRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesTitle == null) {
        break missingId;
      }

      id = R.id.tvUseThreshold;
      TextView tvUseThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvUseThreshold == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.vExpandProjectsUnderline;
      View vExpandProjectsUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vExpandProjectsUnderline == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no null reaches the @NonNull fields. The cast
      // repeats the one made for rootPanel on the same object.
      return new PopupCmsCouponDetailBinding((LinearLayout) rootView, btnBackProjectList, btnClaim,
          contentContainer, detail, groupApplicableScope, groupDetail, groupLadderThreshold,
          groupProjectList, iv, ivClose, ivExpandProjects, layoutExpandProjects, llAmountPanel,
          llApplicableTags, llThresholdTags, rootPanel, rvProjectList, tvAmount, tvAmountLabel,
          tvAmountUnit, tvApplicableGlobal, tvApplicableLabel, tvCouponTitle, tvCouponTypeTag,
          tvExpandProjects, tvRuleNotes, tvRulesContent, tvRulesTitle, tvUseThreshold, tvUseTime,
          vExpandProjectsUnderline);
    }
    // getResourceName gives the full package:type/entry name, which makes the message identify the
    // layout id precisely rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
