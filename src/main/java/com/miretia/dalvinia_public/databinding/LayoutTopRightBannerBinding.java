/*
 * Binds the single ViewPager2 of the layout_top_right_banner layout. Unlike the other bindings,
 * its inflate has no attach choice: it always inflates the layout into the given parent and then
 * binds against that parent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miretia.dalvinia_public.R;

public final class LayoutTopRightBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 bannerViewpager;

  private LayoutTopRightBannerBinding(@NonNull View rootView,
      @NonNull ViewPager2 bannerViewpager) {
    this.rootView = rootView;
    this.bannerViewpager = bannerViewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required and checked even though it is annotated non-null. The layout is inflated
   * straight into it, so the binding's root is the parent itself, not a new view, and
   * banner_viewpager must be found among the parent's descendants.
   */
  @NonNull
  public static LayoutTopRightBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_top_right_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTopRightBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner_viewpager;
      ViewPager2 bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      return new LayoutTopRightBannerBinding(rootView, bannerViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
