/*
 * Inflates head_gallery_old_fragment_layout and binds four views under a LinearLayout root: an
 * ImageView, a ChildViewPager, a RelativeLayout and a TextView. Inflation passes through bind,
 * which returns a holder only when all four IDs resolve. Otherwise it throws NullPointerException
 * naming the first one missing. big_picture_vp and picture_count_tv share ID names with
 * HeadGalleryFragmentLayoutBinding, but each binding searches only under its own root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.agent.adapter.ChildViewPager;
import com.miretia.dalvinia_public.R;

public final class HeadGalleryOldFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bargainStatus;

  /**
   * The type is com.miretia.agent.adapter.ChildViewPager, not the one used by
   * HeadGalleryFragmentLayoutBinding. The layout's big_picture_vp must be this class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ChildViewPager bigPictureVp;

  @NonNull
  public final RelativeLayout headPicRl;

  @NonNull
  public final TextView pictureCountTv;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private HeadGalleryOldFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bargainStatus, @NonNull ChildViewPager bigPictureVp,
      @NonNull RelativeLayout headPicRl, @NonNull TextView pictureCountTv) {
    this.rootView = rootView;
    this.bargainStatus = bargainStatus;
    this.bigPictureVp = bigPictureVp;
    this.headPicRl = headPicRl;
    this.pictureCountTv = pictureCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadGalleryOldFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadGalleryOldFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only derives LayoutParams from parent; a true
    // attachToParent then needs parent to be non-null.
    View root = inflater.inflate(R.layout.head_gallery_old_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadGalleryOldFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    // Example: with head_pic_rl absent, id is R.id.head_pic_rl and only picture_count_tv is left
    // unsearched.
    missingId: {
      id = R.id.bargain_status;
      ImageView bargainStatus = ViewBindings.findChildViewById(rootView, id);
      if (bargainStatus == null) {
        break missingId;
      }

      id = R.id.big_picture_vp;
      ChildViewPager bigPictureVp = ViewBindings.findChildViewById(rootView, id);
      if (bigPictureVp == null) {
        break missingId;
      }

      id = R.id.head_pic_rl;
      RelativeLayout headPicRl = ViewBindings.findChildViewById(rootView, id);
      if (headPicRl == null) {
        break missingId;
      }

      id = R.id.picture_count_tv;
      TextView pictureCountTv = ViewBindings.findChildViewById(rootView, id);
      if (pictureCountTv == null) {
        break missingId;
      }

      // The cast runs after all four lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new HeadGalleryOldFragmentLayoutBinding((LinearLayout) rootView, bargainStatus,
          bigPictureVp, headPicRl, pictureCountTv);
    }
    // An absent bargain_status, the first lookup, yields a message ending in id/bargain_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
