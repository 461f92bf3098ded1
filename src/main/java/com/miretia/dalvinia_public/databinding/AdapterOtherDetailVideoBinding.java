/*
 * Holds typed references to the RelativeLayout root of adapter_other_detail_video and seven child
 * views found in it. Those children are a RelativeLayout, an ImageView, three TextViews, a
 * CircularView and a RoundAngleImageView. inflate builds the view tree from the layout and hands
 * it to bind. bind looks up each child by id in a fixed order and passes them all to the private
 * constructor. If any child is absent, no binding is built; a NullPointerException naming that id
 * is thrown instead. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.main.CircularView;

/**
 * A view binding class for the layout R.layout.adapter_other_detail_video.
 */
public final class AdapterOtherDetailVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names mirror the layout ids as written, so other_iamge_layout becomes otherIamgeLayout;
   * renaming the id in the layout renames this field.
   */
  @NonNull
  public final RelativeLayout otherIamgeLayout;

  @NonNull
  public final ImageView otherItemTimeImage;

  @NonNull
  public final TextView otherItemTimeText;

  @NonNull
  public final CircularView videoOtherItemImage;

  @NonNull
  public final RoundAngleImageView videoOtherItemShadeImage;

  @NonNull
  public final TextView videoOtherItemTimeText;

  @NonNull
  public final TextView videoOtherItemTitle;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private AdapterOtherDetailVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout otherIamgeLayout, @NonNull ImageView otherItemTimeImage,
      @NonNull TextView otherItemTimeText, @NonNull CircularView videoOtherItemImage,
      @NonNull RoundAngleImageView videoOtherItemShadeImage,
      @NonNull TextView videoOtherItemTimeText, @NonNull TextView videoOtherItemTitle) {
    this.rootView = rootView;
    this.otherIamgeLayout = otherIamgeLayout;
    this.otherItemTimeImage = otherItemTimeImage;
    this.otherItemTimeText = otherItemTimeText;
    this.videoOtherItemImage = videoOtherItemImage;
    this.videoOtherItemShadeImage = videoOtherItemShadeImage;
    this.videoOtherItemTimeText = videoOtherItemTimeText;
    this.videoOtherItemTitle = videoOtherItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOtherDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOtherDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets proper layout params; the false flag keeps the
    // inflater from attaching, and addView below does it on request.
    View root = inflater.inflate(R.layout.adapter_other_detail_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOtherDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls to the throw; id is updated before
    // every lookup so it always names the view that failed.
    missingId: {
      id = R.id.other_iamge_layout;
      RelativeLayout otherIamgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherIamgeLayout == null) {
        break missingId;
      }

      id = R.id.other_item_time_image;
      ImageView otherItemTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (otherItemTimeImage == null) {
        break missingId;
      }

      id = R.id.other_item_time_text;
      TextView otherItemTimeText = ViewBindings.findChildViewById(rootView, id);
      if (otherItemTimeText == null) {
        break missingId;
      }

      id = R.id.video_other_item_image;
      // The lookup's generic return type takes the custom class, so a view of another class under
      // this id fails with ClassCastException, not with the missing-id error.
      CircularView videoOtherItemImage = ViewBindings.findChildViewById(rootView, id);
      if (videoOtherItemImage == null) {
        break missingId;
      }

      id = R.id.video_other_item_shade_image;
      RoundAngleImageView videoOtherItemShadeImage = ViewBindings.findChildViewById(rootView, id);
      if (videoOtherItemShadeImage == null) {
        break missingId;
      }

      id = R.id.video_other_item_time_text;
      TextView videoOtherItemTimeText = ViewBindings.findChildViewById(rootView, id);
      if (videoOtherItemTimeText == null) {
        break missingId;
      }

      id = R.id.video_other_item_title;
      TextView videoOtherItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoOtherItemTitle == null) {
        break missingId;
      }

      // Casting rootView is only valid because the layout's root is a RelativeLayout; any other
      // root type throws ClassCastException here.
      return new AdapterOtherDetailVideoBinding((RelativeLayout) rootView, otherIamgeLayout,
          otherItemTimeImage, otherItemTimeText, videoOtherItemImage, videoOtherItemShadeImage,
          videoOtherItemTimeText, videoOtherItemTitle);
    }
    // Turns the int id back into its resource name, for example the full name of
    // video_other_item_title when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
