/*
 * Wraps the item_service_xiaoer layout, a RelativeLayout root with three TextViews, and exposes
 * them as fields. inflate builds the tree and hands it to bind, which looks up the three children
 * in turn and returns the holder only when all three are found. A missing child ends the lookup
 * early and raises an exception naming that child.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemServiceXiaoerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBtnText;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemTitle;

  private ItemServiceXiaoerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemBtnText, @NonNull TextView itemDesc, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBtnText = itemBtnText;
    this.itemDesc = itemDesc;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceXiaoerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceXiaoerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachToParent true calls
    // addView on it, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_xiaoer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceXiaoerBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block with id still set to the child just sought, which the code
    // after the block uses for the error message.
    missingId: {
      id = R.id.item_btn_text;
      TextView itemBtnText = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnText == null) {
        break missingId;
      }

      // Lookups run in the order item_btn_text, item_desc, item_title; if the first two exist and
      // item_title is missing, the error names item_title.
      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemServiceXiaoerBinding((RelativeLayout) rootView, itemBtnText, itemDesc,
          itemTitle);
    }
    // getResourceName turns the int id into a readable package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
