/*
 * Wraps the adapter_item_all_pic layout, whose binding holds only its LinearLayout root and no
 * child views; inflate builds the view and hands it to bind, which just checks and casts it.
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

public final class AdapterItemAllPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterItemAllPicBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAllPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAllPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but leaves attaching to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_all_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAllPicBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException named rootView; since no child lookups
    // happen, the only other failure is the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterItemAllPicBinding((LinearLayout) rootView);
  }
}
