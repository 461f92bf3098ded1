/*
 * Wraps the item_new_house_decoration layout, a LinearLayout root with an image and two text
 * views, in a holder of final fields. Inflating produces the root and passes it to bind. bind
 * looks each child up in turn and returns the holder once all three are present, or throws naming
 * the first one missing.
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

/**
 * Holds typed references to the views in the item_new_house_decoration layout.
 */
public final class ItemNewHouseDecorationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required image child with id iv_pic; the holder is never built without it.
   */
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDecor;

  @NonNull
  public final TextView tvInfo;

  private ItemNewHouseDecorationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvDecor, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvDecor = tvDecor;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, which would make it return parent; instead the root
    // that bind needs comes back.
    View root = inflater.inflate(R.layout.item_new_house_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseDecorationBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child jumps past the return to the error code, with id naming it. For example,
    // an absent tv_info is reported as tv_info after ivPic and tvDecor were found.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_decor;
      TextView tvDecor = ViewBindings.findChildViewById(rootView, id);
      if (tvDecor == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ItemNewHouseDecorationBinding((LinearLayout) rootView, ivPic, tvDecor, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
