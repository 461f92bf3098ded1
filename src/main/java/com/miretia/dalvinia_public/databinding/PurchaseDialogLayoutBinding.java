/*
 * Binds the purchase_dialog_layout layout, a LinearLayout root with three TextViews and two
 * Buttons, exposing each as a non-null final field. Callers either inflate through this class or
 * pass an existing tree to bind. Both paths end in bind, which resolves all five children by id in
 * a fixed order. It builds the binding only when every one of them is found, and otherwise throws
 * an exception naming the first missing view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class PurchaseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button purchaseOrder;

  @NonNull
  public final TextView purchasePayMoney;

  @NonNull
  public final TextView purchasePayWay;

  @NonNull
  public final Button purchasePreviousPage;

  private PurchaseDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull Button purchaseOrder, @NonNull TextView purchasePayMoney,
      @NonNull TextView purchasePayWay, @NonNull Button purchasePreviousPage) {
    this.rootView = rootView;
    this.content = content;
    this.purchaseOrder = purchaseOrder;
    this.purchasePayMoney = purchasePayMoney;
    this.purchasePayWay = purchasePayWay;
    this.purchasePreviousPage = purchasePreviousPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is added to it just below. So
    // attachToParent true needs a non-null parent, while false leaves the root detached for the
    // caller to place.
    View root = inflater.inflate(R.layout.purchase_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order content, purchase_order, purchase_payMoney, purchase_payWay,
    // purchase_previous_page. For example, if the first three succeed and purchase_payWay is
    // absent, id is left at that view when the break fires, so the message names
    // id/purchase_payWay and the fifth view is never looked up.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.purchase_order;
      Button purchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrder == null) {
        break missingId;
      }

      id = R.id.purchase_payMoney;
      TextView purchasePayMoney = ViewBindings.findChildViewById(rootView, id);
      if (purchasePayMoney == null) {
        break missingId;
      }

      id = R.id.purchase_payWay;
      TextView purchasePayWay = ViewBindings.findChildViewById(rootView, id);
      if (purchasePayWay == null) {
        break missingId;
      }

      id = R.id.purchase_previous_page;
      Button purchasePreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (purchasePreviousPage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PurchaseDialogLayoutBinding((LinearLayout) rootView, content, purchaseOrder,
          purchasePayMoney, purchasePayWay, purchasePreviousPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name rather than the raw integer, so the failing view
    // can be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
