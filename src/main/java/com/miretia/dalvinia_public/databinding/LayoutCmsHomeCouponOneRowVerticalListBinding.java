/*
 * Gives typed access to a card container and the RecyclerView under rv_list in the
 * layout_cms_home_coupon_one_row_vertical_list layout, whose root is a RelativeLayout. The inflate
 * overloads inflate it unattached and call bind. bind looks up both children by id in order and
 * either builds the binding or throws with the first missing id's name.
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

public final class LayoutCmsHomeCouponOneRowVerticalListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final RecyclerView rvList;

  private LayoutCmsHomeCouponOneRowVerticalListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView blockContentContainer, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsHomeCouponOneRowVerticalListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsHomeCouponOneRowVerticalListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below adds the view only once. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_cms_home_coupon_one_row_vertical_list, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsHomeCouponOneRowVerticalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order only affects the error: if the card and the list are both missing,
      // block_content_container is reported.
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind is given a root of another
      // type.
      return new LayoutCmsHomeCouponOneRowVerticalListBinding((RelativeLayout) rootView,
          blockContentContainer, rvList);
    }
    // id holds the value set before the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
