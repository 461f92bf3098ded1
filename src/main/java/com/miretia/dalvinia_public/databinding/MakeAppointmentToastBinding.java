/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views. bind only checks for
 * null and casts the root, so inflating this layout cannot fail for a missing child.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class MakeAppointmentToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MakeAppointmentToastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeAppointmentToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeAppointmentToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back and is attached by addView only
    // on request.
    View root = inflater.inflate(R.layout.make_appointment_toast, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeAppointmentToastBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a non-LinearLayout root
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MakeAppointmentToastBinding((LinearLayout) rootView);
  }
}
