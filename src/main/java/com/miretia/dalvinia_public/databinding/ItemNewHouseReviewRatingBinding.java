/*
 * Wraps the item_new_house_review_rating layout, whose root is a ProgressBar with no bound
 * children. bind therefore only checks the root for null and casts it, and getRoot returns that
 * ProgressBar.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class ItemNewHouseReviewRatingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ItemNewHouseReviewRatingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseReviewRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_house_review_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseReviewRatingBinding bind(@NonNull View rootView) {
    // This is the only validation, because there are no child ids to look up. A non-null root that
    // is not a ProgressBar still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNewHouseReviewRatingBinding((ProgressBar) rootView);
  }
}
