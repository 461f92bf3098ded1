/*
 * Binds the activity_video_tourism layout, rooted at a LinearLayout, to eleven child views: a
 * title bar with a back button, plus image, text, container and plain View pairs named for tourism
 * and video. inflate creates the tree and hands its root to bind. bind looks up each child by id
 * in a fixed order and stops at the first one that is absent. Every field is final and non-null
 * once construction succeeds, so callers can use the views without null checks.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityVideoTourismBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout supperBackButtonLl;

  @NonNull
  public final ImageView supperMainBackImg;

  @NonNull
  public final RelativeLayout supperTitleViewRl;

  @NonNull
  public final ImageView tourismImage;

  @NonNull
  public final ImageView tourismImageButtonIv;

  @NonNull
  public final TextView tourismText;

  @NonNull
  public final FrameLayout tourismVideoFrame;

  /**
   * This field is typed as a plain View, so callers that need a specific subclass must cast it;
   * bind checks only that the id exists.
   */
  @NonNull
  public final View tourismView;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final View videoView;

  /**
   * Only bind reaches this private constructor, and only after every lookup returned non-null,
   * which is what backs the NonNull annotations on the fields.
   */
  private ActivityVideoTourismBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout supperBackButtonLl, @NonNull ImageView supperMainBackImg,
      @NonNull RelativeLayout supperTitleViewRl, @NonNull ImageView tourismImage,
      @NonNull ImageView tourismImageButtonIv, @NonNull TextView tourismText,
      @NonNull FrameLayout tourismVideoFrame, @NonNull View tourismView,
      @NonNull ImageView videoImage, @NonNull TextView videoText, @NonNull View videoView) {
    this.rootView = rootView;
    this.supperBackButtonLl = supperBackButtonLl;
    this.supperMainBackImg = supperMainBackImg;
    this.supperTitleViewRl = supperTitleViewRl;
    this.tourismImage = tourismImage;
    this.tourismImageButtonIv = tourismImageButtonIv;
    this.tourismText = tourismText;
    this.tourismVideoFrame = tourismVideoFrame;
    this.tourismView = tourismView;
    this.videoImage = videoImage;
    this.videoText = videoText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTourismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTourismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching is done by hand below, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_tourism, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTourismBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and the first missing id is the one reported, so a layout
      // lacking both supper_back_button_ll and video_view reports only supper_back_button_ll.
      id = R.id.supper_back_button_ll;
      LinearLayout supperBackButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (supperBackButtonLl == null) {
        break missingId;
      }

      id = R.id.supper_main_back_img;
      ImageView supperMainBackImg = ViewBindings.findChildViewById(rootView, id);
      if (supperMainBackImg == null) {
        break missingId;
      }

      id = R.id.supper_title_view_rl;
      RelativeLayout supperTitleViewRl = ViewBindings.findChildViewById(rootView, id);
      if (supperTitleViewRl == null) {
        break missingId;
      }

      id = R.id.tourism_image;
      ImageView tourismImage = ViewBindings.findChildViewById(rootView, id);
      if (tourismImage == null) {
        break missingId;
      }

      id = R.id.tourism_image_button_iv;
      ImageView tourismImageButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (tourismImageButtonIv == null) {
        break missingId;
      }

      id = R.id.tourism_text;
      TextView tourismText = ViewBindings.findChildViewById(rootView, id);
      if (tourismText == null) {
        break missingId;
      }

      id = R.id.tourism_video_frame;
      FrameLayout tourismVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (tourismVideoFrame == null) {
        break missingId;
      }

      // findChildViewById is generic, so the plain View type here accepts any widget that carries
      // tourism_view.
      id = R.id.tourism_view;
      View tourismView = ViewBindings.findChildViewById(rootView, id);
      if (tourismView == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_text;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.video_view;
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // another type, even when all eleven children were found.
      return new ActivityVideoTourismBinding((LinearLayout) rootView, supperBackButtonLl,
          supperMainBackImg, supperTitleViewRl, tourismImage, tourismImageButtonIv, tourismText,
          tourismVideoFrame, tourismView, videoImage, videoText, videoView);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
