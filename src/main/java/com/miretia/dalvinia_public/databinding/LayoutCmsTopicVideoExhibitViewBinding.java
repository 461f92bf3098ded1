/*
 * Builds a typed holder for the video exhibit layout, whose root is a LinearLayout containing an
 * intro card, a background image and a RecyclerView. Both inflate overloads end in bind. bind
 * finds the three children by id in a fixed order. It returns the holder only when all three are
 * found, and otherwise throws naming the first id it could not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * 视频展示
 */
public final class LayoutCmsTopicVideoExhibitViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView blockExhibitIntroContainer;

  @NonNull
  public final ImageView ivVideoExhibitBackground;

  @NonNull
  public final RecyclerView rvVideoExhibit;

  private LayoutCmsTopicVideoExhibitViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView blockExhibitIntroContainer, @NonNull ImageView ivVideoExhibitBackground,
      @NonNull RecyclerView rvVideoExhibit) {
    this.rootView = rootView;
    this.blockExhibitIntroContainer = blockExhibitIntroContainer;
    this.ivVideoExhibitBackground = ivVideoExhibitBackground;
    this.rvVideoExhibit = rvVideoExhibit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsTopicVideoExhibitViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without a container's layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsTopicVideoExhibitViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below, so root is the layout's
    // own top view and not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_cms_topic_video_exhibit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsTopicVideoExhibitViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first missing
    // view, and no later view is searched.
    missingId: {
      id = R.id.block_exhibit_intro_container;
      CardView blockExhibitIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockExhibitIntroContainer == null) {
        break missingId;
      }

      id = R.id.iv_video_exhibit_background;
      ImageView ivVideoExhibitBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoExhibitBackground == null) {
        break missingId;
      }

      id = R.id.rv_video_exhibit;
      RecyclerView rvVideoExhibit = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoExhibit == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutCmsTopicVideoExhibitViewBinding((LinearLayout) rootView,
          blockExhibitIntroContainer, ivVideoExhibitBackground, rvVideoExhibit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
