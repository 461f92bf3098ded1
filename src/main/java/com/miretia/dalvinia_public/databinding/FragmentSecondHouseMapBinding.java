/*
 * Binds the fragment_second_house_map layout: a RelativeLayout root holding a filter row, a popup
 * view, a map view and a text view. inflate builds the tree and passes it to bind. bind finds the
 * four children by id in order, throws naming the first one that is absent, and reuses the root
 * itself as parentView.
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
import com.miretia.xiaoer_public.house.map.view.MapProjectListUpPop;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

public final class FragmentSecondHouseMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commonListFilterSaleLl;

  @NonNull
  public final MapProjectListUpPop mapUpPop;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView messageDialog;

  /**
   * The same object as the root returned by getRoot, not a separate child; bind sets both from one
   * cast.
   */
  @NonNull
  public final RelativeLayout parentView;

  private FragmentSecondHouseMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commonListFilterSaleLl, @NonNull MapProjectListUpPop mapUpPop,
      @NonNull TextureMapView mapView, @NonNull TextView messageDialog,
      @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.commonListFilterSaleLl = commonListFilterSaleLl;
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
  public static FragmentSecondHouseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondHouseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; inflate returns the root rather than the parent, and
    // attaching happens below if requested.
    View root = inflater.inflate(R.layout.fragment_second_house_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondHouseMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run filter row, popup, map view, text view. If map_view and message_dialog are both
    // absent, the message names map_view, because id changes only when the next lookup begins.
    missingId: {
      id = R.id.common_list_filter_sale_ll;
      LinearLayout commonListFilterSaleLl = ViewBindings.findChildViewById(rootView, id);
      if (commonListFilterSaleLl == null) {
        break missingId;
      }

      id = R.id.map_up_pop;
      // If the view under map_up_pop is not a MapProjectListUpPop, the assignment throws
      // ClassCastException instead of breaking out to the missing-id message.
      MapProjectListUpPop mapUpPop = ViewBindings.findChildViewById(rootView, id);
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

      // No lookup is needed here because parentView is the root; a root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      RelativeLayout parentView = (RelativeLayout) rootView;

      return new FragmentSecondHouseMapBinding((RelativeLayout) rootView, commonListFilterSaleLl,
          mapUpPop, mapView, messageDialog, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
