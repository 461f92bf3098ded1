/*
 * Gives typed references to five children of a LinearLayout root, including a card container, a
 * background image and a RecyclerView. The inflate overloads inflate the layout and delegate to
 * bind, and bind finds every child once and fills the final fields through the private
 * constructor. Calling bind directly on an already inflated view follows the same checks.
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

public final class LayoutCmsTopicDoubleGraphicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView blockDoubleGraphicContainer;

  @NonNull
  public final ImageView ivDoubleGraphicBackground;

  @NonNull
  public final RecyclerView rvDoubleGraphic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private: instances exist only after bind has found all five children.
   */
  private LayoutCmsTopicDoubleGraphicViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView blockDoubleGraphicContainer,
      @NonNull ImageView ivDoubleGraphicBackground, @NonNull RecyclerView rvDoubleGraphic,
      @NonNull TextView tvTitle, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.blockDoubleGraphicContainer = blockDoubleGraphicContainer;
    this.ivDoubleGraphicBackground = ivDoubleGraphicBackground;
    this.rvDoubleGraphic = rvDoubleGraphic;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsTopicDoubleGraphicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent layout parameters are applied during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsTopicDoubleGraphicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is left to the addView below, which
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cms_topic_double_graphic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsTopicDoubleGraphicViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null ends the block through break. At that
    // point id still holds that child's id for the message below.
    missingId: {
      id = R.id.block_double_graphic_container;
      CardView blockDoubleGraphicContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockDoubleGraphicContainer == null) {
        break missingId;
      }

      id = R.id.iv_double_graphic_background;
      ImageView ivDoubleGraphicBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleGraphicBackground == null) {
        break missingId;
      }

      id = R.id.rv_double_graphic;
      RecyclerView rvDoubleGraphic = ViewBindings.findChildViewById(rootView, id);
      if (rvDoubleGraphic == null) {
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

      // Casts the root, so a root that is not a LinearLayout throws ClassCastException instead of
      // the missing-view error.
      return new LayoutCmsTopicDoubleGraphicViewBinding((LinearLayout) rootView,
          blockDoubleGraphicContainer, ivDoubleGraphicBackground, rvDoubleGraphic, tvTitle,
          tvViewMore);
    }
    // For example, if both rv_double_graphic and tv_view_more are absent, the break happens at
    // rv_double_graphic first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
