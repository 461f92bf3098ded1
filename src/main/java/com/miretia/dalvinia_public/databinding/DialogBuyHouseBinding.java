/*
 * Binds the dialog_buy_house layout to typed fields: a LinearLayout root plus one ImageView and
 * three TextViews. The two inflate overloads create the views and hand the root to bind. bind
 * resolves the four children by id in a fixed order and returns a holder if all of them exist;
 * otherwise it throws a NullPointerException that names the missing id.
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

public final class DialogBuyHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitFreeCart;

  @NonNull
  public final TextView freeCartNotifyOne;

  @NonNull
  public final TextView freeCartNotifyZero;

  @NonNull
  public final TextView freeCartTitle;

  private DialogBuyHouseBinding(@NonNull LinearLayout rootView, @NonNull ImageView exitFreeCart,
      @NonNull TextView freeCartNotifyOne, @NonNull TextView freeCartNotifyZero,
      @NonNull TextView freeCartTitle) {
    this.rootView = rootView;
    this.exitFreeCart = exitFreeCart;
    this.freeCartNotifyOne = freeCartNotifyOne;
    this.freeCartNotifyZero = freeCartNotifyZero;
    this.freeCartTitle = freeCartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached view: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buy_house, parent, false);
    if (attachToParent) {
      // Runs only after a detached inflation, and parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyHouseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.exit_free_cart;
      // If a view with this id exists but is not an ImageView, the implicit cast from the generic
      // lookup throws ClassCastException and the null check is never reached.
      ImageView exitFreeCart = ViewBindings.findChildViewById(rootView, id);
      if (exitFreeCart == null) {
        break missingId;
      }

      id = R.id.free_cart_notify_one;
      TextView freeCartNotifyOne = ViewBindings.findChildViewById(rootView, id);
      if (freeCartNotifyOne == null) {
        break missingId;
      }

      id = R.id.free_cart_notify_zero;
      TextView freeCartNotifyZero = ViewBindings.findChildViewById(rootView, id);
      if (freeCartNotifyZero == null) {
        break missingId;
      }

      id = R.id.free_cart_title;
      TextView freeCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeCartTitle == null) {
        break missingId;
      }

      return new DialogBuyHouseBinding((LinearLayout) rootView, exitFreeCart, freeCartNotifyOne,
          freeCartNotifyZero, freeCartTitle);
    }
    // For example, if the first three lookups succeed but free_cart_title is missing, id still
    // holds R.id.free_cart_title, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
