/*
 * Binds the item_broker_office_head layout, rooted at a LinearLayout, to four TextView fields.
 * Each inflate overload inflates the layout and passes its root to bind. bind finds the four tag
 * views in a fixed order, throws naming the first id it cannot find, and otherwise returns a
 * binding whose fields are all non-null.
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
 * Shares its ids and field names with ItemBrokerHouseHeadBinding, but reads them from the
 * item_broker_office_head layout.
 */
public final class ItemBrokerOfficeHeadBinding implements ViewBinding {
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

  private ItemBrokerOfficeHeadBinding(@NonNull LinearLayout rootView,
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
  public static ItemBrokerOfficeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrokerOfficeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false hands bind the layout's own root. A non-null parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_broker_office_head, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrokerOfficeHeadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // id keeps the id of the lookup in progress, so the exception below names the first missing
    // tag view.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new ItemBrokerOfficeHeadBinding((LinearLayout) rootView, tvTagOffice, tvTagRent,
          tvTagSecond, tvTagShop);
    }
    // Builds the message from the "package:id/name" resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
