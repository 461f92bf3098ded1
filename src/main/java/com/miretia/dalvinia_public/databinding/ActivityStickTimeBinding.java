/*
 * Binds the activity_stick_time layout: a LinearLayout root holding a LinearLayout and a TextView.
 * inflate reads the layout and passes its root to bind. bind returns an instance only when both
 * ids resolve under that root, and otherwise throws with the first missing id's name. The two ids
 * match those used by ActivityStickTimeAgentBinding, but each lookup only searches the root passed
 * in.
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

public final class ActivityStickTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityStickTimeLl;

  @NonNull
  public final TextView activityStickTimePrompt;

  private ActivityStickTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityStickTimeLl, @NonNull TextView activityStickTimePrompt) {
    this.rootView = rootView;
    this.activityStickTimeLl = activityStickTimeLl;
    this.activityStickTimePrompt = activityStickTimePrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root that bind casts, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_stick_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root is added after the existing
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activity_stick_time_ll;
      LinearLayout activityStickTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (activityStickTimeLl == null) {
        break missingId;
      }

      id = R.id.activity_stick_time_prompt;
      TextView activityStickTimePrompt = ViewBindings.findChildViewById(rootView, id);
      if (activityStickTimePrompt == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityStickTimeBinding((LinearLayout) rootView, activityStickTimeLl,
          activityStickTimePrompt);
    }
    // If activity_stick_time_ll is found but activity_stick_time_prompt is not, id is
    // R.id.activity_stick_time_prompt and its resource name, in package:type/entry form, closes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
