/*
 * Binds the single text view of the progress_dialog layout, tipTextView, to a field on a small
 * wrapper whose root is a LinearLayout; both inflate overloads end in bind, which fails if that
 * view is absent.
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

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipTextView;

  /**
   * Reached only from bind, after tipTextView has been found non-null.
   */
  private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but attaches by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Unlike the bindings with many views, this one resolves the resource name inside the block,
    // before the break, so no ID variable is needed after it.
    String missingId;
    missingId: {
      TextView tipTextView = ViewBindings.findChildViewById(rootView, R.id.tipTextView);
      if (tipTextView == null) {
        missingId = rootView.getResources().getResourceName(R.id.tipTextView);
        break missingId;
      }
      return new ProgressDialogBinding((LinearLayout) rootView, tipTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
