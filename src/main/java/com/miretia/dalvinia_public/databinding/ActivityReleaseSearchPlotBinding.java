/*
 * Binds the plot-search layout to typed references for its search container, icon, input field,
 * search row and result list. It also exposes the root LinearLayout as rootLayout. Both inflate
 * overloads delegate to bind, which first casts the root, then looks up the five children by ID in
 * a fixed order. It returns a holder only when all of them are found.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityReleaseSearchPlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout searchChildLayout;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RecyclerView searchRL;

  /**
   * rootView and rootLayout receive the same object from bind; getRoot() and rootLayout refer to
   * one view.
   */
  private ActivityReleaseSearchPlotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout searchChildLayout,
      @NonNull ImageView searchImage, @NonNull EditText searchInput,
      @NonNull RelativeLayout searchLayout, @NonNull RecyclerView searchRL) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.searchChildLayout = searchChildLayout;
    this.searchImage = searchImage;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.searchRL = searchRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseSearchPlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseSearchPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes root the layout's root; passing attachToRoot true would return the
    // parent and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_release_search_plot, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseSearchPlotBinding bind(@NonNull View rootView) {
    // The layout's root view is itself bound as rootLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;

    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // Because the cast happens before this block, a root that is not a LinearLayout fails with
    // ClassCastException before any child lookup. Inside, the first missing ID, e.g. searchInput
    // after searchChildLayout and searchImage succeed, is the one reported.
    missingId: {
      id = R.id.searchChildLayout;
      // findChildViewById searches the root's descendants and skips the root itself. That is why
      // the root is taken directly from the cast instead of by ID lookup.
      LinearLayout searchChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchChildLayout == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchRL;
      RecyclerView searchRL = ViewBindings.findChildViewById(rootView, id);
      if (searchRL == null) {
        break missingId;
      }

      // The second cast is on the same object already checked above, so it cannot fail at this
      // point.
      return new ActivityReleaseSearchPlotBinding((LinearLayout) rootView, rootLayout,
          searchChildLayout, searchImage, searchInput, searchLayout, searchRL);
    }
    // Only reached by a break; id then holds the unresolved child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
