/*
 * Wraps the sell_feature_gridview_list layout, a LinearLayout root with one required TextView,
 * sell_features; inflate creates it and bind checks that single ID before constructing the
 * binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class SellFeatureGridviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sellFeatures;

  private SellFeatureGridviewListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sellFeatures) {
    this.rootView = rootView;
    this.sellFeatures = sellFeatures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellFeatureGridviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since the root is added with addView after
   * inflation.
   */
  @NonNull
  public static SellFeatureGridviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sell_feature_gridview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the exception can only name sell_features; a root that is not a
   * LinearLayout passes that lookup and fails at the cast instead.
   */
  @NonNull
  public static SellFeatureGridviewListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.sell_features;
      TextView sellFeatures = ViewBindings.findChildViewById(rootView, id);
      if (sellFeatures == null) {
        break missingId;
      }

      return new SellFeatureGridviewListBinding((LinearLayout) rootView, sellFeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
