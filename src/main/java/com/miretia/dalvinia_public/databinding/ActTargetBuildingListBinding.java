/*
 * Binds the act_target_building_list layout, whose RelativeLayout root is itself one of the
 * exposed views. bind casts the root to serve as actTargetBuildingAll, then looks up five children
 * by id in order. It builds an instance only if all five are found; otherwise it throws a
 * NullPointerException naming the first missing id. inflate builds the tree from the layout and
 * goes through the same bind.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActTargetBuildingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actTargetBuildingAll;

  @NonNull
  public final TextView actTargetBuildingAnalyst;

  @NonNull
  public final LinearLayout actTargetBuildingLl;

  @NonNull
  public final TextView actTargetBuildingProject;

  @NonNull
  public final TextView actTargetBuildingStatus;

  @NonNull
  public final TextView actTargetBuildingTime;

  private ActTargetBuildingListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actTargetBuildingAll,
      @NonNull TextView actTargetBuildingAnalyst, @NonNull LinearLayout actTargetBuildingLl,
      @NonNull TextView actTargetBuildingProject, @NonNull TextView actTargetBuildingStatus,
      @NonNull TextView actTargetBuildingTime) {
    this.rootView = rootView;
    this.actTargetBuildingAll = actTargetBuildingAll;
    this.actTargetBuildingAnalyst = actTargetBuildingAnalyst;
    this.actTargetBuildingLl = actTargetBuildingLl;
    this.actTargetBuildingProject = actTargetBuildingProject;
    this.actTargetBuildingStatus = actTargetBuildingStatus;
    this.actTargetBuildingTime = actTargetBuildingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTargetBuildingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTargetBuildingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout's root. Attaching, if asked, is done by hand
    // just after, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.act_target_building_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTargetBuildingListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The root carries act_target_building_all, so it is cast rather than searched for. A root
      // that is not a RelativeLayout throws ClassCastException before any lookup.
      RelativeLayout actTargetBuildingAll = (RelativeLayout) rootView;

      // First id checked, so a tree lacking every child reports act_target_building_analyst.
      id = R.id.act_target_building_analyst;
      TextView actTargetBuildingAnalyst = ViewBindings.findChildViewById(rootView, id);
      if (actTargetBuildingAnalyst == null) {
        break missingId;
      }

      id = R.id.act_target_building_ll;
      LinearLayout actTargetBuildingLl = ViewBindings.findChildViewById(rootView, id);
      if (actTargetBuildingLl == null) {
        break missingId;
      }

      id = R.id.act_target_building_project;
      TextView actTargetBuildingProject = ViewBindings.findChildViewById(rootView, id);
      if (actTargetBuildingProject == null) {
        break missingId;
      }

      id = R.id.act_target_building_status;
      TextView actTargetBuildingStatus = ViewBindings.findChildViewById(rootView, id);
      if (actTargetBuildingStatus == null) {
        break missingId;
      }

      id = R.id.act_target_building_time;
      TextView actTargetBuildingTime = ViewBindings.findChildViewById(rootView, id);
      if (actTargetBuildingTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as actTargetBuildingAll.
      return new ActTargetBuildingListBinding((RelativeLayout) rootView, actTargetBuildingAll,
          actTargetBuildingAnalyst, actTargetBuildingLl, actTargetBuildingProject,
          actTargetBuildingStatus, actTargetBuildingTime);
    }
    // id here is always one of the five child ids, since the root itself is never missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
