/*
 * Binds the pw_options layout, a LinearLayout root with cancel and submit Buttons and an included
 * sub-layout. The included sub-layout is exposed as its own binding object rather than as a plain
 * View. bind first finds the two buttons, then finds the include's root view by id and passes it
 * to IncludeOptionspickerBinding.bind. The result of that nested bind is stored in the
 * optionspicker field. Each of the three lookups must succeed before the binding is constructed.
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

public final class PwOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final IncludeOptionspickerBinding optionspicker;

  private PwOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull IncludeOptionspickerBinding optionspicker) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pw_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // The include is found as a plain View because its concrete type is decided by the included
      // layout. Only its presence is checked here.
      id = R.id.optionspicker;
      View optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }
      // The nested binding is built only after the include's root is found, so a missing include
      // is reported under the optionspicker id. Any failure inside the nested bind comes from
      // IncludeOptionspickerBinding itself.
      IncludeOptionspickerBinding binding_optionspicker = IncludeOptionspickerBinding.bind(optionspicker);

      // The cast requires the layout's root to be a LinearLayout.
      return new PwOptionsBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          binding_optionspicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
