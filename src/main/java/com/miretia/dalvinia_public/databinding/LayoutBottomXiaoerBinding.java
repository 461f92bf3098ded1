/*
 * Gives typed access to the views of the layout_bottom_xiaoer layout: a label, a row container,
 * time and title texts, two images and a seek bar. Both inflate overloads inflate that layout
 * unattached and hand its root to bind. bind finds each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The binding holds final
 * references to one inflated tree, so a new tree needs a new binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutBottomXiaoerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioItemLabel;

  @NonNull
  public final LinearLayout audioItemLl;

  @NonNull
  public final TextView audioItemTime;

  @NonNull
  public final TextView audioItemTitle;

  @NonNull
  public final ImageView closeLayout;

  @NonNull
  public final ImageView ivAudioItem;

  @NonNull
  public final SeekBar xiaoerMediaSeekbar;

  private LayoutBottomXiaoerBinding(@NonNull LinearLayout rootView, @NonNull TextView audioItemLabel,
      @NonNull LinearLayout audioItemLl, @NonNull TextView audioItemTime,
      @NonNull TextView audioItemTitle, @NonNull ImageView closeLayout,
      @NonNull ImageView ivAudioItem, @NonNull SeekBar xiaoerMediaSeekbar) {
    this.rootView = rootView;
    this.audioItemLabel = audioItemLabel;
    this.audioItemLl = audioItemLl;
    this.audioItemTime = audioItemTime;
    this.audioItemTitle = audioItemTitle;
    this.closeLayout = closeLayout;
    this.ivAudioItem = ivAudioItem;
    this.xiaoerMediaSeekbar = xiaoerMediaSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomXiaoerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not built for any container, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomXiaoerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent only supplies layout params, and the single attach is
    // done by addView below.
    View root = inflater.inflate(R.layout.layout_bottom_xiaoer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomXiaoerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both the label and the seek bar are absent, only
      // audio_item_label is named in the error.
      id = R.id.audio_item_label;
      TextView audioItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioItemLabel == null) {
        break missingId;
      }

      id = R.id.audio_item_ll;
      LinearLayout audioItemLl = ViewBindings.findChildViewById(rootView, id);
      if (audioItemLl == null) {
        break missingId;
      }

      id = R.id.audio_item_time;
      TextView audioItemTime = ViewBindings.findChildViewById(rootView, id);
      if (audioItemTime == null) {
        break missingId;
      }

      id = R.id.audio_item_title;
      TextView audioItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioItemTitle == null) {
        break missingId;
      }

      id = R.id.close_layout;
      ImageView closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.iv_audio_item;
      ImageView ivAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioItem == null) {
        break missingId;
      }

      id = R.id.xiaoer_media_seekbar;
      SeekBar xiaoerMediaSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (xiaoerMediaSeekbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new LayoutBottomXiaoerBinding((LinearLayout) rootView, audioItemLabel, audioItemLl,
          audioItemTime, audioItemTitle, closeLayout, ivAudioItem, xiaoerMediaSeekbar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
