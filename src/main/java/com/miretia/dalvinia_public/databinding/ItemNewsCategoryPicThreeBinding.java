/*
 * Binds the item_news_category_pic_three layout: three image views plus time and title text views
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up iv_pic1, iv_pic2,
 * iv_pic3, tv_time and tv_title in that order and builds a binding only if each is found. The five
 * view fields are therefore non-null in any binding.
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
 * Holds typed references to the views in the item_news_category_pic_three layout.
 */
public final class ItemNewsCategoryPicThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three images are separate fields, so code filling them addresses ivPic1, ivPic2 and ivPic3
   * individually.
   */
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsCategoryPicThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic1,
      @NonNull ImageView ivPic2, @NonNull ImageView ivPic3, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCategoryPicThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCategoryPicThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout's own root, which bind needs.
    // attachToParent true then adds it to parent, and throws NullPointerException when parent is
    // null.
    View root = inflater.inflate(R.layout.item_news_category_pic_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCategoryPicThreeBinding bind(@NonNull View rootView) {
    int id;
    // If iv_pic2 is missing, the checks stop there with id set to iv_pic2, and iv_pic3, tv_time
    // and tv_title are not looked up.
    missingId: {
      id = R.id.iv_pic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic3;
      ImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewsCategoryPicThreeBinding((LinearLayout) rootView, ivPic1, ivPic2, ivPic3,
          tvTime, tvTitle);
    }
    // Resolves the stored id to a name such as package:id/iv_pic2 for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
