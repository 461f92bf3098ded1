/*
 * Binds the layout_home_search layout: a LinearLayout root holding a nested LinearLayout and two
 * TextViews. inflate builds the view, attaches it when asked and hands it to bind. bind finds
 * iv_shake, search_layout and tv_hint in that order and throws on the first one missing.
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

public final class LayoutHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView. The view with id iv_shake in the layout must be a TextView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivShake;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView tvHint;

  private LayoutHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView ivShake,
      @NonNull LinearLayout searchLayout, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivShake = ivShake;
    this.searchLayout = searchLayout;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_shake;
      TextView ivShake = ViewBindings.findChildViewById(rootView, id);
      if (ivShake == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast needs a LinearLayout, else it
      // throws ClassCastException.
      return new LayoutHomeSearchBinding((LinearLayout) rootView, ivShake, searchLayout, tvHint);
    }
    // A failed tv_hint lookup, for example, produces a message ending in id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
