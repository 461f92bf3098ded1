/*
 * Binds the common_fragment layout, a RelativeLayout root with a LinearLayout and an ImageView
 * below it, to typed fields. inflate() builds the tree, optionally adds it to a parent, and passes
 * the root to bind(). bind() finds the two views by ID, or throws with the missing ID's name, and
 * exposes the root a second time as rl.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class CommonFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commonFragment;

  @NonNull
  public final ImageView commonImage;

  /**
   * Not a child view. bind() sets it to the root itself, so rl and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout rl;

  private CommonFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commonFragment, @NonNull ImageView commonImage,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.commonFragment = commonFragment;
    this.commonImage = commonImage;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the returned view is the layout's own root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its ID for the error message.
    int id;
    missingId: {
      id = R.id.common_fragment;
      LinearLayout commonFragment = ViewBindings.findChildViewById(rootView, id);
      if (commonFragment == null) {
        break missingId;
      }

      id = R.id.common_image;
      ImageView commonImage = ViewBindings.findChildViewById(rootView, id);
      if (commonImage == null) {
        break missingId;
      }

      // Taken by cast only after both lookups succeed. A root of the wrong type therefore throws
      // ClassCastException only once both children have been found.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new CommonFragmentBinding((RelativeLayout) rootView, commonFragment, commonImage, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
