/*
 * Gives typed access to the views of one inflated layout whose root is a LinearLayout and which
 * must contain five views: a card container, a background image, a list, a title and a "view more"
 * text. Both inflate overloads end in bind, which finds each view below the root once and passes
 * them all to the private constructor. A binding therefore exists only when every required view
 * was found. Callers read the public final fields instead of calling findViewById again, and use
 * getRoot as the view to place on screen.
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

public final class LayoutCmsTopicGraphicColumnViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView blockGraphicColumnContainer;

  @NonNull
  public final ImageView ivGraphicColumnBackground;

  @NonNull
  public final RecyclerView rvGraphicColumn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private LayoutCmsTopicGraphicColumnViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView blockGraphicColumnContainer, @NonNull ImageView ivGraphicColumnBackground,
      @NonNull RecyclerView rvGraphicColumn, @NonNull TextView tvTitle,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.blockGraphicColumnContainer = blockGraphicColumnContainer;
    this.ivGraphicColumnBackground = ivGraphicColumnBackground;
    this.rvGraphicColumn = rvGraphicColumn;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsTopicGraphicColumnViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false gives a root that has no parent and no layout params
    // from a container, so the caller must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsTopicGraphicColumnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout's own root and
    // not the parent. A non-null parent still supplies layout params, and adding the view by hand
    // afterwards lets bind receive that root.
    View root = inflater.inflate(R.layout.layout_cms_topic_graphic_column_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsTopicGraphicColumnViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so if both the card container and the title are absent, the
    // error names the container, because it is checked first.
    missingId: {
      id = R.id.block_graphic_column_container;
      CardView blockGraphicColumnContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockGraphicColumnContainer == null) {
        break missingId;
      }

      id = R.id.iv_graphic_column_background;
      ImageView ivGraphicColumnBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicColumnBackground == null) {
        break missingId;
      }

      id = R.id.rv_graphic_column;
      RecyclerView rvGraphicColumn = ViewBindings.findChildViewById(rootView, id);
      if (rvGraphicColumn == null) {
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

      // The cast requires the root view to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutCmsTopicGraphicColumnViewBinding((LinearLayout) rootView,
          blockGraphicColumnContainer, ivGraphicColumnBackground, rvGraphicColumn, tvTitle,
          tvViewMore);
    }
    // Reached only through a break, so id still holds the id that was last tried, and
    // getResourceName turns it into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
