/*
 * Binds the layout_home_hot_search layout: a LinearLayout root holding one RecyclerView,
 * rv_hot_search. Inflation creates the view and optionally attaches it, then bind finds the list
 * and wraps it with the root. The binding sets no adapter or layout manager, so callers must
 * configure the RecyclerView themselves.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutHomeHotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHotSearch;

  private LayoutHomeHotSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHotSearch) {
    this.rootView = rootView;
    this.rvHotSearch = rvHotSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_home_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHotSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_hot_search;
      RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
      // A null here leaves the block and reports rv_hot_search as missing. A root that is not a
      // LinearLayout instead throws ClassCastException at the cast below.
      if (rvHotSearch == null) {
        break missingId;
      }

      return new LayoutHomeHotSearchBinding((LinearLayout) rootView, rvHotSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
