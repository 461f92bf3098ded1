/*
 * Finds every child view that the activity_landscape_video layout requires and keeps each one in a
 * final field, so callers can use the views without repeated id searches. Either inflate method
 * builds the view tree from the layout and passes its root to bind. bind resolves the ids in a
 * fixed order that follows the alphabetical order of the id names, and it calls the private
 * constructor only when every lookup succeeds. The root of the tree must itself be a Love, because
 * it is returned by getRoot and is also stored as rootLayout.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.dynamic.Love;

public final class ActivityLandscapeVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object as rootLayout. It is private, so the ViewBinding
   * getRoot method is the only way it is exposed.
   */
  @NonNull
  private final Love rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RelativeLayout itemVideoLayout;

  @NonNull
  public final ImageView ivVideoDetail;

  @NonNull
  public final ImageView ivVideoDetailStart;

  @NonNull
  public final ImageView ivVideoLike;

  @NonNull
  public final LinearLayout llVideoLike;

  @NonNull
  public final ImageView previewShadowImage;

  @NonNull
  public final RelativeLayout previewTitleLayout;

  /**
   * Not found by id but taken from the root itself, so it always refers to the view that getRoot
   * returns.
   */
  @NonNull
  public final Love rootLayout;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final TextView tvVideoLike;

  @NonNull
  public final TextView tvVideoMemberName;

  @NonNull
  public final LinearLayout videoDetailProgressLayout;

  @NonNull
  public final TextView videoDetailTitleText;

  @NonNull
  public final CircleImageView videoHeadImage;

  @NonNull
  public final LinearLayout videoMainInfoLayout;

  @NonNull
  public final RelativeLayout videoProgressLayout;

  @NonNull
  public final SeekBar videoSeekbar;

  @NonNull
  public final VideoView vvVideoDetail;

  /**
   * Private, so an instance exists only after bind has found every required view. Each argument is
   * stored unchanged in the field of the same name.
   */
  private ActivityLandscapeVideoBinding(@NonNull Love rootView,
      @NonNull LinearLayout backLayout, @NonNull RelativeLayout itemVideoLayout,
      @NonNull ImageView ivVideoDetail, @NonNull ImageView ivVideoDetailStart,
      @NonNull ImageView ivVideoLike, @NonNull LinearLayout llVideoLike,
      @NonNull ImageView previewShadowImage, @NonNull RelativeLayout previewTitleLayout,
      @NonNull Love rootLayout, @NonNull TextView tvVideoDesc, @NonNull TextView tvVideoLike,
      @NonNull TextView tvVideoMemberName, @NonNull LinearLayout videoDetailProgressLayout,
      @NonNull TextView videoDetailTitleText, @NonNull CircleImageView videoHeadImage,
      @NonNull LinearLayout videoMainInfoLayout, @NonNull RelativeLayout videoProgressLayout,
      @NonNull SeekBar videoSeekbar, @NonNull VideoView vvVideoDetail) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.itemVideoLayout = itemVideoLayout;
    this.ivVideoDetail = ivVideoDetail;
    this.ivVideoDetailStart = ivVideoDetailStart;
    this.ivVideoLike = ivVideoLike;
    this.llVideoLike = llVideoLike;
    this.previewShadowImage = previewShadowImage;
    this.previewTitleLayout = previewTitleLayout;
    this.rootLayout = rootLayout;
    this.tvVideoDesc = tvVideoDesc;
    this.tvVideoLike = tvVideoLike;
    this.tvVideoMemberName = tvVideoMemberName;
    this.videoDetailProgressLayout = videoDetailProgressLayout;
    this.videoDetailTitleText = videoDetailTitleText;
    this.videoHeadImage = videoHeadImage;
    this.videoMainInfoLayout = videoMainInfoLayout;
    this.videoProgressLayout = videoProgressLayout;
    this.videoSeekbar = videoSeekbar;
    this.vvVideoDetail = vvVideoDetail;
  }

  @Override
  @NonNull
  public Love getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandscapeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandscapeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards; a given parent only
    // supplies layout params for the root. With attachToParent true, the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_landscape_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a required view is missing, the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLandscapeVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.back_layout;
      // findChildViewById searches the root's descendants, not the root, and its generic result is
      // cast to the declared type on assignment. A view with this id but of another class
      // therefore throws ClassCastException instead of breaking out.
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.item_video_layout;
      RelativeLayout itemVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoLayout == null) {
        break missingId;
      }

      id = R.id.iv_video_detail;
      ImageView ivVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetail == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_start;
      ImageView ivVideoDetailStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailStart == null) {
        break missingId;
      }

      id = R.id.iv_video_like;
      ImageView ivVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLike == null) {
        break missingId;
      }

      id = R.id.ll_video_like;
      LinearLayout llVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLike == null) {
        break missingId;
      }

      id = R.id.preview_shadow_image;
      ImageView previewShadowImage = ViewBindings.findChildViewById(rootView, id);
      if (previewShadowImage == null) {
        break missingId;
      }

      id = R.id.preview_title_layout;
      RelativeLayout previewTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewTitleLayout == null) {
        break missingId;
      }

      // The root is taken directly because a descendant search would never match it. The cast runs
      // only after the eight lookups above have succeeded, so a root that is not a Love fails at
      // this point with ClassCastException.
      Love rootLayout = (Love) rootView;

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      id = R.id.tv_video_like;
      TextView tvVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLike == null) {
        break missingId;
      }

      id = R.id.tv_video_member_name;
      TextView tvVideoMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMemberName == null) {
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

      id = R.id.video_head_image;
      CircleImageView videoHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (videoHeadImage == null) {
        break missingId;
      }

      id = R.id.video_main_info_layout;
      LinearLayout videoMainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoMainInfoLayout == null) {
        break missingId;
      }

      id = R.id.video_progress_layout;
      RelativeLayout videoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      id = R.id.video_seekbar;
      SeekBar videoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekbar == null) {
        break missingId;
      }

      id = R.id.vv_video_detail;
      VideoView vvVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoDetail == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The root is cast again for the
      // rootView parameter, so rootView and rootLayout hold one object.
      return new ActivityLandscapeVideoBinding((Love) rootView, backLayout, itemVideoLayout,
          ivVideoDetail, ivVideoDetailStart, ivVideoLike, llVideoLike, previewShadowImage,
          previewTitleLayout, rootLayout, tvVideoDesc, tvVideoLike, tvVideoMemberName,
          videoDetailProgressLayout, videoDetailTitleText, videoHeadImage, videoMainInfoLayout,
          videoProgressLayout, videoSeekbar, vvVideoDetail);
    }
    // id still holds the lookup that failed, so only the first missing view in lookup order is
    // named. For example, a layout without the seek bar yields a resource name ending in
    // :id/video_seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
