/*
 * Binds the mine_house_subsidy_item layout, whose root is the app's SquareLayout, to five typed
 * children: an add label, two RelativeLayouts, a delete image and a rounded photo. inflate creates
 * the root and calls bind, which resolves the five ids under it in order and throws with the
 * resource name of the first missing id. An instance exists only when all five views are present.
 * getRoot returns the SquareLayout itself, so callers get that type without casting.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function.SquareLayout;
import com.netease.nim.uikit.tool.RoundAngleImageView;

public final class MineHouseSubsidyItemBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final TextView mineHouseSubsidyAddTv;

  @NonNull
  public final RelativeLayout mineHouseSubsidyBackRl;

  /**
   * Typed as ImageView; the layout element with this id must be an ImageView or a subclass, or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView mineHouseSubsidyDeleteTv;

  /**
   * The RoundAngleImageView imported in this file, not the one from the app's tool.custom package
   * that MineCommentItemBinding uses; the layout element must be this class.
   */
  @NonNull
  public final RoundAngleImageView mineHouseSubsidyPhoto;

  @NonNull
  public final RelativeLayout mineHouseSubsidyPlaceholderRl;

  private MineHouseSubsidyItemBinding(@NonNull SquareLayout rootView,
      @NonNull TextView mineHouseSubsidyAddTv, @NonNull RelativeLayout mineHouseSubsidyBackRl,
      @NonNull ImageView mineHouseSubsidyDeleteTv,
      @NonNull RoundAngleImageView mineHouseSubsidyPhoto,
      @NonNull RelativeLayout mineHouseSubsidyPlaceholderRl) {
    this.rootView = rootView;
    this.mineHouseSubsidyAddTv = mineHouseSubsidyAddTv;
    this.mineHouseSubsidyBackRl = mineHouseSubsidyBackRl;
    this.mineHouseSubsidyDeleteTv = mineHouseSubsidyDeleteTv;
    this.mineHouseSubsidyPhoto = mineHouseSubsidyPhoto;
    this.mineHouseSubsidyPlaceholderRl = mineHouseSubsidyPlaceholderRl;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHouseSubsidyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHouseSubsidyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the SquareLayout root; addView then attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_house_subsidy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHouseSubsidyItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Ids are checked in field order, so with several children absent only the first of them is
    // named in the exception.
    missingId: {
      id = R.id.mine_house_subsidy_add_tv;
      TextView mineHouseSubsidyAddTv = ViewBindings.findChildViewById(rootView, id);
      if (mineHouseSubsidyAddTv == null) {
        break missingId;
      }

      id = R.id.mine_house_subsidy_back_rl;
      RelativeLayout mineHouseSubsidyBackRl = ViewBindings.findChildViewById(rootView, id);
      if (mineHouseSubsidyBackRl == null) {
        break missingId;
      }

      id = R.id.mine_house_subsidy_delete_tv;
      ImageView mineHouseSubsidyDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (mineHouseSubsidyDeleteTv == null) {
        break missingId;
      }

      id = R.id.mine_house_subsidy_photo;
      RoundAngleImageView mineHouseSubsidyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mineHouseSubsidyPhoto == null) {
        break missingId;
      }

      id = R.id.mine_house_subsidy_placeholder_rl;
      RelativeLayout mineHouseSubsidyPlaceholderRl = ViewBindings.findChildViewById(rootView, id);
      if (mineHouseSubsidyPlaceholderRl == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a SquareLayout or a subclass.
      return new MineHouseSubsidyItemBinding((SquareLayout) rootView, mineHouseSubsidyAddTv,
          mineHouseSubsidyBackRl, mineHouseSubsidyDeleteTv, mineHouseSubsidyPhoto,
          mineHouseSubsidyPlaceholderRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
