/*
 * Binds the second_map_community_maker layout, rooted in a RelativeLayout, to five typed view
 * fields. inflate creates the view tree and passes its root to bind, which finds each of the five
 * IDs in turn and builds the instance only once all are present. If one is missing, a
 * NullPointerException naming it is thrown and no binding is returned.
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

public final class SecondMapCommunityMakerBinding implements ViewBinding {
  /**
   * The view bind received, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  private SecondMapCommunityMakerBinding(@NonNull RelativeLayout rootView,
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
  public static SecondMapCommunityMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout parameters during inflation, but the root is attached only by the explicit
   * addView and only when attachToParent is true; passing true with a null parent fails at that
   * call.
   */
  @NonNull
  public static SecondMapCommunityMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.second_map_community_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; a different root type passes all five lookups and then
   * fails at the cast with a ClassCastException.
   */
  @NonNull
  public static SecondMapCommunityMakerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null result breaks to the throw below with id left at the failed lookup; for example a
    // missing project_name leaves id at R.id.project_name after three successful lookups.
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

      return new SecondMapCommunityMakerBinding((RelativeLayout) rootView, mapProjectBackSquare,
          mapProjectBackTriangle, projectExtend, projectName, subWayImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
