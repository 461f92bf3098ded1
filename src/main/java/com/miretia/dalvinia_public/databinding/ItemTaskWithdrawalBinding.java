/*
 * Wraps the item_task_withdrawal layout, a LinearLayout root holding a TextView for tv_vip_price
 * and an ImageView for vip_select_img. inflate builds the tree and calls bind, which finds both
 * children and returns the holder, or throws naming the first child it cannot find. Only the two
 * children are exposed as public fields; the root is reached through getRoot.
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

public final class ItemTaskWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final ImageView vipSelectImg;

  private ItemTaskWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVipPrice, @NonNull ImageView vipSelectImg) {
    this.rootView = rootView;
    this.tvVipPrice = tvVipPrice;
    this.vipSelectImg = vipSelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout params matching it, while attachment
    // is done separately to avoid adding it twice.
    View root = inflater.inflate(R.layout.item_task_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries control past the constructor call to the shared error path, with id
    // naming the child that was not found.
    missingId: {
      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The image is sought only after the price text is found, so with both absent the error
      // names tv_vip_price.
      id = R.id.vip_select_img;
      ImageView vipSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (vipSelectImg == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ItemTaskWithdrawalBinding((LinearLayout) rootView, tvVipPrice, vipSelectImg);
    }
    // getResourceName turns the int id into a name such as package:id/vip_select_img for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
