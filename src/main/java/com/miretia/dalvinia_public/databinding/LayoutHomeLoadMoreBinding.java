/*
 * Binds the layout_home_load_more layout: a FrameLayout root holding a plain View and a TextView.
 * Inflation creates the view and passes it to bind, which requires both children. It returns a
 * binding that keeps them alongside the root.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutHomeLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View loadMoreEmpty;

  @NonNull
  public final TextView loadMoreEnd;

  private LayoutHomeLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull View loadMoreEmpty,
      @NonNull TextView loadMoreEnd) {
    this.rootView = rootView;
    this.loadMoreEmpty = loadMoreEmpty;
    this.loadMoreEnd = loadMoreEnd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The explicit addView below attaches the view and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // load_more_empty is checked before load_more_end, so when both are absent only
    // load_more_empty appears in the exception message.
    missingId: {
      id = R.id.load_more_empty;
      View loadMoreEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreEmpty == null) {
        break missingId;
      }

      id = R.id.load_more_end;
      TextView loadMoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreEnd == null) {
        break missingId;
      }

      // A root other than a FrameLayout throws ClassCastException here.
      return new LayoutHomeLoadMoreBinding((FrameLayout) rootView, loadMoreEmpty, loadMoreEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
