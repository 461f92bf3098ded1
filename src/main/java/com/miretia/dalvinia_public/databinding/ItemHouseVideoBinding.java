/*
 * Binds the item_house_video layout to typed view references. inflate builds the view tree from
 * the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child by id and throws on the first one that is absent. The resulting object holds
 * final references, so callers read views from its public fields instead of searching the tree
 * again. The root RelativeLayout is held twice, once privately for getRoot and once publicly as
 * rootView, and both point at the same object.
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
import com.miretia.xiaoer_public.tourism.FullScreenVideoView;
import com.miretia.xiaoer_public.tourism.ResizableImageView;

public final class ItemHouseVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the root view for both root constructor arguments, so this is
   * the same instance as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ResizableImageView imgThumb;

  /**
   * bind does not find this by id lookup. It casts the root itself into this field, so it is never
   * one of the children searched below.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvProjectDetail;

  @NonNull
  public final TextView tvProjectGood;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectShare;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final FullScreenVideoView videoView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores the references without checking them.
   */
  private ItemHouseVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ResizableImageView imgThumb, @NonNull RelativeLayout rootView1,
      @NonNull TextView tvProjectDetail, @NonNull TextView tvProjectGood,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectShare,
      @NonNull TextView tvProjectTitle, @NonNull FullScreenVideoView videoView) {
    this.rootView_ = rootView;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.rootView = rootView1;
    this.tvProjectDetail = tvProjectDetail;
    this.tvProjectGood = tvProjectGood;
    this.tvProjectName = tvProjectName;
    this.tvProjectShare = tvProjectShare;
    this.tvProjectTitle = tvProjectTitle;
    this.videoView = videoView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemHouseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent here only supplies layout params for
    // the root. Attaching happens in the next step, so bind sees the same root either way. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_house_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails and the block is left, the error
    // can then name the exact missing view.
    int id;
    // Each break leaves this labeled block, skips the constructor call and lands on the throw. For
    // example, if img_play is present but img_thumb is not, id is R.id.img_thumb at the break.
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ResizableImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after the first two children were already found.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tv_project_detail;
      TextView tvProjectDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDetail == null) {
        break missingId;
      }

      id = R.id.tv_project_good;
      TextView tvProjectGood = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectGood == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_share;
      TextView tvProjectShare = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectShare == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      FullScreenVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemHouseVideoBinding((RelativeLayout) rootView, imgPlay, imgThumb, rootView1,
          tvProjectDetail, tvProjectGood, tvProjectName, tvProjectShare, tvProjectTitle, videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // point is reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
