/*
 * Binds a video advert item layout: a RelativeLayout root with two RoundAngleImageViews and a
 * TextView. The inflate overloads build the tree and then defer to bind. bind looks the three
 * children up by id in field order and builds the binding only when all three are present.
 * Otherwise it stops at the first missing child and throws an exception that names it.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class AdapterAdvertVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView videoAdvertImage;

  @NonNull
  public final RoundAngleImageView videoAdvertShade;

  @NonNull
  public final TextView videoAdvertTitle;

  /**
   * Private, so a binding exists only after bind has found all three children and cast the root.
   */
  private AdapterAdvertVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView videoAdvertImage, @NonNull RoundAngleImageView videoAdvertShade,
      @NonNull TextView videoAdvertTitle) {
    this.rootView = rootView;
    this.videoAdvertImage = videoAdvertImage;
    this.videoAdvertShade = videoAdvertShade;
    this.videoAdvertTitle = videoAdvertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdvertVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdvertVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the root view, not the parent, is returned. The parent still
    // supplies its LayoutParams, and adding happens afterwards if requested.
    View root = inflater.inflate(R.layout.adapter_advert_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdvertVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its id. For example, if video_advert_shade is absent, the break
    // leaves id equal to R.id.video_advert_shade, and video_advert_title is not searched.
    missingId: {
      id = R.id.video_advert_image;
      // Both image fields use RoundAngleImageView, so the views with these ids must be that class.
      // Otherwise the generic result fails its implicit cast on assignment.
      RoundAngleImageView videoAdvertImage = ViewBindings.findChildViewById(rootView, id);
      if (videoAdvertImage == null) {
        break missingId;
      }

      id = R.id.video_advert_shade;
      RoundAngleImageView videoAdvertShade = ViewBindings.findChildViewById(rootView, id);
      if (videoAdvertShade == null) {
        break missingId;
      }

      id = R.id.video_advert_title;
      TextView videoAdvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoAdvertTitle == null) {
        break missingId;
      }

      return new AdapterAdvertVideoBinding((RelativeLayout) rootView, videoAdvertImage,
          videoAdvertShade, videoAdvertTitle);
    }
    // The recorded id is turned into its resource name and reported in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
