/*
 * Binds the item_community_map_tab layout, whose root must be a RelativeLayout, to its two
 * children tv_tab and view. Instances come from inflate, which builds the layout and forwards its
 * root to bind, or from bind on a root inflated elsewhere; bind either returns a binding with both
 * fields set or throws a NullPointerException naming the first missing id.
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

public final class ItemCommunityMapTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View view;

  private ItemCommunityMapTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTab,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvTab = tvTab;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityMapTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityMapTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_community_map_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityMapTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tv_tab is checked before view, so when both are missing only tv_tab is named in the
    // exception.
    missingId: {
      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemCommunityMapTabBinding((RelativeLayout) rootView, tvTab, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
