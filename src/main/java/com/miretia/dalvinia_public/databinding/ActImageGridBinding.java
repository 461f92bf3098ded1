/*
 * Binds the act_image_grid layout: a root LinearLayout containing a Button and a GridView. The
 * inflate overloads create the view tree and delegate to bind. bind finds the Button first, then
 * the GridView, and builds the binding only when both exist.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActImageGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bt;

  @NonNull
  public final GridView gridview;

  /**
   * Reached only from bind, after both lookups returned views.
   */
  private ActImageGridBinding(@NonNull LinearLayout rootView, @NonNull Button bt,
      @NonNull GridView gridview) {
    this.rootView = rootView;
    this.bt = bt;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImageGridBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a failed lookup leaves id at that view's ID; if both
    // views are missing, only bt is reported, since it is checked first.
    missingId: {
      id = R.id.bt;
      Button bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      return new ActImageGridBinding((LinearLayout) rootView, bt, gridview);
    }
    // Turns the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
