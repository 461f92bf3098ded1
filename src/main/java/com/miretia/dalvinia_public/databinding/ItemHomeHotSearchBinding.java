/*
 * Wraps item_home_hot_search, whose whole layout is a single TextView. bind therefore needs no
 * child lookups, and it can fail only on a null root or on a root of another type.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class ItemHomeHotSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView projectName;

  private ItemHomeHotSearchBinding(@NonNull TextView rootView, @NonNull TextView projectName) {
    this.rootView = rootView;
    this.projectName = projectName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotSearchBinding bind(@NonNull View rootView) {
    // The null check is written out because a cast of null succeeds in Java and would otherwise
    // let a null root through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Refers to the root itself, so projectName and getRoot return the same TextView.
    TextView projectName = (TextView) rootView;

    return new ItemHomeHotSearchBinding((TextView) rootView, projectName);
  }
}
