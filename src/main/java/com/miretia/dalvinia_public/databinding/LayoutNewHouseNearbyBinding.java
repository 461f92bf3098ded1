/*
 * Gives typed access to seven views of the layout_new_house_nearby layout: two RecyclerViews, two
 * LinearLayouts, two plain Views and one TextView. inflate puts the layout's views into a caller's
 * parent and binds the parent, so the parent is the root. bind can also wrap a view that already
 * holds these views. The lookups run in a fixed order and stop at the first missing view with an
 * exception, so an instance always has all seven.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseNearbyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvDistanceHouse;

  @NonNull
  public final RecyclerView rvPriceHouse;

  @NonNull
  public final LinearLayout tabDistanceHouse;

  /**
   * Declared as a plain View, so whatever view type has the tab_distance_indicator id is accepted;
   * the same holds for tabPriceIndicator.
   */
  @NonNull
  public final View tabDistanceIndicator;

  @NonNull
  public final LinearLayout tabPriceHouse;

  @NonNull
  public final View tabPriceIndicator;

  @NonNull
  public final TextView tvTitle;

  private LayoutNewHouseNearbyBinding(@NonNull View rootView,
      @NonNull RecyclerView rvDistanceHouse, @NonNull RecyclerView rvPriceHouse,
      @NonNull LinearLayout tabDistanceHouse, @NonNull View tabDistanceIndicator,
      @NonNull LinearLayout tabPriceHouse, @NonNull View tabPriceIndicator,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvDistanceHouse = rvDistanceHouse;
    this.rvPriceHouse = rvPriceHouse;
    this.tabDistanceHouse = tabDistanceHouse;
    this.tabDistanceIndicator = tabDistanceIndicator;
    this.tabPriceHouse = tabPriceHouse;
    this.tabPriceIndicator = tabPriceIndicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runs before inflating: a null parent ends here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the new views are attached to it. The returned view is parent
    // itself, so it is not kept.
    inflater.inflate(R.layout.layout_new_house_nearby, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseNearbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched for, which is how the code after this block knows
    // which view was missing.
    missingId: {
      id = R.id.rv_distance_house;
      RecyclerView rvDistanceHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvDistanceHouse == null) {
        break missingId;
      }

      id = R.id.rv_price_house;
      RecyclerView rvPriceHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceHouse == null) {
        break missingId;
      }

      id = R.id.tab_distance_house;
      LinearLayout tabDistanceHouse = ViewBindings.findChildViewById(rootView, id);
      if (tabDistanceHouse == null) {
        break missingId;
      }

      id = R.id.tab_distance_indicator;
      View tabDistanceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabDistanceIndicator == null) {
        break missingId;
      }

      id = R.id.tab_price_house;
      LinearLayout tabPriceHouse = ViewBindings.findChildViewById(rootView, id);
      if (tabPriceHouse == null) {
        break missingId;
      }

      id = R.id.tab_price_indicator;
      View tabPriceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabPriceIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutNewHouseNearbyBinding(rootView, rvDistanceHouse, rvPriceHouse,
          tabDistanceHouse, tabDistanceIndicator, tabPriceHouse, tabPriceIndicator, tvTitle);
    }
    // Example: with both RecyclerViews and tab_distance_house found but tab_distance_indicator
    // missing, id is R.id.tab_distance_indicator and the message ends with its full resource name.
    // The last three ids are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
