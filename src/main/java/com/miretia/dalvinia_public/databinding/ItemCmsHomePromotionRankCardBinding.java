/*
 * Binds a ranked promotion card: a CardView root holding a rank badge container, a crown image, a
 * thumbnail, a rank slot container, and text views for price, plain rank, subtitle and title. Both
 * the rank badge and the rank slot are FrameLayouts, and the crown and plain rank text are
 * separate views, so callers can choose which rank presentation to show. inflate creates the tree
 * and hands it to bind, which resolves all eight children in a fixed order and throws, naming the
 * first absent id, if any is missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.miretia.dalvinia_public.R;

public final class ItemCmsHomePromotionRankCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flRankBadge;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final FrameLayout rankSlot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRankPlain;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all lookups succeed, and each final field
   * holds a non-null view.
   */
  private ItemCmsHomePromotionRankCardBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flRankBadge, @NonNull ImageView ivCrown,
      @NonNull ShapeableImageView ivThumb, @NonNull FrameLayout rankSlot, @NonNull TextView tvPrice,
      @NonNull TextView tvRankPlain, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flRankBadge = flRankBadge;
    this.ivCrown = ivCrown;
    this.ivThumb = ivThumb;
    this.rankSlot = rankSlot;
    this.tvPrice = tvPrice;
    this.tvRankPlain = tvRankPlain;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHomePromotionRankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomePromotionRankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params for the root; attaching is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cms_home_promotion_rank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomePromotionRankCardBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, leaving id as the one that was not found.
    missingId: {
      // Lookups run fl_rank_badge, iv_crown, iv_thumb, rank_slot, then the text views; for
      // example, if both iv_thumb and tv_price are missing, only iv_thumb is reported.
      id = R.id.fl_rank_badge;
      FrameLayout flRankBadge = ViewBindings.findChildViewById(rootView, id);
      if (flRankBadge == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ShapeableImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.rank_slot;
      FrameLayout rankSlot = ViewBindings.findChildViewById(rootView, id);
      if (rankSlot == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rank_plain;
      TextView tvRankPlain = ViewBindings.findChildViewById(rootView, id);
      if (tvRankPlain == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root and throws ClassCastException otherwise.
      return new ItemCmsHomePromotionRankCardBinding((CardView) rootView, flRankBadge, ivCrown,
          ivThumb, rankSlot, tvPrice, tvRankPlain, tvSubtitle, tvTitle);
    }
    // getResourceName yields the full package:id/name form, so a failure at rank_slot reads as a
    // message ending in package:id/rank_slot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
