/*
 * Binds the item_image layout, whose root is a CardView, to typed references for its image, a
 * RelativeLayout background and two text views. inflate creates the tree and delegates to bind.
 * bind checks the four children in order and throws on the first missing one, so a returned
 * binding never holds a null view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemImageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvAdviseTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private constructor, reached only from bind after all four lookups succeed.
   */
  private ItemImageBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvAdviseTitle,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.image = image;
    this.rlBg = rlBg;
    this.tvAdviseTitle = tvAdviseTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from the inflater call. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips construction and falls through to the throw, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_advise_title;
      TextView tvAdviseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviseTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout root is any other
      // type. That can only happen after all child lookups have passed.
      return new ItemImageBinding((CardView) rootView, image, rlBg, tvAdviseTitle, tvSubTitle);
    }
    // Converts the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
