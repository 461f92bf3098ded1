/*
 * Binds a review reply layout whose LinearLayout root holds an EditText and a TextView. bind finds
 * et_proprietor_replay and tv_proprietor_replay by id but never searches for reviews_layout_root.
 * That field is filled with the root itself, so reviewsLayoutRoot and getRoot() return the same
 * object. A missing EditText or TextView ends in a NullPointerException naming its id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ReviewsReturnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etProprietorReplay;

  /**
   * Never a separate child: bind stores the root here, so changing this view's visibility or
   * padding changes the whole bound layout.
   */
  @NonNull
  public final LinearLayout reviewsLayoutRoot;

  @NonNull
  public final TextView tvProprietorReplay;

  private ReviewsReturnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProprietorReplay, @NonNull LinearLayout reviewsLayoutRoot,
      @NonNull TextView tvProprietorReplay) {
    this.rootView = rootView;
    this.etProprietorReplay = etProprietorReplay;
    this.reviewsLayoutRoot = reviewsLayoutRoot;
    this.tvProprietorReplay = tvProprietorReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsReturnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsReturnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout's own root, which bind then treats
    // as the reviews_layout_root LinearLayout.
    View root = inflater.inflate(R.layout.reviews_return_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsReturnLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_proprietor_replay;
      EditText etProprietorReplay = ViewBindings.findChildViewById(rootView, id);
      if (etProprietorReplay == null) {
        break missingId;
      }

      // The root view itself is the reviews_layout_root view.
      LinearLayout reviewsLayoutRoot = (LinearLayout) rootView;

      // Runs only after the root assignment above. If the root is not a LinearLayout, that cast
      // throws ClassCastException before this lookup happens.
      id = R.id.tv_proprietor_replay;
      TextView tvProprietorReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvProprietorReplay == null) {
        break missingId;
      }

      return new ReviewsReturnLayoutBinding((LinearLayout) rootView, etProprietorReplay,
          reviewsLayoutRoot, tvProprietorReplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
