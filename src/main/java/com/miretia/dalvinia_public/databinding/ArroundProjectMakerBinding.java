/*
 * Binds the arround_project_maker layout: one ImageView and two TextViews under a LinearLayout
 * root. inflate creates the tree, optionally adds it to a parent, then calls bind. bind looks up
 * the three ids in field order and either returns a complete binding or throws on the first id it
 * cannot find.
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

public final class ArroundProjectMakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arroundNavigationButtons;

  @NonNull
  public final TextView projectAddress;

  @NonNull
  public final TextView projectName;

  private ArroundProjectMakerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arroundNavigationButtons, @NonNull TextView projectAddress,
      @NonNull TextView projectName) {
    this.rootView = rootView;
    this.arroundNavigationButtons = arroundNavigationButtons;
    this.projectAddress = projectAddress;
    this.projectName = projectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArroundProjectMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArroundProjectMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so the root's layout params can be made, never attaching here,
    // so inflate returns the layout root itself.
    View root = inflater.inflate(R.layout.arround_project_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArroundProjectMakerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in the order arround_navigation_buttons, project_address, project_name. If only
    // project_name is missing, the first two succeed, id is left at R.id.project_name, and the
    // break sends control to the throw.
    missingId: {
      id = R.id.arround_navigation_buttons;
      // The generic result is cast to ImageView on assignment, so a view of another class with
      // this id throws ClassCastException.
      ImageView arroundNavigationButtons = ViewBindings.findChildViewById(rootView, id);
      if (arroundNavigationButtons == null) {
        break missingId;
      }

      id = R.id.project_address;
      TextView projectAddress = ViewBindings.findChildViewById(rootView, id);
      if (projectAddress == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      // All three views are non-null here. The root cast requires a LinearLayout root.
      return new ArroundProjectMakerBinding((LinearLayout) rootView, arroundNavigationButtons,
          projectAddress, projectName);
    }
    // Turns the failed id into its package:id/name form so the message names the exact view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
