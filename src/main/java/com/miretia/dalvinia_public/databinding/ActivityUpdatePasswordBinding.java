/*
 * Binds the activity_update_password layout, a LinearLayout root holding three EditText fields, to
 * typed final fields. Both inflate overloads end in bind, which checks the three ids in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputNewPassword;

  @NonNull
  public final EditText inputOriginalPassword;

  @NonNull
  public final EditText secondInputNewPassword;

  /**
   * Private; only bind calls it, after null-checking each EditText.
   */
  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputNewPassword, @NonNull EditText inputOriginalPassword,
      @NonNull EditText secondInputNewPassword) {
    this.rootView = rootView;
    this.inputNewPassword = inputNewPassword;
    this.inputOriginalPassword = inputOriginalPassword;
    this.secondInputNewPassword = secondInputNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens on the next lines, so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, which the lines after it
    // turn into a message.
    missingId: {
      id = R.id.input_new_password;
      EditText inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.input_original_password;
      EditText inputOriginalPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputOriginalPassword == null) {
        break missingId;
      }

      id = R.id.second_input_new_password;
      EditText secondInputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (secondInputNewPassword == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, inputNewPassword,
          inputOriginalPassword, secondInputNewPassword);
    }
    // Resolves the int id to its resource name, e.g. one ending in :id/second_input_new_password
    // when that field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
