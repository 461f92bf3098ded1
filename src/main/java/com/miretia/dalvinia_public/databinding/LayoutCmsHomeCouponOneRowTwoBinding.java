/*
 * Gives typed access to a card container and the RecyclerView under rv_grid in the
 * layout_cms_home_coupon_one_row_two layout, whose root is a RelativeLayout. The inflate overloads
 * inflate it unattached and pass the root to bind. bind finds both children by id and throws,
 * naming the first one absent.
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

public final class LayoutCmsHomeCouponOneRowTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final RecyclerView rvGrid;

  private LayoutCmsHomeCouponOneRowTwoBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutCmsHomeCouponOneRowTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays detached and its root XML layout params are not built for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsHomeCouponOneRowTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens once via addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cms_home_coupon_one_row_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsHomeCouponOneRowTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With both views missing, only block_content_container is named, since the first null
      // lookup ends the block.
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

      // Reached only when both lookups succeed; the cast assumes the layout's root is a
      // RelativeLayout.
      return new LayoutCmsHomeCouponOneRowTwoBinding((RelativeLayout) rootView,
          blockContentContainer, rvGrid);
    }
    // id keeps the value assigned before the failed lookup, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
