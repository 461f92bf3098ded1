/*
 * Binds a ViewPager2, a RecyclerView and a TextView that R.layout.layout_new_house_banner inflates
 * into a caller's parent. inflate attaches the layout to the parent and binds the parent, so
 * getRoot returns the caller's view group. bind can also be called directly on a parent that
 * already holds these children.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 bannerViewpager;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvNumber;

  private LayoutNewHouseBannerBinding(@NonNull View rootView,
      @NonNull ViewPager2 bannerViewpager, @NonNull RecyclerView rvTab,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.bannerViewpager = bannerViewpager;
    this.rvTab = rvTab;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. Calling this on a
    // parent that already holds the banner adds a second copy, and bind then finds whichever match
    // comes first.
    inflater.inflate(R.layout.layout_new_house_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseBannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_viewpager;
      ViewPager2 bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new LayoutNewHouseBannerBinding(rootView, bannerViewpager, rvTab, tvNumber);
    }
    // Example: if banner_viewpager and rv_tab are found but tv_number is not, id is R.id.tv_number
    // here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
