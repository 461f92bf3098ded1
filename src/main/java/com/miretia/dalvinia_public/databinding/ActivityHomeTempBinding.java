/*
 * Binds the activity_home_temp layout, exposing its RelativeLayout root, a BottomTabView and a
 * WindowInsetsFrameLayout. inflate creates the tree and calls bind. bind looks up bottom_tab_view
 * and then main_content_view, and throws a NullPointerException naming whichever is missing first;
 * only when both exist does it construct the binding.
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
import com.miretia.xiaoer_public.main.widget.BottomTabView;
import com.miretia.xiaoer_public.widget.WindowInsetsFrameLayout;

public final class ActivityHomeTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomTabView bottomTabView;

  @NonNull
  public final WindowInsetsFrameLayout mainContentView;

  private ActivityHomeTempBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomTabView bottomTabView,
      @NonNull WindowInsetsFrameLayout mainContentView) {
    this.rootView = rootView;
    this.bottomTabView = bottomTabView;
    this.mainContentView = mainContentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout root. addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTempBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_tab_view;
      BottomTabView bottomTabView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabView == null) {
        break missingId;
      }

      id = R.id.main_content_view;
      WindowInsetsFrameLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      // The unchecked cast of rootView throws ClassCastException if the layout's top element is
      // not a RelativeLayout.
      return new ActivityHomeTempBinding((RelativeLayout) rootView, bottomTabView,
          mainContentView);
    }
    // Example: if bottom_tab_view is found but main_content_view is not, id is
    // R.id.main_content_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
