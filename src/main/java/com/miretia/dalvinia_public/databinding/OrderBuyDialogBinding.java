/*
 * Gives typed access to the order_buy_dialog layout: a delete ImageView, a RelativeLayout, a
 * ScrollView and a WebView, all held in final fields set once by the private constructor. The two
 * inflate overloads build the view tree and hand it to bind, which checks the four ids in
 * declaration order. It either returns a holder over the RelativeLayout root or throws a
 * NullPointerException naming the first absent id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class OrderBuyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrderBuyDel;

  @NonNull
  public final RelativeLayout rlOrderQd;

  @NonNull
  public final ScrollView slOrderBuyContent;

  @NonNull
  public final WebView wbOrderBuyContent;

  private OrderBuyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOrderBuyDel, @NonNull RelativeLayout rlOrderQd,
      @NonNull ScrollView slOrderBuyContent, @NonNull WebView wbOrderBuyContent) {
    this.rootView = rootView;
    this.ivOrderBuyDel = ivOrderBuyDel;
    this.rlOrderQd = rlOrderQd;
    this.slOrderBuyContent = slOrderBuyContent;
    this.wbOrderBuyContent = wbOrderBuyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the caller places the root itself; with no parent, no layout params are generated
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_buy_dialog, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it; adding here
    // rather than through the inflater keeps the bound view the inflated root instead of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBuyDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_order_buy_del;
      ImageView ivOrderBuyDel = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderBuyDel == null) {
        break missingId;
      }

      id = R.id.rl_order_qd;
      RelativeLayout rlOrderQd = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderQd == null) {
        break missingId;
      }

      id = R.id.sl_order_buy_content;
      ScrollView slOrderBuyContent = ViewBindings.findChildViewById(rootView, id);
      if (slOrderBuyContent == null) {
        break missingId;
      }

      id = R.id.wb_order_buy_content;
      WebView wbOrderBuyContent = ViewBindings.findChildViewById(rootView, id);
      if (wbOrderBuyContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this works only when the layout's top element is
      // one; any other type throws ClassCastException instead of the missing-id error.
      return new OrderBuyDialogBinding((RelativeLayout) rootView, ivOrderBuyDel, rlOrderQd,
          slOrderBuyContent, wbOrderBuyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
