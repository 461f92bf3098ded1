/*
 * Binds the activity_video_list_house_dy layout, whose root must be a ConstraintLayout, to typed
 * fields. inflate creates the view tree and hands its root to bind. bind finds the single required
 * RecyclerView and builds the binding. Callers use getRoot as the content view and rvTiktok for
 * the list.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityVideoListHouseDyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTiktok;

  private ActivityVideoListHouseDyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTiktok) {
    this.rootView = rootView;
    this.rvTiktok = rvTiktok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListHouseDyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListHouseDyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root, while false leaves attaching to
    // the explicit addView below. If attachToParent is true and parent is null, that addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_list_house_dy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListHouseDyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_tiktok;
      RecyclerView rvTiktok = ViewBindings.findChildViewById(rootView, id);
      if (rvTiktok == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityVideoListHouseDyBinding((ConstraintLayout) rootView, rvTiktok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
