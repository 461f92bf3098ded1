/*
 * Binds a layout with no referenced children that is inflated directly into a caller-supplied
 * parent, so the parent itself becomes the binding's root. Unlike a detached inflate, this binding
 * has no overload without a parent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class LoginPromptBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LoginPromptBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPromptBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's views to parent. bind
    // therefore receives parent, and getRoot returns parent rather than a view from this layout.
    inflater.inflate(R.layout.login_prompt_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LoginPromptBarBinding bind(@NonNull View rootView) {
    // Fails immediately with the argument name as the message; otherwise a null root would be
    // stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginPromptBarBinding(rootView);
  }
}
