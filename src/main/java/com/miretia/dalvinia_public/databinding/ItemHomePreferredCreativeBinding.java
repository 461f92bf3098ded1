/*
 * Holds the inflated card layout together with its six child views, each kept in a final field so
 * callers can use them without further lookups. Either inflate overload inflates the layout and
 * hands its root to bind, and bind can also be called directly on a view already built from that
 * layout. bind resolves each child by id and throws if any is absent, so a constructed binding
 * never holds a null field.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.miretia.dalvinia_public.R;

public final class ItemHomePreferredCreativeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivCreativeAvatar;

  @NonNull
  public final ImageView ivCreativePic;

  @NonNull
  public final ImageView ivCreativeType;

  @NonNull
  public final TextView tvCreativeName;

  @NonNull
  public final TextView tvCreativeNum;

  @NonNull
  public final TextView tvCreativeTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemHomePreferredCreativeBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivCreativeAvatar, @NonNull ImageView ivCreativePic,
      @NonNull ImageView ivCreativeType, @NonNull TextView tvCreativeName,
      @NonNull TextView tvCreativeNum, @NonNull TextView tvCreativeTitle) {
    this.rootView = rootView;
    this.ivCreativeAvatar = ivCreativeAvatar;
    this.ivCreativePic = ivCreativePic;
    this.ivCreativeType = ivCreativeType;
    this.tvCreativeName = tvCreativeName;
    this.tvCreativeNum = tvCreativeNum;
    this.tvCreativeTitle = tvCreativeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePreferredCreativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePreferredCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is done separately below so that bind
    // always receives the inflated root, which inflate returns when it is not attaching.
    View root = inflater.inflate(R.layout.item_home_preferred_creative, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePreferredCreativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // child. For example, if iv_creative_type is absent, the two earlier lookups succeed, id
    // becomes R.id.iv_creative_type and the later lookups are skipped.
    missingId: {
      id = R.id.iv_creative_avatar;
      ShapeableImageView ivCreativeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCreativeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_creative_pic;
      ImageView ivCreativePic = ViewBindings.findChildViewById(rootView, id);
      if (ivCreativePic == null) {
        break missingId;
      }

      id = R.id.iv_creative_type;
      ImageView ivCreativeType = ViewBindings.findChildViewById(rootView, id);
      if (ivCreativeType == null) {
        break missingId;
      }

      id = R.id.tv_creative_name;
      TextView tvCreativeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeName == null) {
        break missingId;
      }

      id = R.id.tv_creative_num;
      TextView tvCreativeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeNum == null) {
        break missingId;
      }

      id = R.id.tv_creative_title;
      TextView tvCreativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreativeTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView; any other root type fails here with a
      // ClassCastException.
      return new ItemHomePreferredCreativeBinding((CardView) rootView, ivCreativeAvatar,
          ivCreativePic, ivCreativeType, tvCreativeName, tvCreativeNum, tvCreativeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
