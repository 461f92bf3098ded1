/*
 * Holds typed references to every view of the second-hand house poster dialog. inflate builds the
 * tree from R.layout.dialog_second_hand_house_poster and passes its root to bind. bind resolves
 * eleven child ids in a fixed order, stops at the first one absent and throws with its resource
 * name. The root LinearLayout is stored twice: as the private root returned by getRoot and as the
 * public rootLayout field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class DialogSecondHandHousePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup result to a CircleImageView variable, so a view of another class under
   * iv_keeper_avatar fails with ClassCastException at that assignment.
   */
  @NonNull
  public final CircleImageView ivKeeperAvatar;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Same object as rootView, since the layout's root is this container itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvTrait;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvHall;

  @NonNull
  public final TextView tvKeeperName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToilet;

  private DialogSecondHandHousePosterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivKeeperAvatar, @NonNull ImageView ivPic, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvTrait, @NonNull TextView tvArea,
      @NonNull TextView tvHall, @NonNull TextView tvKeeperName, @NonNull TextView tvPrice,
      @NonNull TextView tvRoom, @NonNull TextView tvTitle, @NonNull TextView tvToilet) {
    this.rootView = rootView;
    this.ivKeeperAvatar = ivKeeperAvatar;
    this.ivPic = ivPic;
    this.ivQrcode = ivQrcode;
    this.rootLayout = rootLayout;
    this.rvTrait = rvTrait;
    this.tvArea = tvArea;
    this.tvHall = tvHall;
    this.tvKeeperName = tvKeeperName;
    this.tvPrice = tvPrice;
    this.tvRoom = tvRoom;
    this.tvTitle = tvTitle;
    this.tvToilet = tvToilet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondHandHousePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondHandHousePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root that suit that container
    // while attachToRoot stays false; attachment happens only on request below.
    View root = inflater.inflate(R.layout.dialog_second_hand_house_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondHandHousePosterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw after it, and reaching the return
    // means all eleven views were found. For example, if iv_pic is absent, id holds R.id.iv_pic
    // and the later views are never searched.
    missingId: {
      id = R.id.iv_keeper_avatar;
      CircleImageView ivKeeperAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivKeeperAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so this step has no id to record and
      // cannot break out of the block.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rv_trait;
      RecyclerView rvTrait = ViewBindings.findChildViewById(rootView, id);
      if (rvTrait == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_hall;
      TextView tvHall = ViewBindings.findChildViewById(rootView, id);
      if (tvHall == null) {
        break missingId;
      }

      id = R.id.tv_keeper_name;
      TextView tvKeeperName = ViewBindings.findChildViewById(rootView, id);
      if (tvKeeperName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toilet;
      TextView tvToilet = ViewBindings.findChildViewById(rootView, id);
      if (tvToilet == null) {
        break missingId;
      }

      // Casts rootView again for the private field; both casts refer to the same view, so
      // rootLayout and getRoot return the same object.
      return new DialogSecondHandHousePosterBinding((LinearLayout) rootView, ivKeeperAvatar, ivPic,
          ivQrcode, rootLayout, rvTrait, tvArea, tvHall, tvKeeperName, tvPrice, tvRoom, tvTitle,
          tvToilet);
    }
    // Reached only by a break, where id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
