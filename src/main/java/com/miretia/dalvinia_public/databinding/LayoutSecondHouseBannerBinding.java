/*
 * Binds the banner layout, whose root is a RelativeLayout, and exposes a ChildViewPager, a
 * LinearLayout and five TextViews found by id. The inflate overloads create the root with
 * attachToRoot false, add it to parent only when asked, and pass it to bind. bind looks up each
 * child in order and either returns a complete binding or throws, naming the first missing id.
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

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.ChildViewPager;

public final class LayoutSecondHouseBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChildViewPager bannerViewpager;

  @NonNull
  public final LinearLayout naviPoint;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final TextView tvHxt;

  @NonNull
  public final TextView tvSnt;

  @NonNull
  public final TextView tvSpkf;

  @NonNull
  public final TextView tvSwqj;

  private LayoutSecondHouseBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ChildViewPager bannerViewpager, @NonNull LinearLayout naviPoint,
      @NonNull TextView pageNumber, @NonNull TextView tvHxt, @NonNull TextView tvSnt,
      @NonNull TextView tvSpkf, @NonNull TextView tvSwqj) {
    this.rootView = rootView;
    this.bannerViewpager = bannerViewpager;
    this.naviPoint = naviPoint;
    this.pageNumber = pageNumber;
    this.tvHxt = tvHxt;
    this.tvSnt = tvSnt;
    this.tvSpkf = tvSpkf;
    this.tvSwqj = tvSwqj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondHouseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondHouseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; passing attachToParent true with a null parent
    // makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_second_house_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondHouseBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each missing lookup breaks out with id still set to that view's id, so the error names the
    // first absent view in this order; e.g. a missing tv_snt means tv_spkf and tv_swqj are never
    // searched.
    missingId: {
      id = R.id.banner_viewpager;
      ChildViewPager bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.navi_point;
      LinearLayout naviPoint = ViewBindings.findChildViewById(rootView, id);
      if (naviPoint == null) {
        break missingId;
      }

      id = R.id.page_number;
      TextView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.tv_hxt;
      TextView tvHxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHxt == null) {
        break missingId;
      }

      id = R.id.tv_snt;
      TextView tvSnt = ViewBindings.findChildViewById(rootView, id);
      if (tvSnt == null) {
        break missingId;
      }

      id = R.id.tv_spkf;
      TextView tvSpkf = ViewBindings.findChildViewById(rootView, id);
      if (tvSpkf == null) {
        break missingId;
      }

      id = R.id.tv_swqj;
      TextView tvSwqj = ViewBindings.findChildViewById(rootView, id);
      if (tvSwqj == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all seven lookups succeed, so a missing
      // child is reported before a root of the wrong type would raise ClassCastException.
      return new LayoutSecondHouseBannerBinding((RelativeLayout) rootView, bannerViewpager,
          naviPoint, pageNumber, tvHxt, tvSnt, tvSpkf, tvSwqj);
    }
    // getResourceName converts the int id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
