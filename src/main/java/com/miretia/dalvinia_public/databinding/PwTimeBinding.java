/*
 * Binds the pw_time layout, a LinearLayout root with cancel and submit Buttons and an included
 * sub-layout that is exposed through its own binding. bind resolves the buttons, then locates the
 * include's root by id and delegates it to IncludeTimepickerBinding.bind. The nested binding that
 * comes back is stored in the timepicker field. The instance is constructed only when all three
 * lookups succeed, and otherwise the first missing id is reported.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class PwTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final IncludeTimepickerBinding timepicker;

  private PwTimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull IncludeTimepickerBinding timepicker) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only, and the view is added to it just below when
    // asked. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pw_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in the order btnCancel, btnSubmit, timepicker, and a break leaves id at
    // the first one that was not found.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.timepicker;
      // The include is fetched as a generic View and only checked for presence here. Its children
      // are resolved by the nested binding.
      View timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }
      // This nested bind runs only after the include's root has been found.
      IncludeTimepickerBinding binding_timepicker = IncludeTimepickerBinding.bind(timepicker);

      return new PwTimeBinding((LinearLayout) rootView, btnCancel, btnSubmit, binding_timepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
