/*
 * Wraps the activity_persion_number layout, whose LinearLayout root must contain a Switch with id
 * switch_number; inflate builds the tree and bind looks up that single view, throwing a
 * NullPointerException naming the id if it is absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityPersionNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchNumber;

  private ActivityPersionNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Switch switchNumber) {
    this.rootView = rootView;
    this.switchNumber = switchNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersionNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersionNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching happens separately when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_persion_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersionNumberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.switch_number;
      // If the view with this id is not an android.widget.Switch, this assignment throws
      // ClassCastException; if it is absent, the block exits and the code below throws.
      Switch switchNumber = ViewBindings.findChildViewById(rootView, id);
      if (switchNumber == null) {
        break missingId;
      }

      // The root cast still requires a LinearLayout and throws ClassCastException otherwise.
      return new ActivityPersionNumberBinding((LinearLayout) rootView, switchNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
