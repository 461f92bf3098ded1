/*
 * Gives typed access to a card container, an image and a RecyclerView inside the
 * layout_cms_home_assembly layout, whose root is a FrameLayout. Inflation is unattached, and then
 * bind looks up the three children by id in order. It either builds the binding or throws, naming
 * the first missing id. Callers that need the tree attached pass a parent with attachToParent
 * true.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomeAssemblyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final ImageView ivBlockContent;

  @NonNull
  public final RecyclerView rvImageAssembly;

  private LayoutCmsHomeAssemblyBinding(@NonNull FrameLayout rootView,
      @NonNull CardView blockContentContainer, @NonNull ImageView ivBlockContent,
      @NonNull RecyclerView rvImageAssembly) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.ivBlockContent = ivBlockContent;
    this.rvImageAssembly = rvImageAssembly;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsHomeAssemblyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsHomeAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here. The single attach happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cms_home_assembly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsHomeAssemblyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: with the card and the RecyclerView both absent,
      // block_content_container is the id reported.
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_block_content;
      ImageView ivBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockContent == null) {
        break missingId;
      }

      id = R.id.rv_image_assembly;
      RecyclerView rvImageAssembly = ViewBindings.findChildViewById(rootView, id);
      if (rvImageAssembly == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The FrameLayout cast fails with
      // ClassCastException if the given root is another type.
      return new LayoutCmsHomeAssemblyBinding((FrameLayout) rootView, blockContentContainer,
          ivBlockContent, rvImageAssembly);
    }
    // id keeps the value set before the failing lookup, so the name matches the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
