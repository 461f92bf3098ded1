/*
 * Binds the fragment_video_list layout, a ConstraintLayout root holding a loading view, an
 * empty-state TextView and a ViewPager2. Instances come from inflate, which builds the tree, or
 * directly from bind on an existing root. bind looks up the three children in order and throws a
 * NullPointerException naming the first one it cannot find. All fields are final, so a new binding
 * is needed for each new view tree.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.video.DouyinLoadingView;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DouyinLoadingView douyinLoadingView;

  @NonNull
  public final TextView tvEmptyVideo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that the three child views have been checked by bind before they are stored.
   */
  private FragmentVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DouyinLoadingView douyinLoadingView, @NonNull TextView tvEmptyVideo,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.douyinLoadingView = douyinLoadingView;
    this.tvEmptyVideo = tvEmptyVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent. Attaching
    // happens by hand afterwards, which means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go douyin_loading_view, then tv_empty_video, then view_pager. With the first two
    // present and view_pager absent, id still holds the view_pager ID when the break reaches the
    // throw.
    missingId: {
      id = R.id.douyin_loading_view;
      DouyinLoadingView douyinLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (douyinLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_empty_video;
      TextView tvEmptyVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyVideo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type fails this cast.
      return new FragmentVideoListBinding((ConstraintLayout) rootView, douyinLoadingView,
          tvEmptyVideo, viewPager);
    }
    // getResourceName expands the remaining ID into its "package:id/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
