/*
 * Wraps the agent_sell_feature_gridview_list layout: a LinearLayout root holding one required
 * TextView. bind finds the TextView by id and exposes the root twice, through getRoot and as
 * sellFeaturesLl. A missing TextView makes bind throw a NullPointerException naming its id.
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

public final class AgentSellFeatureGridviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sellFeatures;

  /**
   * The same object as the root view, because bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout sellFeaturesLl;

  private AgentSellFeatureGridviewListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sellFeatures, @NonNull LinearLayout sellFeaturesLl) {
    this.rootView = rootView;
    this.sellFeatures = sellFeatures;
    this.sellFeaturesLl = sellFeaturesLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentSellFeatureGridviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentSellFeatureGridviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below, not by the inflater; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.agent_sell_feature_gridview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentSellFeatureGridviewListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.sell_features;
      TextView sellFeatures = ViewBindings.findChildViewById(rootView, id);
      if (sellFeatures == null) {
        break missingId;
      }

      // Taken by casting the root rather than by an id lookup, so it is the root itself; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout sellFeaturesLl = (LinearLayout) rootView;

      return new AgentSellFeatureGridviewListBinding((LinearLayout) rootView, sellFeatures,
          sellFeaturesLl);
    }
    // Only the TextView lookup can leave the block, so id here is always R.id.sell_features.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
