/*
 * Binds the activity_proprietor_reviews_detail layout to typed fields, so screens need no repeated
 * findViewById calls or casts. inflate builds the layout and passes its root to bind. bind looks
 * up each required id in turn and hands all the views to the private constructor. The first id
 * that is not found ends the lookup with a NullPointerException naming it. getRoot returns the
 * RelativeLayout that the caller sets as content or attaches.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.crop.util.RatingBar;

/**
 * Holds typed references to the views in the activity_proprietor_reviews_detail layout.
 */
public final class ActivityProprietorReviewsDetailBinding implements ViewBinding {
  /**
   * Kept so getRoot can return the root with the RelativeLayout type that the ViewBinding
   * interface leaves open; it is the same object as the public relaRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and follows one layout id in camel case,
   * so iv_agent_proprietor gives ivAgentProprietor. The declared type must match the view class in
   * the layout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivAgentProprietor;

  @NonNull
  public final ImageView ivOwnerProprietor;

  @NonNull
  public final ImageView ivProprietorChat;

  @NonNull
  public final ImageView ivProprietorDown;

  @NonNull
  public final ImageView ivProprietorGood;

  @NonNull
  public final ImageView ivProprietorHead;

  /**
   * A nested binding for the included layout under id proprietor_input_layotu, not a view; that
   * layout's own views are reached through its fields.
   */
  @NonNull
  public final ReviewsReturnLayoutBinding proprietorInputLayotu;

  @NonNull
  public final TextView proprietorReviewsAncillaryFacility;

  @NonNull
  public final TextView proprietorReviewsCostPerformance;

  @NonNull
  public final TextView proprietorReviewsDefect;

  @NonNull
  public final ImageView proprietorReviewsGoodComment;

  @NonNull
  public final TextView proprietorReviewsLayout;

  @NonNull
  public final TextView proprietorReviewsMerit;

  @NonNull
  public final TextView proprietorReviewsName;

  /**
   * A GridView gets its cells from an adapter that the screen sets; this binding only holds the
   * reference.
   */
  @NonNull
  public final GridView proprietorReviewsPicture;

  @NonNull
  public final TextView proprietorReviewsPrice;

  @NonNull
  public final TextView proprietorReviewsProject;

  @NonNull
  public final TextView proprietorReviewsPropertDivision;

  @NonNull
  public final TextView proprietorReviewsPropertSpace;

  @NonNull
  public final ImageView proprietorReviewsStickComment;

  @NonNull
  public final TextView proprietorReviewsTimeYezhu;

  @NonNull
  public final LinearLayout proprietorReviewsYezhu;

  /**
   * The RatingBar class from the app's crop.util package, not android.widget.RatingBar; the layout
   * must declare that same class.
   */
  @NonNull
  public final RatingBar ratingProprietor;

  /**
   * The root view itself, cast rather than looked up, so relaRoot and getRoot() refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout relaRoot;

  @NonNull
  public final TextView reviewsTime;

  @NonNull
  public final RelativeLayout rlProprietor;

  /**
   * Shows rows only once the screen gives it a layout manager and an adapter; the binding only
   * holds the reference.
   */
  @NonNull
  public final RecyclerView rvProprietor;

  /**
   * Found as a descendant of the root, so it sits inside the outer RelativeLayout rather than
   * being that view.
   */
  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final TextView tvProprietorCount;

  @NonNull
  public final TextView tvProprietorNone;

