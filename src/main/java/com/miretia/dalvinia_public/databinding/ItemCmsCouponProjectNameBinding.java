/*
 * Binds the item_cms_coupon_project_name layout, a LinearLayout root holding a TextView and a
 * divider View. inflate creates the tree and forwards it to bind, which can also wrap an existing
 * view. bind looks up both children, whose IDs here are camelCase, and throws on the first one
 * missing instead of returning a partial binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Both public views come only from bind's successful lookups, so neither is null.
 */
public final class ItemCmsCouponProjectNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final View vDivider;

  private ItemCmsCouponProjectNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProjectName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvProjectName = tvProjectName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsCouponProjectNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsCouponProjectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach. addView does that
    // afterwards and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cms_coupon_project_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsCouponProjectNameBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // tvProjectName is checked before vDivider. If the text view is missing, vDivider is never
    // searched and the message names tvProjectName.
    missingId: {
      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when both children exist, and the cast requires a LinearLayout root.
      return new ItemCmsCouponProjectNameBinding((LinearLayout) rootView, tvProjectName, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
