/*
 * Wraps a layout whose root is a RelativeLayout and exposes three of its children: a plain View
 * and two TextViews. The two inflate overloads share one path into bind. bind searches rootView
 * for each child by id, in declaration order, and builds the binding only once every child is
 * present. Fields are set once in the private constructor and stay fixed.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ListRegionMapSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final TextView searchHouseNum;

  @NonNull
  public final TextView searchRegionName;

  /**
   * Only reachable from bind, so every argument has already passed its null check.
   */
  private ListRegionMapSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemBottomLine, @NonNull TextView searchHouseNum,
      @NonNull TextView searchRegionName) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.searchHouseNum = searchHouseNum;
    this.searchRegionName = searchRegionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRegionMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the view is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRegionMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; attaching is then done
    // separately with addView when requested.
    View root = inflater.inflate(R.layout.list_region_map_search, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRegionMapSearchBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    // Each step records id before searching, so a failed step leaves its own id for the error. For
    // example, if item_bottom_line is found but search_house_num is not, the error names
    // search_house_num and search_region_name is never searched.
    missingId: {
      id = R.id.item_bottom_line;
      View itemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.search_house_num;
      TextView searchHouseNum = ViewBindings.findChildViewById(rootView, id);
      if (searchHouseNum == null) {
        break missingId;
      }

      id = R.id.search_region_name;
      TextView searchRegionName = ViewBindings.findChildViewById(rootView, id);
      if (searchRegionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ListRegionMapSearchBinding((RelativeLayout) rootView, itemBottomLine,
          searchHouseNum, searchRegionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
