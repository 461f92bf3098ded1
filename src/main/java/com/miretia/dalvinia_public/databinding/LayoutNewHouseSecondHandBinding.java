/*
 * Holds the rv_second_hand list and the tv_more text view of the layout_new_house_second_hand
 * layout. bind looks up rv_second_hand first and tv_more second. inflate adds the layout to a
 * parent and then calls bind on that parent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Binding whose root is the parent passed to inflate, or whatever view is given to bind. The
 * layout's views sit directly inside that root.
 */
public final class LayoutNewHouseSecondHandBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvSecondHand;

  @NonNull
  public final TextView tvMore;

  private LayoutNewHouseSecondHandBinding(@NonNull View rootView,
      @NonNull RecyclerView rvSecondHand, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvSecondHand = rvSecondHand;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseSecondHandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here rather than partway through inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_new_house_second_hand, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseSecondHandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_second_hand;
      RecyclerView rvSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondHand == null) {
        break missingId;
      }

      // Only reached when rv_second_hand was found; if tv_more is then absent, id now holds
      // R.id.tv_more and the message names it.
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // rootView is the parent itself when built by inflate, so getRoot returns a view that
      // already contains these children and must not be added to that parent again.
      return new LayoutNewHouseSecondHandBinding(rootView, rvSecondHand, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
