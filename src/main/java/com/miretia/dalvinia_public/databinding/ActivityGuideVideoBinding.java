/*
 * Binds the three child views of the activity_guide_video layout, a LinearLayout, a
 * HorizontalScrollView and a FrameLayout, to typed fields under a LinearLayout root. The inflate
 * methods build the tree and call bind. bind finds each id in turn and either constructs the
 * binding or throws with the name of the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Every instance is created by bind after all three views were found.
 */
public final class ActivityGuideVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyGuideNavigater;

  @NonNull
  public final HorizontalScrollView tabScrollView;

  @NonNull
  public final FrameLayout videoFrame;

  private ActivityGuideVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyGuideNavigater, @NonNull HorizontalScrollView tabScrollView,
      @NonNull FrameLayout videoFrame) {
    this.rootView = rootView;
    this.buyGuideNavigater = buyGuideNavigater;
    this.tabScrollView = tabScrollView;
    this.videoFrame = videoFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; when given, it also supplies the layout
   * params for the root's XML attributes.
   */
  @NonNull
  public static ActivityGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run buy_guide_navigater, tab_scroll_view, then video_frame; with the first two
    // present and video_frame absent, id ends as R.id.video_frame and the message names it.
    missingId: {
      id = R.id.buy_guide_navigater;
      LinearLayout buyGuideNavigater = ViewBindings.findChildViewById(rootView, id);
      if (buyGuideNavigater == null) {
        break missingId;
      }

      id = R.id.tab_scroll_view;
      HorizontalScrollView tabScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tabScrollView == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      return new ActivityGuideVideoBinding((LinearLayout) rootView, buyGuideNavigater,
          tabScrollView, videoFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
