/*
 * Wraps a RelativeLayout-rooted block with a card, a recycler list and a Material TabLayout.
 * inflate creates the view tree, adds it to parent only when asked, and passes the new root to
 * bind. bind requires all three children and throws on the first one it cannot find. The binding
 * keeps the root typed as RelativeLayout, so getRoot returns that type without a cast.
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

import com.google.android.material.tabs.TabLayout;
import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomePromotionRankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final RecyclerView rvRank;

  /**
   * TabLayout comes from Material Components; the binding only finds it and leaves setting up the
   * tabs to callers.
   */
  @NonNull
  public final TabLayout tabLayout;

  private LayoutCmsHomePromotionRankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView blockContentContainer, @NonNull RecyclerView rvRank,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.rvRank = rvRank;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsHomePromotionRankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsHomePromotionRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters, and attaching is done separately, so the
    // returned root is the inflated view, not parent.
    View root = inflater.inflate(R.layout.layout_cms_home_promotion_rank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsHomePromotionRankCardBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even though all
      // three children were already found.
      return new LayoutCmsHomePromotionRankCardBinding((RelativeLayout) rootView,
          blockContentContainer, rvRank, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
