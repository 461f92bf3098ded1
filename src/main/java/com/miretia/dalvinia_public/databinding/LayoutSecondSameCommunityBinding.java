/*
 * Gives typed access to the layout_second_same_community layout, which must contain an rv_house
 * RecyclerView and a tv_more TextView under a LinearLayout root. Both inflate overloads delegate
 * to bind after inflating. bind checks both ids in turn and throws a NullPointerException naming
 * the first missing one, so no binding is built with a null field.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutSecondSameCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHouse;

  @NonNull
  public final TextView tvMore;

  private LayoutSecondSameCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHouse, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvHouse = rvHouse;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondSameCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondSameCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView call below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_second_same_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondSameCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the constructor and jumps to the error path, with id still naming the lookup
    // that failed.
    missingId: {
      id = R.id.rv_house;
      RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvHouse == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // a ClassCastException.
      return new LayoutSecondSameCommunityBinding((LinearLayout) rootView, rvHouse, tvMore);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
