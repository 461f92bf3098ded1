/*
 * Wraps the view tree of the rent-house map layout and holds its RelativeLayout root plus four
 * required child views in final fields. Both inflate overloads end in bind, which looks up each id
 * in a fixed order and throws on the first one absent, so any instance that exists has every field
 * filled. parentView holds the same object as the root.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.map.view.MapRentProjectListUpPop;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

/**
 * FragmentRentHouseMapBinding 是一个ViewBinding类，用于绑定 R.layout.fragment_rent_house_map。
 */
public final class FragmentRentHouseMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commonListFilterRentLl;

  @NonNull
  public final MapRentProjectListUpPop mapUpPop;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView messageDialog;

  @NonNull
  public final RelativeLayout parentView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentRentHouseMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commonListFilterRentLl, @NonNull MapRentProjectListUpPop mapUpPop,
      @NonNull TextureMapView mapView, @NonNull TextView messageDialog,
      @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.commonListFilterRentLl = commonListFilterRentLl;
    this.mapUpPop = mapUpPop;
    this.mapView = mapView;
    this.messageDialog = messageDialog;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentHouseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentHouseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it; attaching happens separately so bind gets the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_rent_house_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentHouseMapBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.common_list_filter_rent_ll;
      LinearLayout commonListFilterRentLl = ViewBindings.findChildViewById(rootView, id);
      if (commonListFilterRentLl == null) {
        break missingId;
      }

      id = R.id.map_up_pop;
      MapRentProjectListUpPop mapUpPop = ViewBindings.findChildViewById(rootView, id);
      if (mapUpPop == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.message_dialog;
      TextView messageDialog = ViewBindings.findChildViewById(rootView, id);
      if (messageDialog == null) {
        break missingId;
      }

      // Same object as rootView; a root that is not a RelativeLayout throws ClassCastException
      // here, not the missing-view exception.
      RelativeLayout parentView = (RelativeLayout) rootView;

      return new FragmentRentHouseMapBinding((RelativeLayout) rootView, commonListFilterRentLl,
          mapUpPop, mapView, messageDialog, parentView);
    }
    // Reached only through a break, with id holding the lookup that failed; if both map_view and
    // message_dialog are absent, the message names map_view because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
