/*
 * Binds the activity_voice_recognition layout, rooted at a LinearLayout, to three buttons and a
 * result TextView. inflate creates the view tree and passes its root to bind. bind finds
 * btnCancel, btnStartSpeech, btnStop and tvResult in that order and constructs the binding only
 * when all four exist.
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

public final class ActivityVoiceRecognitionBinding implements ViewBinding {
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

  private ActivityVoiceRecognitionBinding(@NonNull LinearLayout rootView,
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
  public static ActivityVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and attaching is a separate addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRecognitionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the error: if btnCancel and tvResult are both absent, only btnCancel
      // appears in the exception.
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

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // after all four lookups succeed.
      return new ActivityVoiceRecognitionBinding((LinearLayout) rootView, btnCancel,
          btnStartSpeech, btnStop, tvResult);
    }
    // The message is built from the id of the first missing view, for example package:id/btnStop
    // when only btnStop is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
