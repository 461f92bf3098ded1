/*
 * Holds a card and a linear layout found inside a parent the caller supplies, after inflate has
 * just added this layout's views to it. Because the parent itself is bound, the binding's root is
 * the caller's view. bind fails with the resource name of whichever of the two children it cannot
 * find first.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomeProjectOneRowTwoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final LinearLayout container;

  private LayoutCmsHomeProjectOneRowTwoBinding(@NonNull View rootView,
      @NonNull CardView blockContentContainer, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsHomeProjectOneRowTwoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the name "parent", since both the attach step and the
    // bind on the next lines need a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_cms_home_project_one_row_two, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCmsHomeProjectOneRowTwoBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      // container is looked up only after the card is found, so a layout missing both reports
      // block_content_container.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new LayoutCmsHomeProjectOneRowTwoBinding((View) rootView, blockContentContainer,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
