/*
 * Binds the telephone dialog layout: a LinearLayout root with three texts, cancel, content and
 * sure. inflate creates R.layout.dialog_tel and calls bind, which resolves the three ids in that
 * order. The first one absent stops the lookups and is named in a NullPointerException.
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

public final class DialogTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three views are typed TextView, so each id in the layout must name a TextView or a
   * subclass, or bind fails on the assignment.
   */
  @NonNull
  public final TextView dialogTelCancel;

  @NonNull
  public final TextView dialogTelContent;

  @NonNull
  public final TextView dialogTelSure;

  private DialogTelBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTelCancel,
      @NonNull TextView dialogTelContent, @NonNull TextView dialogTelSure) {
    this.rootView = rootView;
    this.dialogTelCancel = dialogTelCancel;
    this.dialogTelContent = dialogTelContent;
    this.dialogTelSure = dialogTelSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; a caller that adds the root itself should pass
    // attachToParent false, since adding a view that already has a parent throws
    // IllegalStateException.
    View root = inflater.inflate(R.layout.dialog_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_tel_cancel;
      TextView dialogTelCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTelCancel == null) {
        break missingId;
      }

      id = R.id.dialog_tel_content;
      TextView dialogTelContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTelContent == null) {
        break missingId;
      }

      // With cancel and content present but dialog_tel_sure absent, id is R.id.dialog_tel_sure
      // when the block exits.
      id = R.id.dialog_tel_sure;
      TextView dialogTelSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogTelSure == null) {
        break missingId;
      }

      return new DialogTelBinding((LinearLayout) rootView, dialogTelCancel, dialogTelContent,
          dialogTelSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
