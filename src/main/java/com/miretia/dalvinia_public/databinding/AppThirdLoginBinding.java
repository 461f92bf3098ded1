/*
 * Gives typed access to the single adapter_image view of the app_third_login layout, whose root
 * must be a LinearLayout. It is built through inflate or bind, and bind throws if the view is
 * absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class AppThirdLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterImage;

  private AppThirdLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView adapterImage) {
    this.rootView = rootView;
    this.adapterImage = adapterImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.app_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppThirdLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adapter_image;
      ImageView adapterImage = ViewBindings.findChildViewById(rootView, id);
      if (adapterImage == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The cast throws ClassCastException if the tree's
      // root is not a LinearLayout.
      return new AppThirdLoginBinding((LinearLayout) rootView, adapterImage);
    }
    // Builds the full resource name of the one id that can fail here, adapter_image, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
