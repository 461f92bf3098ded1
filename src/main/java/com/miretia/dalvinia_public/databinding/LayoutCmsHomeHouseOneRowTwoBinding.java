/*
 * Holds typed references to a card and a linear layout that sit inside a parent view the caller
 * supplies. inflate adds this layout's views straight into that parent and then hands the parent
 * to bind, so the parent becomes the binding's root. bind can also be called on its own with any
 * view that already contains both children, and it throws if either one is absent.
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

public final class LayoutCmsHomeHouseOneRowTwoBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, so after inflate it is the caller's parent and not a newly
   * created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final LinearLayout container;

  private LayoutCmsHomeHouseOneRowTwoBinding(@NonNull View rootView,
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
  public static LayoutCmsHomeHouseOneRowTwoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // with the name "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_cms_home_house_one_row_two, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCmsHomeHouseOneRowTwoBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new LayoutCmsHomeHouseOneRowTwoBinding((View) rootView, blockContentContainer,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
