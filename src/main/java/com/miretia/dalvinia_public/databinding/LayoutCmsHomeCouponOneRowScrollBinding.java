/*
 * Gives typed access to a card container and a list view in the
 * layout_cms_home_coupon_one_row_scroll layout, whose root is a RelativeLayout. The inflate
 * overloads inflate it unattached and call bind. bind looks up the two children by id and throws
 * with the resource name of the first one missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.NestedHorizontalRecyclerView;

public final class LayoutCmsHomeCouponOneRowScrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final NestedHorizontalRecyclerView rvList;

  private LayoutCmsHomeCouponOneRowScrollBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView blockContentContainer, @NonNull NestedHorizontalRecyclerView rvList) {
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
  public static LayoutCmsHomeCouponOneRowScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsHomeCouponOneRowScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the view is added at most once, through addView below.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_cms_home_coupon_one_row_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsHomeCouponOneRowScrollBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both views are absent, block_content_container is the id reported, since it is checked
      // first.
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Declared as NestedHorizontalRecyclerView, so a view of another class under rv_list fails
      // with ClassCastException rather than the missing-view error.
      NestedHorizontalRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout's root to be a RelativeLayout.
      return new LayoutCmsHomeCouponOneRowScrollBinding((RelativeLayout) rootView,
          blockContentContainer, rvList);
    }
    // id still holds the value assigned before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
