/*
 * Gives callers a typed field for the single tv_trait text view of
 * item_second_hand_house_poster_trait, under a FrameLayout root. inflate builds the tree, may
 * attach it to a parent, and passes the root to bind, which either finds tv_trait or throws naming
 * it.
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

/**
 * Holds typed references to the views in the item_second_hand_house_poster_trait layout.
 */
public final class ItemSecondHandHousePosterTraitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTrait;

  private ItemSecondHandHousePosterTraitBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTrait) {
    this.rootView = rootView;
    this.tvTrait = tvTrait;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandHousePosterTraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandHousePosterTraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below only when attachToParent is true, so that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_second_hand_house_poster_trait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandHousePosterTraitBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break can only mean tv_trait is missing, so the message always
    // names that id.
    missingId: {
      id = R.id.tv_trait;
      TextView tvTrait = ViewBindings.findChildViewById(rootView, id);
      if (tvTrait == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemSecondHandHousePosterTraitBinding((FrameLayout) rootView, tvTrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
