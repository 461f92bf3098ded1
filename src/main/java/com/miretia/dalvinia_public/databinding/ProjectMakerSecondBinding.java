/*
 * Wraps the project_maker_second layout: a RelativeLayout root holding a LinearLayout container,
 * two image views and two text views, each kept as a final field. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up the five IDs in order and throws on the
 * first one that is missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ProjectMakerSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a LinearLayout, although ProjectMakerBinding uses the same ID for a RelativeLayout
   * field; the type comes from the element in this layout.
   */
  @NonNull
  public final LinearLayout mapProjectBackSquare;

  @NonNull
  public final ImageView mapProjectBackTriangle;

  @NonNull
  public final TextView projectExtend;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final ImageView subWayImage;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ProjectMakerSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mapProjectBackSquare, @NonNull ImageView mapProjectBackTriangle,
      @NonNull TextView projectExtend, @NonNull TextView projectName,
      @NonNull ImageView subWayImage) {
    this.rootView = rootView;
    this.mapProjectBackSquare = mapProjectBackSquare;
    this.mapProjectBackTriangle = mapProjectBackTriangle;
    this.projectExtend = projectExtend;
    this.projectName = projectName;
    this.subWayImage = subWayImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectMakerSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectMakerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here, so the root is attached at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.project_maker_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectMakerSecondBinding bind(@NonNull View rootView) {
    // If sub_way_image, the last lookup, is missing, every earlier view has been found and then
    // discarded, and id holds R.id.sub_way_image for the message.
    int id;
    missingId: {
      id = R.id.map_project_back_square;
      LinearLayout mapProjectBackSquare = ViewBindings.findChildViewById(rootView, id);
      if (mapProjectBackSquare == null) {
        break missingId;
      }

      id = R.id.map_project_back_triangle;
      ImageView mapProjectBackTriangle = ViewBindings.findChildViewById(rootView, id);
      if (mapProjectBackTriangle == null) {
        break missingId;
      }

      id = R.id.project_extend;
      TextView projectExtend = ViewBindings.findChildViewById(rootView, id);
      if (projectExtend == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.sub_way_image;
      ImageView subWayImage = ViewBindings.findChildViewById(rootView, id);
      if (subWayImage == null) {
        break missingId;
      }

      return new ProjectMakerSecondBinding((RelativeLayout) rootView, mapProjectBackSquare,
          mapProjectBackTriangle, projectExtend, projectName, subWayImage);
    }
    // Turns the failing ID into its resource name for the exception text; the success path returns
    // inside the block and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
