/*
 * Binds the layout_creative_save_pop tree, a RelativeLayout root with a delete text and a save
 * text, so callers can reach both without searching by id. inflate builds the tree and calls bind,
 * and bind throws if either text is missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCreativeSavePopBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  private LayoutCreativeSavePopBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreativeSavePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreativeSavePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only on request; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_creative_save_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreativeSavePopBinding bind(@NonNull View rootView) {
    int id;
    // tv_delete is checked before tv_save, so if both are missing the error names tv_delete.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new LayoutCreativeSavePopBinding((RelativeLayout) rootView, tvDelete, tvSave);
    }
    // The message carries the resource name of the first missing id instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
