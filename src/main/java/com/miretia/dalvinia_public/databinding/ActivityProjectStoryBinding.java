/*
 * Binds the activity_project_story layout, whose whole tree is a single RecyclerView. The root and
 * rvHouseStory are therefore the same object, and bind performs no child lookups.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class ActivityProjectStoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvHouseStory;

  private ActivityProjectStoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvHouseStory) {
    this.rootView = rootView;
    this.rvHouseStory = rvHouseStory;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only on request; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectStoryBinding bind(@NonNull View rootView) {
    // No lookup exists that could fail, so this is the only guard. Without it, a null root would
    // pass the casts below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView rvHouseStory = (RecyclerView) rootView;

    return new ActivityProjectStoryBinding((RecyclerView) rootView, rvHouseStory);
  }
}
