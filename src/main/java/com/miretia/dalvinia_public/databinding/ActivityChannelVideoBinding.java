/*
 * Builds a typed holder for the activity_channel_video layout, with a LinearLayout root and seven
 * child views: four ImageViews, a HorizontalScrollView, a LinearLayout and a ViewPager. inflate
 * loads the layout and hands it to bind, which resolves each id in turn and throws on the first
 * absent one, so every field of a constructed instance is non-null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;

public final class ActivityChannelVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addVideo;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final HorizontalScrollView scrollview;

  /**
   * Typed as a plain LinearLayout; this class only hands out the reference and adds no children to
   * it.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageView videoSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind invokes this, after all seven lookups succeeded; it assigns references and performs
   * no checks.
   */
  private ActivityChannelVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView addVideo,
      @NonNull ImageView backImage, @NonNull ImageView leftArrow,
      @NonNull HorizontalScrollView scrollview, @NonNull LinearLayout tabLayout,
      @NonNull ImageView videoSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.backImage = backImage;
    this.leftArrow = leftArrow;
    this.scrollview = scrollview;
    this.tabLayout = tabLayout;
    this.videoSearch = videoSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityChannelVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the inflated layout's own top view, so bind's cast to
    // LinearLayout applies to it rather than to the parent.
    View root = inflater.inflate(R.layout.activity_channel_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout gets through all lookups and then fails the final cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivityChannelVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First in the fixed check order: if add_video is missing, the six later lookups never run
      // and add_video is the name reported.
      id = R.id.add_video;
      ImageView addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.scrollview;
      HorizontalScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.video_search;
      ImageView videoSearch = ViewBindings.findChildViewById(rootView, id);
      if (videoSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out of the block.
      return new ActivityChannelVideoBinding((LinearLayout) rootView, addVideo, backImage,
          leftArrow, scrollview, tabLayout, videoSearch, viewPager);
    }
    // getResourceName expands the failing id, still held in id, into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
