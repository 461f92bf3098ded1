/*
 * Binds the ad fragment layout, whose RelativeLayout root holds a ChildViewPager, two
 * LinearLayouts and two TextViews. inflate builds the tree and hands it to bind. bind resolves the
 * children by id in field order and throws on the first one that is absent, so a returned object
 * has every field set. The root is reachable twice, through getRoot and through the rlAd field,
 * and both refer to one object.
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

public final class AdFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChildViewPager adViewPager;

  @NonNull
  public final LinearLayout llNavi;

  @NonNull
  public final LinearLayout naviPoint;

  /**
   * Refers to the same object as rootView. bind takes it from the root cast rather than from an id
   * lookup, so it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvListSize;

  /**
   * Private. The root is passed twice, as rootView and again as rlAd, in the order bind gathers
   * the views.
   */
  private AdFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ChildViewPager adViewPager, @NonNull LinearLayout llNavi,
      @NonNull LinearLayout naviPoint, @NonNull RelativeLayout rlAd, @NonNull TextView tvCurrent,
      @NonNull TextView tvListSize) {
    this.rootView = rootView;
    this.adViewPager = adViewPager;
    this.llNavi = llNavi;
    this.naviPoint = naviPoint;
    this.rlAd = rlAd;
    this.tvCurrent = tvCurrent;
    this.tvListSize = tvListSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's LayoutParams here. Attaching happens below, so the
    // method can still return the binding for the root itself.
    View root = inflater.inflate(R.layout.ad_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, with id set before each search. For example, a layout lacking
    // ll_navi breaks out with id equal to R.id.ll_navi, and navi_point and the two TextViews are
    // never searched.
    missingId: {
      id = R.id.ad_view_pager;
      ChildViewPager adViewPager = ViewBindings.findChildViewById(rootView, id);
      if (adViewPager == null) {
        break missingId;
      }

      id = R.id.ll_navi;
      LinearLayout llNavi = ViewBindings.findChildViewById(rootView, id);
      if (llNavi == null) {
        break missingId;
      }

      id = R.id.navi_point;
      LinearLayout naviPoint = ViewBindings.findChildViewById(rootView, id);
      if (naviPoint == null) {
        break missingId;
      }

      // No search or null check is needed here because the root plays this role. A root that is
      // not a RelativeLayout fails at this cast with a ClassCastException before either TextView
      // is searched.
      RelativeLayout rlAd = (RelativeLayout) rootView;

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_list_size;
      TextView tvListSize = ViewBindings.findChildViewById(rootView, id);
      if (tvListSize == null) {
        break missingId;
      }

      return new AdFragmentLayoutBinding((RelativeLayout) rootView, adViewPager, llNavi, naviPoint,
          rlAd, tvCurrent, tvListSize);
    }
    // Reached only through a break. The resource name of the recorded id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
