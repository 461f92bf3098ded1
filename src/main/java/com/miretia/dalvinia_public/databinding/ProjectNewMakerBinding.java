/*
 * Binds the project_new_maker layout, a LinearLayout root with two text views, to a wrapper whose
 * fields bind fills once. The inflate overloads build the view tree and delegate to bind, which
 * throws if either text view is missing.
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

public final class ProjectNewMakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectNameNumber;

  private ProjectNewMakerBinding(@NonNull LinearLayout rootView, @NonNull TextView projectName,
      @NonNull TextView projectNameNumber) {
    this.rootView = rootView;
    this.projectName = projectName;
    this.projectNameNumber = projectNameNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectNewMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectNewMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater returns the layout's own root for bind rather
    // than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.project_new_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectNewMakerBinding bind(@NonNull View rootView) {
    // Each failing branch resolves its own resource name before breaking, so missingId is always
    // assigned when the throw after the block runs. project_name is checked first, so it is the
    // one reported when both views are absent.
    String missingId;
    missingId: {
      TextView projectName = ViewBindings.findChildViewById(rootView, R.id.project_name);
      if (projectName == null) {
        missingId = rootView.getResources().getResourceName(R.id.project_name);
        break missingId;
      }
      TextView projectNameNumber = ViewBindings.findChildViewById(rootView, R.id.project_name_number);
      if (projectNameNumber == null) {
        missingId = rootView.getResources().getResourceName(R.id.project_name_number);
        break missingId;
      }
      return new ProjectNewMakerBinding((LinearLayout) rootView, projectName, projectNameNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
