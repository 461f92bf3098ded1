/*
 * Binds the layout_empty_load_more tree, a FrameLayout root holding one plain View found by
 * load_more_empty. inflate builds the tree and calls bind, which throws if that single child is
 * absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutEmptyLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so callers can only use the base View API on it without casting.
   */
  @NonNull
  public final View loadMoreEmpty;

  private LayoutEmptyLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull View loadMoreEmpty) {
    this.rootView = rootView;
    this.loadMoreEmpty = loadMoreEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_empty_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit, so any failure here always names
    // load_more_empty.
    missingId: {
      id = R.id.load_more_empty;
      View loadMoreEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreEmpty == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a FrameLayout.
      return new LayoutEmptyLoadMoreBinding((FrameLayout) rootView, loadMoreEmpty);
    }
    // Builds the exception message from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
