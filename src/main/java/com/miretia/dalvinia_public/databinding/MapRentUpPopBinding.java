/*
 * Binds a layout whose root is a LinearLayout and exposes four children: two TextViews, a
 * RecyclerView and a RelativeLayout. Both inflate overloads end in bind, which resolves each child
 * by id in declaration order and throws naming the first one missing. The binding only holds
 * references; no adapter or layout manager is set on the RecyclerView here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class MapRentUpPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseCount;

  @NonNull
  public final TextView plotName;

  /**
   * Only the view reference is held; whoever uses the binding must set up the RecyclerView before
   * it shows anything.
   */
  @NonNull
  public final RecyclerView rvHouse;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Private, so bind is the only way to build one, with all four children already present.
   */
  private MapRentUpPopBinding(@NonNull LinearLayout rootView, @NonNull TextView houseCount,
      @NonNull TextView plotName, @NonNull RecyclerView rvHouse, @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.houseCount = houseCount;
    this.plotName = plotName;
    this.rvHouse = rvHouse;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapRentUpPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapRentUpPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params and the layout's own root is
    // returned for bind.
    View root = inflater.inflate(R.layout.map_rent_up_pop, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapRentUpPopBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    // Each step stores its id before searching. For example, if house_count and plot_name are
    // found but rv_house is not, the error names rv_house and view_top is never looked up.
    missingId: {
      id = R.id.house_count;
      TextView houseCount = ViewBindings.findChildViewById(rootView, id);
      if (houseCount == null) {
        break missingId;
      }

      id = R.id.plot_name;
      TextView plotName = ViewBindings.findChildViewById(rootView, id);
      if (plotName == null) {
        break missingId;
      }

      id = R.id.rv_house;
      RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvHouse == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new MapRentUpPopBinding((LinearLayout) rootView, houseCount, plotName, rvHouse,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
