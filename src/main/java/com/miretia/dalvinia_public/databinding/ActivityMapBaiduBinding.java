/*
 * Holds typed references to the activity_map_baidu layout: a TextureMapView from the Baidu map
 * library and four RelativeLayout containers around it, all under a RelativeLayout root. Both
 * inflate overloads end in bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The class only stores these views and
 * calls none of their methods, so the map view's lifecycle is left to the caller.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.miretia.dalvinia_public.R;

public final class ActivityMapBaiduBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It must be a RelativeLayout, or the cast in bind
   * throws.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as found. No method of the map view is called here.
   */
  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final RelativeLayout mapBottomFloatLayout;

  @NonNull
  public final RelativeLayout mapBottomLayout;

  @NonNull
  public final RelativeLayout mapTopFloatLayout;

  @NonNull
  public final RelativeLayout mapTopLayout;

  private ActivityMapBaiduBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView bmapView, @NonNull RelativeLayout mapBottomFloatLayout,
      @NonNull RelativeLayout mapBottomLayout, @NonNull RelativeLayout mapTopFloatLayout,
      @NonNull RelativeLayout mapTopLayout) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.mapBottomFloatLayout = mapBottomFloatLayout;
    this.mapBottomLayout = mapBottomLayout;
    this.mapTopFloatLayout = mapTopFloatLayout;
    this.mapTopLayout = mapTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Adding it by hand keeps the inflated root as the value
    // handed to bind. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_map_baidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBaiduBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The map view is checked first, so a layout lacking it reports bmapView even if the
      // container views are also missing.
      id = R.id.bmapView;
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.map_bottom_float_layout;
      RelativeLayout mapBottomFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomFloatLayout == null) {
        break missingId;
      }

      id = R.id.map_bottom_layout;
      RelativeLayout mapBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomLayout == null) {
        break missingId;
      }

      id = R.id.map_top_float_layout;
      RelativeLayout mapTopFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapTopFloatLayout == null) {
        break missingId;
      }

      id = R.id.map_top_layout;
      RelativeLayout mapTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapTopLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field of the holder is non-null.
      return new ActivityMapBaiduBinding((RelativeLayout) rootView, bmapView, mapBottomFloatLayout,
          mapBottomLayout, mapTopFloatLayout, mapTopLayout);
    }
    // id holds the lookup that failed, and getResourceName expands it to its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
