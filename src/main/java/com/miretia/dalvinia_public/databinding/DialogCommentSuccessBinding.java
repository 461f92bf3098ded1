/*
 * Exposes the dialog_comment_success layout as a RelativeLayout root with a TextView and a Button;
 * inflate builds the tree and can attach it, and bind checks that both children exist before
 * constructing the holder.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogCommentSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notifyOne;

  @NonNull
  public final Button proprietorOk;

  private DialogCommentSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notifyOne, @NonNull Button proprietorOk) {
    this.rootView = rootView;
    this.notifyOne = notifyOne;
    this.proprietorOk = proprietorOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches the view here; the only attachment is the explicit add below.
    View root = inflater.inflate(R.layout.dialog_comment_success, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break leaves the block with id still set to the lookup that failed, and the throw then
    // reports that id.
    missingId: {
      id = R.id.notify_one;
      TextView notifyOne = ViewBindings.findChildViewById(rootView, id);
      if (notifyOne == null) {
        break missingId;
      }

      id = R.id.proprietor_ok;
      // A view with this id that is not a Button fails the implicit cast with ClassCastException
      // before the null check.
      Button proprietorOk = ViewBindings.findChildViewById(rootView, id);
      if (proprietorOk == null) {
        break missingId;
      }

      return new DialogCommentSuccessBinding((RelativeLayout) rootView, notifyOne, proprietorOk);
    }
    // If notify_one is found but proprietor_ok is not, id here is R.id.proprietor_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
