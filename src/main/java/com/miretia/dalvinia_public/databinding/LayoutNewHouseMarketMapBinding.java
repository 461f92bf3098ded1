/*
 * Gives typed access to the ImageView, RelativeLayout and TextView of the
 * layout_new_house_market_map layout. inflate adds the layout's views into a given parent and
 * binds that parent. bind wraps a view that already contains these views and throws if any of the
 * three is absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseMarketMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMarketMapImage;

  @NonNull
  public final RelativeLayout rlMarketMapContainer;

  @NonNull
  public final TextView tvMarketMapTitle;

  /**
   * Reachable only from bind, which passes rootView through unchanged as the value getRoot later
   * returns.
   */
  private LayoutNewHouseMarketMapBinding(@NonNull View rootView,
      @NonNull ImageView ivMarketMapImage, @NonNull RelativeLayout rlMarketMapContainer,
      @NonNull TextView tvMarketMapTitle) {
    this.rootView = rootView;
    this.ivMarketMapImage = ivMarketMapImage;
    this.rlMarketMapContainer = rlMarketMapContainer;
    this.tvMarketMapTitle = tvMarketMapTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseMarketMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflating, so a null parent produces the message "parent" rather
    // than any inflater error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_new_house_market_map, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseMarketMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, and a break out of this block carries that id to the error code
    // below.
    missingId: {
      id = R.id.iv_market_map_image;
      ImageView ivMarketMapImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketMapImage == null) {
        break missingId;
      }

      id = R.id.rl_market_map_container;
      RelativeLayout rlMarketMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMarketMapContainer == null) {
        break missingId;
      }

      id = R.id.tv_market_map_title;
      TextView tvMarketMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketMapTitle == null) {
        break missingId;
      }

      return new LayoutNewHouseMarketMapBinding(rootView, ivMarketMapImage, rlMarketMapContainer,
          tvMarketMapTitle);
    }
    // If iv_market_map_image is found but rl_market_map_container is not, the message names
    // rl_market_map_container and the title view is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
