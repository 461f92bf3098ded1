/*
 * Binds the layout_home_deep_seek layout, a LinearLayout root with one required ImageView. inflate
 * creates the view, optionally attaches it to a parent and hands it to bind. bind looks up the
 * image and either returns a binding holding both views or throws an exception naming the missing
 * id.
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

public final class LayoutHomeDeepSeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeDeepSeek;

  private LayoutHomeDeepSeekBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeDeepSeek) {
    this.rootView = rootView;
    this.homeDeepSeek = homeDeepSeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDeepSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDeepSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attaching so the following lines can add the view themselves. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_home_deep_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDeepSeekBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_deep_seek;
      ImageView homeDeepSeek = ViewBindings.findChildViewById(rootView, id);
      if (homeDeepSeek == null) {
        break missingId;
      }

      return new LayoutHomeDeepSeekBinding((LinearLayout) rootView, homeDeepSeek);
    }
    // Reached only when the block was left by break, that is, when the ImageView lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
