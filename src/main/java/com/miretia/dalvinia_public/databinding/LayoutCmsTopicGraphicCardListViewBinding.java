/*
 * Maps a LinearLayout-rooted layout to five typed children: a card container, a background image,
 * a RecyclerView and two text views. Both inflate overloads end in bind, which looks up every
 * child once and passes the results to the private constructor. No field changes after
 * construction.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsTopicGraphicCardListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView blockGraphicCardContainer;

  @NonNull
  public final ImageView ivGraphicCardBg;

  @NonNull
  public final RecyclerView rvGraphicCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Only bind calls this, and only after confirming all five children exist.
   */
  private LayoutCmsTopicGraphicCardListViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView blockGraphicCardContainer, @NonNull ImageView ivGraphicCardBg,
      @NonNull RecyclerView rvGraphicCard, @NonNull TextView tvTitle,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.blockGraphicCardContainer = blockGraphicCardContainer;
    this.ivGraphicCardBg = ivGraphicCardBg;
    this.rvGraphicCard = rvGraphicCard;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsTopicGraphicCardListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsTopicGraphicCardListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the root is added only by the explicit addView below; that call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cms_topic_graphic_card_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsTopicGraphicCardListViewBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child breaks out of the block. Because id is updated before each search,
    // the error below reports exactly that child.
    missingId: {
      id = R.id.block_graphic_card_container;
      CardView blockGraphicCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockGraphicCardContainer == null) {
        break missingId;
      }

      id = R.id.iv_graphic_card_bg;
      ImageView ivGraphicCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicCardBg == null) {
        break missingId;
      }

      id = R.id.rv_graphic_card;
      RecyclerView rvGraphicCard = ViewBindings.findChildViewById(rootView, id);
      if (rvGraphicCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutCmsTopicGraphicCardListViewBinding((LinearLayout) rootView,
          blockGraphicCardContainer, ivGraphicCardBg, rvGraphicCard, tvTitle, tvViewMore);
    }
    // For example, a layout without iv_graphic_card_bg stops at the second lookup, and the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
