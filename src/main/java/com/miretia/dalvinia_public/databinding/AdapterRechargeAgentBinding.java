/*
 * Wraps the adapter_recharge_agent layout, a LinearLayout root with three required children, as
 * typed fields. Both inflate methods hand the inflated root to bind, which finds each child or
 * throws naming the first missing id.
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

@SuppressWarnings("ALL")
public final class AdapterRechargeAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterRechargeCoin;

  @NonNull
  public final LinearLayout adapterRechargeLl;

  @NonNull
  public final TextView adapterRechargePrice;

  /**
   * Private; bind is the only caller, passing views it has already checked for null.
   */
  private AdapterRechargeAgentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterRechargeCoin, @NonNull LinearLayout adapterRechargeLl,
      @NonNull TextView adapterRechargePrice) {
    this.rootView = rootView;
    this.adapterRechargeCoin = adapterRechargeCoin;
    this.adapterRechargeLl = adapterRechargeLl;
    this.adapterRechargePrice = adapterRechargePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargeAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargeAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_recharge_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Three checks in order; if adapter_recharge_ll is missing, the second breaks out with id set
    // to it and adapter_recharge_price is never looked up.
    missingId: {
      id = R.id.adapter_recharge_coin;
      TextView adapterRechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (adapterRechargeCoin == null) {
        break missingId;
      }

      id = R.id.adapter_recharge_ll;
      LinearLayout adapterRechargeLl = ViewBindings.findChildViewById(rootView, id);
      if (adapterRechargeLl == null) {
        break missingId;
      }

      id = R.id.adapter_recharge_price;
      TextView adapterRechargePrice = ViewBindings.findChildViewById(rootView, id);
      if (adapterRechargePrice == null) {
        break missingId;
      }

      return new AdapterRechargeAgentBinding((LinearLayout) rootView, adapterRechargeCoin,
          adapterRechargeLl, adapterRechargePrice);
    }
    // id names the child that came back null; getResourceName turns it into readable form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
