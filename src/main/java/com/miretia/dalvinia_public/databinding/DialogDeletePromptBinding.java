/*
 * Provides the dialog_delete_prompt layout's LinearLayout root and two TextViews; inflate creates
 * the tree, and bind looks up both children by id in turn, throwing with the first missing one.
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

public final class DialogDeletePromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDeletePromptKnow;

  @NonNull
  public final TextView dialogDeletePromptTel;

  private DialogDeletePromptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogDeletePromptKnow, @NonNull TextView dialogDeletePromptTel) {
    this.rootView = rootView;
    this.dialogDeletePromptKnow = dialogDeletePromptKnow;
    this.dialogDeletePromptTel = dialogDeletePromptTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means LayoutInflater never attaches the view; the add below is the only
    // attachment.
    View root = inflater.inflate(R.layout.dialog_delete_prompt, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletePromptBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break skips the return and reaches the throw with id set to the id just tried.
    missingId: {
      id = R.id.dialog_delete_prompt_know;
      TextView dialogDeletePromptKnow = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeletePromptKnow == null) {
        break missingId;
      }

      id = R.id.dialog_delete_prompt_tel;
      // A view with this id whose class is not TextView fails the implicit cast with
      // ClassCastException.
      TextView dialogDeletePromptTel = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeletePromptTel == null) {
        break missingId;
      }

      return new DialogDeletePromptBinding((LinearLayout) rootView, dialogDeletePromptKnow,
          dialogDeletePromptTel);
    }
    // If dialog_delete_prompt_know is found but dialog_delete_prompt_tel is not, id holds
    // R.id.dialog_delete_prompt_tel here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
