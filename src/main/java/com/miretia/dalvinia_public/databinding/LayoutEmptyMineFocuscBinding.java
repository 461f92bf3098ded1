/*
 * Wraps the layout_empty_mine_focusc tree, whose LinearLayout root is the only view it exposes.
 * bind resolves no child ids; it rejects a null root and casts the rest.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class LayoutEmptyMineFocuscBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores only the root; the layout has no child views bound here.
   */
  private LayoutEmptyMineFocuscBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMineFocuscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMineFocuscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; attaching with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.layout_empty_mine_focusc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMineFocuscBinding bind(@NonNull View rootView) {
    // Catches a null root up front, since the @NonNull annotation alone does not stop one at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new LayoutEmptyMineFocuscBinding((LinearLayout) rootView);
  }
}
