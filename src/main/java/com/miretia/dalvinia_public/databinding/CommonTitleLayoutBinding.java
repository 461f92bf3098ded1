/*
 * Binds the common_title_layout by inflating it straight into a required parent and then treating
 * that parent as the root, so the binding's root is whatever container the caller supplied. Its
 * four child views are then found below that parent by id, in the order shown.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class CommonTitleLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the caller's parent container, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final View titleStatusbarView;

  @NonNull
  public final TextView tvCenter;

  private CommonTitleLayoutBinding(@NonNull View rootView, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull View titleStatusbarView, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.titleStatusbarView = titleStatusbarView;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached form of inflate here: the layout is always added to parent.
   */
  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at run time, so this explicit check turns a null
    // parent into an immediate NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent,
    // which is why bind receives parent rather than the value inflate returns.
    inflater.inflate(R.layout.common_title_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups cover everything under the root, so if parent already held views with these ids,
    // findChildViewById can return an earlier match instead of the newly inflated view.
    missingId: {
      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.title_statusbar_view;
      View titleStatusbarView = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusbarView == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      // No cast is made here, because rootView is kept as a plain View, so any container type
      // works as the root.
      return new CommonTitleLayoutBinding(rootView, ivEnd, ivStart, titleStatusbarView, tvCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
