/*
 * Binds the LinearLayout root of adapter_page_home_video to six child views found by id. Those
 * children are a plain View, two LinearLayouts, a MyGridViewForScrollView and two TextViews.
 * inflate creates the tree from the layout and delegates to bind. bind looks up the children in
 * order and stops at the first one missing. In that case it throws a NullPointerException naming
 * that id, so a partly built binding is never returned.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.agent.tool.MyGridViewForScrollView;

/**
 * A view binding class for the layout R.layout.adapter_page_home_video.
 */
public final class AdapterPageHomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts whatever view class carries item_bottom_line.
   */
  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final LinearLayout itemChangeLayout;

  /**
   * Custom grid type from another package; the lookup returns it already cast to that class.
   */
  @NonNull
  public final MyGridViewForScrollView itemGrid;

  @NonNull
  public final LinearLayout itemMoreTabLayout;

  @NonNull
  public final TextView itemMoreTabText;

  @NonNull
  public final TextView itemTitle;

  /**
   * Reached only from bind once all six lookups have returned non-null views.
   */
  private AdapterPageHomeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull View itemBottomLine, @NonNull LinearLayout itemChangeLayout,
      @NonNull MyGridViewForScrollView itemGrid, @NonNull LinearLayout itemMoreTabLayout,
      @NonNull TextView itemMoreTabText, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemChangeLayout = itemChangeLayout;
    this.itemGrid = itemGrid;
    this.itemMoreTabLayout = itemMoreTabLayout;
    this.itemMoreTabText = itemMoreTabText;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPageHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPageHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false to the inflater means the root is never added twice when
    // addView runs below.
    View root = inflater.inflate(R.layout.adapter_page_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPageHomeVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first,
      // item_bottom_line if it is one of them, is reported.
      id = R.id.item_bottom_line;
      View itemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_change_layout;
      LinearLayout itemChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeLayout == null) {
        break missingId;
      }

      id = R.id.item_grid;
      MyGridViewForScrollView itemGrid = ViewBindings.findChildViewById(rootView, id);
      if (itemGrid == null) {
        break missingId;
      }

      id = R.id.item_more_tab_layout;
      LinearLayout itemMoreTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreTabLayout == null) {
        break missingId;
      }

      id = R.id.item_more_tab_text;
      TextView itemMoreTabText = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreTabText == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView becomes the root field; the cast requires a LinearLayout root.
      return new AdapterPageHomeVideoBinding((LinearLayout) rootView, itemBottomLine,
          itemChangeLayout, itemGrid, itemMoreTabLayout, itemMoreTabText, itemTitle);
    }
    // getResourceName gives the full package:id/entry name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
