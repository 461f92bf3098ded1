/*
 * Binds the layout_home_ad_banner layout: a RelativeLayout root holding a ViewPager2, two
 * LinearLayouts and two TextViews. Both inflate overloads create the view and pass it to bind,
 * which resolves five required children in a fixed order before building the binding. An absent
 * child stops binding with a NullPointerException that names its resource id. A caller therefore
 * either gets every field filled or no binding at all.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miretia.dalvinia_public.R;

public final class LayoutHomeAdBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adIndicator;

  @NonNull
  public final ViewPager2 adViewpager;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrent;

  private LayoutHomeAdBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adIndicator, @NonNull ViewPager2 adViewpager,
      @NonNull LinearLayout indicatorLayout, @NonNull TextView tvCount,
      @NonNull TextView tvCurrent) {
    this.rootView = rootView;
    this.adIndicator = adIndicator;
    this.adViewpager = adViewpager;
    this.indicatorLayout = indicatorLayout;
    this.tvCount = tvCount;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdBannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The five lookups run from ad_indicator to tv_current and stop at the first null. A layout
    // missing both ad_viewpager and tv_count reports only ad_viewpager.
    missingId: {
      id = R.id.ad_indicator;
      LinearLayout adIndicator = ViewBindings.findChildViewById(rootView, id);
      if (adIndicator == null) {
        break missingId;
      }

      id = R.id.ad_viewpager;
      ViewPager2 adViewpager = ViewBindings.findChildViewById(rootView, id);
      if (adViewpager == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutHomeAdBannerBinding((RelativeLayout) rootView, adIndicator, adViewpager,
          indicatorLayout, tvCount, tvCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
