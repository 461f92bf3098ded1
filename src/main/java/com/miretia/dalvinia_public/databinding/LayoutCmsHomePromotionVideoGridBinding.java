/*
 * Binds a RelativeLayout-rooted block made of a card and a recycler list. Either inflate method
 * builds a detached view, adds it to parent only when asked, and binds the new root, so callers
 * control attachment through attachToParent. bind checks the card first and the list second. If
 * either is absent, it throws an exception naming the missing id instead of returning a binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomePromotionVideoGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final RecyclerView rvGrid;

  private LayoutCmsHomePromotionVideoGridBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView blockContentContainer, @NonNull RecyclerView rvGrid) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.rvGrid = rvGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsHomePromotionVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the three-argument form with no parent: the view comes back unattached,
    // and the layout attributes on its root have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsHomePromotionVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cms_home_promotion_video_grid, parent, false);
    if (attachToParent) {
      // addView runs after inflation so the view is attached exactly once; with attachToParent
      // true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsHomePromotionVideoGridBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      return new LayoutCmsHomePromotionVideoGridBinding((RelativeLayout) rootView,
          blockContentContainer, rvGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
