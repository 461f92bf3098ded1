/*
 * Binds the adapter_search_hot_item layout, exposing its LinearLayout root, an inner LinearLayout
 * and a TextView as fields. inflate builds the tree and passes it to bind, which resolves both
 * children or throws, naming the missing ID.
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

public final class AdapterSearchHotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvHotProject;

  private AdapterSearchHotItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView tvHotProject) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvHotProject = tvHotProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_hot_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHotItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that gets reported.
    int id;
    missingId: {
      // item_layout is found by ID under rootView and stored apart from it, so rootView and
      // itemLayout are separate fields.
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_hot_project;
      TextView tvHotProject = ViewBindings.findChildViewById(rootView, id);
      if (tvHotProject == null) {
        break missingId;
      }

      // Reached only if both lookups returned non-null. The cast requires the root to be a
      // LinearLayout.
      return new AdapterSearchHotItemBinding((LinearLayout) rootView, itemLayout, tvHotProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
