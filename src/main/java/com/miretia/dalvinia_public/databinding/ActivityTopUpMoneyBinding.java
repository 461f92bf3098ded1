/*
 * Gives typed access to the views of the activity_top_up_money layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order. It builds the binding only when
 * every lookup succeeds, and throws on the first id it cannot find. An instance holds only view
 * references, and getRoot returns the same top-level view that was inflated or passed in.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityTopUpMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout, so a layout whose top-level element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTopUp;

  @NonNull
  public final TextView contactKefu;

  @NonNull
  public final LinearLayout llTopUpWx;

  @NonNull
  public final LinearLayout llTopUpZfb;

  @NonNull
  public final RadioButton rbTopUpWx;

  @NonNull
  public final RadioButton rbTopUpZfb;

  @NonNull
  public final RecyclerView rvTopUpMoney;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that every
   * argument was found.
   */
  private ActivityTopUpMoneyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTopUp,
      @NonNull TextView contactKefu, @NonNull LinearLayout llTopUpWx,
      @NonNull LinearLayout llTopUpZfb, @NonNull RadioButton rbTopUpWx,
      @NonNull RadioButton rbTopUpZfb, @NonNull RecyclerView rvTopUpMoney) {
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
    this.contactKefu = contactKefu;
    this.llTopUpWx = llTopUpWx;
    this.llTopUpZfb = llTopUpZfb;
    this.rbTopUpWx = rbTopUpWx;
    this.rbTopUpZfb = rbTopUpZfb;
    this.rvTopUpMoney = rvTopUpMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout params. Attaching is done
    // separately below, which means bind always gets the inflated root and not the parent. A
    // caller passing true must also pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_top_up_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a null result breaks out of this labeled block
    // past the return, so id still holds the id that failed. For example, if btn_top_up is found
    // but contact_kefu is not, id is R.id.contact_kefu and the message names it. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.btn_top_up;
      Button btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.contact_kefu;
      TextView contactKefu = ViewBindings.findChildViewById(rootView, id);
      if (contactKefu == null) {
        break missingId;
      }

      id = R.id.ll_top_up_wx;
      LinearLayout llTopUpWx = ViewBindings.findChildViewById(rootView, id);
      if (llTopUpWx == null) {
        break missingId;
      }

      id = R.id.ll_top_up_zfb;
      LinearLayout llTopUpZfb = ViewBindings.findChildViewById(rootView, id);
      if (llTopUpZfb == null) {
        break missingId;
      }

      id = R.id.rb_top_up_wx;
      RadioButton rbTopUpWx = ViewBindings.findChildViewById(rootView, id);
      if (rbTopUpWx == null) {
        break missingId;
      }

      id = R.id.rb_top_up_zfb;
      RadioButton rbTopUpZfb = ViewBindings.findChildViewById(rootView, id);
      if (rbTopUpZfb == null) {
        break missingId;
      }

      id = R.id.rv_top_up_money;
      RecyclerView rvTopUpMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvTopUpMoney == null) {
        break missingId;
      }

      return new ActivityTopUpMoneyBinding((RelativeLayout) rootView, btnTopUp, contactKefu,
          llTopUpWx, llTopUpZfb, rbTopUpWx, rbTopUpZfb, rvTopUpMoney);
    }
    // getResourceName turns the numeric id into its full resource name, which goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
