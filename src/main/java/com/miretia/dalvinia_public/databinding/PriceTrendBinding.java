/*
 * Binds the views of the price_trend layout to typed final fields; the root of that layout is an
 * InterceptLiearLayout. Both inflate methods inflate price_trend and pass the root to bind. bind
 * looks up ten child views by ID in the declared field order and stops at the first one that is
 * absent. Only when all ten resolve does it cast the root and build the binding. Otherwise a
 * NullPointerException names the missing resource.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.InterceptLiearLayout;

public final class PriceTrendBinding implements ViewBinding {
  @NonNull
  private final InterceptLiearLayout rootView;

  @NonNull
  public final TextView actHousePriceAverage;

  @NonNull
  public final TextView actPriceSequential;

  @NonNull
  public final LinearLayout fragmentPriceSequentialLl;

  @NonNull
  public final TextView housePriceCommunity;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView originUnit;

  @NonNull
  public final LinearLayout priceTrendingPriceLayout;

  @NonNull
  public final ImageView scopeImage;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final TextView updateTimeGone;

  private PriceTrendBinding(@NonNull InterceptLiearLayout rootView,
      @NonNull TextView actHousePriceAverage, @NonNull TextView actPriceSequential,
      @NonNull LinearLayout fragmentPriceSequentialLl, @NonNull TextView housePriceCommunity,
      @NonNull LinearLayout ll, @NonNull TextView originUnit,
      @NonNull LinearLayout priceTrendingPriceLayout, @NonNull ImageView scopeImage,
      @NonNull TextView updateTime, @NonNull TextView updateTimeGone) {
    this.rootView = rootView;
    this.actHousePriceAverage = actHousePriceAverage;
    this.actPriceSequential = actPriceSequential;
    this.fragmentPriceSequentialLl = fragmentPriceSequentialLl;
    this.housePriceCommunity = housePriceCommunity;
    this.ll = ll;
    this.originUnit = originUnit;
    this.priceTrendingPriceLayout = priceTrendingPriceLayout;
    this.scopeImage = scopeImage;
    this.updateTime = updateTime;
    this.updateTimeGone = updateTimeGone;
  }

  @Override
  @NonNull
  public InterceptLiearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root into a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent. The parent only supplies layout params, and a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.price_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceTrendBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching. After a break, id therefore identifies
    // exactly the view that was not found, and later IDs are never checked.
    int id;
    missingId: {
      id = R.id.act_house_price_average;
      TextView actHousePriceAverage = ViewBindings.findChildViewById(rootView, id);
      if (actHousePriceAverage == null) {
        break missingId;
      }

      id = R.id.act_price_sequential;
      TextView actPriceSequential = ViewBindings.findChildViewById(rootView, id);
      if (actPriceSequential == null) {
        break missingId;
      }

      id = R.id.fragment_price_sequential_ll;
      LinearLayout fragmentPriceSequentialLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPriceSequentialLl == null) {
        break missingId;
      }

      id = R.id.house_price_community;
      TextView housePriceCommunity = ViewBindings.findChildViewById(rootView, id);
      if (housePriceCommunity == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.origin_unit;
      TextView originUnit = ViewBindings.findChildViewById(rootView, id);
      if (originUnit == null) {
        break missingId;
      }

      // The ID is looked up exactly as spelled, including its capital L, while the field uses the
      // camel-case name priceTrendingPriceLayout.
      id = R.id.price_trending_price_Layout;
      LinearLayout priceTrendingPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTrendingPriceLayout == null) {
        break missingId;
      }

      id = R.id.scope_image;
      ImageView scopeImage = ViewBindings.findChildViewById(rootView, id);
      if (scopeImage == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.update_time_gone;
      TextView updateTimeGone = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeGone == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A missing child is therefore reported
      // ahead of a ClassCastException for a root of the wrong type.
      return new PriceTrendBinding((InterceptLiearLayout) rootView, actHousePriceAverage,
          actPriceSequential, fragmentPriceSequentialLl, housePriceCommunity, ll, originUnit,
          priceTrendingPriceLayout, scopeImage, updateTime, updateTimeGone);
    }
    // Suppose the first eight views resolve but update_time is absent. id then holds
    // R.id.update_time, getResourceName gives a name ending in id/update_time, and
    // update_time_gone is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
