/*
 * Wraps an inflated adapter_dialog_detail layout with a LinearLayout root, a TextView and an
 * ImageView, both found by ID. Both inflate methods end in bind. bind looks up the TextView first
 * and the ImageView second, and throws an exception naming the first one absent.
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

public final class AdapterDialogDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterDialogDetailAct;

  @NonNull
  public final ImageView adapterDialogDetailImg;

  private AdapterDialogDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterDialogDetailAct, @NonNull ImageView adapterDialogDetailImg) {
    this.rootView = rootView;
    this.adapterDialogDetailAct = adapterDialogDetailAct;
    this.adapterDialogDetailImg = adapterDialogDetailImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to turn the root's layout_ attributes into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's own root; attaching happens
    // below.
    View root = inflater.inflate(R.layout.adapter_dialog_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.adapter_dialog_detail_act;
      TextView adapterDialogDetailAct = ViewBindings.findChildViewById(rootView, id);
      // If both children are absent, only adapter_dialog_detail_act is reported, since the lookup
      // stops here.
      if (adapterDialogDetailAct == null) {
        break missingId;
      }

      id = R.id.adapter_dialog_detail_img;
      ImageView adapterDialogDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterDialogDetailImg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new AdapterDialogDetailBinding((LinearLayout) rootView, adapterDialogDetailAct,
          adapterDialogDetailImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The package:id/entry name from the line above goes into a NullPointerException message,
    // whichever of the two children is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
