/*
 * Holds typed references to the views of the adapter_video_detail layout so callers can reach them
 * without repeated lookups. A caller gets an instance through inflate, which builds the layout and
 * hands its root to bind, or calls bind directly on a view it already has. bind looks up each
 * required child by id in a fixed order and, only when every one is found, passes them all to the
 * private constructor, which stores them in final fields. The first id that cannot be found is
 * instead reported by name in a NullPointerException.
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

public final class AdapterVideoDetailBinding implements ViewBinding {
  /**
   * The root as given to bind, which is the same object as rootLayout because both come from
   * casting that one view.
   */
  @NonNull
  private final Love rootView;

  @NonNull
  public final RelativeLayout itemVideoLayout;

  @NonNull
  public final ImageView ivVideoDetail;

  @NonNull
  public final ImageView ivVideoDetailStart;

  @NonNull
  public final ImageView ivVideoLike;

  @NonNull
  public final LinearLayout llVideoComments;

  @NonNull
  public final LinearLayout llVideoLike;

  @NonNull
  public final LinearLayout llVideoShare;

  @NonNull
  public final ImageView previewShadowImage;

  @NonNull
  public final RelativeLayout relevanceLayout;

  /**
   * Not searched for by id: bind takes it by casting the root, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final Love rootLayout;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final TextView tvVideoDetailDesc;

  @NonNull
  public final ImageView tvVideoDetailDescNextImage;

  @NonNull
  public final TextView tvVideoLike;

  @NonNull
  public final TextView tvVideoMemberName;

  @NonNull
  public final CircleImageView videoHeadImage;

  @NonNull
  public final LinearLayout videoMainInfoLayout;

  @NonNull
  public final RelativeLayout videoProgressLayout;

  @NonNull
  public final SeekBar videoSeekbar;

  @NonNull
  public final ImageView videoShowAllScreen;

  @NonNull
  public final VideoView vvVideoDetail;

  /**
   * Only reached from bind after every lookup has succeeded, so each argument is non-null; many
   * parameters share a type, so a swapped argument would compile and silently bind the wrong view.
   */
  private AdapterVideoDetailBinding(@NonNull Love rootView,
      @NonNull RelativeLayout itemVideoLayout, @NonNull ImageView ivVideoDetail,
      @NonNull ImageView ivVideoDetailStart, @NonNull ImageView ivVideoLike,
      @NonNull LinearLayout llVideoComments, @NonNull LinearLayout llVideoLike,
      @NonNull LinearLayout llVideoShare, @NonNull ImageView previewShadowImage,
      @NonNull RelativeLayout relevanceLayout, @NonNull Love rootLayout,
      @NonNull TextView tvVideoDesc, @NonNull TextView tvVideoDetailDesc,
      @NonNull ImageView tvVideoDetailDescNextImage, @NonNull TextView tvVideoLike,
      @NonNull TextView tvVideoMemberName, @NonNull CircleImageView videoHeadImage,
      @NonNull LinearLayout videoMainInfoLayout, @NonNull RelativeLayout videoProgressLayout,
      @NonNull SeekBar videoSeekbar, @NonNull ImageView videoShowAllScreen,
      @NonNull VideoView vvVideoDetail) {
    this.rootView = rootView;
    this.itemVideoLayout = itemVideoLayout;
    this.ivVideoDetail = ivVideoDetail;
    this.ivVideoDetailStart = ivVideoDetailStart;
    this.ivVideoLike = ivVideoLike;
    this.llVideoComments = llVideoComments;
    this.llVideoLike = llVideoLike;
    this.llVideoShare = llVideoShare;
    this.previewShadowImage = previewShadowImage;
    this.relevanceLayout = relevanceLayout;
    this.rootLayout = rootLayout;
    this.tvVideoDesc = tvVideoDesc;
    this.tvVideoDetailDesc = tvVideoDetailDesc;
    this.tvVideoDetailDescNextImage = tvVideoDetailDescNextImage;
    this.tvVideoLike = tvVideoLike;
    this.tvVideoMemberName = tvVideoMemberName;
    this.videoHeadImage = videoHeadImage;
    this.videoMainInfoLayout = videoMainInfoLayout;
    this.videoProgressLayout = videoProgressLayout;
    this.videoSeekbar = videoSeekbar;
    this.videoShowAllScreen = videoShowAllScreen;
    this.vvVideoDetail = vvVideoDetail;
  }

  @Override
  @NonNull
  public Love getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes from the XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_video_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true the caller must supply a parent, because a null parent fails
      // here.
      parent.addView(root);
    }
    // bind checks every required view, so inflate throws the same missing-view error that bind
    // would.
    return bind(root);
  }

  @NonNull
  public static AdapterVideoDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.item_video_layout;
      // Each lookup searches below the root, and the checks run in this fixed order, so when
      // several views are absent the error names only the first one in this sequence.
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

      id = R.id.ll_video_comments;
      LinearLayout llVideoComments = ViewBindings.findChildViewById(rootView, id);
      if (llVideoComments == null) {
        break missingId;
      }

      id = R.id.ll_video_like;
      LinearLayout llVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLike == null) {
        break missingId;
      }

      id = R.id.ll_video_share;
      LinearLayout llVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (llVideoShare == null) {
        break missingId;
      }

      id = R.id.preview_shadow_image;
      ImageView previewShadowImage = ViewBindings.findChildViewById(rootView, id);
      if (previewShadowImage == null) {
        break missingId;
      }

      id = R.id.relevance_layout;
      RelativeLayout relevanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (relevanceLayout == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup; a root that is not a Love fails here
      // with ClassCastException instead of the missing-view error.
      Love rootLayout = (Love) rootView;

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_desc;
      TextView tvVideoDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_desc_next_image;
      ImageView tvVideoDetailDescNextImage = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailDescNextImage == null) {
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

      id = R.id.video_head_image;
      // findChildViewById returns its result as the assigned type, so a view of another class
      // under this id fails with ClassCastException at this assignment rather than producing null.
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

      id = R.id.video_show_all_screen;
      ImageView videoShowAllScreen = ViewBindings.findChildViewById(rootView, id);
      if (videoShowAllScreen == null) {
        break missingId;
      }

      id = R.id.vv_video_detail;
      VideoView vvVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoDetail == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for the first
      // argument, so rootView and rootLayout refer to one object.
      return new AdapterVideoDetailBinding((Love) rootView, itemVideoLayout, ivVideoDetail,
          ivVideoDetailStart, ivVideoLike, llVideoComments, llVideoLike, llVideoShare,
          previewShadowImage, relevanceLayout, rootLayout, tvVideoDesc, tvVideoDetailDesc,
          tvVideoDetailDescNextImage, tvVideoLike, tvVideoMemberName, videoHeadImage,
          videoMainInfoLayout, videoProgressLayout, videoSeekbar, videoShowAllScreen, vvVideoDetail);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
