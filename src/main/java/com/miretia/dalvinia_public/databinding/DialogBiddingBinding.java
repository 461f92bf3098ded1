/*
 * Binds the dialog_bidding layout, a LinearLayout root with ten required children: two RatingBars,
 * two ImageViews, an EditText, four TextViews and an inner LinearLayout. inflate creates the tree
 * without attaching it, optionally adds it to parent, and passes it to bind. bind looks the
 * children up in field order and throws a NullPointerException naming the first id not found. The
 * binding sets no listeners and reads no values; it only holds the views for callers.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogBiddingBinding implements ViewBinding {
  /**
   * Private root; getRoot is the only way out, and it returns the root already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar biddingCompareRating;

  @NonNull
  public final RatingBar biddingHeatRating;

  @NonNull
  public final ImageView dialogBiddingF;

  /**
   * The only editable view in this binding; bind checks that it is an EditText, not merely a
   * TextView, through the typed assignment.
   */
  @NonNull
  public final EditText dialogBiddingPrice;

  @NonNull
  public final TextView dialogBiddingRegion;

  @NonNull
  public final TextView dialogBiddingRule;

  @NonNull
  public final ImageView dialogBiddingRuleCheck;

  /**
   * A LinearLayout nested under the root and distinct from rootView; its lookup succeeds only for
   * a descendant, since findChildViewById skips the root.
   */
  @NonNull
  public final LinearLayout dialogBiddingRuleLl;

  @NonNull
  public final TextView dialogBiddingSubmit;

  @NonNull
  public final TextView dialogBiddingTotal;

  /**
   * Parameter order follows the lookup order in bind, from the two RatingBars down to
   * dialogBiddingTotal.
   */
  private DialogBiddingBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar biddingCompareRating, @NonNull RatingBar biddingHeatRating,
      @NonNull ImageView dialogBiddingF, @NonNull EditText dialogBiddingPrice,
      @NonNull TextView dialogBiddingRegion, @NonNull TextView dialogBiddingRule,
      @NonNull ImageView dialogBiddingRuleCheck, @NonNull LinearLayout dialogBiddingRuleLl,
      @NonNull TextView dialogBiddingSubmit, @NonNull TextView dialogBiddingTotal) {
    this.rootView = rootView;
    this.biddingCompareRating = biddingCompareRating;
    this.biddingHeatRating = biddingHeatRating;
    this.dialogBiddingF = dialogBiddingF;
    this.dialogBiddingPrice = dialogBiddingPrice;
    this.dialogBiddingRegion = dialogBiddingRegion;
    this.dialogBiddingRule = dialogBiddingRule;
    this.dialogBiddingRuleCheck = dialogBiddingRuleCheck;
    this.dialogBiddingRuleLl = dialogBiddingRuleLl;
    this.dialogBiddingSubmit = dialogBiddingSubmit;
    this.dialogBiddingTotal = dialogBiddingTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters for it, while false keeps the
    // returned view as the dialog_bidding root.
    View root = inflater.inflate(R.layout.dialog_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiddingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: a layout lacking both dialog_bidding_rule and dialog_bidding_submit breaks at
      // the rule lookup, so only dialog_bidding_rule appears in the exception message.
      id = R.id.bidding_compare_rating;
      RatingBar biddingCompareRating = ViewBindings.findChildViewById(rootView, id);
      if (biddingCompareRating == null) {
        break missingId;
      }

      id = R.id.bidding_heat_rating;
      RatingBar biddingHeatRating = ViewBindings.findChildViewById(rootView, id);
      if (biddingHeatRating == null) {
        break missingId;
      }

      id = R.id.dialog_bidding_f;
      ImageView dialogBiddingF = ViewBindings.findChildViewById(rootView, id);
      if (dialogBiddingF == null) {
        break missingId;
      }

      id = R.id.dialog_bidding_price;
      EditText dialogBiddingPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogBiddingPrice == null) {
        break missingId;
      }

      id = R.id.dialog_bidding_region;
      TextView dialogBiddingRegion = ViewBindings.findChildViewById(rootView, id);
      if (dialogBiddingRegion == null) {
        break missingId;
      }

      id = R.id.dialog_bidding_rule;
      TextView dialogBiddingRule = ViewBindings.findChildViewById(rootView, id);
      if (dialogBiddingRule == null) {
        break missingId;
      }

      id = R.id.dialog_bidding_rule_check;
      ImageView dialogBiddingRuleCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogBiddingRuleCheck == null) {
        break missingId;
      }

      id = R.id.dialog_bidding_rule_ll;
      LinearLayout dialogBiddingRuleLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogBiddingRuleLl == null) {
        break missingId;
      }

      id = R.id.dialog_bidding_submit;
      TextView dialogBiddingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBiddingSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_bidding_total;
      TextView dialogBiddingTotal = ViewBindings.findChildViewById(rootView, id);
      if (dialogBiddingTotal == null) {
        break missingId;
      }

      // All ten children are non-null here; the cast to LinearLayout is the last check and throws
      // ClassCastException for any other root class.
      return new DialogBiddingBinding((LinearLayout) rootView, biddingCompareRating,
          biddingHeatRating, dialogBiddingF, dialogBiddingPrice, dialogBiddingRegion,
          dialogBiddingRule, dialogBiddingRuleCheck, dialogBiddingRuleLl, dialogBiddingSubmit,
          dialogBiddingTotal);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
