/*
 * Gives typed access to the point_order_list layout: a LinearLayout root with a nested
 * LinearLayout, a RoundImageView, a Button and five TextViews. inflate builds the view tree and
 * passes it to bind. bind looks up the eight children by id one after another and stops at the
 * first one that is absent, reporting it by resource name. When all eight are present, it hands
 * them to the private constructor.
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
import com.miretia.xiaoer_public.main.RoundImageView;

public final class PointOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actPointOrderLl;

  /**
   * Typed as the custom RoundImageView, so the view declared under point_order_big_picture must be
   * of that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundImageView pointOrderBigPicture;

  @NonNull
  public final TextView pointOrderNumber;

  @NonNull
  public final TextView pointOrderOver;

  @NonNull
  public final Button pointOrderPay;

  @NonNull
  public final TextView pointOrderPurchasePoint;

  @NonNull
  public final TextView pointOrderSumPoint;

  @NonNull
  public final TextView pointOrderTitle;

  /**
   * Private constructor; bind is the sole caller and passes only views it has confirmed are
   * present.
   */
  private PointOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actPointOrderLl, @NonNull RoundImageView pointOrderBigPicture,
      @NonNull TextView pointOrderNumber, @NonNull TextView pointOrderOver,
      @NonNull Button pointOrderPay, @NonNull TextView pointOrderPurchasePoint,
      @NonNull TextView pointOrderSumPoint, @NonNull TextView pointOrderTitle) {
    this.rootView = rootView;
    this.actPointOrderLl = actPointOrderLl;
    this.pointOrderBigPicture = pointOrderBigPicture;
    this.pointOrderNumber = pointOrderNumber;
    this.pointOrderOver = pointOrderOver;
    this.pointOrderPay = pointOrderPay;
    this.pointOrderPurchasePoint = pointOrderPurchasePoint;
    this.pointOrderSumPoint = pointOrderSumPoint;
    this.pointOrderTitle = pointOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout's own root rather than
    // the parent; the explicit addView then does the attaching when asked.
    View root = inflater.inflate(R.layout.point_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointOrderListBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so the value left after a break is the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.act_point_order_ll;
      LinearLayout actPointOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (actPointOrderLl == null) {
        break missingId;
      }

      id = R.id.point_order_big_picture;
      RoundImageView pointOrderBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderBigPicture == null) {
        break missingId;
      }

      id = R.id.point_order_number;
      TextView pointOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderNumber == null) {
        break missingId;
      }

      id = R.id.point_order_over;
      TextView pointOrderOver = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderOver == null) {
        break missingId;
      }

      id = R.id.point_order_pay;
      // The result type comes from the declared variable, so an element with this id that is not a
      // Button raises ClassCastException here rather than yielding null.
      Button pointOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderPay == null) {
        break missingId;
      }

      id = R.id.point_order_purchase_point;
      TextView pointOrderPurchasePoint = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderPurchasePoint == null) {
        break missingId;
      }

      id = R.id.point_order_sum_point;
      TextView pointOrderSumPoint = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderSumPoint == null) {
        break missingId;
      }

      id = R.id.point_order_title;
      TextView pointOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderTitle == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; any other root type fails with
      // ClassCastException.
      return new PointOrderListBinding((LinearLayout) rootView, actPointOrderLl,
          pointOrderBigPicture, pointOrderNumber, pointOrderOver, pointOrderPay,
          pointOrderPurchasePoint, pointOrderSumPoint, pointOrderTitle);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
