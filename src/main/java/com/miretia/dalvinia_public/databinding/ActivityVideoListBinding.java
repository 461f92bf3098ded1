/*
 * Holds typed references to the four views of the activity_video_list layout, whose root must be a
 * RelativeLayout. The inflate overloads feed the inflated tree to bind, which finds each view by
 * id before the private constructor stores them. The first id that cannot be found is reported in
 * a NullPointerException.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imMuteBtn;

  @NonNull
  public final LinearLayout llBackBtn;

  @NonNull
  public final LoadMoreRecyclerView videoListRecyclerview;

  @NonNull
  public final SwipeRefreshLayout videoListRefreshLayout;

  /**
   * Private, so instances are built only by bind once all four views are found.
   */
  private ActivityVideoListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imMuteBtn,
      @NonNull LinearLayout llBackBtn, @NonNull LoadMoreRecyclerView videoListRecyclerview,
      @NonNull SwipeRefreshLayout videoListRefreshLayout) {
    this.rootView = rootView;
    this.imMuteBtn = imMuteBtn;
    this.llBackBtn = llBackBtn;
    this.videoListRecyclerview = videoListRecyclerview;
    this.videoListRefreshLayout = videoListRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets matching layout params. It is attached only on
    // request, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so that the error path names the view being sought. The
      // search covers the root's descendants, not the root.
      id = R.id.im_mute_btn;
      ImageView imMuteBtn = ViewBindings.findChildViewById(rootView, id);
      if (imMuteBtn == null) {
        break missingId;
      }

      id = R.id.ll_back_btn;
      LinearLayout llBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBackBtn == null) {
        break missingId;
      }

      id = R.id.video_list_recyclerview;
      // The view at this id must be a LoadMoreRecyclerView, or the assignment throws
      // ClassCastException instead of taking the break.
      LoadMoreRecyclerView videoListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoListRecyclerview == null) {
        break missingId;
      }

      id = R.id.video_list_refreshLayout;
      SwipeRefreshLayout videoListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoListRefreshLayout == null) {
        break missingId;
      }

      return new ActivityVideoListBinding((RelativeLayout) rootView, imMuteBtn, llBackBtn,
          videoListRecyclerview, videoListRefreshLayout);
    }
    // For example, if video_list_refreshLayout is absent, the three earlier lookups succeed, and
    // the message names id/video_list_refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
