/*
 * Binds the coupon_list layout to typed view references. An inflate overload builds the tree from
 * R.layout.coupon_list and hands its root to bind. bind looks up fifteen required children by id
 * and passes them, with the root, to the private constructor. The root must be a LinearLayout,
 * because bind casts it before construction. Every field is final and set once, so callers read
 * the views through the public fields and getRoot. If a child is missing, lookup stops at the
 * first absent id and a NullPointerException naming that id is thrown.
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

public final class CouponListBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot with its LinearLayout
   * type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field holds the child that bind found under the matching R.id; none is null
   * after construction, because bind throws before reaching the constructor if any lookup fails.
   */
  @NonNull
  public final TextView mineCouponActivity;

  @NonNull
  public final LinearLayout mineCouponActivityLl;

  @NonNull
  public final TextView mineCouponApply;

  @NonNull
  public final ImageView mineCouponBackground;

  @NonNull
  public final RelativeLayout mineCouponBottomRl;

  @NonNull
  public final LinearLayout mineCouponCommonBack;

  @NonNull
  public final TextView mineCouponContact;

  @NonNull
  public final TextView mineCouponCountTv;

  @NonNull
  public final TextView mineCouponDateTv;

  @NonNull
  public final ImageView mineCouponInvalid;

  @NonNull
  public final RelativeLayout mineCouponOutdatedRl;

  @NonNull
  public final TextView mineCouponProjectTv;

  @NonNull
  public final TextView mineCouponRefuse;

  @NonNull
  public final TextView mineCouponReview;

  @NonNull
  public final ImageView mineCouponSucess;

  private CouponListBinding(@NonNull LinearLayout rootView, @NonNull TextView mineCouponActivity,
      @NonNull LinearLayout mineCouponActivityLl, @NonNull TextView mineCouponApply,
      @NonNull ImageView mineCouponBackground, @NonNull RelativeLayout mineCouponBottomRl,
      @NonNull LinearLayout mineCouponCommonBack, @NonNull TextView mineCouponContact,
      @NonNull TextView mineCouponCountTv, @NonNull TextView mineCouponDateTv,
      @NonNull ImageView mineCouponInvalid, @NonNull RelativeLayout mineCouponOutdatedRl,
      @NonNull TextView mineCouponProjectTv, @NonNull TextView mineCouponRefuse,
      @NonNull TextView mineCouponReview, @NonNull ImageView mineCouponSucess) {
    this.rootView = rootView;
    this.mineCouponActivity = mineCouponActivity;
    this.mineCouponActivityLl = mineCouponActivityLl;
    this.mineCouponApply = mineCouponApply;
    this.mineCouponBackground = mineCouponBackground;
    this.mineCouponBottomRl = mineCouponBottomRl;
    this.mineCouponCommonBack = mineCouponCommonBack;
    this.mineCouponContact = mineCouponContact;
    this.mineCouponCountTv = mineCouponCountTv;
    this.mineCouponDateTv = mineCouponDateTv;
    this.mineCouponInvalid = mineCouponInvalid;
    this.mineCouponOutdatedRl = mineCouponOutdatedRl;
    this.mineCouponProjectTv = mineCouponProjectTv;
    this.mineCouponRefuse = mineCouponRefuse;
    this.mineCouponReview = mineCouponReview;
    this.mineCouponSucess = mineCouponSucess;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower return type; this is the view to place in the
   * hierarchy when inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater has no parent to build
   * LayoutParams from, and the root's layout_ attributes are not applied until the caller adds the
   * view somewhere.
   */
  @NonNull
  public static CouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static CouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent's type without adding the view; any attachment happens next through addView, so the
    // binding always wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one just inflated, but the view must
   * be a LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static CouponListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the first one not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error below;
    // lookups run in a fixed order, so if both mine_coupon_apply and mine_coupon_review are
    // absent, the third lookup breaks first and the message names mine_coupon_apply.
    missingId: {
      id = R.id.mine_coupon_activity;
      // findChildViewById returns null when no view under rootView has this id; the result goes to
      // the declared type unchecked, so a view with the right id but another class fails here with
      // ClassCastException.
      TextView mineCouponActivity = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponActivity == null) {
        break missingId;
      }

      id = R.id.mine_coupon_activity_ll;
      LinearLayout mineCouponActivityLl = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponActivityLl == null) {
        break missingId;
      }

      id = R.id.mine_coupon_apply;
      TextView mineCouponApply = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponApply == null) {
        break missingId;
      }

      id = R.id.mine_coupon_background;
      ImageView mineCouponBackground = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponBackground == null) {
        break missingId;
      }

      id = R.id.mine_coupon_bottom_rl;
      RelativeLayout mineCouponBottomRl = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponBottomRl == null) {
        break missingId;
      }

      id = R.id.mine_coupon_common_back;
      LinearLayout mineCouponCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponCommonBack == null) {
        break missingId;
      }

      id = R.id.mine_coupon_contact;
      TextView mineCouponContact = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponContact == null) {
        break missingId;
      }

      id = R.id.mine_coupon_count_tv;
      TextView mineCouponCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponCountTv == null) {
        break missingId;
      }

      id = R.id.mine_coupon_date_tv;
      TextView mineCouponDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponDateTv == null) {
        break missingId;
      }

      id = R.id.mine_coupon_invalid;
      ImageView mineCouponInvalid = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponInvalid == null) {
        break missingId;
      }

      id = R.id.mine_coupon_outdated_rl;
      RelativeLayout mineCouponOutdatedRl = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponOutdatedRl == null) {
        break missingId;
      }

      id = R.id.mine_coupon_project_tv;
      TextView mineCouponProjectTv = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponProjectTv == null) {
        break missingId;
      }

      id = R.id.mine_coupon_refuse;
      TextView mineCouponRefuse = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponRefuse == null) {
        break missingId;
      }

      id = R.id.mine_coupon_review;
      TextView mineCouponReview = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponReview == null) {
        break missingId;
      }

      id = R.id.mine_coupon_sucess;
      ImageView mineCouponSucess = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponSucess == null) {
        break missingId;
      }

      // Every local is non-null here, since each check above would have broken out first; the cast
      // assumes rootView is the LinearLayout at the top of coupon_list.
      return new CouponListBinding((LinearLayout) rootView, mineCouponActivity, mineCouponActivityLl,
          mineCouponApply, mineCouponBackground, mineCouponBottomRl, mineCouponCommonBack,
          mineCouponContact, mineCouponCountTv, mineCouponDateTv, mineCouponInvalid,
          mineCouponOutdatedRl, mineCouponProjectTv, mineCouponRefuse, mineCouponReview,
          mineCouponSucess);
    }
    // The numeric id becomes a resource name such as
    // "com.miretia.dalvinia_public:id/mine_coupon_review", so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
