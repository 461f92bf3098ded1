/*
 * Binds the bottom_sheet_dialog_recycler_view layout: a LinearLayout root holding a RecyclerView
 * and a TextView. inflate builds the view tree and passes its root to bind. bind finds the two
 * children by id, the RecyclerView first, and builds the binding only if both are present. The
 * RecyclerView is only located here; no adapter or layout manager is set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class BottomSheetDialogRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  @NonNull
  public final TextView bottomSheetTv;

  /**
   * Private; instances come only from bind, after both children have been found.
   */
  private BottomSheetDialogRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomSheetRecyclerView, @NonNull TextView bottomSheetTv) {
    this.rootView = rootView;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
    this.bottomSheetTv = bottomSheetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false resolves the root's layout params against that
    // parent; attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogRecyclerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break here skips the constructor call and reaches the throw below with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.bottom_sheet_recycler_view;
      RecyclerView bottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_tv;
      TextView bottomSheetTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTv == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new BottomSheetDialogRecyclerViewBinding((LinearLayout) rootView,
          bottomSheetRecyclerView, bottomSheetTv);
    }
    // For example, if bottom_sheet_recycler_view is found but bottom_sheet_tv is not, id holds
    // R.id.bottom_sheet_tv and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
