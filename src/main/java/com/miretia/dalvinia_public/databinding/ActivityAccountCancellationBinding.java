/*
 * Binds the activity_account_cancellation layout, exposing one Button and one LinearLayout found
 * under its RelativeLayout root. inflate builds the tree and passes its root to bind. bind checks
 * btn_cancellation before ll_account_cancellation and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityAccountCancellationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancellation;

  @NonNull
  public final LinearLayout llAccountCancellation;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private ActivityAccountCancellationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancellation, @NonNull LinearLayout llAccountCancellation) {
    this.rootView = rootView;
    this.btnCancellation = btnCancellation;
    this.llAccountCancellation = llAccountCancellation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so the root, not the parent, comes back. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checked first: if both children are absent, the error names btn_cancellation.
      id = R.id.btn_cancellation;
      Button btnCancellation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancellation == null) {
        break missingId;
      }

      id = R.id.ll_account_cancellation;
      LinearLayout llAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (llAccountCancellation == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAccountCancellationBinding((RelativeLayout) rootView, btnCancellation,
          llAccountCancellation);
    }
    // getResourceName gives the id's package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
