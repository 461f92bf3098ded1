/*
 * Holds typed references to the views of the activity_video_information layout, whose root must be
 * a LinearLayout. The views include a ScrollView and a RecyclerView. Both inflate overloads end in
 * bind, which resolves ten descendants by id in the order the fields are listed. The private
 * constructor then stores them. A binding exists only when all ten were found, and the first
 * absent id is reported through a NullPointerException.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityVideoInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actVideoName;

  @NonNull
  public final RecyclerView gridVideoInformation;

  @NonNull
  public final ImageView ivVideoInfo;

  @NonNull
  public final ImageView ivVideoInfoStart;

  @NonNull
  public final RelativeLayout reVideoInfoVip;

  @NonNull
  public final ScrollView scrollVideo;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvVideoDescription;

  @NonNull
  public final TextView tvVideoRecommend;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Private, so every binding comes from bind with all ten references already checked.
   */
  private ActivityVideoInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actVideoName, @NonNull RecyclerView gridVideoInformation,
      @NonNull ImageView ivVideoInfo, @NonNull ImageView ivVideoInfoStart,
      @NonNull RelativeLayout reVideoInfoVip, @NonNull ScrollView scrollVideo,
      @NonNull TextView tvVideoCount, @NonNull TextView tvVideoDescription,
      @NonNull TextView tvVideoRecommend, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.actVideoName = actVideoName;
    this.gridVideoInformation = gridVideoInformation;
    this.ivVideoInfo = ivVideoInfo;
    this.ivVideoInfoStart = ivVideoInfoStart;
    this.reVideoInfoVip = reVideoInfoVip;
    this.scrollVideo = scrollVideo;
    this.tvVideoCount = tvVideoCount;
    this.tvVideoDescription = tvVideoDescription;
    this.tvVideoRecommend = tvVideoRecommend;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root
    // wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation. Adding the
    // root is a separate step done only when attachToParent is true, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_video_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. Only the first
      // missing one stops the build.
      id = R.id.act_video_name;
      TextView actVideoName = ViewBindings.findChildViewById(rootView, id);
      if (actVideoName == null) {
        break missingId;
      }

      id = R.id.grid_video_information;
      // Any RecyclerView subclass at this id satisfies the assignment. A widget of another type
      // throws ClassCastException.
      RecyclerView gridVideoInformation = ViewBindings.findChildViewById(rootView, id);
      if (gridVideoInformation == null) {
        break missingId;
      }

      id = R.id.iv_video_info;
      ImageView ivVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoInfo == null) {
        break missingId;
      }

      id = R.id.iv_video_info_start;
      ImageView ivVideoInfoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoInfoStart == null) {
        break missingId;
      }

      id = R.id.re_video_info_vip;
      RelativeLayout reVideoInfoVip = ViewBindings.findChildViewById(rootView, id);
      if (reVideoInfoVip == null) {
        break missingId;
      }

      id = R.id.scroll_video;
      // The ScrollView is reached through the root's children, so it must sit below the root
      // rather than be the root.
      ScrollView scrollVideo = ViewBindings.findChildViewById(rootView, id);
      if (scrollVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.tv_video_description;
      TextView tvVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDescription == null) {
        break missingId;
      }

      id = R.id.tv_video_recommend;
      TextView tvVideoRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecommend == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityVideoInformationBinding((LinearLayout) rootView, actVideoName,
          gridVideoInformation, ivVideoInfo, ivVideoInfoStart, reVideoInfoVip, scrollVideo,
          tvVideoCount, tvVideoDescription, tvVideoRecommend, tvVideoTime);
    }
    // For example, a layout without tv_video_time passes the first nine lookups and breaks on the
    // last, so the message names id/tv_video_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
