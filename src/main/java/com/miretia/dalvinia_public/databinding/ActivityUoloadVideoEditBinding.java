/*
 * Gives typed access to the views of the activity_uoload_video_edit layout. Seven children are
 * found by id, and the rootLayout field is taken from the root view itself rather than looked up.
 * inflate builds the tree and passes its root to bind. bind fills the fields in order and throws
 * on the first missing id. As a result, getRoot and rootLayout return the same RelativeLayout
 * object.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityUoloadVideoEditBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout for both this field and rootLayout, so a
   * different top-level type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnResumeUpload;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayVideo;

  /**
   * Holds the same object as rootView, so changes made through this field also affect what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so every instance comes from bind with all references checked or cast.
   */
  private ActivityUoloadVideoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnResumeUpload, @NonNull RelativeLayout contentView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCover, @NonNull ImageView ivPlayVideo,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvProgress,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnResumeUpload = btnResumeUpload;
    this.contentView = contentView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivPlayVideo = ivPlayVideo;
    this.rootLayout = rootLayout;
    this.tvProgress = tvProgress;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUoloadVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUoloadVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is what gets returned and bound. Attaching
    // happens below only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_uoload_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUoloadVideoEditBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches only the children of rootView, which is why the
    // root's own view is cast further down instead of being looked up. On a null result, control
    // leaves this block with id still set to the view that failed.
    missingId: {
      id = R.id.btn_resume_upload;
      Button btnResumeUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnResumeUpload == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      // The root view itself is the root_layout view
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The cast above neither checks for null nor changes id, so a failure at this step or the
      // next reports tv_progress or tv_submit.
      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. rootView is passed twice in effect, once as
      // the root and once as rootLayout.
      return new ActivityUoloadVideoEditBinding((RelativeLayout) rootView, btnResumeUpload,
          contentView, ivBack, ivCover, ivPlayVideo, rootLayout, tvProgress, tvSubmit);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
