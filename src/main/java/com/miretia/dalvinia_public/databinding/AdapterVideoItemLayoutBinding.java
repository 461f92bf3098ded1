/*
 * Keeps typed references to the six required views of the adapter_video_item_layout layout under a
 * LinearLayout root. inflate produces the view tree and forwards its root to bind, which can also
 * be applied to an existing view. bind resolves each child by id in a fixed sequence and creates
 * the instance only if all of them resolve. The first unresolved id ends the search and is
 * reported by name in a NullPointerException.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.main.CircularView;

public final class AdapterVideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View videoItemBottomLine;

  /**
   * Held as a CircularView; the lookup in bind fails with ClassCastException if the view under
   * this id has another type.
   */
  @NonNull
  public final CircularView videoItemImage;

  @NonNull
  public final RoundAngleImageView videoItemShadeImage;

  @NonNull
  public final TextView videoItemTimeText;

  @NonNull
  public final View videoItemTopLine;

  @NonNull
  public final TextView videoItemVideoTitle;

  /**
   * Reached only from bind after every view was found; the two View and two TextView parameters
   * share types, so their order must match bind's call.
   */
  private AdapterVideoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View videoItemBottomLine, @NonNull CircularView videoItemImage,
      @NonNull RoundAngleImageView videoItemShadeImage, @NonNull TextView videoItemTimeText,
      @NonNull View videoItemTopLine, @NonNull TextView videoItemVideoTitle) {
    this.rootView = rootView;
    this.videoItemBottomLine = videoItemBottomLine;
    this.videoItemImage = videoItemImage;
    this.videoItemShadeImage = videoItemShadeImage;
    this.videoItemTimeText = videoItemTimeText;
    this.videoItemTopLine = videoItemTopLine;
    this.videoItemVideoTitle = videoItemVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with a parent it only builds layout parameters, and attaching
    // happens below on request.
    View root = inflater.inflate(R.layout.adapter_video_item_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.video_item_bottom_line;
      // Each id is checked in this order; when several are absent, only the first in this sequence
      // is named.
      View videoItemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (videoItemBottomLine == null) {
        break missingId;
      }

      id = R.id.video_item_image;
      CircularView videoItemImage = ViewBindings.findChildViewById(rootView, id);
      if (videoItemImage == null) {
        break missingId;
      }

      id = R.id.video_item_shade_image;
      RoundAngleImageView videoItemShadeImage = ViewBindings.findChildViewById(rootView, id);
      if (videoItemShadeImage == null) {
        break missingId;
      }

      id = R.id.video_item_time_text;
      TextView videoItemTimeText = ViewBindings.findChildViewById(rootView, id);
      if (videoItemTimeText == null) {
        break missingId;
      }

      id = R.id.video_item_top_line;
      View videoItemTopLine = ViewBindings.findChildViewById(rootView, id);
      if (videoItemTopLine == null) {
        break missingId;
      }

      id = R.id.video_item_video_title;
      TextView videoItemVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoItemVideoTitle == null) {
        break missingId;
      }

      return new AdapterVideoItemLayoutBinding((LinearLayout) rootView, videoItemBottomLine,
          videoItemImage, videoItemShadeImage, videoItemTimeText, videoItemTopLine,
          videoItemVideoTitle);
    }
    // getResourceName gives the package:type/entry form of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
