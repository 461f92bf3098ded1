/*
 * Wraps an inflated adapter_bidding_history layout with a LinearLayout root and five TextView
 * children found by ID. Both inflate methods inflate the layout and pass its root to bind. bind
 * either returns a binding holding all five views or throws on the first ID it cannot find. The
 * views sit in final public fields, so callers reach them directly.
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

public final class AdapterBiddingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterBiddingHistoryCode;

  @NonNull
  public final TextView adapterBiddingHistoryDate;

  @NonNull
  public final TextView adapterBiddingHistoryPrice;

  @NonNull
  public final TextView adapterBiddingHistoryRegion;

  @NonNull
  public final TextView adapterBiddingHistoryType;

  private AdapterBiddingHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterBiddingHistoryCode, @NonNull TextView adapterBiddingHistoryDate,
      @NonNull TextView adapterBiddingHistoryPrice, @NonNull TextView adapterBiddingHistoryRegion,
      @NonNull TextView adapterBiddingHistoryType) {
    this.rootView = rootView;
    this.adapterBiddingHistoryCode = adapterBiddingHistoryCode;
    this.adapterBiddingHistoryDate = adapterBiddingHistoryDate;
    this.adapterBiddingHistoryPrice = adapterBiddingHistoryPrice;
    this.adapterBiddingHistoryRegion = adapterBiddingHistoryRegion;
    this.adapterBiddingHistoryType = adapterBiddingHistoryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBiddingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes do not become layout parameters
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBiddingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the check below; passing parent here still lets the inflater
    // build layout parameters for it.
    View root = inflater.inflate(R.layout.adapter_bidding_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the cast on construction throws
   * ClassCastException once all five lookups succeed.
   */
  @NonNull
  public static AdapterBiddingHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.adapter_bidding_history_code;
      TextView adapterBiddingHistoryCode = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingHistoryCode == null) {
        break missingId;
      }

      id = R.id.adapter_bidding_history_date;
      TextView adapterBiddingHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingHistoryDate == null) {
        break missingId;
      }

      id = R.id.adapter_bidding_history_price;
      TextView adapterBiddingHistoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingHistoryPrice == null) {
        // Lookup order decides what is reported: with both price and region missing, the message
        // names adapter_bidding_history_price.
        break missingId;
      }

      id = R.id.adapter_bidding_history_region;
      TextView adapterBiddingHistoryRegion = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingHistoryRegion == null) {
        break missingId;
      }

      id = R.id.adapter_bidding_history_type;
      TextView adapterBiddingHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingHistoryType == null) {
        break missingId;
      }

      return new AdapterBiddingHistoryBinding((LinearLayout) rootView, adapterBiddingHistoryCode,
          adapterBiddingHistoryDate, adapterBiddingHistoryPrice, adapterBiddingHistoryRegion,
          adapterBiddingHistoryType);
    }
    // getResourceName gives the full package:id/entry name of the ID that failed; an ID unknown to
    // the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
