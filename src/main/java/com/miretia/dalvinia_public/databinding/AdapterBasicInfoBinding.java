/*
 * Binds the three TextViews of the adapter_basic_info layout to public final fields of an object
 * rooted at a LinearLayout. The inflate overloads inflate the layout and hand the root to bind,
 * which throws a NullPointerException naming the first view it cannot find.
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

public final class AdapterBasicInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it comes from casting the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuild;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind constructs instances, after all three views are found.
   */
  private AdapterBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuild,
      @NonNull TextView tvLicense, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBuild = tvBuild;
    this.tvLicense = tvLicense;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the root, not the parent; the parent only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_basic_info, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break jumps past the return with id set to the missing view's id.
    missingId: {
      id = R.id.tv_build;
      TextView tvBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvBuild == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AdapterBasicInfoBinding((LinearLayout) rootView, tvBuild, tvLicense, tvTime);
    }
    // Converts the id to its package:id/entry name, such as one ending in id/tv_license if that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
