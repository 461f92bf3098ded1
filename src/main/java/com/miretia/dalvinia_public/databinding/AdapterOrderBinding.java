/*
 * Holds typed references to the root LinearLayout and four TextViews of the adapter_order layout,
 * so callers avoid repeated lookups. Both inflate overloads parse the layout and pass the new tree
 * to bind. bind finds each required child by id and builds the instance. If any of those children
 * is absent, the tree is rejected with a NullPointerException that names the id. All fields are
 * final, so one instance stays tied to one view tree.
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

/**
 * A view binding class for the layout R.layout.adapter_order.
 */
public final class AdapterOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterOrderChange;

  @NonNull
  public final TextView adapterOrderDetail;

  @NonNull
  public final TextView adapterOrderRefresh;

  @NonNull
  public final TextView adapterOrderTime;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private AdapterOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterOrderChange, @NonNull TextView adapterOrderDetail,
      @NonNull TextView adapterOrderRefresh, @NonNull TextView adapterOrderTime) {
    this.rootView = rootView;
    this.adapterOrderChange = adapterOrderChange;
    this.adapterOrderDetail = adapterOrderDetail;
    this.adapterOrderRefresh = adapterOrderRefresh;
    this.adapterOrderTime = adapterOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root tag get no parent to turn them
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout params; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight to the throw; id always holds the id just tried, so the
    // message names the first absent child.
    missingId: {
      id = R.id.adapter_order_change;
      TextView adapterOrderChange = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrderChange == null) {
        break missingId;
      }

      id = R.id.adapter_order_detail;
      TextView adapterOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrderDetail == null) {
        break missingId;
      }

      id = R.id.adapter_order_refresh;
      TextView adapterOrderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrderRefresh == null) {
        break missingId;
      }

      id = R.id.adapter_order_time;
      TextView adapterOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrderTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new AdapterOrderBinding((LinearLayout) rootView, adapterOrderChange,
          adapterOrderDetail, adapterOrderRefresh, adapterOrderTime);
    }
    // Example: if adapter_order_refresh is absent, id still holds its value, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
