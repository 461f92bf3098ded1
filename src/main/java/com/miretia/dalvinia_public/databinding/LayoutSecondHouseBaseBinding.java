/*
 * Holds typed references to the views of the layout_second_house_base layout, so callers can reach
 * each widget without their own id lookups. Callers either inflate the layout through one of the
 * inflate methods or hand an already inflated tree to bind. Both paths end in bind, which resolves
 * every required child in a fixed order and passes them to the private constructor. A view missing
 * from the tree stops the lookup at that id and raises a NullPointerException naming it. A built
 * instance only exposes final fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Every field is final and set once in the constructor, so a binding is a fixed view of one
 * inflated tree; inflating again yields a new, separate instance.
 */
public final class LayoutSecondHouseBaseBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the inflated tree, returned by getRoot; bind stores the very
   * same object in jichuxinxi.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier, so the tree holds a ConstraintLayout below the root; a Barrier
   * draws nothing and is only positioned from the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivBudget;

  @NonNull
  public final ImageView ivHouseSecondResidential;

  @NonNull
  public final ImageView ivPositionMap;

  @NonNull
  public final ImageView ivTaxation;

  /**
   * Not a looked-up child: bind fills it with the root itself, so this field and getRoot() refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout jichuxinxi;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final LinearLayout llHelpMeBargain;

  @NonNull
  public final LinearLayout llSubscribeBargain;

  @NonNull
  public final LinearLayout llSubscribeTo;

  @NonNull
  public final CardView noBrokerLayout;

  @NonNull
  public final TextView titleBudget;

  @NonNull
  public final TextView titleFloor;

  @NonNull
  public final TextView titleInnerSleeve;

  @NonNull
  public final TextView titleListing;

  @NonNull
  public final TextView titlePeriphery;

  @NonNull
  public final TextView titleRenovation;

  @NonNull
  public final TextView titleResidentialQuarters;

  @NonNull
  public final TextView titleTaxation;

  @NonNull
  public final TextView titleToward;

  @NonNull
  public final TextView titleTypes;

  @NonNull
  public final TextView titleUnitPrice;

  @NonNull
  public final TextView titleYear;

  @NonNull
  public final TextView tvAskFloor;

  @NonNull
  public final TextView tvAskInnerSleeve;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvEveryMonth;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvHouseSecondResidential;

  @NonNull
  public final TextView tvListing;

  @NonNull
  public final TextView tvPositionMap;

  @NonNull
  public final TextView tvPriceConsultation;

  @NonNull
  public final TextView tvPriceNegotiable;

  @NonNull
  public final TextView tvRenovation;

  @NonNull
  public final TextView tvTaxation;

  @NonNull
  public final TextView tvToward;

  @NonNull
  public final TextView tvTypes;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvYears;

  private LayoutSecondHouseBaseBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivBudget, @NonNull ImageView ivHouseSecondResidential,
      @NonNull ImageView ivPositionMap, @NonNull ImageView ivTaxation,
      @NonNull LinearLayout jichuxinxi, @NonNull LinearLayout llBudget,
      @NonNull LinearLayout llHelpMeBargain, @NonNull LinearLayout llSubscribeBargain,
      @NonNull LinearLayout llSubscribeTo, @NonNull CardView noBrokerLayout,
      @NonNull TextView titleBudget, @NonNull TextView titleFloor, @NonNull TextView titleInnerSleeve,
      @NonNull TextView titleListing, @NonNull TextView titlePeriphery,
      @NonNull TextView titleRenovation, @NonNull TextView titleResidentialQuarters,
      @NonNull TextView titleTaxation, @NonNull TextView titleToward, @NonNull TextView titleTypes,
      @NonNull TextView titleUnitPrice, @NonNull TextView titleYear, @NonNull TextView tvAskFloor,
      @NonNull TextView tvAskInnerSleeve, @NonNull TextView tvBudget,
      @NonNull TextView tvEveryMonth, @NonNull TextView tvFloor,
      @NonNull TextView tvHouseSecondResidential, @NonNull TextView tvListing,
      @NonNull TextView tvPositionMap, @NonNull TextView tvPriceConsultation,
      @NonNull TextView tvPriceNegotiable, @NonNull TextView tvRenovation,
      @NonNull TextView tvTaxation, @NonNull TextView tvToward, @NonNull TextView tvTypes,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivBudget = ivBudget;
    this.ivHouseSecondResidential = ivHouseSecondResidential;
    this.ivPositionMap = ivPositionMap;
    this.ivTaxation = ivTaxation;
    this.jichuxinxi = jichuxinxi;
    this.llBudget = llBudget;
    this.llHelpMeBargain = llHelpMeBargain;
    this.llSubscribeBargain = llSubscribeBargain;
    this.llSubscribeTo = llSubscribeTo;
    this.noBrokerLayout = noBrokerLayout;
    this.titleBudget = titleBudget;
    this.titleFloor = titleFloor;
    this.titleInnerSleeve = titleInnerSleeve;
    this.titleListing = titleListing;
    this.titlePeriphery = titlePeriphery;
    this.titleRenovation = titleRenovation;
    this.titleResidentialQuarters = titleResidentialQuarters;
    this.titleTaxation = titleTaxation;
    this.titleToward = titleToward;
    this.titleTypes = titleTypes;
    this.titleUnitPrice = titleUnitPrice;
    this.titleYear = titleYear;
    this.tvAskFloor = tvAskFloor;
    this.tvAskInnerSleeve = tvAskInnerSleeve;
    this.tvBudget = tvBudget;
    this.tvEveryMonth = tvEveryMonth;
    this.tvFloor = tvFloor;
    this.tvHouseSecondResidential = tvHouseSecondResidential;
    this.tvListing = tvListing;
    this.tvPositionMap = tvPositionMap;
    this.tvPriceConsultation = tvPriceConsultation;
    this.tvPriceNegotiable = tvPriceNegotiable;
    this.tvRenovation = tvRenovation;
    this.tvTaxation = tvTaxation;
    this.tvToward = tvToward;
    this.tvTypes = tvTypes;
    this.tvUnitPrice = tvUnitPrice;
    this.tvYears = tvYears;
  }

  /**
   * Returns the LinearLayout given to bind whether or not it was attached to a parent; when
   * inflated without attaching, the caller must add this view to its own hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root in XML have no parent to be
   * resolved against and the view is left unattached.
   */
  @NonNull
  public static LayoutSecondHouseBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondHouseBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below, so parent
    // only shapes the root's layout parameters here; attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_second_house_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing the exception is
    // thrown with root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree was built from this layout; the root must be a LinearLayout or the
   * casts below throw ClassCastException, and every listed id must be found under it.
   */
  @NonNull
  public static LayoutSecondHouseBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // missingId labels a block, not a loop: each failed lookup breaks out of it, skipping the
    // return and landing at the throw with id still holding the id that failed; lookups run in the
    // listed order, so only the first missing view is reported.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's descendants but not the root itself and returns null
      // when nothing matches, which the null checks rely on; its result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException here.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_budget;
      ImageView ivBudget = ViewBindings.findChildViewById(rootView, id);
      if (ivBudget == null) {
        break missingId;
      }

      id = R.id.iv_house_second_residential;
      ImageView ivHouseSecondResidential = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseSecondResidential == null) {
        break missingId;
      }

      id = R.id.iv_position_map;
      ImageView ivPositionMap = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionMap == null) {
        break missingId;
      }

      id = R.id.iv_taxation;
      ImageView ivTaxation = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxation == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById only looks below it and could not
      // return the root's own view; no null check is needed since rootView is already non-null.
      LinearLayout jichuxinxi = (LinearLayout) rootView;

      id = R.id.ll_budget;
      LinearLayout llBudget = ViewBindings.findChildViewById(rootView, id);
      if (llBudget == null) {
        break missingId;
      }

      id = R.id.ll_help_me_bargain;
      LinearLayout llHelpMeBargain = ViewBindings.findChildViewById(rootView, id);
      if (llHelpMeBargain == null) {
        break missingId;
      }

      id = R.id.ll_subscribe_bargain;
      LinearLayout llSubscribeBargain = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeBargain == null) {
        break missingId;
      }

      id = R.id.ll_subscribe_to;
      LinearLayout llSubscribeTo = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeTo == null) {
        break missingId;
      }

      id = R.id.no_broker_layout;
      CardView noBrokerLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBrokerLayout == null) {
        break missingId;
      }

      id = R.id.title_budget;
      TextView titleBudget = ViewBindings.findChildViewById(rootView, id);
      if (titleBudget == null) {
        break missingId;
      }

      id = R.id.title_floor;
      TextView titleFloor = ViewBindings.findChildViewById(rootView, id);
      if (titleFloor == null) {
        break missingId;
      }

      id = R.id.title_inner_sleeve;
      TextView titleInnerSleeve = ViewBindings.findChildViewById(rootView, id);
      if (titleInnerSleeve == null) {
        break missingId;
      }

      id = R.id.title_listing;
      TextView titleListing = ViewBindings.findChildViewById(rootView, id);
      if (titleListing == null) {
        break missingId;
      }

      id = R.id.title_periphery;
      TextView titlePeriphery = ViewBindings.findChildViewById(rootView, id);
      if (titlePeriphery == null) {
        break missingId;
      }

      id = R.id.title_renovation;
      TextView titleRenovation = ViewBindings.findChildViewById(rootView, id);
      if (titleRenovation == null) {
        break missingId;
      }

      id = R.id.title_residential_quarters;
      TextView titleResidentialQuarters = ViewBindings.findChildViewById(rootView, id);
      if (titleResidentialQuarters == null) {
        break missingId;
      }

      id = R.id.title_taxation;
      TextView titleTaxation = ViewBindings.findChildViewById(rootView, id);
      if (titleTaxation == null) {
        break missingId;
      }

      id = R.id.title_toward;
      TextView titleToward = ViewBindings.findChildViewById(rootView, id);
      if (titleToward == null) {
        break missingId;
      }

      id = R.id.title_types;
      TextView titleTypes = ViewBindings.findChildViewById(rootView, id);
      if (titleTypes == null) {
        break missingId;
      }

      id = R.id.title_unit_price;
      TextView titleUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleUnitPrice == null) {
        break missingId;
      }

      id = R.id.title_year;
      TextView titleYear = ViewBindings.findChildViewById(rootView, id);
      if (titleYear == null) {
        break missingId;
      }

      id = R.id.tv_ask_floor;
      TextView tvAskFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvAskFloor == null) {
        break missingId;
      }

      id = R.id.tv_ask_inner_sleeve;
      TextView tvAskInnerSleeve = ViewBindings.findChildViewById(rootView, id);
      if (tvAskInnerSleeve == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_everyMonth;
      TextView tvEveryMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryMonth == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_house_second_residential;
      TextView tvHouseSecondResidential = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseSecondResidential == null) {
        break missingId;
      }

      id = R.id.tv_listing;
      TextView tvListing = ViewBindings.findChildViewById(rootView, id);
      if (tvListing == null) {
        break missingId;
      }

      id = R.id.tv_position_map;
      TextView tvPositionMap = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionMap == null) {
        break missingId;
      }

      id = R.id.tv_price_consultation;
      TextView tvPriceConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceConsultation == null) {
        break missingId;
      }

      id = R.id.tv_price_negotiable;
      TextView tvPriceNegotiable = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNegotiable == null) {
        break missingId;
      }

      id = R.id.tv_renovation;
      TextView tvRenovation = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovation == null) {
        break missingId;
      }

      id = R.id.tv_taxation;
      TextView tvTaxation = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxation == null) {
        break missingId;
      }

      id = R.id.tv_toward;
      TextView tvToward = ViewBindings.findChildViewById(rootView, id);
      if (tvToward == null) {
        break missingId;
      }

      id = R.id.tv_types;
      TextView tvTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypes == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Last lookup: getting past it means all 38 child views were found, which together with the
      // root fill the 39 public fields.
      id = R.id.tv_years;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as jichuxinxi; argument order
      // must match the constructor's parameter order, since many parameters share the TextView
      // type and a swap would still compile.
      return new LayoutSecondHouseBaseBinding((LinearLayout) rootView, barrier, ivBudget,
          ivHouseSecondResidential, ivPositionMap, ivTaxation, jichuxinxi, llBudget,
          llHelpMeBargain, llSubscribeBargain, llSubscribeTo, noBrokerLayout, titleBudget,
          titleFloor, titleInnerSleeve, titleListing, titlePeriphery, titleRenovation,
          titleResidentialQuarters, titleTaxation, titleToward, titleTypes, titleUnitPrice,
          titleYear, tvAskFloor, tvAskInnerSleeve, tvBudget, tvEveryMonth, tvFloor,
          tvHouseSecondResidential, tvListing, tvPositionMap, tvPriceConsultation,
          tvPriceNegotiable, tvRenovation, tvTaxation, tvToward, tvTypes, tvUnitPrice, tvYears);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g. a missing
    // tv_years gives a name ending in id/tv_years; it throws Resources.NotFoundException instead
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The only exit besides the return above, so bind never hands back null; the message carries
    // the resource name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
