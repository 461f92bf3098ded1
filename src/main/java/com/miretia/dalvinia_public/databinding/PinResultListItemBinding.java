/*
 * Binds the pin_result_list_item layout, a LinearLayout root holding one ImageView and two
 * TextViews that bind finds by id and stores in final fields. Both inflate overloads funnel into
 * bind, so a binding exists only once all three views have been found.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class PinResultListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageView under result_item_close. bind checks this view first, so if it is absent
   * it is the one reported, even when the other two are also missing.
   */
  @NonNull
  public final ImageView resultItemClose;

  @NonNull
  public final TextView resultItemCost;

  @NonNull
  public final TextView resultItemTv;

  private PinResultListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView resultItemClose, @NonNull TextView resultItemCost,
      @NonNull TextView resultItemTv) {
    this.rootView = rootView;
    this.resultItemClose = resultItemClose;
    this.resultItemCost = resultItemCost;
    this.resultItemTv = resultItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, and it needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.pin_result_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinResultListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.result_item_close;
      ImageView resultItemClose = ViewBindings.findChildViewById(rootView, id);
      if (resultItemClose == null) {
        break missingId;
      }

      id = R.id.result_item_cost;
      TextView resultItemCost = ViewBindings.findChildViewById(rootView, id);
      if (resultItemCost == null) {
        break missingId;
      }

      id = R.id.result_item_tv;
      TextView resultItemTv = ViewBindings.findChildViewById(rootView, id);
      if (resultItemTv == null) {
        break missingId;
      }

      return new PinResultListItemBinding((LinearLayout) rootView, resultItemClose, resultItemCost,
          resultItemTv);
    }
    // Reached only through a break. For example, if result_item_tv is missing, the first two
    // lookups succeed and id still holds R.id.result_item_tv, whose full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
