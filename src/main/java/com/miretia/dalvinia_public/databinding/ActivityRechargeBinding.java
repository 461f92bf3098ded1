/*
 * Holds typed references to the recharge screen's confirm text, option list and price text, under
 * a LinearLayout root. The inflate overloads inflate the layout detached, optionally attach it,
 * and delegate to bind. bind checks the three children in field order and either returns a
 * complete holder or throws naming the first absent view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityRechargeConfirm;

  @NonNull
  public final ListView activityRechargeList;

  @NonNull
  public final TextView activityRechargePrice;

  /**
   * Reached only from bind, after all three lookups succeed.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityRechargeConfirm, @NonNull ListView activityRechargeList,
      @NonNull TextView activityRechargePrice) {
    this.rootView = rootView;
    this.activityRechargeConfirm = activityRechargeConfirm;
    this.activityRechargeList = activityRechargeList;
    this.activityRechargePrice = activityRechargePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root. Attaching through the
    // inflater would return the parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // Calling this with attachToParent true and a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // If activity_recharge_list is missing, id is R.id.activity_recharge_list at the break. The
    // confirm view found before it is discarded and the list's name goes into the exception.
    missingId: {
      id = R.id.activity_recharge_confirm;
      TextView activityRechargeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (activityRechargeConfirm == null) {
        break missingId;
      }

      id = R.id.activity_recharge_list;
      ListView activityRechargeList = ViewBindings.findChildViewById(rootView, id);
      if (activityRechargeList == null) {
        break missingId;
      }

      id = R.id.activity_recharge_price;
      TextView activityRechargePrice = ViewBindings.findChildViewById(rootView, id);
      if (activityRechargePrice == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise a ClassCastException is thrown.
      return new ActivityRechargeBinding((LinearLayout) rootView, activityRechargeConfirm,
          activityRechargeList, activityRechargePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
