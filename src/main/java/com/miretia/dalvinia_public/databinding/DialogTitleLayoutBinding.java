/*
 * Binds the dialog title layout, whose LinearLayout root is itself exposed as dialogTitleRoot
 * beside a title text. inflate builds R.layout.dialog_title_layout, and bind checks only the text
 * id. The root cast and that one lookup are therefore the only ways binding can fail.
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

public final class DialogTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView; both come from casting the one root view in bind.
   */
  @NonNull
  public final LinearLayout dialogTitleRoot;

  @NonNull
  public final TextView dialogTitleText;

  private DialogTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogTitleRoot, @NonNull TextView dialogTitleText) {
    this.rootView = rootView;
    this.dialogTitleRoot = dialogTitleRoot;
    this.dialogTitleText = dialogTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast before any id is set; it cannot break out, so id is always assigned before
      // the only break.
      LinearLayout dialogTitleRoot = (LinearLayout) rootView;

      id = R.id.dialog_title_text;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      // The second cast repeats the first on the same view, so it cannot fail where the first
      // succeeded.
      return new DialogTitleLayoutBinding((LinearLayout) rootView, dialogTitleRoot,
          dialogTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