  private ActivityProprietorReviewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAgentProprietor, @NonNull ImageView ivOwnerProprietor,
      @NonNull ImageView ivProprietorChat, @NonNull ImageView ivProprietorDown,
      @NonNull ImageView ivProprietorGood, @NonNull ImageView ivProprietorHead,
      @NonNull ReviewsReturnLayoutBinding proprietorInputLayotu,
      @NonNull TextView proprietorReviewsAncillaryFacility,
      @NonNull TextView proprietorReviewsCostPerformance, @NonNull TextView proprietorReviewsDefect,
      @NonNull ImageView proprietorReviewsGoodComment, @NonNull TextView proprietorReviewsLayout,
      @NonNull TextView proprietorReviewsMerit, @NonNull TextView proprietorReviewsName,
      @NonNull GridView proprietorReviewsPicture, @NonNull TextView proprietorReviewsPrice,
      @NonNull TextView proprietorReviewsProject,
      @NonNull TextView proprietorReviewsPropertDivision,
      @NonNull TextView proprietorReviewsPropertSpace,
      @NonNull ImageView proprietorReviewsStickComment,
      @NonNull TextView proprietorReviewsTimeYezhu, @NonNull LinearLayout proprietorReviewsYezhu,
      @NonNull RatingBar ratingProprietor, @NonNull RelativeLayout relaRoot,
      @NonNull TextView reviewsTime, @NonNull RelativeLayout rlProprietor,
      @NonNull RecyclerView rvProprietor, @NonNull ScrollView scrollRoot,
      @NonNull TextView tvProprietorCount, @NonNull TextView tvProprietorNone) {
    // Parameters arrive in the same order as the arguments at the end of bind. Adding a view means
    // adding a field, a parameter, an assignment and a lookup, kept in step.
    this.rootView = rootView;
    this.ivAgentProprietor = ivAgentProprietor;
    this.ivOwnerProprietor = ivOwnerProprietor;
    this.ivProprietorChat = ivProprietorChat;
    this.ivProprietorDown = ivProprietorDown;
    this.ivProprietorGood = ivProprietorGood;
    this.ivProprietorHead = ivProprietorHead;
    this.proprietorInputLayotu = proprietorInputLayotu;
    this.proprietorReviewsAncillaryFacility = proprietorReviewsAncillaryFacility;
    this.proprietorReviewsCostPerformance = proprietorReviewsCostPerformance;
    this.proprietorReviewsDefect = proprietorReviewsDefect;
    this.proprietorReviewsGoodComment = proprietorReviewsGoodComment;
    this.proprietorReviewsLayout = proprietorReviewsLayout;
    this.proprietorReviewsMerit = proprietorReviewsMerit;
    this.proprietorReviewsName = proprietorReviewsName;
    this.proprietorReviewsPicture = proprietorReviewsPicture;
    this.proprietorReviewsPrice = proprietorReviewsPrice;
    this.proprietorReviewsProject = proprietorReviewsProject;
    this.proprietorReviewsPropertDivision = proprietorReviewsPropertDivision;
    this.proprietorReviewsPropertSpace = proprietorReviewsPropertSpace;
    this.proprietorReviewsStickComment = proprietorReviewsStickComment;
    this.proprietorReviewsTimeYezhu = proprietorReviewsTimeYezhu;
    this.proprietorReviewsYezhu = proprietorReviewsYezhu;
    this.ratingProprietor = ratingProprietor;
    this.relaRoot = relaRoot;
    this.reviewsTime = reviewsTime;
    this.rlProprietor = rlProprietor;
    this.rvProprietor = rvProprietor;
    this.scrollRoot = scrollRoot;
    this.tvProprietorCount = tvProprietorCount;
    this.tvProprietorNone = tvProprietorNone;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get the RelativeLayout without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProprietorReviewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes such as layout_width are not turned
    // into LayoutParams until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProprietorReviewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's root rather
    // than the parent, which bind needs; parent only serves to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_proprietor_reviews_detail, parent, false);
    // Adds the root by hand; with attachToParent true, parent must not be null or this call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProprietorReviewsDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A labeled block replaces a chain of returns. Any failed lookup breaks out to the single
    // throw below, and reaching the end of the block returns the finished binding.
    missingId: {
      // Lookups run in field-name order, so when several ids are missing, the message names the
      // first in that order, starting with iv_agent_proprietor.
      id = R.id.iv_agent_proprietor;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so the root is never looked up by id here.
      ImageView ivAgentProprietor = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentProprietor == null) {
        break missingId;
      }

      id = R.id.iv_owner_proprietor;
      ImageView ivOwnerProprietor = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerProprietor == null) {
        break missingId;
      }

      id = R.id.iv_proprietor_chat;
      ImageView ivProprietorChat = ViewBindings.findChildViewById(rootView, id);
      if (ivProprietorChat == null) {
        break missingId;
      }

      id = R.id.iv_proprietor_down;
      ImageView ivProprietorDown = ViewBindings.findChildViewById(rootView, id);
      if (ivProprietorDown == null) {
        break missingId;
      }

      id = R.id.iv_proprietor_good;
      ImageView ivProprietorGood = ViewBindings.findChildViewById(rootView, id);
      if (ivProprietorGood == null) {
        break missingId;
      }

      id = R.id.iv_proprietor_head;
      ImageView ivProprietorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivProprietorHead == null) {
        break missingId;
      }

      id = R.id.proprietor_input_layotu;
      View proprietorInputLayotu = ViewBindings.findChildViewById(rootView, id);
      if (proprietorInputLayotu == null) {
        break missingId;
      }
      // Built as soon as its view is found, before the later lookups run, so it exists even when a
      // view further down is missing, and it is then dropped with the rest.
      ReviewsReturnLayoutBinding binding_proprietorInputLayotu = ReviewsReturnLayoutBinding.bind(proprietorInputLayotu);

      id = R.id.proprietor_reviews_ancillary_facility;
      TextView proprietorReviewsAncillaryFacility = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsAncillaryFacility == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_cost_performance;
      TextView proprietorReviewsCostPerformance = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsCostPerformance == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_defect;
      TextView proprietorReviewsDefect = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsDefect == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_good_comment;
      ImageView proprietorReviewsGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsGoodComment == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_layout;
      TextView proprietorReviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsLayout == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_merit;
      TextView proprietorReviewsMerit = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsMerit == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_name;
      TextView proprietorReviewsName = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsName == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_picture;
      GridView proprietorReviewsPicture = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsPicture == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_price;
      TextView proprietorReviewsPrice = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsPrice == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_project;
      TextView proprietorReviewsProject = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsProject == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_propert_division;
      TextView proprietorReviewsPropertDivision = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsPropertDivision == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_propert_space;
      TextView proprietorReviewsPropertSpace = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsPropertSpace == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_stick_comment;
      ImageView proprietorReviewsStickComment = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsStickComment == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_time_yezhu;
      TextView proprietorReviewsTimeYezhu = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsTimeYezhu == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_yezhu;
      LinearLayout proprietorReviewsYezhu = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsYezhu == null) {
        break missingId;
      }

      id = R.id.rating_proprietor;
      RatingBar ratingProprietor = ViewBindings.findChildViewById(rootView, id);
      if (ratingProprietor == null) {
        break missingId;
      }

      // The root needs no lookup; this cast fails with ClassCastException if the layout's outer
      // view is not a RelativeLayout.
      RelativeLayout relaRoot = (RelativeLayout) rootView;

      id = R.id.reviews_time;
      TextView reviewsTime = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTime == null) {
        break missingId;
      }

      id = R.id.rl_proprietor;
      RelativeLayout rlProprietor = ViewBindings.findChildViewById(rootView, id);
      if (rlProprietor == null) {
        break missingId;
      }

      id = R.id.rv_proprietor;
      RecyclerView rvProprietor = ViewBindings.findChildViewById(rootView, id);
      if (rvProprietor == null) {
        break missingId;
      }

      id = R.id.scroll_root;
      ScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.tv_proprietor_count;
      TextView tvProprietorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProprietorCount == null) {
        break missingId;
      }

      id = R.id.tv_proprietor_none;
      TextView tvProprietorNone = ViewBindings.findChildViewById(rootView, id);
      if (tvProprietorNone == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; rootView is cast again here for the private
      // rootView field.
      return new ActivityProprietorReviewsDetailBinding((RelativeLayout) rootView,
          ivAgentProprietor, ivOwnerProprietor, ivProprietorChat, ivProprietorDown,
          ivProprietorGood, ivProprietorHead, binding_proprietorInputLayotu,
          proprietorReviewsAncillaryFacility, proprietorReviewsCostPerformance,
          proprietorReviewsDefect, proprietorReviewsGoodComment, proprietorReviewsLayout,
          proprietorReviewsMerit, proprietorReviewsName, proprietorReviewsPicture,
          proprietorReviewsPrice, proprietorReviewsProject, proprietorReviewsPropertDivision,
          proprietorReviewsPropertSpace, proprietorReviewsStickComment, proprietorReviewsTimeYezhu,
          proprietorReviewsYezhu, ratingProprietor, relaRoot, reviewsTime, rlProprietor,
          rvProprietor, scrollRoot, tvProprietorCount, tvProprietorNone);
    }
    // Turns the numeric id into its resource name in package:type/entry form, ending for example
    // in id/rv_proprietor, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops the screen at bind time with the missing id named, instead of failing later on a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
