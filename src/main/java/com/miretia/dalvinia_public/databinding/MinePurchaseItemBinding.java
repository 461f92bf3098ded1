/*
 * Binds the mine_purchase_item layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up seven TextView children by id and hands them,
 * with the root cast to LinearLayout, to the private constructor. Every field is final and
 * assigned once, so a binding keeps the views it was built with. A failed lookup throws instead of
 * leaving a field null, so callers can use each field without a null check.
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

public final class MinePurchaseItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout object that
   * bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPurchaseHousetype;

  @NonNull
  public final TextView itemPurchaseOrderNum;

  @NonNull
  public final TextView purchaseMoney;

  @NonNull
  public final TextView purchasePayStatus;

  @NonNull
  public final TextView purchaseRefund;

  @NonNull
  public final TextView purchaseTime;

  @NonNull
  public final TextView purchaseTitle;

  private MinePurchaseItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPurchaseHousetype, @NonNull TextView itemPurchaseOrderNum,
      @NonNull TextView purchaseMoney, @NonNull TextView purchasePayStatus,
      @NonNull TextView purchaseRefund, @NonNull TextView purchaseTime,
      @NonNull TextView purchaseTitle) {
    this.rootView = rootView;
    this.itemPurchaseHousetype = itemPurchaseHousetype;
    this.itemPurchaseOrderNum = itemPurchaseOrderNum;
    this.purchaseMoney = purchaseMoney;
    this.purchasePayStatus = purchasePayStatus;
    this.purchaseRefund = purchaseRefund;
    this.purchaseTime = purchaseTime;
    this.purchaseTitle = purchaseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and because
    // attachToParent is false addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params; attaching is
    // always false here and done by the next step, so root is the layout's own root, never the
    // parent.
    View root = inflater.inflate(R.layout.mine_purchase_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePurchaseItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order; if purchase_money and purchase_time are both absent, the message names
    // purchase_money and purchase_time is never searched.
    missingId: {
      id = R.id.item_purchase_housetype;
      TextView itemPurchaseHousetype = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseHousetype == null) {
        break missingId;
      }

      id = R.id.item_purchase_order_num;
      TextView itemPurchaseOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseOrderNum == null) {
        break missingId;
      }

      id = R.id.purchase_money;
      TextView purchaseMoney = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMoney == null) {
        break missingId;
      }

      id = R.id.purchase_pay_status;
      TextView purchasePayStatus = ViewBindings.findChildViewById(rootView, id);
      if (purchasePayStatus == null) {
        break missingId;
      }

      id = R.id.purchase_refund;
      TextView purchaseRefund = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRefund == null) {
        break missingId;
      }

      id = R.id.purchase_time;
      TextView purchaseTime = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTime == null) {
        break missingId;
      }

      id = R.id.purchase_title;
      TextView purchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; this cast requires a LinearLayout root, and
      // any other root class fails with ClassCastException rather than the missing-view error.
      return new MinePurchaseItemBinding((LinearLayout) rootView, itemPurchaseHousetype,
          itemPurchaseOrderNum, purchaseMoney, purchasePayStatus, purchaseRefund, purchaseTime,
          purchaseTitle);
    }
    // getResourceName expands the numeric id into its full package:type/entry name, so the message
    // ends with something like id/purchase_money instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
