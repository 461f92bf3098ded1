/*
 * Binds the video_home_list_plb layout, a LinearLayout root with a RoundAngleImageView and two
 * TextViews, to a holder with one field per view. inflate hands the new root to bind; bind checks
 * each child in turn and throws if any is absent, so a returned holder never has a null field.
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

public final class VideoHomeListPlbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView imageview;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so holders come only from bind.
   */
  private VideoHomeListPlbBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView imageview, @NonNull TextView tvVideoName,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.tvVideoName = tvVideoName;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHomeListPlbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHomeListPlbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but attachToRoot false yields layout params from parent while
    // leaving the attach to addView below.
    View root = inflater.inflate(R.layout.video_home_list_plb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHomeListPlbBinding bind(@NonNull View rootView) {
    int id;
    // If the layout has imageview and tv_video_name but no tv_video_title, the third lookup
    // returns null, id equals R.id.tv_video_title and the exception below names it.
    missingId: {
      id = R.id.imageview;
      RoundAngleImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new VideoHomeListPlbBinding((LinearLayout) rootView, imageview, tvVideoName,
          tvVideoTitle);
    }
    // getResourceName can itself throw Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
