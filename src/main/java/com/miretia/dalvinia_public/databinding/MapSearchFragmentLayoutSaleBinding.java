/*
 * Wraps the views of the map_search_fragment_layout_sale layout in typed fields: a map view,
 * filter and subway bars, and a project list panel with two labels and a RecyclerView. Callers get
 * an instance from inflate, which inflates the layout and passes its root to bind, or they call
 * bind on a root they inflated themselves. bind looks up each id under the root in a fixed order
 * and builds the object only once all nine views are found. Because of this, every public field is
 * non-null after construction, and getRoot returns the RelativeLayout the lookups were made under.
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

import com.baidu.mapapi.map.TextureMapView;
import com.miretia.dalvinia_public.R;

public final class MapSearchFragmentLayoutSaleBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the same view that was passed to bind; it stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final LinearLayout commonListFilterSaleLl;

  @NonNull
  public final LinearLayout fragmentButtomProject;

  @NonNull
  public final RelativeLayout fragmentProjectList;

  @NonNull
  public final TextView fragmentProjectListCount;

  @NonNull
  public final TextView fragmentProjectListPlot;

  @NonNull
  public final RecyclerView fragmentSearchInMapList;

  @NonNull
  public final LinearLayout mapSubwayLayout;

  @NonNull
  public final TextView mapSubwayText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private MapSearchFragmentLayoutSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView bmapView, @NonNull LinearLayout commonListFilterSaleLl,
      @NonNull LinearLayout fragmentButtomProject, @NonNull RelativeLayout fragmentProjectList,
      @NonNull TextView fragmentProjectListCount, @NonNull TextView fragmentProjectListPlot,
      @NonNull RecyclerView fragmentSearchInMapList, @NonNull LinearLayout mapSubwayLayout,
      @NonNull TextView mapSubwayText) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.commonListFilterSaleLl = commonListFilterSaleLl;
    this.fragmentButtomProject = fragmentButtomProject;
    this.fragmentProjectList = fragmentProjectList;
    this.fragmentProjectListCount = fragmentProjectListCount;
    this.fragmentProjectListPlot = fragmentProjectListPlot;
    this.fragmentSearchInMapList = fragmentSearchInMapList;
    this.mapSubwayLayout = mapSubwayLayout;
    this.mapSubwayText = mapSubwayText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchFragmentLayoutSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from XML are not resolved against any
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchFragmentLayoutSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is the view bind needs. The parent still supplies layout parameters, and
    // adding to it happens separately below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.map_search_fragment_layout_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchFragmentLayoutSaleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id always holds the id being looked up, so after a break it names the first missing view.
    // For example, if bmapView is found but common_list_filter_sale_ll is not, the exception names
    // common_list_filter_sale_ll and no later id is checked.
    missingId: {
      id = R.id.bmapView;
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.common_list_filter_sale_ll;
      LinearLayout commonListFilterSaleLl = ViewBindings.findChildViewById(rootView, id);
      if (commonListFilterSaleLl == null) {
        break missingId;
      }

      id = R.id.fragment_buttom_project;
      LinearLayout fragmentButtomProject = ViewBindings.findChildViewById(rootView, id);
      if (fragmentButtomProject == null) {
        break missingId;
      }

      id = R.id.fragment_project_list;
      RelativeLayout fragmentProjectList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProjectList == null) {
        break missingId;
      }

      id = R.id.fragment_project_list_count;
      TextView fragmentProjectListCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProjectListCount == null) {
        break missingId;
      }

      id = R.id.fragment_project_list_plot;
      TextView fragmentProjectListPlot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProjectListPlot == null) {
        break missingId;
      }

      id = R.id.fragment_search_in_map_list;
      RecyclerView fragmentSearchInMapList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchInMapList == null) {
        break missingId;
      }

      id = R.id.map_subway_layout;
      LinearLayout mapSubwayLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSubwayLayout == null) {
        break missingId;
      }

      id = R.id.map_subway_text;
      TextView mapSubwayText = ViewBindings.findChildViewById(rootView, id);
      if (mapSubwayText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new MapSearchFragmentLayoutSaleBinding((RelativeLayout) rootView, bmapView,
          commonListFilterSaleLl, fragmentButtomProject, fragmentProjectList,
          fragmentProjectListCount, fragmentProjectListPlot, fragmentSearchInMapList,
          mapSubwayLayout, mapSubwayText);
    }
    // Resolves the numeric id to its resource name so the message shows which view is absent; the
    // exception aborts binding, so no partly filled object is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
