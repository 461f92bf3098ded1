/*
 * Inflates the home tab layout directly into a caller's container and then treats that container
 * as the root. bind looks up the content card and then the tab layout by id, and throws naming
 * whichever is the first one missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.miretia.dalvinia_public.R;

public final class LayoutCmsV2HomeTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final TabLayout tablayout;

  private LayoutCmsV2HomeTabBinding(@NonNull View rootView,
      @NonNull CardView blockContentContainer, @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsV2HomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is marked non-null but is still checked, so a null container fails here with
    // the message "parent" instead of somewhere inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, so bind runs on parent and
    // getRoot returns the container rather than a view from the layout.
    inflater.inflate(R.layout.layout_cms_v2_home_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCmsV2HomeTabBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type can act as the
      // root.
      return new LayoutCmsV2HomeTabBinding(rootView, blockContentContainer, tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
