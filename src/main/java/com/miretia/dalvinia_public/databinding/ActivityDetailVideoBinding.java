/*
 * Binds the activity_detail_video layout, rooted in a RelativeLayout, to thirteen typed children.
 * These are three RelativeLayouts, six TextViews, two plain Views, a RecyclerView, a LinearLayout
 * and an ImageView. Callers create the tree with inflate or pass an existing one to bind, then
 * reach the children through the public final fields. bind checks every child in turn and stops at
 * the first absent one, so a returned instance always has all thirteen references set.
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

/**
 * The fields are final and set once in the private constructor. They point into the tree returned
 * by getRoot and are never replaced.
 */
public final class ActivityDetailVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relatedRecommendLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView videoDetailIntroduce;

  @NonNull
  public final RelativeLayout videoDetailMessageLayout;

  @NonNull
  public final TextView videoDetailPublishTime;

  /**
   * This and videoDetailRecommendLine are typed as plain View, so setting anything beyond View
   * properties needs a cast.
   */
  @NonNull
  public final View videoDetailRecommendBottomLine;

  @NonNull
  public final View videoDetailRecommendLine;

  @NonNull
  public final RecyclerView videoDetailRecommendRl;

  @NonNull
  public final LinearLayout videoDetailRecommendTitleLayout;

  @NonNull
  public final TextView videoDetailTime;

  @NonNull
  public final TextView videoDetailTitleText;

  @NonNull
  public final ImageView videoDetailTopImage;

  @NonNull
  public final TextView videoDetailVideoType;

  /**
   * The arguments follow the field order. Swapping two of the same type, such as two TextViews,
   * would compile but bind the wrong views.
   */
  private ActivityDetailVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relatedRecommendLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView videoDetailIntroduce, @NonNull RelativeLayout videoDetailMessageLayout,
      @NonNull TextView videoDetailPublishTime, @NonNull View videoDetailRecommendBottomLine,
      @NonNull View videoDetailRecommendLine, @NonNull RecyclerView videoDetailRecommendRl,
      @NonNull LinearLayout videoDetailRecommendTitleLayout, @NonNull TextView videoDetailTime,
      @NonNull TextView videoDetailTitleText, @NonNull ImageView videoDetailTopImage,
      @NonNull TextView videoDetailVideoType) {
    this.rootView = rootView;
    this.relatedRecommendLayout = relatedRecommendLayout;
    this.topLayout = topLayout;
    this.videoDetailIntroduce = videoDetailIntroduce;
    this.videoDetailMessageLayout = videoDetailMessageLayout;
    this.videoDetailPublishTime = videoDetailPublishTime;
    this.videoDetailRecommendBottomLine = videoDetailRecommendBottomLine;
    this.videoDetailRecommendLine = videoDetailRecommendLine;
    this.videoDetailRecommendRl = videoDetailRecommendRl;
    this.videoDetailRecommendTitleLayout = videoDetailRecommendTitleLayout;
    this.videoDetailTime = videoDetailTime;
    this.videoDetailTitleText = videoDetailTitleText;
    this.videoDetailTopImage = videoDetailTopImage;
    this.videoDetailVideoType = videoDetailVideoType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value the layout root instead of the
    // parent. When attachToParent is true, the root is then added with addView, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is handed to bind whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block by break skips the constructor and falls through to the
    // exception below. id holds the last ID assigned, which is the one whose lookup returned null.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself. If rootView is not a ViewGroup, this first lookup fails and
      // related_recommend_layout is reported.
      id = R.id.related_recommend_layout;
      RelativeLayout relatedRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecommendLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.video_detail_introduce;
      TextView videoDetailIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailIntroduce == null) {
        break missingId;
      }

      id = R.id.video_detail_message_layout;
      RelativeLayout videoDetailMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailMessageLayout == null) {
        break missingId;
      }

      id = R.id.video_detail_publish_time;
      TextView videoDetailPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailPublishTime == null) {
        break missingId;
      }

      // Worked case: if the five lookups above succeed and this one returns null, the exception
      // names video_detail_recommend_bottom_line and the last seven lookups are skipped.
      id = R.id.video_detail_recommend_bottom_line;
      View videoDetailRecommendBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailRecommendBottomLine == null) {
        break missingId;
      }

      id = R.id.video_detail_recommend_line;
      View videoDetailRecommendLine = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailRecommendLine == null) {
        break missingId;
      }

      id = R.id.video_detail_recommend_rl;
      RecyclerView videoDetailRecommendRl = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailRecommendRl == null) {
        break missingId;
      }

      id = R.id.video_detail_recommend_title_layout;
      LinearLayout videoDetailRecommendTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailRecommendTitleLayout == null) {
        break missingId;
      }

      id = R.id.video_detail_time;
      TextView videoDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailTime == null) {
        break missingId;
      }

      id = R.id.video_detail_title_text;
      TextView videoDetailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailTitleText == null) {
        break missingId;
      }

      id = R.id.video_detail_top_image;
      ImageView videoDetailTopImage = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailTopImage == null) {
        break missingId;
      }

      // The last check. Reaching the constructor means every earlier lookup returned a view.
      id = R.id.video_detail_video_type;
      TextView videoDetailVideoType = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailVideoType == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException when the layout root has another type,
      // even though all children were found.
      return new ActivityDetailVideoBinding((RelativeLayout) rootView, relatedRecommendLayout,
          topLayout, videoDetailIntroduce, videoDetailMessageLayout, videoDetailPublishTime,
          videoDetailRecommendBottomLine, videoDetailRecommendLine, videoDetailRecommendRl,
          videoDetailRecommendTitleLayout, videoDetailTime, videoDetailTitleText,
          videoDetailTopImage, videoDetailVideoType);
    }
    // getResourceName turns the stored ID into its package:type/entry name, which is appended to
    // the fixed prefix in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
