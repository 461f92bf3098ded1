/*
 * Binds the adapter_envelope_head layout, a LinearLayout root with a nested LinearLayout and two
 * TextViews found by id. The inflate overloads inflate the layout and pass the root to bind, and
 * an existing view can be passed to bind directly. bind checks the three children in order and
 * throws a NullPointerException naming the first one that is missing, so a returned binding has
 * every field non-null.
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

public final class AdapterEnvelopeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReceiveMine;

  @NonNull
  public final TextView tvReceivePrice;

  @NonNull
  public final TextView tvReceiveToWallet;

  private AdapterEnvelopeHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReceiveMine, @NonNull TextView tvReceivePrice,
      @NonNull TextView tvReceiveToWallet) {
    this.rootView = rootView;
    this.llReceiveMine = llReceiveMine;
    this.tvReceivePrice = tvReceivePrice;
    this.tvReceiveToWallet = tvReceiveToWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEnvelopeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEnvelopeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the header root; parent only lends layout
    // params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_envelope_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEnvelopeHeadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // id is reassigned before every lookup, so if ll_receive_mine is present but tv_receive_price
    // is not, the break leaves id on tv_receive_price and the error names it.
    missingId: {
      id = R.id.ll_receive_mine;
      // Searches the root's descendants, so this LinearLayout is a separate view from the
      // LinearLayout root.
      LinearLayout llReceiveMine = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveMine == null) {
        break missingId;
      }

      id = R.id.tv_receive_price;
      TextView tvReceivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_to_wallet;
      TextView tvReceiveToWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveToWallet == null) {
        break missingId;
      }

      return new AdapterEnvelopeHeadBinding((LinearLayout) rootView, llReceiveMine, tvReceivePrice,
          tvReceiveToWallet);
    }
    // getResourceName maps the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
