/*
 * Binds the item_comprehensive_child layout, a LinearLayout root holding two TextViews and a
 * divider view. Inflation goes through inflate into bind, which looks up tv_number,
 * tv_project_name and view_line in that order. It throws on the first one missing, so a returned
 * holder always has all three references.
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

public final class ItemComprehensiveChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Typed as plain View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemComprehensiveChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber,
      @NonNull TextView tvProjectName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvProjectName = tvProjectName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComprehensiveChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComprehensiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attaching is a separate step.
    View root = inflater.inflate(R.layout.item_comprehensive_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComprehensiveChildBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // If tv_number is missing, the break leaves id at R.id.tv_number and the two later lookups
    // never run.
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new ItemComprehensiveChildBinding((LinearLayout) rootView, tvNumber, tvProjectName,
          viewLine);
    }
    // Converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
