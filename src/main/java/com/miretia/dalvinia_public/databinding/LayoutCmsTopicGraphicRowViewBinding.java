/*
 * Gives typed access to a layout with a LinearLayout root that must contain four views: a card
 * container, a background image, a list and a title. Both inflate overloads inflate the layout and
 * pass its root to bind, which looks up the four views in order and builds the binding only if all
 * are present. Otherwise it throws and names the first absent id. Once built, the fields never
 * change and refer to the same view objects for the life of the binding.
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

public final class LayoutCmsTopicGraphicRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView blockGraphicRowContainer;

  @NonNull
  public final ImageView ivGraphicRowBackground;

  @NonNull
  public final RecyclerView rvGraphicRow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all four lookups succeed, so none of the assigned fields can be
   * null.
   */
  private LayoutCmsTopicGraphicRowViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView blockGraphicRowContainer, @NonNull ImageView ivGraphicRowBackground,
      @NonNull RecyclerView rvGraphicRow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blockGraphicRowContainer = blockGraphicRowContainer;
    this.ivGraphicRowBackground = ivGraphicRowBackground;
    this.rvGraphicRow = rvGraphicRow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsTopicGraphicRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and the caller must add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsTopicGraphicRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater use the parent's layout params
    // without adding the view. The root returned is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.layout_cms_topic_graphic_row_view, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsTopicGraphicRowViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the background image and the list are both missing, only the background image is
    // reported, because it comes first. The list is never looked up.
    missingId: {
      id = R.id.block_graphic_row_container;
      CardView blockGraphicRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockGraphicRowContainer == null) {
        break missingId;
      }

      id = R.id.iv_graphic_row_background;
      ImageView ivGraphicRowBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicRowBackground == null) {
        break missingId;
      }

      id = R.id.rv_graphic_row;
      RecyclerView rvGraphicRow = ViewBindings.findChildViewById(rootView, id);
      if (rvGraphicRow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is a LinearLayout, such as the root produced by the
      // inflate overloads.
      return new LayoutCmsTopicGraphicRowViewBinding((LinearLayout) rootView,
          blockGraphicRowContainer, ivGraphicRowBackground, rvGraphicRow, tvTitle);
    }
    // id is the one whose lookup returned null; getResourceName converts it to its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
