/*
 * Binds the audio_item layout: a LinearLayout root containing another LinearLayout, four TextViews
 * and an ImageView. inflate creates the tree, adds it to parent if asked, and calls bind. bind
 * checks the six ids in field order, stopping at the first that is missing, so a returned binding
 * always holds six non-null views.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class AudioItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioItemLabel;

  @NonNull
  public final TextView audioItemLabelTitle;

  /**
   * A nested LinearLayout below the root, separate from the object getRoot returns.
   */
  @NonNull
  public final LinearLayout audioItemLl;

  @NonNull
  public final TextView audioItemTime;

  @NonNull
  public final TextView audioItemTitle;

  @NonNull
  public final ImageView ivAudioItem;

  private AudioItemBinding(@NonNull LinearLayout rootView, @NonNull TextView audioItemLabel,
      @NonNull TextView audioItemLabelTitle, @NonNull LinearLayout audioItemLl,
      @NonNull TextView audioItemTime, @NonNull TextView audioItemTitle,
      @NonNull ImageView ivAudioItem) {
    this.rootView = rootView;
    this.audioItemLabel = audioItemLabel;
    this.audioItemLabelTitle = audioItemLabelTitle;
    this.audioItemLl = audioItemLl;
    this.audioItemTime = audioItemTime;
    this.audioItemTitle = audioItemTitle;
    this.ivAudioItem = ivAudioItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the audio_item root rather than parent.
    View root = inflater.inflate(R.layout.audio_item, parent, false);
    // attachToParent true needs a non-null parent; the view is added before bind, so a failing
    // bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: if audio_item_time is missing, the three lookups before it succeed, id is left at
    // R.id.audio_item_time, and control jumps to the throw without looking up audio_item_title or
    // iv_audio_item.
    missingId: {
      id = R.id.audio_item_label;
      TextView audioItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (audioItemLabel == null) {
        break missingId;
      }

      id = R.id.audio_item_label_title;
      TextView audioItemLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioItemLabelTitle == null) {
        break missingId;
      }

      id = R.id.audio_item_ll;
      // findChildViewById searches below rootView, so this finds the nested audio_item_ll, never
      // the root itself.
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

      id = R.id.iv_audio_item;
      ImageView ivAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioItem == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root class throws ClassCastException
      // after all lookups pass.
      return new AudioItemBinding((LinearLayout) rootView, audioItemLabel, audioItemLabelTitle,
          audioItemLl, audioItemTime, audioItemTitle, ivAudioItem);
    }
    // Gives the failed id's full resource name, so the message ends with id/audio_item_time in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
