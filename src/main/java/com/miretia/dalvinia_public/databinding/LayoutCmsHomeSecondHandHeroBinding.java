/*
 * Binds the second-hand hero layout, whose root is a RelativeLayout holding a card container and a
 * recycler list. inflate creates that root without attaching it, adds it to a parent only on
 * request, and then bind finds both children beneath the root or throws naming the first missing
 * id.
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

public final class LayoutCmsHomeSecondHandHeroBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns it without a cast by the caller.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final RecyclerView rvList;

  private LayoutCmsHomeSecondHandHeroBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutCmsHomeSecondHandHeroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsHomeSecondHandHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cms_home_second_hand_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsHomeSecondHandHeroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutCmsHomeSecondHandHeroBinding((RelativeLayout) rootView,
          blockContentContainer, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
