/*
 * Binds the community banner layout, whose root is a RelativeLayout holding a ViewPager2 and a
 * page number TextView. Either inflate overload passes the inflated view to bind. bind finds the
 * pager and then the text view by id, and throws naming the first one missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miretia.dalvinia_public.R;

public final class LayoutCommunityBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 bannerViewpager;

  @NonNull
  public final TextView pageNumber;

  private LayoutCommunityBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 bannerViewpager, @NonNull TextView pageNumber) {
    this.rootView = rootView;
    this.bannerViewpager = bannerViewpager;
    this.pageNumber = pageNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is RelativeLayout instead of the View declared by ViewBinding, so callers
    // can use RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutCommunityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the view gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by hand when asked, so bind always receives the layout's
    // own top view. If attachToParent is true, parent must not be null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.layout_community_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityBannerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.banner_viewpager;
      ViewPager2 bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.page_number;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      // Runs only when both lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutCommunityBannerBinding((RelativeLayout) rootView, bannerViewpager,
          pageNumber);
    }
    // The message names the first missing id in package:id/name form, for example ending in
    // id/page_number if only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
