/*
 * Wraps the activity_cms_topic layout, whose single bound child is a WindowInsetsFrameLayout.
 * inflate builds the tree, optionally adds it to a parent, and calls bind. bind then either
 * returns the binding or throws a NullPointerException naming the missing main_content_view id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.widget.WindowInsetsFrameLayout;

public final class ActivityCmsTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a WindowInsetsFrameLayout or a subclass; a view of another class under this id makes
   * the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final WindowInsetsFrameLayout mainContentView;

  private ActivityCmsTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull WindowInsetsFrameLayout mainContentView) {
    this.rootView = rootView;
    this.mainContentView = mainContentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmsTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cms_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmsTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.main_content_view;
      WindowInsetsFrameLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds. A wrong root type is therefore
      // reported as ClassCastException, and only once main_content_view has been found.
      return new ActivityCmsTopicBinding((RelativeLayout) rootView, mainContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
