/*
 * Wraps the recharge_pay layout: a LinearLayout root holding two ImageView and LinearLayout pairs
 * whose ids name alipay and wxpay. inflate builds the layout and passes the root to bind. bind
 * finds the four child views by id and builds the instance only when all are present; otherwise it
 * throws, naming the first id not found. Fields are final and set once in the private constructor.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class RechargePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rechargeAlipay;

  @NonNull
  public final LinearLayout rechargeAlipayLl;

  @NonNull
  public final ImageView rechargeWxpay;

  @NonNull
  public final LinearLayout rechargeWxpayLl;

  private RechargePayBinding(@NonNull LinearLayout rootView, @NonNull ImageView rechargeAlipay,
      @NonNull LinearLayout rechargeAlipayLl, @NonNull ImageView rechargeWxpay,
      @NonNull LinearLayout rechargeWxpayLl) {
    this.rootView = rootView;
    this.rechargeAlipay = rechargeAlipay;
    this.rechargeAlipayLl = rechargeAlipayLl;
    this.rechargeWxpay = rechargeWxpay;
    this.rechargeWxpayLl = rechargeWxpayLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params, while
    // addView does the attaching. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recharge_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargePayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is updated before each one, so a break leaves id at the
    // first missing view. For example, if recharge_wxpay and recharge_wxpay_ll are both missing,
    // recharge_wxpay is reported.
    missingId: {
      id = R.id.recharge_alipay;
      ImageView rechargeAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAlipay == null) {
        break missingId;
      }

      id = R.id.recharge_alipay_ll;
      LinearLayout rechargeAlipayLl = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAlipayLl == null) {
        break missingId;
      }

      id = R.id.recharge_wxpay;
      ImageView rechargeWxpay = ViewBindings.findChildViewById(rootView, id);
      if (rechargeWxpay == null) {
        break missingId;
      }

      id = R.id.recharge_wxpay_ll;
      LinearLayout rechargeWxpayLl = ViewBindings.findChildViewById(rootView, id);
      if (rechargeWxpayLl == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new RechargePayBinding((LinearLayout) rootView, rechargeAlipay, rechargeAlipayLl,
          rechargeWxpay, rechargeWxpayLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
