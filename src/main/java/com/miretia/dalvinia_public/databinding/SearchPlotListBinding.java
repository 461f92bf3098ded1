/*
 * Binds the search_plot_list row layout, whose LinearLayout root also serves as itemView,
 * alongside two image views and a name text view. inflate builds the tree and defers to bind. bind
 * needs all three children to exist before it constructs the binding.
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

public final class SearchPlotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns both from the root, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView seaechPlotArrows;

  @NonNull
  public final ImageView seaechPlotLocationImg;

  @NonNull
  public final TextView seaechPlotName;

  private SearchPlotListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemView,
      @NonNull ImageView seaechPlotArrows, @NonNull ImageView seaechPlotLocationImg,
      @NonNull TextView seaechPlotName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.seaechPlotArrows = seaechPlotArrows;
    this.seaechPlotLocationImg = seaechPlotLocationImg;
    this.seaechPlotName = seaechPlotName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPlotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPlotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_plot_list, parent, false);
    // Attaching needs a non-null parent, and addView places the root after the parent's existing
    // children, using the params built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPlotListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The row container is the root itself, so it is cast rather than searched for, since
      // findChildViewById looks only beneath the root. This cast also fixes the root type early: a
      // root that is not a LinearLayout throws ClassCastException before any child is checked.
      LinearLayout itemView = (LinearLayout) rootView;

      ImageView seaechPlotArrows = ViewBindings.findChildViewById(rootView, R.id.seaech_plot_arrows);
      if (seaechPlotArrows == null) {
        id = R.id.seaech_plot_arrows;
        break missingId;
      }

      ImageView seaechPlotLocationImg = ViewBindings.findChildViewById(rootView, R.id.seaech_plot_location_img);
      if (seaechPlotLocationImg == null) {
        id = R.id.seaech_plot_location_img;
        break missingId;
      }

      // Resource IDs are case-sensitive, so the lookup uses seaech_plot_Name exactly as it stands.
      TextView seaechPlotName = ViewBindings.findChildViewById(rootView, R.id.seaech_plot_Name);
      if (seaechPlotName == null) {
        id = R.id.seaech_plot_Name;
        break missingId;
      }

      return new SearchPlotListBinding((LinearLayout) rootView, itemView, seaechPlotArrows,
          seaechPlotLocationImg, seaechPlotName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
