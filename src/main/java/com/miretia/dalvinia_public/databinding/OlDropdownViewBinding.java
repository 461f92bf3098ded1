/*
 * Binds the ol_dropdown_view layout: a LinearLayout root containing a RelativeLayout olSpinner, an
 * ImageView olSpinnerIndicator and a TextView olSpinnerSelectedTv. inflate creates the tree and
 * hands its root to bind. bind looks up the three children in that order and builds the binding,
 * or throws naming the first one not found. Callers get the views as public final fields that are
 * set once and are never null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class OlDropdownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout olSpinner;

  @NonNull
  public final ImageView olSpinnerIndicator;

  @NonNull
  public final TextView olSpinnerSelectedTv;

  /**
   * Private; bind is the only caller and passes only views that were found.
   */
  private OlDropdownViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout olSpinner,
      @NonNull ImageView olSpinnerIndicator, @NonNull TextView olSpinnerSelectedTv) {
    this.rootView = rootView;
    this.olSpinner = olSpinner;
    this.olSpinnerIndicator = olSpinnerIndicator;
    this.olSpinnerSelectedTv = olSpinnerSelectedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlDropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.ol_dropdown_view, parent, false);
    // With attachToParent true, parent must be non-null; the root joins it before bind checks for
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlDropdownViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Stops at the first absent view. Example: if ol_spinner is found but ol_spinner_indicator is
    // not, id stays R.id.ol_spinner_indicator and ol_spinner_selected_tv is never searched.
    missingId: {
      id = R.id.ol_spinner;
      // Searches views below rootView only. A view of another class under this id throws
      // ClassCastException on this assignment.
      RelativeLayout olSpinner = ViewBindings.findChildViewById(rootView, id);
      if (olSpinner == null) {
        break missingId;
      }

      id = R.id.ol_spinner_indicator;
      ImageView olSpinnerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (olSpinnerIndicator == null) {
        break missingId;
      }

      id = R.id.ol_spinner_selected_tv;
      TextView olSpinnerSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (olSpinnerSelectedTv == null) {
        break missingId;
      }

      // Reached only with all three views found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new OlDropdownViewBinding((LinearLayout) rootView, olSpinner, olSpinnerIndicator,
          olSpinnerSelectedTv);
    }
    // Gives the exception the missing view's package:id/entry resource name rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
