/*
 * Exposes the views of the bargain_describe_house layout as typed fields, so callers reach its
 * fourteen child views without doing their own lookups. Both inflate forms create the view tree
 * and pass its root to bind. A caller that already has an inflated root can call bind directly.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * lookup succeeds. The first missing id stops the lookups and is reported by its resource name,
 * and the root itself must be a LinearLayout because bind casts it to that type.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class BargainDescribeHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bargainDescribeArea;

  @NonNull
  public final TextView bargainDescribeDate;

  @NonNull
  public final TextView bargainDescribeDateName;

  @NonNull
  public final TextView bargainDescribeDay;

  @NonNull
  public final LinearLayout bargainDescribeHouse;

  @NonNull
  public final LinearLayout bargainDescribeHouseSell;

  @NonNull
  public final TextView bargainDescribePerson;

  @NonNull
  public final TextView bargainDescribePlanPrice;

  @NonNull
  public final TextView bargainDescribePlanUnit;

  @NonNull
  public final TextView bargainDescribePrice;

  @NonNull
  public final TextView bargainDescribePriceName;

  @NonNull
  public final TextView bargainDescribeUnivalent;

  /**
   * Typed as a plain View, so any view type with this id satisfies the lookup, but only View
   * methods are available without a cast.
   */
  @NonNull
  public final View bargainTopLine;

  @NonNull
  public final LinearLayout llArea;

  private BargainDescribeHouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bargainDescribeArea, @NonNull TextView bargainDescribeDate,
      @NonNull TextView bargainDescribeDateName, @NonNull TextView bargainDescribeDay,
      @NonNull LinearLayout bargainDescribeHouse, @NonNull LinearLayout bargainDescribeHouseSell,
      @NonNull TextView bargainDescribePerson, @NonNull TextView bargainDescribePlanPrice,
      @NonNull TextView bargainDescribePlanUnit, @NonNull TextView bargainDescribePrice,
      @NonNull TextView bargainDescribePriceName, @NonNull TextView bargainDescribeUnivalent,
      @NonNull View bargainTopLine, @NonNull LinearLayout llArea) {
    this.rootView = rootView;
    this.bargainDescribeArea = bargainDescribeArea;
    this.bargainDescribeDate = bargainDescribeDate;
    this.bargainDescribeDateName = bargainDescribeDateName;
    this.bargainDescribeDay = bargainDescribeDay;
    this.bargainDescribeHouse = bargainDescribeHouse;
    this.bargainDescribeHouseSell = bargainDescribeHouseSell;
    this.bargainDescribePerson = bargainDescribePerson;
    this.bargainDescribePlanPrice = bargainDescribePlanPrice;
    this.bargainDescribePlanUnit = bargainDescribePlanUnit;
    this.bargainDescribePrice = bargainDescribePrice;
    this.bargainDescribePriceName = bargainDescribePriceName;
    this.bargainDescribeUnivalent = bargainDescribeUnivalent;
    this.bargainTopLine = bargainTopLine;
    this.llArea = llArea;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static BargainDescribeHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BargainDescribeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root's layout attributes are resolved against
    // that parent's layout params, while attaching is left to the explicit addView below; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bargain_describe_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id; for example, if bargain_describe_area
   * is found but bargain_describe_date is not, id still holds R.id.bargain_describe_date and the
   * message ends with that id's full resource name.
   */
  @NonNull
  public static BargainDescribeHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skips the constructor call and falls through to the
    // throw below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.bargain_describe_area;
      TextView bargainDescribeArea = ViewBindings.findChildViewById(rootView, id);
      if (bargainDescribeArea == null) {
        break missingId;
      }

      id = R.id.bargain_describe_date;
      TextView bargainDescribeDate = ViewBindings.findChildViewById(rootView, id);
      if (bargainDescribeDate == null) {
        break missingId;
      }

      id = R.id.bargain_describe_date_name;
      TextView bargainDescribeDateName = ViewBindings.findChildViewById(rootView, id);
      if (bargainDescribeDateName == null) {
        break missingId;
      }

      id = R.id.bargain_describe_day;
      TextView bargainDescribeDay = ViewBindings.findChildViewById(rootView, id);
      if (bargainDescribeDay == null) {
        break missingId;
      }

      id = R.id.bargain_describe_house;
      LinearLayout bargainDescribeHouse = ViewBindings.findChildViewById(rootView, id);
      if (bargainDescribeHouse == null) {
        break missingId;
      }

      id = R.id.bargain_describe_house_sell;
      LinearLayout bargainDescribeHouseSell = ViewBindings.findChildViewById(rootView, id);
      if (bargainDescribeHouseSell == null) {
        break missingId;
      }

      id = R.id.bargain_describe_person;
      TextView bargainDescribePerson = ViewBindings.findChildViewById(rootView, id);
      if (bargainDescribePerson == null) {
        break missingId;
      }

      id = R.id.bargain_describe_plan_price;
      TextView bargainDescribePlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (bargainDescribePlanPrice == null) {
        break missingId;
      }

      id = R.id.bargain_describe_plan_unit;
      TextView bargainDescribePlanUnit = ViewBindings.findChildViewById(rootView, id);
      if (bargainDescribePlanUnit == null) {
        break missingId;
      }

      id = R.id.bargain_describe_price;
      TextView bargainDescribePrice = ViewBindings.findChildViewById(rootView, id);
      if (bargainDescribePrice == null) {
        break missingId;
      }

      id = R.id.bargain_describe_price_name;
      TextView bargainDescribePriceName = ViewBindings.findChildViewById(rootView, id);
      if (bargainDescribePriceName == null) {
        break missingId;
      }

      id = R.id.bargain_describe_univalent;
      TextView bargainDescribeUnivalent = ViewBindings.findChildViewById(rootView, id);
      if (bargainDescribeUnivalent == null) {
        break missingId;
      }

      id = R.id.bargain_top_line;
      View bargainTopLine = ViewBindings.findChildViewById(rootView, id);
      if (bargainTopLine == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new BargainDescribeHouseBinding((LinearLayout) rootView, bargainDescribeArea,
          bargainDescribeDate, bargainDescribeDateName, bargainDescribeDay, bargainDescribeHouse,
          bargainDescribeHouseSell, bargainDescribePerson, bargainDescribePlanPrice,
          bargainDescribePlanUnit, bargainDescribePrice, bargainDescribePriceName,
          bargainDescribeUnivalent, bargainTopLine, llArea);
    }
    // id is assigned just before each lookup, so here it always names the view that was missing
    // rather than one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
