/*
 * Wraps the community deal layout, keeping its LinearLayout root and the single RecyclerView found
 * beneath it. The inflate overloads end in bind, and callers with an already inflated view can
 * call bind directly; either way the RecyclerView is looked up once and stored in a final field.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCommunityDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDeal;

  private LayoutCommunityDealBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDeal) {
    this.rootView = rootView;
    this.rvDeal = rvDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params suited to
    // parent's type; when attachToParent is true the root is added afterwards, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_community_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityDealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_deal;
      // On a null result the break skips construction while id still holds R.id.rv_deal, so the
      // thrown message names that resource.
      RecyclerView rvDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvDeal == null) {
        break missingId;
      }

      return new LayoutCommunityDealBinding((LinearLayout) rootView, rvDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
