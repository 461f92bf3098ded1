/*
 * Holds typed references to the topic activity heat view, a LinearLayout root with a card
 * container, a background image, a title image, a recycler for heat items and a text view for the
 * update time. inflate creates the root without attaching it, adds it to parent only when asked,
 * and passes it to bind. bind checks the five ids in order and either builds the binding or throws
 * naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsTopicActivityHeatViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast fails with a ClassCastException if the layout's root is
   * any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final ImageView ivBlockBackground;

  @NonNull
  public final ImageView ivHeatTitle;

  @NonNull
  public final RecyclerView rvHeatItems;

  @NonNull
  public final TextView tvHeatUpdateTime;

  private LayoutCmsTopicActivityHeatViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView blockContentContainer, @NonNull ImageView ivBlockBackground,
      @NonNull ImageView ivHeatTitle, @NonNull RecyclerView rvHeatItems,
      @NonNull TextView tvHeatUpdateTime) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.ivBlockBackground = ivBlockBackground;
    this.ivHeatTitle = ivHeatTitle;
    this.rvHeatItems = rvHeatItems;
    this.tvHeatUpdateTime = tvHeatUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsTopicActivityHeatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsTopicActivityHeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cms_topic_activity_heat_view, parent, false);
    // addView runs only on request and requires a non-null parent; it happens before bind, so the
    // binding's root is already attached when returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsTopicActivityHeatViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_block_background;
      ImageView ivBlockBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockBackground == null) {
        break missingId;
      }

      id = R.id.iv_heat_title;
      ImageView ivHeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatTitle == null) {
        break missingId;
      }

      id = R.id.rv_heat_items;
      RecyclerView rvHeatItems = ViewBindings.findChildViewById(rootView, id);
      if (rvHeatItems == null) {
        break missingId;
      }

      // Example: with the first four views present but tv_heat_update_time absent, control breaks
      // here and the message carries tv_heat_update_time's resource name.
      id = R.id.tv_heat_update_time;
      TextView tvHeatUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatUpdateTime == null) {
        break missingId;
      }

      return new LayoutCmsTopicActivityHeatViewBinding((LinearLayout) rootView,
          blockContentContainer, ivBlockBackground, ivHeatTitle, rvHeatItems, tvHeatUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
