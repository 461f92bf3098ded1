/*
 * Gives typed, final access to the views of the layout_second_house_over layout, so callers don't
 * repeat id lookups. Callers either use one of the inflate overloads, which both end in bind, or
 * pass an already inflated tree straight to bind. bind resolves each required child by id and
 * throws a NullPointerException naming the first id it cannot find. Only after every lookup
 * succeeds does it call the private constructor, so every public field of a built instance is
 * non-null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutSecondHouseOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseArea;

  @NonNull
  public final TextView houseLayout;

  @NonNull
  public final TextView housePrice;

  @NonNull
  public final ImageView ivSelectingGoodHouses;

  @NonNull
  public final LinearLayout llHouseDetailAreaSize;

  @NonNull
  public final LinearLayout llHouseDetailLayoutToilet;

  @NonNull
  public final LinearLayout llHouseDetailPrices;

  /**
   * This view is not looked up by id: bind assigns the root view itself here, so this field and
   * getRoot() hold the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llSelectingGoodHouses;

  @NonNull
  public final RecyclerView rvHouseTrait;

  @NonNull
  public final TextView showView;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument.
   */
  private LayoutSecondHouseOverBinding(@NonNull LinearLayout rootView, @NonNull TextView houseArea,
      @NonNull TextView houseLayout, @NonNull TextView housePrice,
      @NonNull ImageView ivSelectingGoodHouses, @NonNull LinearLayout llHouseDetailAreaSize,
      @NonNull LinearLayout llHouseDetailLayoutToilet, @NonNull LinearLayout llHouseDetailPrices,
      @NonNull LinearLayout llSelectingGoodHouses, @NonNull RecyclerView rvHouseTrait,
      @NonNull TextView showView, @NonNull TextView title) {
    this.rootView = rootView;
    this.houseArea = houseArea;
    this.houseLayout = houseLayout;
    this.housePrice = housePrice;
    this.ivSelectingGoodHouses = ivSelectingGoodHouses;
    this.llHouseDetailAreaSize = llHouseDetailAreaSize;
    this.llHouseDetailLayoutToilet = llHouseDetailLayoutToilet;
    this.llHouseDetailPrices = llHouseDetailPrices;
    this.llSelectingGoodHouses = llSelectingGoodHouses;
    this.rvHouseTrait = rvHouseTrait;
    this.showView = showView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondHouseOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondHouseOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply layout params for the root,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_second_house_over, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondHouseOverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed; the return inside is reached only when all lookups found a view.
    missingId: {
      id = R.id.house_area;
      TextView houseArea = ViewBindings.findChildViewById(rootView, id);
      if (houseArea == null) {
        break missingId;
      }

      id = R.id.house_layout;
      TextView houseLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseLayout == null) {
        break missingId;
      }

      id = R.id.house_price;
      TextView housePrice = ViewBindings.findChildViewById(rootView, id);
      if (housePrice == null) {
        break missingId;
      }

      id = R.id.iv_selecting_good_houses;
      ImageView ivSelectingGoodHouses = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectingGoodHouses == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_area_size;
      LinearLayout llHouseDetailAreaSize = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailAreaSize == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_layout_toilet;
      LinearLayout llHouseDetailLayoutToilet = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailLayoutToilet == null) {
        break missingId;
      }

      id = R.id.ll_house_detail_prices;
      LinearLayout llHouseDetailPrices = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetailPrices == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the tree's root must be a LinearLayout; any
      // other root type fails here with a ClassCastException.
      LinearLayout llSelectingGoodHouses = (LinearLayout) rootView;

      id = R.id.rv_houseTrait;
      RecyclerView rvHouseTrait = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseTrait == null) {
        break missingId;
      }

      id = R.id.showView;
      TextView showView = ViewBindings.findChildViewById(rootView, id);
      if (showView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as llSelectingGoodHouses.
      return new LayoutSecondHouseOverBinding((LinearLayout) rootView, houseArea, houseLayout,
          housePrice, ivSelectingGoodHouses, llHouseDetailAreaSize, llHouseDetailLayoutToilet,
          llHouseDetailPrices, llSelectingGoodHouses, rvHouseTrait, showView, title);
    }
    // Reached only after a break; getResourceName turns the failing id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
