/*
 * Binds the ad banner layout, which holds a ViewPager2, an indicator LinearLayout and two
 * TextViews. The layout is inflated into a caller's container, and that container then serves as
 * root. bind looks up the four children by id in a fixed order. It returns a holder with all of
 * them, or throws naming the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miretia.dalvinia_public.R;

public final class LayoutCommonAdBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout adIndicator;

  @NonNull
  public final ViewPager2 adViewpager;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrent;

  private LayoutCommonAdBannerBinding(@NonNull View rootView, @NonNull LinearLayout adIndicator,
      @NonNull ViewPager2 adViewpager, @NonNull TextView tvCount, @NonNull TextView tvCurrent) {
    this.rootView = rootView;
    this.adIndicator = adIndicator;
    this.adViewpager = adViewpager;
    this.tvCount = tvCount;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is marked non-null but is checked here, so a null fails early with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent by this call, which is why parent, not a new view, is
    // handed to bind.
    inflater.inflate(R.layout.layout_common_ad_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCommonAdBannerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each failed lookup breaks out while id still holds that view's id. For example, if tv_count
    // is absent, tv_current is never searched and the message names tv_count.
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

      return new LayoutCommonAdBannerBinding(rootView, adIndicator, adViewpager, tvCount, tvCurrent);
    }
    // getResourceName turns the int id into text of the form package:id/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
