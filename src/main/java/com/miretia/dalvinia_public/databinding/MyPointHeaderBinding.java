/*
 * Binds my_point_header by resolving twelve views into final fields. The fields form three groups
 * of line View, LinearLayout and TextView, for detailed information, expense and order, plus
 * goto_point_shop_main, my_point_sum and point_explain. Lookups run in the order the fields are
 * declared. The first absent id is turned into its resource name and thrown in a
 * NullPointerException, so a partly filled binding is never returned. inflate goes through bind as
 * well, so both ways of creating the binding share the same checks.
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

public final class MyPointHeaderBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three line fields are plain View, so a view of any class with the matching id is accepted.
   */
  @NonNull
  public final View actPointDetailedInformationLine;

  @NonNull
  public final LinearLayout actPointDetailedInformationLl;

  @NonNull
  public final TextView actPointDetailedInformationTv;

  @NonNull
  public final View actPointExpenseLine;

  @NonNull
  public final LinearLayout actPointExpenseLl;

  @NonNull
  public final TextView actPointExpenseTv;

  @NonNull
  public final View actPointOrderLine;

  @NonNull
  public final LinearLayout actPointOrderLl;

  @NonNull
  public final TextView actPointOrderTv;

  @NonNull
  public final LinearLayout gotoPointShopMain;

  @NonNull
  public final TextView myPointSum;

  @NonNull
  public final LinearLayout pointExplain;

  private MyPointHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View actPointDetailedInformationLine,
      @NonNull LinearLayout actPointDetailedInformationLl,
      @NonNull TextView actPointDetailedInformationTv, @NonNull View actPointExpenseLine,
      @NonNull LinearLayout actPointExpenseLl, @NonNull TextView actPointExpenseTv,
      @NonNull View actPointOrderLine, @NonNull LinearLayout actPointOrderLl,
      @NonNull TextView actPointOrderTv, @NonNull LinearLayout gotoPointShopMain,
      @NonNull TextView myPointSum, @NonNull LinearLayout pointExplain) {
    this.rootView = rootView;
    this.actPointDetailedInformationLine = actPointDetailedInformationLine;
    this.actPointDetailedInformationLl = actPointDetailedInformationLl;
    this.actPointDetailedInformationTv = actPointDetailedInformationTv;
    this.actPointExpenseLine = actPointExpenseLine;
    this.actPointExpenseLl = actPointExpenseLl;
    this.actPointExpenseTv = actPointExpenseTv;
    this.actPointOrderLine = actPointOrderLine;
    this.actPointOrderLl = actPointOrderLl;
    this.actPointOrderTv = actPointOrderTv;
    this.gotoPointShopMain = gotoPointShopMain;
    this.myPointSum = myPointSum;
    this.pointExplain = pointExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPointHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only gives the inflater a container for layout params; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.my_point_header, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPointHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break reports the first gap in this order; if
    // both act_point_expense_tv and my_point_sum are missing, only act_point_expense_tv is named.
    missingId: {
      id = R.id.act_point_detailed_information_line;
      // Stored in a View local, so the generic lookup needs no narrower class; the LinearLayout
      // and TextView lookups below cast, and a wrong class there throws ClassCastException.
      View actPointDetailedInformationLine = ViewBindings.findChildViewById(rootView, id);
      if (actPointDetailedInformationLine == null) {
        break missingId;
      }

      id = R.id.act_point_detailed_information_ll;
      LinearLayout actPointDetailedInformationLl = ViewBindings.findChildViewById(rootView, id);
      if (actPointDetailedInformationLl == null) {
        break missingId;
      }

      id = R.id.act_point_detailed_information_tv;
      TextView actPointDetailedInformationTv = ViewBindings.findChildViewById(rootView, id);
      if (actPointDetailedInformationTv == null) {
        break missingId;
      }

      id = R.id.act_point_expense_line;
      View actPointExpenseLine = ViewBindings.findChildViewById(rootView, id);
      if (actPointExpenseLine == null) {
        break missingId;
      }

      id = R.id.act_point_expense_ll;
      LinearLayout actPointExpenseLl = ViewBindings.findChildViewById(rootView, id);
      if (actPointExpenseLl == null) {
        break missingId;
      }

      id = R.id.act_point_expense_tv;
      TextView actPointExpenseTv = ViewBindings.findChildViewById(rootView, id);
      if (actPointExpenseTv == null) {
        break missingId;
      }

      id = R.id.act_point_order_line;
      View actPointOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (actPointOrderLine == null) {
        break missingId;
      }

      id = R.id.act_point_order_ll;
      LinearLayout actPointOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (actPointOrderLl == null) {
        break missingId;
      }

      id = R.id.act_point_order_tv;
      TextView actPointOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (actPointOrderTv == null) {
        break missingId;
      }

      id = R.id.goto_point_shop_main;
      // From here the lookups leave the three groups and fetch the shop link, point total and
      // explanation views.
      LinearLayout gotoPointShopMain = ViewBindings.findChildViewById(rootView, id);
      if (gotoPointShopMain == null) {
        break missingId;
      }

      id = R.id.my_point_sum;
      TextView myPointSum = ViewBindings.findChildViewById(rootView, id);
      if (myPointSum == null) {
        break missingId;
      }

      id = R.id.point_explain;
      LinearLayout pointExplain = ViewBindings.findChildViewById(rootView, id);
      if (pointExplain == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires a LinearLayout root,
      // otherwise a ClassCastException is thrown.
      return new MyPointHeaderBinding((LinearLayout) rootView, actPointDetailedInformationLine,
          actPointDetailedInformationLl, actPointDetailedInformationTv, actPointExpenseLine,
          actPointExpenseLl, actPointExpenseTv, actPointOrderLine, actPointOrderLl, actPointOrderTv,
          gotoPointShopMain, myPointSum, pointExplain);
    }
    // getResourceName turns the id of the failed step into its full resource name, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
