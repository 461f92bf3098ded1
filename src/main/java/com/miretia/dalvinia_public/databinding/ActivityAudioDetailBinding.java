/*
 * Binds the activity_audio_detail layout to eleven typed view fields plus its RelativeLayout root.
 * Inflation and binding run in one direction: inflate creates the tree, bind resolves each child
 * by id in alphabetical order of id name, and only a complete set reaches the private constructor.
 * The result is an immutable holder whose fields all point into the one tree returned by getRoot.
 * A missing child stops binding with an exception that names the first absent id in that order.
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

public final class ActivityAudioDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAudioNext;

  @NonNull
  public final ImageView btnAudioOn;

  @NonNull
  public final ImageView btnAudioStop;

  @NonNull
  public final ImageView btnToAudioList;

  @NonNull
  public final ImageView ivMusicDetail;

  @NonNull
  public final LinearLayout musicDetailPlay;

  @NonNull
  public final TextView musicDuration;

  @NonNull
  public final TextView musicDurationPlayed;

  @NonNull
  public final SeekBar playSeek;

  @NonNull
  public final TextView tvMusicDetailContent;

  @NonNull
  public final TextView tvMusicDetailTitle;

  /**
   * Arguments map one-to-one onto fields of the same name; five are ImageViews and four are
   * TextViews, so swapping two of the same type at the call site still compiles but binds the
   * wrong views.
   */
  private ActivityAudioDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAudioNext, @NonNull ImageView btnAudioOn,
      @NonNull ImageView btnAudioStop, @NonNull ImageView btnToAudioList,
      @NonNull ImageView ivMusicDetail, @NonNull LinearLayout musicDetailPlay,
      @NonNull TextView musicDuration, @NonNull TextView musicDurationPlayed,
      @NonNull SeekBar playSeek, @NonNull TextView tvMusicDetailContent,
      @NonNull TextView tvMusicDetailTitle) {
    this.rootView = rootView;
    this.btnAudioNext = btnAudioNext;
    this.btnAudioOn = btnAudioOn;
    this.btnAudioStop = btnAudioStop;
    this.btnToAudioList = btnToAudioList;
    this.ivMusicDetail = ivMusicDetail;
    this.musicDetailPlay = musicDetailPlay;
    this.musicDuration = musicDuration;
    this.musicDurationPlayed = musicDurationPlayed;
    this.playSeek = playSeek;
    this.tvMusicDetailContent = tvMusicDetailContent;
    this.tvMusicDetailTitle = tvMusicDetailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than the plain View declared by ViewBinding, so
    // callers can use it as a RelativeLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached tree that the caller must add to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root instead of parent;
    // attaching is done here by hand, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_audio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in alphabetical order of their names, and that order decides which id is
    // reported when several views are missing.
    missingId: {
      id = R.id.btn_audio_next;
      // The result type is inferred from the variable, so a view that has this id but is not an
      // ImageView throws ClassCastException at this assignment.
      ImageView btnAudioNext = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioNext == null) {
        break missingId;
      }

      id = R.id.btn_audio_on;
      ImageView btnAudioOn = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioOn == null) {
        break missingId;
      }

      id = R.id.btn_audio_stop;
      ImageView btnAudioStop = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioStop == null) {
        break missingId;
      }

      id = R.id.btn_to_audio_list;
      ImageView btnToAudioList = ViewBindings.findChildViewById(rootView, id);
      if (btnToAudioList == null) {
        break missingId;
      }

      id = R.id.iv_music_detail;
      ImageView ivMusicDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicDetail == null) {
        break missingId;
      }

      id = R.id.music_detail_play;
      LinearLayout musicDetailPlay = ViewBindings.findChildViewById(rootView, id);
      if (musicDetailPlay == null) {
        break missingId;
      }

      id = R.id.music_duration;
      TextView musicDuration = ViewBindings.findChildViewById(rootView, id);
      if (musicDuration == null) {
        break missingId;
      }

      id = R.id.music_duration_played;
      TextView musicDurationPlayed = ViewBindings.findChildViewById(rootView, id);
      if (musicDurationPlayed == null) {
        break missingId;
      }

      id = R.id.play_seek;
      // play_seek must resolve to a SeekBar for the same reason; any other view class fails with a
      // cast error rather than the missing-view message.
      SeekBar playSeek = ViewBindings.findChildViewById(rootView, id);
      if (playSeek == null) {
        break missingId;
      }

      id = R.id.tv_music_detail_content;
      TextView tvMusicDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_music_detail_title;
      TextView tvMusicDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDetailTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eleven lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new ActivityAudioDetailBinding((RelativeLayout) rootView, btnAudioNext, btnAudioOn,
          btnAudioStop, btnToAudioList, ivMusicDetail, musicDetailPlay, musicDuration,
          musicDurationPlayed, playSeek, tvMusicDetailContent, tvMusicDetailTitle);
    }
    // Example: if every id up to music_duration is found but music_duration_played is absent, id
    // holds R.id.music_duration_played, and the message carries its package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
