/*
 * Collects typed references to the views of the single-row house layout: a card, two images, a
 * price group, a spec list and six text fields. inflate adds the layout's views into a required
 * parent and binds with that parent as root, so getRoot returns the caller's own container. bind
 * walks eleven ids in a fixed order and builds the instance only when every one resolves. If any
 * is missing, it throws with that id's name. Every field is final and assigned once by the private
 * constructor.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomeHouseOneRowBinding implements ViewBinding {
  /**
   * After inflate, this is the parent the caller supplied, not a view made by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView blockContentContainer;

  /**
   * Typed as Material's ShapeableImageView, so the view under iv_image must be that class or a
   * subclass.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final RecyclerView rvSpec;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitPrice;

  private LayoutCmsHomeHouseOneRowBinding(@NonNull View rootView,
      @NonNull CardView blockContentContainer, @NonNull ShapeableImageView ivImage,
      @NonNull ImageView ivLogo, @NonNull LinearLayout priceContainer, @NonNull RecyclerView rvSpec,
      @NonNull TextView tvDescription, @NonNull TextView tvLocation,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvPriceValue, @NonNull TextView tvTitle,
      @NonNull TextView tvUnitPrice) {
    // Only bind invokes this constructor, after each argument has passed its null check.
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.priceContainer = priceContainer;
    this.rvSpec = rvSpec;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsHomeHouseOneRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard for the parent annotation. It throws with the message "parent" before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views into parent, so parent holds them when bind runs next.
    inflater.inflate(R.layout.layout_cms_home_house_one_row, parent);
    // Uses parent as the root, because the inflated views are now its children.
    return bind(parent);
  }

  @NonNull
  public static LayoutCmsHomeHouseOneRowBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in order and the first null breaks out. For example, if both tv_location
    // and tv_title are missing, only tv_location is named.
    missingId: {
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.rv_spec;
      RecyclerView rvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvSpec == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when all eleven views were found, so every field of the new binding is
      // non-null.
      return new LayoutCmsHomeHouseOneRowBinding(rootView, blockContentContainer, ivImage, ivLogo,
          priceContainer, rvSpec, tvDescription, tvLocation, tvPriceUnit, tvPriceValue, tvTitle,
          tvUnitPrice);
    }
    // Maps the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
