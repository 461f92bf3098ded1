/*
 * Holds typed references to the views of the activity_video_detail layout, including the project's
 * own BaseSwipeRefreshLayout and MyGifView types. The inflate overloads build the tree and pass it
 * to bind, which fetches nine descendants by id. bind uses the root itself as rlVideoDetail
 * instead of searching for it. The result is a binding whose getRoot and rlVideoDetail return the
 * same RelativeLayout. A missing descendant stops the build with an exception naming its id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.commonutil.view.MyGifView;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView ivToList;

  @NonNull
  public final RelativeLayout previewTitleLayout;

  /**
   * Found by id like the plain widgets. The view at refresh_video_detail must be a
   * BaseSwipeRefreshLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BaseSwipeRefreshLayout refreshVideoDetail;

  @NonNull
  public final RelativeLayout rlVideoDetail;

  @NonNull
  public final RecyclerView rvVideoDetail;

  @NonNull
  public final ImageView videoDetailBackImage;

  @NonNull
  public final MyGifView videoDetailGif;

  @NonNull
  public final LinearLayout videoDetailProgressLayout;

  @NonNull
  public final TextView videoDetailTitleText;

  /**
   * rootView and rlVideoDetail arrive as the same object from bind. Code that treats them as
   * different views would be acting on one view twice.
   */
  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull ImageView ivToList,
      @NonNull RelativeLayout previewTitleLayout,
      @NonNull BaseSwipeRefreshLayout refreshVideoDetail, @NonNull RelativeLayout rlVideoDetail,
      @NonNull RecyclerView rvVideoDetail, @NonNull ImageView videoDetailBackImage,
      @NonNull MyGifView videoDetailGif, @NonNull LinearLayout videoDetailProgressLayout,
      @NonNull TextView videoDetailTitleText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.ivToList = ivToList;
    this.previewTitleLayout = previewTitleLayout;
    this.refreshVideoDetail = refreshVideoDetail;
    this.rlVideoDetail = rlVideoDetail;
    this.rvVideoDetail = rvVideoDetail;
    this.videoDetailBackImage = videoDetailBackImage;
    this.videoDetailGif = videoDetailGif;
    this.videoDetailProgressLayout = videoDetailProgressLayout;
    this.videoDetailTitleText = videoDetailTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind always gets the inflated root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so the error path reports the exact view that
      // failed. Lookups cover the root's descendants only.
      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.iv_to_list;
      ImageView ivToList = ViewBindings.findChildViewById(rootView, id);
      if (ivToList == null) {
        break missingId;
      }

      id = R.id.preview_title_layout;
      RelativeLayout previewTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewTitleLayout == null) {
        break missingId;
      }

      id = R.id.refresh_video_detail;
      BaseSwipeRefreshLayout refreshVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (refreshVideoDetail == null) {
        break missingId;
      }

      // The root view itself is the rl_video_detail layout.
      RelativeLayout rlVideoDetail = (RelativeLayout) rootView;

      id = R.id.rv_video_detail;
      RecyclerView rvVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoDetail == null) {
        break missingId;
      }

      id = R.id.video_detail_back_image;
      ImageView videoDetailBackImage = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailBackImage == null) {
        break missingId;
      }

      id = R.id.video_detail_gif;
      // The view under video_detail_gif must be a MyGifView. A plain image widget under that id
      // would throw on assignment rather than take the break.
      MyGifView videoDetailGif = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailGif == null) {
        break missingId;
      }

      id = R.id.video_detail_progress_layout;
      LinearLayout videoDetailProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailProgressLayout == null) {
        break missingId;
      }

      id = R.id.video_detail_title_text;
      TextView videoDetailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailTitleText == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object stored as rlVideoDetail.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, backLayout, ivToList,
          previewTitleLayout, refreshVideoDetail, rlVideoDetail, rvVideoDetail,
          videoDetailBackImage, videoDetailGif, videoDetailProgressLayout, videoDetailTitleText);
    }
    // If video_detail_gif were the first missing view, id would still hold R.id.video_detail_gif
    // here, and the message would end with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
