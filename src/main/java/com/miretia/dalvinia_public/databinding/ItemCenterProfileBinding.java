/*
 * Binds the item_center_profile layout, whose FrameLayout root contains a plain View divider and
 * two TextViews. inflate builds the tree and delegates to bind, which also works on a view from
 * elsewhere. bind resolves divider, iv_count and tv_name in order, throws on the first one
 * missing, and otherwise returns a binding with every field set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * getRoot returns a FrameLayout here, so code using this binding cannot assume a LinearLayout
 * root.
 */
public final class ItemCenterProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ivCount;

  @NonNull
  public final TextView tvName;

  private ItemCenterProfileBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView ivCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCount = ivCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView that follows does the attaching and fails
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_center_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterProfileBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Three lookups run in order. If divider and iv_count are found but tv_name is not, id ends on
    // tv_name and the exception message carries its resource name.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_count;
      // Whatever view has the iv_count ID must be a TextView, matching the ivCount field type.
      TextView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three children exist at this point, and the cast requires the root to be a
      // FrameLayout.
      return new ItemCenterProfileBinding((FrameLayout) rootView, divider, ivCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
