/*
 * Binds the activity_preview_dynamic layout, whose root is a Love view, to typed fields for its
 * back and title areas, member header, like, share and call controls, paged image preview, video
 * player with seek bar and voice image, and a related-content row. inflate inflates the layout and
 * calls bind. bind performs 26 child lookups in alphabetical field order, casts the root once
 * partway through, and either constructs the binding or throws naming the first missing id. Every
 * field is final and non-null, and the root is exposed both through getRoot and through
 * rootLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.dynamic.Love;

public final class ActivityPreviewDynamicBinding implements ViewBinding {
  @NonNull
  private final Love rootView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Typed as plain View, so the bottom_line_view lookup accepts whatever view class the layout
   * declares under that id. This is unlike the other fields, which require a specific widget
   * class.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView dynamicAttentionText;

  @NonNull
  public final LinearLayout dynamicCallLayout;

  @NonNull
  public final TextView dynamicDescText;

  /**
   * Uses CircleImageView from a separate package. The view declared under dynamic_head_image must
   * be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView dynamicHeadImage;

  @NonNull
  public final LinearLayout dynamicLiaobeiLayout;

  @NonNull
  public final ImageView dynamicLikeImage;

  @NonNull
  public final LinearLayout dynamicLikeLayout;

  @NonNull
  public final TextView dynamicLikeNumText;

  @NonNull
  public final TextView dynamicMemberName;

  @NonNull
  public final SeekBar dynamicSeekbar;

  @NonNull
  public final LinearLayout dynamicShareLayout;

  @NonNull
  public final TextView previewPageNum;

  @NonNull
  public final ViewPager previewPager;

  @NonNull
  public final ImageView previewShadowImage;

  @NonNull
  public final RelativeLayout previewTitleLayout;

  @NonNull
  public final ImageView previewVideoImage;

  @NonNull
  public final RelativeLayout previewVideoLayout;

  @NonNull
  public final ImageView previewVideoStart;

  @NonNull
  public final VideoView previewVideoView;

  @NonNull
  public final RelativeLayout relevanceLayout;

  @NonNull
  public final ImageView relevanceNextImage;

  @NonNull
  public final TextView relevanceText;

  /**
   * Refers to the same object as rootView. bind casts the root itself instead of searching for a
   * child, so this is not a separate view.
   */
  @NonNull
  public final Love rootLayout;

  @NonNull
  public final RelativeLayout videoProgressLayout;

  @NonNull
  public final ImageView videoVoiceImage;

  /**
   * Parameters follow the alphabetical order of the field names, and bind passes arguments in that
   * same position order. Many neighbouring parameters share a type (several TextView, ImageView,
   * LinearLayout and RelativeLayout), so swapping two arguments would still compile but would
   * attach views to the wrong fields.
   */
  private ActivityPreviewDynamicBinding(@NonNull Love rootView, @NonNull LinearLayout backLayout,
      @NonNull View bottomLineView, @NonNull TextView dynamicAttentionText,
      @NonNull LinearLayout dynamicCallLayout, @NonNull TextView dynamicDescText,
      @NonNull CircleImageView dynamicHeadImage, @NonNull LinearLayout dynamicLiaobeiLayout,
      @NonNull ImageView dynamicLikeImage, @NonNull LinearLayout dynamicLikeLayout,
      @NonNull TextView dynamicLikeNumText, @NonNull TextView dynamicMemberName,
      @NonNull SeekBar dynamicSeekbar, @NonNull LinearLayout dynamicShareLayout,
      @NonNull TextView previewPageNum, @NonNull ViewPager previewPager,
      @NonNull ImageView previewShadowImage, @NonNull RelativeLayout previewTitleLayout,
      @NonNull ImageView previewVideoImage, @NonNull RelativeLayout previewVideoLayout,
      @NonNull ImageView previewVideoStart, @NonNull VideoView previewVideoView,
      @NonNull RelativeLayout relevanceLayout, @NonNull ImageView relevanceNextImage,
      @NonNull TextView relevanceText, @NonNull Love rootLayout,
      @NonNull RelativeLayout videoProgressLayout, @NonNull ImageView videoVoiceImage) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.bottomLineView = bottomLineView;
    this.dynamicAttentionText = dynamicAttentionText;
    this.dynamicCallLayout = dynamicCallLayout;
    this.dynamicDescText = dynamicDescText;
    this.dynamicHeadImage = dynamicHeadImage;
    this.dynamicLiaobeiLayout = dynamicLiaobeiLayout;
    this.dynamicLikeImage = dynamicLikeImage;
    this.dynamicLikeLayout = dynamicLikeLayout;
    this.dynamicLikeNumText = dynamicLikeNumText;
    this.dynamicMemberName = dynamicMemberName;
    this.dynamicSeekbar = dynamicSeekbar;
    this.dynamicShareLayout = dynamicShareLayout;
    this.previewPageNum = previewPageNum;
    this.previewPager = previewPager;
    this.previewShadowImage = previewShadowImage;
    this.previewTitleLayout = previewTitleLayout;
    this.previewVideoImage = previewVideoImage;
    this.previewVideoLayout = previewVideoLayout;
    this.previewVideoStart = previewVideoStart;
    this.previewVideoView = previewVideoView;
    this.relevanceLayout = relevanceLayout;
    this.relevanceNextImage = relevanceNextImage;
    this.relevanceText = relevanceText;
    this.rootLayout = rootLayout;
    this.videoProgressLayout = videoProgressLayout;
    this.videoVoiceImage = videoVoiceImage;
  }

  @Override
  @NonNull
  public Love getRoot() {
    // Returns the Love root with its concrete type, so callers can use members of Love without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it, while attachToRoot false keeps
    // the return value equal to the layout's root rather than the parent. Attaching happens
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewDynamicBinding bind(@NonNull View rootView) {
    // Assigned just before each search, so after a break it still holds the id that failed; later
    // ids are never assigned.
    int id;
    // The labeled block gives every failed lookup one shared exit. The return inside is the only
    // way out that produces a binding, and falling out of the block always ends in the throw
    // below.
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.bottom_line_view;
      // Matches any view class, so the only way this step can fail is if no view under rootView
      // carries the id.
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.dynamic_attention_text;
      TextView dynamicAttentionText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAttentionText == null) {
        break missingId;
      }

      id = R.id.dynamic_call_layout;
      LinearLayout dynamicCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCallLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_desc_text;
      TextView dynamicDescText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDescText == null) {
        break missingId;
      }

      id = R.id.dynamic_head_image;
      CircleImageView dynamicHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicHeadImage == null) {
        break missingId;
      }

      id = R.id.dynamic_liaobei_layout;
      LinearLayout dynamicLiaobeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLiaobeiLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_like_image;
      ImageView dynamicLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLikeImage == null) {
        break missingId;
      }

      id = R.id.dynamic_like_layout;
      LinearLayout dynamicLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLikeLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_like_num_text;
      TextView dynamicLikeNumText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLikeNumText == null) {
        break missingId;
      }

      id = R.id.dynamic_member_name;
      TextView dynamicMemberName = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMemberName == null) {
        break missingId;
      }

      id = R.id.dynamic_seekbar;
      SeekBar dynamicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dynamicSeekbar == null) {
        break missingId;
      }

      id = R.id.dynamic_share_layout;
      LinearLayout dynamicShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicShareLayout == null) {
        break missingId;
      }

      id = R.id.preview_page_num;
      TextView previewPageNum = ViewBindings.findChildViewById(rootView, id);
      if (previewPageNum == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      // The ViewPager must be the androidx class imported above; a framework or other pager class
      // under this id would fail the type check instead of returning null.
      ViewPager previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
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

      id = R.id.preview_video_image;
      ImageView previewVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoImage == null) {
        break missingId;
      }

      id = R.id.preview_video_layout;
      RelativeLayout previewVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoLayout == null) {
        break missingId;
      }

      id = R.id.preview_video_start;
      ImageView previewVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoStart == null) {
        break missingId;
      }

      id = R.id.preview_video_view;
      VideoView previewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      id = R.id.relevance_layout;
      RelativeLayout relevanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (relevanceLayout == null) {
        break missingId;
      }

      id = R.id.relevance_next_image;
      ImageView relevanceNextImage = ViewBindings.findChildViewById(rootView, id);
      if (relevanceNextImage == null) {
        break missingId;
      }

      id = R.id.relevance_text;
      TextView relevanceText = ViewBindings.findChildViewById(rootView, id);
      if (relevanceText == null) {
        break missingId;
      }

      // The root is cast here, between relevance_text and video_progress_layout. If the root is
      // not a Love, a ClassCastException is thrown before the last two lookups run, so a wrong
      // root class is reported ahead of those ids even if they are missing too.
      Love rootLayout = (Love) rootView;

      id = R.id.video_progress_layout;
      RelativeLayout videoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      id = R.id.video_voice_image;
      ImageView videoVoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (videoVoiceImage == null) {
        break missingId;
      }

      // Repeats the cast already applied for rootLayout, which is why rootView and rootLayout end
      // up as the same object.
      return new ActivityPreviewDynamicBinding((Love) rootView, backLayout, bottomLineView,
          dynamicAttentionText, dynamicCallLayout, dynamicDescText, dynamicHeadImage,
          dynamicLiaobeiLayout, dynamicLikeImage, dynamicLikeLayout, dynamicLikeNumText,
          dynamicMemberName, dynamicSeekbar, dynamicShareLayout, previewPageNum, previewPager,
          previewShadowImage, previewTitleLayout, previewVideoImage, previewVideoLayout,
          previewVideoStart, previewVideoView, relevanceLayout, relevanceNextImage, relevanceText,
          rootLayout, videoProgressLayout, videoVoiceImage);
    }
    // Only a break reaches here. With preview_pager missing, for example, the first fourteen
    // lookups succeeded, id still holds R.id.preview_pager, and the message ends in
    // id/preview_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
