/*
 * Wraps the item_broker_shops_head layout: a LinearLayout root holding four tag TextViews that
 * share the same IDs as the rent head. inflate creates the tree and delegates to bind, and bind
 * can also be called on an existing view. bind resolves office, rent, second and shop in that
 * order, stops at the first one missing, and otherwise returns a binding whose fields are all set.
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
 * Only bind calls the private constructor, so an instance never carries a null view.
 */
public final class ItemBrokerShopsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagOffice;

  @NonNull
  public final TextView tvTagRent;

  @NonNull
  public final TextView tvTagSecond;

  @NonNull
  public final TextView tvTagShop;

  private ItemBrokerShopsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTagOffice, @NonNull TextView tvTagRent, @NonNull TextView tvTagSecond,
      @NonNull TextView tvTagShop) {
    this.rootView = rootView;
    this.tvTagOffice = tvTagOffice;
    this.tvTagRent = tvTagRent;
    this.tvTagSecond = tvTagSecond;
    this.tvTagShop = tvTagShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrokerShopsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrokerShopsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested, so the inflater only
    // borrows parent's layout params. The explicit addView then does the attach, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_broker_shops_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrokerShopsHeadBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so on break it identifies exactly the view not found.
    // If only tv_tag_shop were absent, the three earlier lookups pass and the exception reports
    // the resource name of tv_tag_shop.
    missingId: {
      id = R.id.tv_tag_office;
      TextView tvTagOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOffice == null) {
        break missingId;
      }

      id = R.id.tv_tag_rent;
      TextView tvTagRent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRent == null) {
        break missingId;
      }

      id = R.id.tv_tag_second;
      TextView tvTagSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSecond == null) {
        break missingId;
      }

      id = R.id.tv_tag_shop;
      TextView tvTagShop = ViewBindings.findChildViewById(rootView, id);
      if (tvTagShop == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded, and the cast requires the layout's
      // root to be a LinearLayout.
      return new ItemBrokerShopsHeadBinding((LinearLayout) rootView, tvTagOffice, tvTagRent,
          tvTagSecond, tvTagShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
