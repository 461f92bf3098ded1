/*
 * Binds the activity_stick_time_agent layout: a LinearLayout root holding a ScrollView, a
 * LinearLayout and a TextView. The inflate overloads read the layout and pass its root to bind.
 * bind resolves the three ids in order and throws on the first one that is absent. Two of the ids
 * are the same R.id constants that ActivityStickTimeBinding uses. Because each lookup is scoped to
 * the given root, each binding finds them inside its own layout.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityStickTimeAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView TitleSc;

  @NonNull
  public final LinearLayout activityStickTimeLl;

  @NonNull
  public final TextView activityStickTimePrompt;

  private ActivityStickTimeAgentBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView TitleSc, @NonNull LinearLayout activityStickTimeLl,
      @NonNull TextView activityStickTimePrompt) {
    this.rootView = rootView;
    this.TitleSc = TitleSc;
    this.activityStickTimeLl = activityStickTimeLl;
    this.activityStickTimePrompt = activityStickTimePrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickTimeAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickTimeAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not the parent, and can cast it.
    View root = inflater.inflate(R.layout.activity_stick_time_agent, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the root becomes its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickTimeAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ScrollView is checked first, so a layout lacking it reports _title_sc even if the
      // later ids are missing too.
      id = R.id._title_sc;
      ScrollView TitleSc = ViewBindings.findChildViewById(rootView, id);
      if (TitleSc == null) {
        break missingId;
      }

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

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityStickTimeAgentBinding((LinearLayout) rootView, TitleSc, activityStickTimeLl,
          activityStickTimePrompt);
    }
    // If _title_sc and activity_stick_time_ll resolve but activity_stick_time_prompt does not, id
    // holds R.id.activity_stick_time_prompt and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
