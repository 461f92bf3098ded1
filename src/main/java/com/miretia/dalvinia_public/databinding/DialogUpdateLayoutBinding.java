/*
 * Binds the update dialog layout: a LinearLayout root with one content text and three buttons for
 * finish, market and update. inflate creates R.layout.dialog_update_layout and forwards the root
 * to bind. bind resolves the four ids in order and throws with the resource name of the first
 * missing one. The returned holder exposes each view as a final public field and the root through
 * getRoot.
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

public final class DialogUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Typed as Button, so the views under finish_button, market_button and update_button must be
   * Button instances or subclasses for bind's assignments to succeed.
   */
  @NonNull
  public final Button finishButton;

  @NonNull
  public final Button marketButton;

  @NonNull
  public final Button updateButton;

  private DialogUpdateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull Button finishButton, @NonNull Button marketButton, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.content = content;
    this.finishButton = finishButton;
    this.marketButton = marketButton;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is checked first, so if it and update_button are both missing, the message names
      // content.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.finish_button;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.market_button;
      Button marketButton = ViewBindings.findChildViewById(rootView, id);
      if (marketButton == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new DialogUpdateLayoutBinding((LinearLayout) rootView, content, finishButton,
          marketButton, updateButton);
    }
    // getResourceName converts id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
