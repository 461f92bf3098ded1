/*
 * Wraps the adapter_recharge layout so callers reach its LinearLayout root and three child views
 * through typed final fields. Either inflate overload builds the view tree and passes it to bind,
 * which resolves every required child or throws. The constructor is private, so bind is the only
 * way an instance is made.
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

public final class AdapterRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterRechargeItem;

  @NonNull
  public final LinearLayout llRechargeBg;

  @NonNull
  public final TextView tvRechargeInt;

  private AdapterRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterRechargeItem, @NonNull LinearLayout llRechargeBg,
      @NonNull TextView tvRechargeInt) {
    this.rootView = rootView;
    this.adapterRechargeItem = adapterRechargeItem;
    this.llRechargeBg = llRechargeBg;
    this.tvRechargeInt = tvRechargeInt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root gets no container layout params and is
    // not in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by the addView below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that gets reported.
    int id;
    missingId: {
      // IDs are checked in field order, so the first absent one is the one reported. If
      // adapter_recharge_item is found but ll_recharge_bg is not, the message names
      // ll_recharge_bg.
      id = R.id.adapter_recharge_item;
      TextView adapterRechargeItem = ViewBindings.findChildViewById(rootView, id);
      if (adapterRechargeItem == null) {
        break missingId;
      }

      id = R.id.ll_recharge_bg;
      LinearLayout llRechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeBg == null) {
        break missingId;
      }

      id = R.id.tv_recharge_int;
      TextView tvRechargeInt = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeInt == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AdapterRechargeBinding((LinearLayout) rootView, adapterRechargeItem, llRechargeBg,
          tvRechargeInt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
