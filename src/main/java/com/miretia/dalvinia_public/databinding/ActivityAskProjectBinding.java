/*
 * Binds the activity_ask_project layout, a LinearLayout root with one EditText and two Buttons, to
 * typed fields. Inflation through either overload ends in bind, which fetches the three ids in
 * order. It throws a NullPointerException naming the first missing one rather than returning a
 * partial binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityAskProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText askAddContentEdit;

  @NonNull
  public final Button askSubmit;

  @NonNull
  public final Button btnAskCall;

  /**
   * Private: bind is the only path to an instance, so each field is non-null once constructed.
   */
  private ActivityAskProjectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText askAddContentEdit, @NonNull Button askSubmit, @NonNull Button btnAskCall) {
    this.rootView = rootView;
    this.askAddContentEdit = askAddContentEdit;
    this.askSubmit = askSubmit;
    this.btnAskCall = btnAskCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so root is the layout root and not the parent. A true
    // attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_ask_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskProjectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.ask_add_content_edit;
      EditText askAddContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (askAddContentEdit == null) {
        break missingId;
      }

      id = R.id.ask_submit;
      Button askSubmit = ViewBindings.findChildViewById(rootView, id);
      if (askSubmit == null) {
        break missingId;
      }

      id = R.id.btn_ask_call;
      Button btnAskCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAskCall == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a wrong root type with a missing child
      // still reports the missing id first.
      return new ActivityAskProjectBinding((LinearLayout) rootView, askAddContentEdit, askSubmit,
          btnAskCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
