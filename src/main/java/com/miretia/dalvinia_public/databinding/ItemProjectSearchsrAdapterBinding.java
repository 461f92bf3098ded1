/*
 * Binds item_project_searchsr_adapter, a LinearLayout row with two TextViews, search_img_enter and
 * tv_item_project_name, to typed fields. inflate creates the view tree and passes it to bind,
 * which finds both children before the private constructor keeps them.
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

public final class ItemProjectSearchsrAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the found view to a TextView, so a view of another class under search_img_enter
   * throws ClassCastException.
   */
  @NonNull
  public final TextView searchImgEnter;

  @NonNull
  public final TextView tvItemProjectName;

  private ItemProjectSearchsrAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchImgEnter, @NonNull TextView tvItemProjectName) {
    this.rootView = rootView;
    this.searchImgEnter = searchImgEnter;
    this.tvItemProjectName = tvItemProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectSearchsrAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectSearchsrAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_project_searchsr_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectSearchsrAdapterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      TextView searchImgEnter = ViewBindings.findChildViewById(rootView, R.id.search_img_enter);
      if (searchImgEnter == null) {
        id = R.id.search_img_enter;
        break missingId;
      }

      // This is reached only once search_img_enter was found, so a layout missing both ids reports
      // search_img_enter.
      TextView tvItemProjectName = ViewBindings.findChildViewById(rootView, R.id.tv_item_project_name);
      if (tvItemProjectName == null) {
        id = R.id.tv_item_project_name;
        break missingId;
      }

      return new ItemProjectSearchsrAdapterBinding((LinearLayout) rootView, searchImgEnter,
          tvItemProjectName);
    }
    // A missing child is thrown as a NullPointerException carrying the resource name, for example
    // ending in id/tv_item_project_name, instead of leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
