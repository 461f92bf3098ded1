/*
 * Wraps the proprietor_reviews_options_item layout, whose root is a LinearLayout holding one
 * required TextView, so callers reach that text view through a typed field instead of looking it
 * up by id. Both inflate methods build the view tree and hand it to bind. bind is the one place
 * that checks the child exists and constructs the instance, and it can also be called directly on
 * a tree inflated elsewhere.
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

public final class ProprietorReviewsOptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reviewsFeatures;

  private ProprietorReviewsOptionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reviewsFeatures) {
    this.rootView = rootView;
    this.reviewsFeatures = reviewsFeatures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProprietorReviewsOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProprietorReviewsOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // happens in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.proprietor_reviews_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProprietorReviewsOptionsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup fails, the break skips the return and the exception below names the missing
    // id.
    missingId: {
      id = R.id.reviews_features;
      TextView reviewsFeatures = ViewBindings.findChildViewById(rootView, id);
      if (reviewsFeatures == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ProprietorReviewsOptionsItemBinding((LinearLayout) rootView, reviewsFeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
