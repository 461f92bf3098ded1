/*
 * Binds the adapter_hall_type_house layout, a RelativeLayout root holding a nested RelativeLayout,
 * two ImageViews and two TextViews, all found by id. Callers inflate through either inflate
 * overload or pass an existing root to bind. bind resolves the five children in order and throws a
 * NullPointerException with the first missing id's resource name, so a returned binding never
 * holds a null view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class AdapterHallTypeHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hallArea;

  /**
   * Found among the root's descendants by hall_layout, so it is a separate view from rootView even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout hallLayout;

  @NonNull
  public final ImageView hallSaleTypeImage;

  @NonNull
  public final TextView hallText;

  @NonNull
  public final ImageView hallTypeSwqj;

  private AdapterHallTypeHouseBinding(@NonNull RelativeLayout rootView, @NonNull TextView hallArea,
      @NonNull RelativeLayout hallLayout, @NonNull ImageView hallSaleTypeImage,
      @NonNull TextView hallText, @NonNull ImageView hallTypeSwqj) {
    this.rootView = rootView;
    this.hallArea = hallArea;
    this.hallLayout = hallLayout;
    this.hallSaleTypeImage = hallSaleTypeImage;
    this.hallText = hallText;
    this.hallTypeSwqj = hallTypeSwqj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHallTypeHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHallTypeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, not parent; parent only
    // supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_hall_type_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHallTypeHouseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // id is overwritten before each search, so when hall_area and hall_layout are found but
    // hall_sale_type_image is not, the break leaves id on hall_sale_type_image and the error names
    // it, whatever later views are missing.
    missingId: {
      id = R.id.hall_area;
      TextView hallArea = ViewBindings.findChildViewById(rootView, id);
      if (hallArea == null) {
        break missingId;
      }

      id = R.id.hall_layout;
      RelativeLayout hallLayout = ViewBindings.findChildViewById(rootView, id);
      if (hallLayout == null) {
        break missingId;
      }

      id = R.id.hall_sale_type_image;
      ImageView hallSaleTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (hallSaleTypeImage == null) {
        break missingId;
      }

      id = R.id.hall_text;
      TextView hallText = ViewBindings.findChildViewById(rootView, id);
      if (hallText == null) {
        break missingId;
      }

      id = R.id.hall_type_swqj;
      ImageView hallTypeSwqj = ViewBindings.findChildViewById(rootView, id);
      if (hallTypeSwqj == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException if the inflated root is some
      // other type, but only after all five lookups succeed.
      return new AdapterHallTypeHouseBinding((RelativeLayout) rootView, hallArea, hallLayout,
          hallSaleTypeImage, hallText, hallTypeSwqj);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
