/*
 * Binds dialog_invitat_sb, a LinearLayout root holding an ImageView exitFreeCart and a TextView
 * freeCartTitle. inflate builds the tree and bind resolves both children by id in that order. A
 * missing child raises a NullPointerException that carries its resource name.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogInvitatSbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitFreeCart;

  @NonNull
  public final TextView freeCartTitle;

  /**
   * Only stores its arguments; bind has already rejected any null child.
   */
  private DialogInvitatSbBinding(@NonNull LinearLayout rootView, @NonNull ImageView exitFreeCart,
      @NonNull TextView freeCartTitle) {
    this.rootView = rootView;
    this.exitFreeCart = exitFreeCart;
    this.freeCartTitle = freeCartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitatSbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitatSbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind expects; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.dialog_invitat_sb, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitatSbBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // exit_free_cart is searched first; if it is missing, free_cart_title is skipped and the
    // message names exit_free_cart.
    missingId: {
      id = R.id.exit_free_cart;
      ImageView exitFreeCart = ViewBindings.findChildViewById(rootView, id);
      if (exitFreeCart == null) {
        break missingId;
      }

      id = R.id.free_cart_title;
      TextView freeCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeCartTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after both lookups, so a wrong root class surfaces as
      // ClassCastException.
      return new DialogInvitatSbBinding((LinearLayout) rootView, exitFreeCart, freeCartTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
