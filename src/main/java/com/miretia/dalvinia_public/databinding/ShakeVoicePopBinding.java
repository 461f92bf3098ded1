/*
 * Binds the views of an inflated shake_voice_pop layout to typed fields: a LinearLayout root
 * holding a SeekBar plus several TextViews, ImageViews and layouts. inflate always ends in bind,
 * which looks up eight children by id in a fixed order and constructs the binding only when all
 * are present, so every field holds a view. The first missing child aborts bind with a
 * NullPointerException naming its resource id. Instances only store references and do not read or
 * change the views.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

/**
 * A view binding class for the view: shake_voice_pop.xml.
 */
public final class ShakeVoicePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseInfoLayout;

  @NonNull
  public final RoundAngleImageView ivShakeVoiceBg;

  @NonNull
  public final ImageView ivShakeVoiceStar;

  /**
   * The root view itself, held a second time under this name.
   */
  @NonNull
  public final LinearLayout llShakeVoice;

  @NonNull
  public final LinearLayout llVideoDissmiss;

  @NonNull
  public final RelativeLayout mainInfoLayout;

  @NonNull
  public final TextView shakeMusicDuration;

  @NonNull
  public final TextView shakeMusicDurationPlayed;

  @NonNull
  public final SeekBar shakePlaySeek;

  @NonNull
  public final TextView tvMusicTitle;

  /**
   * Only bind calls this, after every view has been found, so no argument is null.
   */
  private ShakeVoicePopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseInfoLayout, @NonNull RoundAngleImageView ivShakeVoiceBg,
      @NonNull ImageView ivShakeVoiceStar, @NonNull LinearLayout llShakeVoice,
      @NonNull LinearLayout llVideoDissmiss, @NonNull RelativeLayout mainInfoLayout,
      @NonNull TextView shakeMusicDuration, @NonNull TextView shakeMusicDurationPlayed,
      @NonNull SeekBar shakePlaySeek, @NonNull TextView tvMusicTitle) {
    this.rootView = rootView;
    this.baseInfoLayout = baseInfoLayout;
    this.ivShakeVoiceBg = ivShakeVoiceBg;
    this.ivShakeVoiceStar = ivShakeVoiceStar;
    this.llShakeVoice = llShakeVoice;
    this.llVideoDissmiss = llVideoDissmiss;
    this.mainInfoLayout = mainInfoLayout;
    this.shakeMusicDuration = shakeMusicDuration;
    this.shakeMusicDurationPlayed = shakeMusicDurationPlayed;
    this.shakePlaySeek = shakePlaySeek;
    this.tvMusicTitle = tvMusicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakeVoicePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakeVoicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of through the inflater, and with a null
    // parent that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.shake_voice_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeVoicePopBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup and breaks on null, so control leaves the block with
    // id naming the failed view. Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.base_info_layout;
      LinearLayout baseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoLayout == null) {
        break missingId;
      }

      id = R.id.iv_shake_voice_bg;
      RoundAngleImageView ivShakeVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShakeVoiceBg == null) {
        break missingId;
      }

      id = R.id.iv_shake_voice_star;
      ImageView ivShakeVoiceStar = ViewBindings.findChildViewById(rootView, id);
      if (ivShakeVoiceStar == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a layout missing base_info_layout reports that id
      // before any ClassCastException from a non-LinearLayout root.
      LinearLayout llShakeVoice = (LinearLayout) rootView;

      id = R.id.ll_video_dissmiss;
      LinearLayout llVideoDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDissmiss == null) {
        break missingId;
      }

      id = R.id.main_info_layout;
      RelativeLayout mainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      id = R.id.shake_music_duration;
      TextView shakeMusicDuration = ViewBindings.findChildViewById(rootView, id);
      if (shakeMusicDuration == null) {
        break missingId;
      }

      id = R.id.shake_music_duration_played;
      TextView shakeMusicDurationPlayed = ViewBindings.findChildViewById(rootView, id);
      if (shakeMusicDurationPlayed == null) {
        break missingId;
      }

      id = R.id.shake_play_seek;
      SeekBar shakePlaySeek = ViewBindings.findChildViewById(rootView, id);
      if (shakePlaySeek == null) {
        break missingId;
      }

      id = R.id.tv_music_title;
      TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      return new ShakeVoicePopBinding((LinearLayout) rootView, baseInfoLayout, ivShakeVoiceBg,
          ivShakeVoiceStar, llShakeVoice, llVideoDissmiss, mainInfoLayout, shakeMusicDuration,
          shakeMusicDurationPlayed, shakePlaySeek, tvMusicTitle);
    }
    // Example: if only shake_play_seek is absent, the seven checks before it pass and the message
    // ends with id/shake_play_seek.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
