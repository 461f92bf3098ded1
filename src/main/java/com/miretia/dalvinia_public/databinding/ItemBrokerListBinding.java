/*
 * Binds one item_broker_list row, rooted at a ConstraintLayout, to a CircleImageView, an ImageView
 * and three TextViews. The root is also exposed as itemOnClick. The inflate overloads inflate the
 * layout and call bind. bind casts the root first and then looks up the child ids in order,
 * throwing on the first missing one. Callers read the public fields and use getRoot or itemOnClick
 * to reach the row container.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

/**
 * Every field is final and non-null. itemOnClick and getRoot refer to the same object.
 */
public final class ItemBrokerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout itemOnClick;

  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  private ItemBrokerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemOnClick, @NonNull CircleImageView ivHeadPic,
      @NonNull ImageView ivSelect, @NonNull TextView tvName, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.itemOnClick = itemOnClick;
    this.ivHeadPic = ivHeadPic;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrokerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_broker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrokerListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      // The root doubles as itemOnClick, so no id lookup is needed. The cast runs before any child
      // lookup, so a root that is not a ConstraintLayout throws ClassCastException before any
      // missing id could be reported.
      ConstraintLayout itemOnClick = (ConstraintLayout) rootView;

      // CircleImageView is a custom class. The view at iv_head_pic must be that class, or the
      // assignment throws ClassCastException.
      id = R.id.iv_head_pic;
      CircleImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both constructor arguments receive the same
      // ConstraintLayout.
      return new ItemBrokerListBinding((ConstraintLayout) rootView, itemOnClick, ivHeadPic, ivSelect,
          tvName, tvTag1, tvTag2);
    }
    // Only reached through a break. id then holds the first missing of iv_head_pic, iv_select,
    // tv_name, tv_tag1 and tv_tag2, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
