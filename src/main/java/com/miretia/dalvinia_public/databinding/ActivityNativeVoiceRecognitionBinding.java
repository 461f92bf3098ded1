/*
 * Holds typed references to the activity_native_voice_recognition layout: a LinearLayout root,
 * three buttons and one text view. The inflate overloads build the tree and call bind. bind finds
 * each required child by id and throws as soon as one is missing. bind can also wrap a tree that
 * was inflated elsewhere.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityNativeVoiceRecognitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnStartSpeech;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final TextView tvResult;

  /**
   * Private, so bind is the only caller, and it passes the four children only after each lookup
   * returned non-null.
   */
  private ActivityNativeVoiceRecognitionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnStartSpeech, @NonNull Button btnStop,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnStartSpeech = btnStartSpeech;
    this.btnStop = btnStop;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent afterwards, so a non-null parent only
    // provides layout parameters during inflation. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_native_voice_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeVoiceRecognitionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order btnCancel, btnStartSpeech, btnStop, tvResult. If both btnCancel
      // and tvResult are absent, only btnCancel is reported, because the block is left at the
      // first miss.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnStartSpeech;
      Button btnStartSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSpeech == null) {
        break missingId;
      }

      id = R.id.btnStop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNativeVoiceRecognitionBinding((LinearLayout) rootView, btnCancel,
          btnStartSpeech, btnStop, tvResult);
    }
    // Uses the id assigned just before the failed lookup. A missing tvResult, for example, gives a
    // message ending in ":id/tvResult".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
