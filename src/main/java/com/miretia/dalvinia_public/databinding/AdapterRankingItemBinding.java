/*
 * Wraps the adapter_ranking_item layout in one object whose fields point at its child views, so
 * code that fills a ranking row can reach each child without its own lookups. Both inflate methods
 * build the view tree and hand it to bind, and bind is also open to callers that already hold an
 * inflated root. bind looks up seventeen child ids in a fixed order and calls the private
 * constructor only when all are found; otherwise it throws, so a returned binding never has an
 * unset field.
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
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

@SuppressWarnings("ALL")
public final class AdapterRankingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout act3dImage;

  @NonNull
  public final FrameLayout actShakeImage;

  @NonNull
  public final ImageView ivRankNum;

  /**
   * The view under iv_rank_pic must be a RoundAngleImageView or a subclass; findChildViewById is
   * generic, so a view of another class makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView ivRankPic;

  @NonNull
  public final ImageView ivRankVideo;

  @NonNull
  public final LinearLayout llRankLable;

  @NonNull
  public final LinearLayout rankNameLayout;

  @NonNull
  public final TextView rankPrice;

  @NonNull
  public final ImageView rankPriceTypeImage;

  @NonNull
  public final TextView rankPriceUnit;

  @NonNull
  public final TextView rankShowTime;

  @NonNull
  public final TextView rankingItemDesc;

  @NonNull
  public final ImageView rankingItemDescImage;

  @NonNull
  public final TextView tvRankArea;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRankPlate;

  /**
   * Private, so bind is the only caller shown here, and it passes only views it has already
   * checked for null.
   */
  private AdapterRankingItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout act3dImage, @NonNull FrameLayout actShakeImage,
      @NonNull ImageView ivRankNum, @NonNull RoundAngleImageView ivRankPic,
      @NonNull ImageView ivRankVideo, @NonNull LinearLayout llRankLable,
      @NonNull LinearLayout rankNameLayout, @NonNull TextView rankPrice,
      @NonNull ImageView rankPriceTypeImage, @NonNull TextView rankPriceUnit,
      @NonNull TextView rankShowTime, @NonNull TextView rankingItemDesc,
      @NonNull ImageView rankingItemDescImage, @NonNull TextView tvRankArea,
      @NonNull TextView tvRankName, @NonNull TextView tvRankNum, @NonNull TextView tvRankPlate) {
    this.rootView = rootView;
    this.act3dImage = act3dImage;
    this.actShakeImage = actShakeImage;
    this.ivRankNum = ivRankNum;
    this.ivRankPic = ivRankPic;
    this.ivRankVideo = ivRankVideo;
    this.llRankLable = llRankLable;
    this.rankNameLayout = rankNameLayout;
    this.rankPrice = rankPrice;
    this.rankPriceTypeImage = rankPriceTypeImage;
    this.rankPriceUnit = rankPriceUnit;
    this.rankShowTime = rankShowTime;
    this.rankingItemDesc = rankingItemDesc;
    this.rankingItemDescImage = rankingItemDescImage;
    this.tvRankArea = tvRankArea;
    this.tvRankName = tvRankName;
    this.tvRankNum = tvRankNum;
    this.tvRankPlate = tvRankPlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the error path after the block. If iv_rank_pic is missing, for
    // example, the fourth check breaks with id still at R.id.iv_rank_pic, the thirteen lookups
    // after it never run, and the message names that id.
    missingId: {
      id = R.id.act_3d_image;
      FrameLayout act3dImage = ViewBindings.findChildViewById(rootView, id);
      if (act3dImage == null) {
        break missingId;
      }

      id = R.id.act_shake_image;
      FrameLayout actShakeImage = ViewBindings.findChildViewById(rootView, id);
      if (actShakeImage == null) {
        break missingId;
      }

      id = R.id.iv_rank_num;
      ImageView ivRankNum = ViewBindings.findChildViewById(rootView, id);
      if (ivRankNum == null) {
        break missingId;
      }

      id = R.id.iv_rank_pic;
      RoundAngleImageView ivRankPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRankPic == null) {
        break missingId;
      }

      id = R.id.iv_rank_video;
      ImageView ivRankVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivRankVideo == null) {
        break missingId;
      }

      id = R.id.ll_rank_lable;
      LinearLayout llRankLable = ViewBindings.findChildViewById(rootView, id);
      if (llRankLable == null) {
        break missingId;
      }

      id = R.id.rank_name_layout;
      LinearLayout rankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankNameLayout == null) {
        break missingId;
      }

      id = R.id.rank_price;
      TextView rankPrice = ViewBindings.findChildViewById(rootView, id);
      if (rankPrice == null) {
        break missingId;
      }

      id = R.id.rank_price_type_image;
      ImageView rankPriceTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (rankPriceTypeImage == null) {
        break missingId;
      }

      id = R.id.rank_price_unit;
      TextView rankPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (rankPriceUnit == null) {
        break missingId;
      }

      id = R.id.rank_show_time;
      TextView rankShowTime = ViewBindings.findChildViewById(rootView, id);
      if (rankShowTime == null) {
        break missingId;
      }

      id = R.id.ranking_item_desc;
      TextView rankingItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (rankingItemDesc == null) {
        break missingId;
      }

      id = R.id.ranking_item_desc_image;
      ImageView rankingItemDescImage = ViewBindings.findChildViewById(rootView, id);
      if (rankingItemDescImage == null) {
        break missingId;
      }

      id = R.id.tv_rank_area;
      TextView tvRankArea = ViewBindings.findChildViewById(rootView, id);
      if (tvRankArea == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_plate;
      TextView tvRankPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvRankPlate == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast comes last, so a root of the
      // wrong type throws ClassCastException rather than the missing-view message.
      return new AdapterRankingItemBinding((LinearLayout) rootView, act3dImage, actShakeImage,
          ivRankNum, ivRankPic, ivRankVideo, llRankLable, rankNameLayout, rankPrice,
          rankPriceTypeImage, rankPriceUnit, rankShowTime, rankingItemDesc, rankingItemDescImage,
          tvRankArea, tvRankName, tvRankNum, tvRankPlate);
    }
    // id still holds the value that came back null, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
