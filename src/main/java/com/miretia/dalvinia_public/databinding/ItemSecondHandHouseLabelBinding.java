/*
 * Gives callers typed fields for a nested item_layout, an image and two text views of
 * item_second_hand_house_label, under a FrameLayout root. inflate builds and optionally attaches
 * the tree. bind looks up item_layout, iv_pic, tv_desc and tv_title in that order and returns an
 * instance only when all four exist.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_second_hand_house_label layout.
 */
public final class ItemSecondHandHouseLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemSecondHandHouseLabelBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivPic, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivPic = ivPic;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandHouseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandHouseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and is only added to the parent below when attachToParent is
    // true; a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.item_second_hand_house_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandHouseLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup starts from the root, so ivPic, tvDesc and tvTitle are found wherever they
      // sit, whether inside item_layout or not.
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. tvDesc and tvTitle share a type, so their
      // argument order must match the constructor's.
      return new ItemSecondHandHouseLabelBinding((FrameLayout) rootView, itemLayout, ivPic, tvDesc,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in id/tv_title
    // when the title view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
