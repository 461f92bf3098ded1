/*
 * Binds the views of the fragment_school_optimization layout to typed final fields. inflate builds
 * the view tree from that layout and hands its root to bind. bind looks up five child views by
 * resource id and passes them, with the root cast to RelativeLayout, to the private constructor.
 * Callers either inflate a fresh tree or bind a root they already inflated; either way they get a
 * binding with every field set, or an exception before any binding exists.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.NoTopRefreshLayout;

public final class FragmentSchoolOptimizationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noMsgLayout;

  @NonNull
  public final FrameLayout optimizationFilterFrameLayout;

  @NonNull
  public final RecyclerView optimizationRl;

  @NonNull
  public final NoTopRefreshLayout refreshLayout;

  @NonNull
  public final ImageView subwayListHelpFindHouse;

  /**
   * bind calls this only after all five lookups have returned a view, so no field of a built
   * binding is null.
   */
  private FragmentSchoolOptimizationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noMsgLayout, @NonNull FrameLayout optimizationFilterFrameLayout,
      @NonNull RecyclerView optimizationRl, @NonNull NoTopRefreshLayout refreshLayout,
      @NonNull ImageView subwayListHelpFindHouse) {
    this.rootView = rootView;
    this.noMsgLayout = noMsgLayout;
    this.optimizationFilterFrameLayout = optimizationFilterFrameLayout;
    this.optimizationRl = optimizationRl;
    this.refreshLayout = refreshLayout;
    this.subwayListHelpFindHouse = subwayListHelpFindHouse;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, the type bind casts the root
   * to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and the caller must add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than the parent;
    // a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_school_optimization, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolOptimizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order and stop at the first miss. If both refresh_layout and
    // subway_list_help_find_house are absent, only refresh_layout is named in the exception. Each
    // result is cast to its variable's type, so a view of another class under one of these ids
    // throws ClassCastException.
    missingId: {
      id = R.id.no_msg_layout;
      LinearLayout noMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMsgLayout == null) {
        break missingId;
      }

      id = R.id.optimization_filter_frame_layout;
      FrameLayout optimizationFilterFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (optimizationFilterFrameLayout == null) {
        break missingId;
      }

      id = R.id.optimization_rl;
      RecyclerView optimizationRl = ViewBindings.findChildViewById(rootView, id);
      if (optimizationRl == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      NoTopRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.subway_list_help_find_house;
      ImageView subwayListHelpFindHouse = ViewBindings.findChildViewById(rootView, id);
      if (subwayListHelpFindHouse == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new FragmentSchoolOptimizationBinding((RelativeLayout) rootView, noMsgLayout,
          optimizationFilterFrameLayout, optimizationRl, refreshLayout, subwayListHelpFindHouse);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
