/*
 * Gives typed access to the item_cms_home_tab_switch layout, whose root is a RelativeLayout
 * holding an indicator View, an ImageView and a name TextView. Both inflate overloads funnel into
 * bind. bind looks up the three children in order and either builds the holder or throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_cms_home_tab_switch layout.
 */
public final class ItemCmsHomeTabSwitchBinding implements ViewBinding {
  /**
   * Private and surfaced through getRoot, which returns RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivTabImage;

  @NonNull
  public final TextView tvName;

  /**
   * Private constructor; bind is the only caller, and it passes references it has already checked
   * for null.
   */
  private ItemCmsHomeTabSwitchBinding(@NonNull RelativeLayout rootView, @NonNull View indicator,
      @NonNull ImageView ivTabImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivTabImage = ivTabImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHomeTabSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomeTabSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching is done below by addView so that it happens only
    // when requested.
    View root = inflater.inflate(R.layout.item_cms_home_tab_switch, parent, false);
    // When attachToParent is true, parent has to be non-null, as addView is invoked on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomeTabSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups is indicator, iv_tab_image, tv_name; with id set before each lookup, a
    // missing iv_tab_image stops the block with id equal to R.id.iv_tab_image.
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_tab_image;
      ImageView ivTabImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTabImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ItemCmsHomeTabSwitchBinding((RelativeLayout) rootView, indicator, ivTabImage,
          tvName);
    }
    // Converts the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
