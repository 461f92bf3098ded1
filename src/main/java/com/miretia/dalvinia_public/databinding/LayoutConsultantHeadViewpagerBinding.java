/*
 * Binds the layout_consultant_head_viewpager tree, a LinearLayout root with an inner root layout
 * and four text views for developers, price, project and region. inflate creates the tree and
 * passes it to bind, which resolves the five children in declaration order and throws on the first
 * one that is absent.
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

public final class LayoutConsultantHeadViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A second LinearLayout inside the root and separate from rootView; both exist in the tree, and
   * this one is found by the id head_item_root_layout.
   */
  @NonNull
  public final LinearLayout headItemRootLayout;

  @NonNull
  public final TextView tvConsultantDevelopers;

  @NonNull
  public final TextView tvConsultantPrice;

  @NonNull
  public final TextView tvConsultantProject;

  @NonNull
  public final TextView tvConsultantRegion;

  private LayoutConsultantHeadViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headItemRootLayout, @NonNull TextView tvConsultantDevelopers,
      @NonNull TextView tvConsultantPrice, @NonNull TextView tvConsultantProject,
      @NonNull TextView tvConsultantRegion) {
    this.rootView = rootView;
    this.headItemRootLayout = headItemRootLayout;
    this.tvConsultantDevelopers = tvConsultantDevelopers;
    this.tvConsultantPrice = tvConsultantPrice;
    this.tvConsultantProject = tvConsultantProject;
    this.tvConsultantRegion = tvConsultantRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultantHeadViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultantHeadViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_consultant_head_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultantHeadViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null result jumps straight to the error path
    // with id still set to the view that failed, so no partly filled binding can escape.
    missingId: {
      id = R.id.head_item_root_layout;
      LinearLayout headItemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (headItemRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_consultant_developers;
      TextView tvConsultantDevelopers = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultantDevelopers == null) {
        break missingId;
      }

      // If tv_consultant_developers is found but this one is not, the error names
      // tv_consultant_price, and project and region are skipped.
      id = R.id.tv_consultant_price;
      TextView tvConsultantPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultantPrice == null) {
        break missingId;
      }

      id = R.id.tv_consultant_project;
      TextView tvConsultantProject = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultantProject == null) {
        break missingId;
      }

      id = R.id.tv_consultant_region;
      TextView tvConsultantRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultantRegion == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException at this
      // point.
      return new LayoutConsultantHeadViewpagerBinding((LinearLayout) rootView, headItemRootLayout,
          tvConsultantDevelopers, tvConsultantPrice, tvConsultantProject, tvConsultantRegion);
    }
    // Resolves the failing id to its name so the thrown exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
