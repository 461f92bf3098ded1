/*
 * Binds the item_layout_adapter layout, a LinearLayout root, to twelve child views looked up by
 * id: five image views, five text views and two nested LinearLayouts. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind checks the children in a fixed
 * order and throws on the first one missing, so a returned binding has all twelve references set.
 * Callers then reach every child through the public final fields.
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

public final class ItemLayoutAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the layout root itself, not one of the twelve looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from a generic lookup. If the view with this id were not a LinearLayout, bind would
   * throw ClassCastException at that assignment rather than NullPointerException.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivIsVoice;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ImageView pics;

  @NonNull
  public final ImageView swqjImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text2Start;

  @NonNull
  public final TextView text2Unit;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final LinearLayout typeHousePriceLayout;

  @NonNull
  public final ImageView typeImageStatusImage;

  /**
   * Takes thirteen views in the same order bind passes them. Five are ImageViews, five TextViews
   * and three LinearLayouts counting the root, so swapping two same-typed arguments would still
   * compile and silently bind the wrong views.
   */
  private ItemLayoutAdapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivIsVoice, @NonNull ImageView pic, @NonNull ImageView pics,
      @NonNull ImageView swqjImage, @NonNull TextView text, @NonNull TextView text2,
      @NonNull TextView text2Start, @NonNull TextView text2Unit, @NonNull TextView textEnd,
      @NonNull LinearLayout typeHousePriceLayout, @NonNull ImageView typeImageStatusImage) {
    this.rootView = rootView;
    this.container = container;
    this.ivIsVoice = ivIsVoice;
    this.pic = pic;
    this.pics = pics;
    this.swqjImage = swqjImage;
    this.text = text;
    this.text2 = text2;
    this.text2Start = text2Start;
    this.text2Unit = text2Unit;
    this.textEnd = textEnd;
    this.typeHousePriceLayout = typeHousePriceLayout;
    this.typeImageStatusImage = typeImageStatusImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params. attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_layout_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null. The throw below therefore always reports the
    // first missing child in this order, which runs from container through typeImageStatusImage.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_is_voice;
      ImageView ivIsVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVoice == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.pics;
      ImageView pics = ViewBindings.findChildViewById(rootView, id);
      if (pics == null) {
        break missingId;
      }

      id = R.id.swqj_image;
      ImageView swqjImage = ViewBindings.findChildViewById(rootView, id);
      if (swqjImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // If text2 and textEnd were both absent, only text2 is reported, because the block is left
      // at the first failure and later lookups never run.
      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text2Start;
      TextView text2Start = ViewBindings.findChildViewById(rootView, id);
      if (text2Start == null) {
        break missingId;
      }

      id = R.id.text2Unit;
      TextView text2Unit = ViewBindings.findChildViewById(rootView, id);
      if (text2Unit == null) {
        break missingId;
      }

      id = R.id.textEnd;
      TextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.type_house_price_layout;
      LinearLayout typeHousePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeHousePriceLayout == null) {
        break missingId;
      }

      id = R.id.type_image_status_image;
      ImageView typeImageStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImageStatusImage == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException after all
      // twelve lookups have passed.
      return new ItemLayoutAdapterBinding((LinearLayout) rootView, container, ivIsVoice, pic, pics,
          swqjImage, text, text2, text2Start, text2Unit, textEnd, typeHousePriceLayout,
          typeImageStatusImage);
    }
    // Only reached via a break. getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
