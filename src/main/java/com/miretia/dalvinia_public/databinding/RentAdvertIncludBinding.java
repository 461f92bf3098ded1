/*
 * Wraps the rent_advert_includ layout: a LinearLayout root with two TextViews, tv_entrusted_rental
 * and tv_publish_rental. inflate builds the layout and hands the root to bind. bind finds both
 * views below the root and creates the binding only when both exist; otherwise it throws
 * NullPointerException with the first missing id's resource name.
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

public final class RentAdvertIncludBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEntrustedRental;

  @NonNull
  public final TextView tvPublishRental;

  private RentAdvertIncludBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEntrustedRental, @NonNull TextView tvPublishRental) {
    this.rootView = rootView;
    this.tvEntrustedRental = tvEntrustedRental;
    this.tvPublishRental = tvPublishRental;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentAdvertIncludBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentAdvertIncludBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView attaches the root, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.rent_advert_includ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentAdvertIncludBinding bind(@NonNull View rootView) {
    int id;
    // tv_entrusted_rental is checked first, so it is the one reported when both views are missing.
    missingId: {
      id = R.id.tv_entrusted_rental;
      TextView tvEntrustedRental = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustedRental == null) {
        break missingId;
      }

      id = R.id.tv_publish_rental;
      TextView tvPublishRental = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishRental == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RentAdvertIncludBinding((LinearLayout) rootView, tvEntrustedRental,
          tvPublishRental);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
