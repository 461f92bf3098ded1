/*
 * Binds the seven TextViews of the adapter_auction_history layout, which has a LinearLayout root,
 * to public final fields. Both inflate overloads lead into bind. bind finds each view by id in
 * declaration order and stops at the first one that is absent, throwing a NullPointerException
 * that names it.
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

public final class AdapterAuctionHistoryBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind obtains it by casting the root passed
   * in to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuctionHouseNum;

  @NonNull
  public final TextView tvAuctionPrice;

  @NonNull
  public final TextView tvAuctionRegion;

  @NonNull
  public final TextView tvAuctionRegionNum;

  @NonNull
  public final TextView tvAuctionTime;

  @NonNull
  public final TextView tvAuctionTitle;

  @NonNull
  public final TextView tvAuctionType;

  /**
   * Private: only bind calls it, after every lookup has returned a non-null view.
   */
  private AdapterAuctionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuctionHouseNum, @NonNull TextView tvAuctionPrice,
      @NonNull TextView tvAuctionRegion, @NonNull TextView tvAuctionRegionNum,
      @NonNull TextView tvAuctionTime, @NonNull TextView tvAuctionTitle,
      @NonNull TextView tvAuctionType) {
    this.rootView = rootView;
    this.tvAuctionHouseNum = tvAuctionHouseNum;
    this.tvAuctionPrice = tvAuctionPrice;
    this.tvAuctionRegion = tvAuctionRegion;
    this.tvAuctionRegionNum = tvAuctionRegionNum;
    this.tvAuctionTime = tvAuctionTime;
    this.tvAuctionTitle = tvAuctionTitle;
    this.tvAuctionType = tvAuctionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuctionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuctionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; attaching is done below so
    // the returned root stays the layout's own view.
    View root = inflater.inflate(R.layout.adapter_auction_history, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuctionHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so the code after it runs only when some view
    // was missing, with id set to that view's id.
    missingId: {
      id = R.id.tv_auction_house_num;
      // Returns null if no descendant of rootView carries this id.
      TextView tvAuctionHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionHouseNum == null) {
        break missingId;
      }

      id = R.id.tv_auction_price;
      TextView tvAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionPrice == null) {
        break missingId;
      }

      id = R.id.tv_auction_region;
      TextView tvAuctionRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionRegion == null) {
        break missingId;
      }

      id = R.id.tv_auction_region_num;
      TextView tvAuctionRegionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionRegionNum == null) {
        break missingId;
      }

      id = R.id.tv_auction_time;
      TextView tvAuctionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionTime == null) {
        break missingId;
      }

      id = R.id.tv_auction_title;
      TextView tvAuctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_auction_type;
      TextView tvAuctionType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new AdapterAuctionHistoryBinding((LinearLayout) rootView, tvAuctionHouseNum,
          tvAuctionPrice, tvAuctionRegion, tvAuctionRegionNum, tvAuctionTime, tvAuctionTitle,
          tvAuctionType);
    }
    // getResourceName gives the id's full name in package:id/entry form, such as one ending in
    // id/tv_auction_time if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
