/*
 * Wraps an inflated adapter_dialog_bottom_sheet layout with a LinearLayout root and a single
 * TextView found by ID. Either inflate method inflates the layout and passes its root to bind,
 * which returns the binding or throws if the TextView is absent.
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

public final class AdapterDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterDialogBottomSheetText;

  private AdapterDialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterDialogBottomSheetText) {
    this.rootView = rootView;
    this.adapterDialogBottomSheetText = adapterDialogBottomSheetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its layout_ attributes are not used as layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that, after the break, the message can name it; with one
    // child, that ID is always adapter_dialog_bottom_sheet_text.
    int id;
    missingId: {
      id = R.id.adapter_dialog_bottom_sheet_text;
      TextView adapterDialogBottomSheetText = ViewBindings.findChildViewById(rootView, id);
      if (adapterDialogBottomSheetText == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; otherwise ClassCastException is thrown
      // even though the TextView was found.
      return new AdapterDialogBottomSheetBinding((LinearLayout) rootView,
          adapterDialogBottomSheetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
