/*
 * Inflates or wraps the item_broker_rent_head layout and keeps typed references to its four tag
 * TextViews under a LinearLayout root. Callers either use inflate, which builds the view tree and
 * passes it to bind, or call bind on a view they already hold. In both cases bind looks up the
 * children in a fixed order, and an object exists only once all four are found.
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
 * Only bind calls the private constructor, so each public field is non-null in any instance.
 */
public final class ItemBrokerRentHeadBinding implements ViewBinding {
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

  private ItemBrokerRentHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagOffice,
      @NonNull TextView tvTagRent, @NonNull TextView tvTagSecond, @NonNull TextView tvTagShop) {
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
  public static ItemBrokerRentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrokerRentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use that container's layout params, and false keeps the
    // root detached. Attaching happens below and only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_broker_rent_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrokerRentHeadBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id always holds the last ID tried, so after a break it names the missing view. For example,
    // if office and rent are found but tv_tag_second is absent, the thrown message ends in that
    // ID's resource name.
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

      // The cast expects the root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new ItemBrokerRentHeadBinding((LinearLayout) rootView, tvTagOffice, tvTagRent,
          tvTagSecond, tvTagShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
