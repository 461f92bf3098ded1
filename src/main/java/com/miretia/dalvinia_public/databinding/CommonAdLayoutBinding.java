/*
 * Binds the views of common_ad_layout to typed fields: a ViewPager2, a LinearLayout and two
 * TextViews. Unlike a layout with its own root, this one is inflated straight into a parent the
 * caller supplies. inflate() attaches the inflated content to that parent and then binds against
 * the parent itself. The parent therefore becomes the binding's root, and the four views are found
 * beneath it.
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

public final class CommonAdLayoutBinding implements ViewBinding {
  /**
   * This is whatever view was passed to bind(). After inflate() it is the caller's parent, so it
   * is kept as a plain View with no cast.
   */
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

  /**
   * Private, so instances come only from bind() after all four lookups have succeeded.
   */
  private CommonAdLayoutBinding(@NonNull View rootView, @NonNull LinearLayout adIndicator,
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
  public static CommonAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time. This check fails fast with a
    // message naming the argument, instead of failing later inside the inflater or in bind().
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so no separate addView is needed.
    // Because bind(parent) follows, any other children the parent already holds are searched too.
    inflater.inflate(R.layout.common_ad_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonAdLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its ID for the error message.
    int id;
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

      // The root is passed through uncast, so any View type is accepted as the root here, unlike
      // bindings whose layouts have a typed root.
      return new CommonAdLayoutBinding(rootView, adIndicator, adViewpager, tvCount, tvCurrent);
    }
    // This is reached only through a break; the message carries the full resource name of the
    // first ID, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
