/*
 * Wraps item_home_preferred_ad, a CardView with one required image child, iv_ad_pic. inflate
 * builds the tree and bind wraps it, throwing a NullPointerException naming iv_ad_pic if that
 * child is missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemHomePreferredAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAdPic;

  private ItemHomePreferredAdBinding(@NonNull CardView rootView, @NonNull ImageView ivAdPic) {
    this.rootView = rootView;
    this.ivAdPic = ivAdPic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePreferredAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePreferredAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens below only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_home_preferred_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePreferredAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup sets id first, so a break leaves R.id.iv_ad_pic for the message after the
    // block.
    missingId: {
      id = R.id.iv_ad_pic;
      ImageView ivAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a CardView.
      return new ItemHomePreferredAdBinding((CardView) rootView, ivAdPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
