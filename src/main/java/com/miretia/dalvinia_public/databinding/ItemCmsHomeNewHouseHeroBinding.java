/*
 * Binds the hero card of the new-house section: a CardView root holding a cover image, a district
 * block and its text, a RecyclerView, and several text views for badge, call to action,
 * description, price and title. Both inflate overloads create the view tree and hand it to bind,
 * which looks up all nine children in a fixed order. Every child is required, so a binding exists
 * only when the whole layout is intact; otherwise bind throws, naming the first missing id. Fields
 * are final and set once, so callers can hold the binding for the life of the view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.miretia.dalvinia_public.R;

public final class ItemCmsHomeNewHouseHeroBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final LinearLayout layoutDistrict;

  @NonNull
  public final RecyclerView rvSpec;

  @NonNull
  public final TextView tvBadgeNewToday;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvPriceSub;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, which guarantees that every field
   * received a non-null view.
   */
  private ItemCmsHomeNewHouseHeroBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivCover, @NonNull LinearLayout layoutDistrict,
      @NonNull RecyclerView rvSpec, @NonNull TextView tvBadgeNewToday, @NonNull TextView tvCta,
      @NonNull TextView tvDescription, @NonNull TextView tvDistrict, @NonNull TextView tvPriceSub,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutDistrict = layoutDistrict;
    this.rvSpec = rvSpec;
    this.tvBadgeNewToday = tvBadgeNewToday;
    this.tvCta = tvCta;
    this.tvDescription = tvDescription;
    this.tvDistrict = tvDistrict;
    this.tvPriceSub = tvPriceSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHomeNewHouseHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomeNewHouseHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the addView below; calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_cms_home_new_house_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomeNewHouseHeroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so that when a lookup returns null the break leaves id
    // naming exactly the view that was missing.
    missingId: {
      // The order runs iv_cover, layout_district, rv_spec, then the text views; when several
      // children are missing, only the earliest in this order is reported.
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_district;
      LinearLayout layoutDistrict = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistrict == null) {
        break missingId;
      }

      id = R.id.rv_spec;
      RecyclerView rvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvSpec == null) {
        break missingId;
      }

      id = R.id.tv_badge_new_today;
      TextView tvBadgeNewToday = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNewToday == null) {
        break missingId;
      }

      id = R.id.tv_cta;
      TextView tvCta = ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_price_sub;
      TextView tvPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a CardView.
      return new ItemCmsHomeNewHouseHeroBinding((CardView) rootView, ivCover, layoutDistrict, rvSpec,
          tvBadgeNewToday, tvCta, tvDescription, tvDistrict, tvPriceSub, tvTitle);
    }
    // Example: if iv_cover and layout_district are found but rv_spec is not, id equals
    // R.id.rv_spec and the message ends with its package:id/rv_spec name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
