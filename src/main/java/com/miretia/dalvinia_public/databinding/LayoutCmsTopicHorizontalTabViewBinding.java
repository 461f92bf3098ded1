/*
 * Binds a layout whose LinearLayout root must contain exactly one required view, a horizontal
 * list. Inflating goes through bind, which finds that list below the root or throws. The binding
 * keeps the root and the list as fields that never change.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsTopicHorizontalTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHorizontalTab;

  private LayoutCmsTopicHorizontalTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHorizontalTab) {
    this.rootView = rootView;
    this.rvHorizontalTab = rvHorizontalTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsTopicHorizontalTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; nothing is attached, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsTopicHorizontalTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached so that bind gets the layout's root rather than
    // the parent; attaching, if asked for, follows as a separate step.
    View root = inflater.inflate(R.layout.layout_cms_topic_horizontal_tab_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsTopicHorizontalTabViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single lookup, the only way out of this block without returning is a missing list.
    missingId: {
      id = R.id.rv_horizontal_tab;
      RecyclerView rvHorizontalTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalTab == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutCmsTopicHorizontalTabViewBinding((LinearLayout) rootView,
          rvHorizontalTab);
    }
    // The id still holds the list's id here, so the message always names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
