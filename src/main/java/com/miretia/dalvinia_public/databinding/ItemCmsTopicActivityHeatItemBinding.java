/*
 * Binds the item_cms_topic_activity_heat_item layout, whose CardView root holds two TextViews, one
 * for a label and one for a value. Both inflate overloads create the tree and call bind. bind
 * fetches the two children and either returns the holder or throws, naming the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_cms_topic_activity_heat_item layout.
 */
public final class ItemCmsTopicActivityHeatItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a CardView, the type bind casts the root to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvHeatLabel;

  @NonNull
  public final TextView tvHeatValue;

  /**
   * Private, so an instance exists only after bind found both TextViews.
   */
  private ItemCmsTopicActivityHeatItemBinding(@NonNull CardView rootView,
      @NonNull TextView tvHeatLabel, @NonNull TextView tvHeatValue) {
    this.rootView = rootView;
    this.tvHeatLabel = tvHeatLabel;
    this.tvHeatValue = tvHeatValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsTopicActivityHeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsTopicActivityHeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does that only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cms_topic_activity_heat_item, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsTopicActivityHeatItemBinding bind(@NonNull View rootView) {
    int id;
    // tv_heat_label is checked before tv_heat_value; if both are missing, the exception names
    // tv_heat_label.
    missingId: {
      id = R.id.tv_heat_label;
      TextView tvHeatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatLabel == null) {
        break missingId;
      }

      id = R.id.tv_heat_value;
      TextView tvHeatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatValue == null) {
        break missingId;
      }

      // The root must be a CardView; any other type causes ClassCastException on this cast.
      return new ItemCmsTopicActivityHeatItemBinding((CardView) rootView, tvHeatLabel, tvHeatValue);
    }
    // Only a failed lookup leads here, with id holding the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
