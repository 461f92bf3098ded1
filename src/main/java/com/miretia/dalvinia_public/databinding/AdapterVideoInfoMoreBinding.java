/*
 * Gives typed access to the five required views of the adapter_video_info_more layout, rooted at a
 * LinearLayout. Callers either inflate the layout, which then binds its root, or bind a view they
 * already hold. bind finds each child by id in a fixed order and constructs the instance only when
 * every one exists; otherwise it raises a NullPointerException that names the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class AdapterVideoInfoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoPicture;

  @NonNull
  public final LinearLayout llVideoInfoTime;

  @NonNull
  public final TextView tvVideoLength;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView videoMoreTitle;

  /**
   * Called only from bind with views already checked to be non-null; the three TextView arguments
   * share a type, so swapping their positions would compile and bind the wrong views.
   */
  private AdapterVideoInfoMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoPicture, @NonNull LinearLayout llVideoInfoTime,
      @NonNull TextView tvVideoLength, @NonNull TextView tvVideoTime,
      @NonNull TextView videoMoreTitle) {
    this.rootView = rootView;
    this.ivVideoPicture = ivVideoPicture;
    this.llVideoInfoTime = llVideoInfoTime;
    this.tvVideoLength = tvVideoLength;
    this.tvVideoTime = tvVideoTime;
    this.videoMoreTitle = videoMoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoInfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoInfoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater; the parent, if any, only shapes
    // the layout parameters.
    View root = inflater.inflate(R.layout.adapter_video_info_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoInfoMoreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.iv_video_picture;
      ImageView ivVideoPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPicture == null) {
        break missingId;
      }

      id = R.id.ll_video_info_time;
      // This LinearLayout is a child found by id, distinct from the LinearLayout root returned by
      // getRoot.
      LinearLayout llVideoInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (llVideoInfoTime == null) {
        break missingId;
      }

      id = R.id.tv_video_length;
      TextView tvVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLength == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.video_more_title;
      TextView videoMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreTitle == null) {
        break missingId;
      }

      return new AdapterVideoInfoMoreBinding((LinearLayout) rootView, ivVideoPicture,
          llVideoInfoTime, tvVideoLength, tvVideoTime, videoMoreTitle);
    }
    // id holds the value of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
