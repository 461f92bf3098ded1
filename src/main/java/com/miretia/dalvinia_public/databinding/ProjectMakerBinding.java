/*
 * Wraps the project_maker layout, whose root is a RelativeLayout, and exposes two image views, two
 * text views and a nested RelativeLayout as final fields. The inflate overloads always hand the
 * new root to bind. bind checks the five child IDs in order and either builds the binding or
 * throws an exception naming the first ID it could not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ProjectMakerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView housePriceType;

  /**
   * A RelativeLayout here, while ProjectMakerSecondBinding types the same ID as a LinearLayout;
   * each binding's typed lookup succeeds only against its own layout.
   */
  @NonNull
  public final RelativeLayout mapProjectBackSquare;

  @NonNull
  public final ImageView mapProjectBackTriangle;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectNameNumber;

  /**
   * Constructed only by bind, once all five lookups have returned non-null views.
   */
  private ProjectMakerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView housePriceType, @NonNull RelativeLayout mapProjectBackSquare,
      @NonNull ImageView mapProjectBackTriangle, @NonNull TextView projectName,
      @NonNull TextView projectNameNumber) {
    this.rootView = rootView;
    this.housePriceType = housePriceType;
    this.mapProjectBackSquare = mapProjectBackSquare;
    this.mapProjectBackTriangle = mapProjectBackTriangle;
    this.projectName = projectName;
    this.projectNameNumber = projectNameNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done with addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.project_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectMakerBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried. For example, if project_name is absent, id equals R.id.project_name
    // at the break, and that is the name reported.
    int id;
    missingId: {
      id = R.id.house_price_type;
      ImageView housePriceType = ViewBindings.findChildViewById(rootView, id);
      if (housePriceType == null) {
        break missingId;
      }

      id = R.id.map_project_back_square;
      RelativeLayout mapProjectBackSquare = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.project_name_number;
      TextView projectNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (projectNameNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a root of the wrong
      // type passes all lookups and then fails here with a ClassCastException.
      return new ProjectMakerBinding((RelativeLayout) rootView, housePriceType,
          mapProjectBackSquare, mapProjectBackTriangle, projectName, projectNameNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
