/*
 * Holds typed references to the four child views of the metro_maker layout, whose root is a
 * RelativeLayout: a square background container, a triangle image, a name label and an image.
 * inflate produces the root and passes it to bind, which looks up the views by id in declaration
 * order. bind stops at the first absent view and throws with its resource name; otherwise it
 * builds the instance. The constructor is private, so any instance has all four views present.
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

public final class MetroMakerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mapProjectBackSquare;

  @NonNull
  public final ImageView mapProjectBackTriangle;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final ImageView subWayImage;

  private MetroMakerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mapProjectBackSquare, @NonNull ImageView mapProjectBackTriangle,
      @NonNull TextView projectName, @NonNull ImageView subWayImage) {
    this.rootView = rootView;
    this.mapProjectBackSquare = mapProjectBackSquare;
    this.mapProjectBackTriangle = mapProjectBackTriangle;
    this.projectName = projectName;
    this.subWayImage = subWayImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetroMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetroMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; the
    // parent, if given, only shapes layout parameters until addView.
    View root = inflater.inflate(R.layout.metro_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetroMakerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookup order decides which id is reported: if map_project_back_square and sub_way_image are
    // both absent, only map_project_back_square appears in the message.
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

      return new MetroMakerBinding((RelativeLayout) rootView, mapProjectBackSquare,
          mapProjectBackTriangle, projectName, subWayImage);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
