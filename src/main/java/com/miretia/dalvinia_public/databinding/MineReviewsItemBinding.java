/*
 * Binds the mine_reviews_item layout, resolving thirteen views into final fields. bind checks each
 * view by id and fails fast with a NullPointerException naming the first one it does not find.
 * Twelve fields come from lookups under the root, but mineReviewsItemOnClick is the root itself,
 * so it and getRoot return the same LinearLayout. The field types vary between TextView,
 * LinearLayout, a RoundAngleImageView and a plain View. Each lookup result takes the type of the
 * local it is assigned to. inflate creates the tree and then goes through bind, so both entry
 * points share the same checks.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class MineReviewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actMineReviewsComment;

  @NonNull
  public final TextView actMineReviewsDelect;

  @NonNull
  public final TextView actMineReviewsFabulous;

  @NonNull
  public final TextView actMineReviewsName;

  @NonNull
  public final TextView actMineReviewsTime;

  @NonNull
  public final TextView actMineReviewsTitle;

  @NonNull
  public final TextView actMineReviewsToExamine;

  @NonNull
  public final RoundAngleImageView bigPicture;

  @NonNull
  public final LinearLayout llBgF5;

  /**
   * Not looked up: bind assigns the root here, so a listener or background set through this field
   * acts on the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout mineReviewsItemOnClick;

  @NonNull
  public final LinearLayout newHouseOnclick;

  @NonNull
  public final TextView tvAdvertisement;

  /**
   * Typed as a plain View, so a view of any class carrying the id view satisfies this lookup.
   */
  @NonNull
  public final View view;

  private MineReviewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actMineReviewsComment, @NonNull TextView actMineReviewsDelect,
      @NonNull TextView actMineReviewsFabulous, @NonNull TextView actMineReviewsName,
      @NonNull TextView actMineReviewsTime, @NonNull TextView actMineReviewsTitle,
      @NonNull TextView actMineReviewsToExamine, @NonNull RoundAngleImageView bigPicture,
      @NonNull LinearLayout llBgF5, @NonNull LinearLayout mineReviewsItemOnClick,
      @NonNull LinearLayout newHouseOnclick, @NonNull TextView tvAdvertisement,
      @NonNull View view) {
    this.rootView = rootView;
    this.actMineReviewsComment = actMineReviewsComment;
    this.actMineReviewsDelect = actMineReviewsDelect;
    this.actMineReviewsFabulous = actMineReviewsFabulous;
    this.actMineReviewsName = actMineReviewsName;
    this.actMineReviewsTime = actMineReviewsTime;
    this.actMineReviewsTitle = actMineReviewsTitle;
    this.actMineReviewsToExamine = actMineReviewsToExamine;
    this.bigPicture = bigPicture;
    this.llBgF5 = llBgF5;
    this.mineReviewsItemOnClick = mineReviewsItemOnClick;
    this.newHouseOnclick = newHouseOnclick;
    this.tvAdvertisement = tvAdvertisement;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineReviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the next step and only on
    // request.
    View root = inflater.inflate(R.layout.mine_reviews_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineReviewsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run top to bottom and stop at the first null, so only the first missing id in this
    // order is ever reported; ids after it are not searched.
    missingId: {
      id = R.id.act_mine_reviews_comment;
      TextView actMineReviewsComment = ViewBindings.findChildViewById(rootView, id);
      if (actMineReviewsComment == null) {
        break missingId;
      }

      id = R.id.act_mine_reviews_delect;
      TextView actMineReviewsDelect = ViewBindings.findChildViewById(rootView, id);
      if (actMineReviewsDelect == null) {
        break missingId;
      }

      id = R.id.act_mine_reviews_fabulous;
      TextView actMineReviewsFabulous = ViewBindings.findChildViewById(rootView, id);
      if (actMineReviewsFabulous == null) {
        break missingId;
      }

      id = R.id.act_mine_reviews_name;
      TextView actMineReviewsName = ViewBindings.findChildViewById(rootView, id);
      if (actMineReviewsName == null) {
        break missingId;
      }

      id = R.id.act_mine_reviews_time;
      TextView actMineReviewsTime = ViewBindings.findChildViewById(rootView, id);
      if (actMineReviewsTime == null) {
        break missingId;
      }

      id = R.id.act_mine_reviews_title;
      TextView actMineReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (actMineReviewsTitle == null) {
        break missingId;
      }

      id = R.id.act_mine_reviews_to_examine;
      TextView actMineReviewsToExamine = ViewBindings.findChildViewById(rootView, id);
      if (actMineReviewsToExamine == null) {
        break missingId;
      }

      id = R.id.big_picture;
      // findChildViewById is generic, so this assignment casts the found view; a view with this id
      // but another class fails with ClassCastException, not the missing-view error.
      RoundAngleImageView bigPicture = ViewBindings.findChildViewById(rootView, id);
      if (bigPicture == null) {
        break missingId;
      }

      id = R.id.ll_bg_f5;
      LinearLayout llBgF5 = ViewBindings.findChildViewById(rootView, id);
      if (llBgF5 == null) {
        break missingId;
      }

      // No lookup and no null check here, so id is left as it was; every later lookup overwrites
      // id before it can break.
      LinearLayout mineReviewsItemOnClick = (LinearLayout) rootView;

      id = R.id.new_house_onclick;
      LinearLayout newHouseOnclick = ViewBindings.findChildViewById(rootView, id);
      if (newHouseOnclick == null) {
        break missingId;
      }

      id = R.id.tv_advertisement;
      TextView tvAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisement == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout both here and for mineReviewsItemOnClick, so both casts
      // succeed or fail together on the root's class.
      return new MineReviewsItemBinding((LinearLayout) rootView, actMineReviewsComment,
          actMineReviewsDelect, actMineReviewsFabulous, actMineReviewsName, actMineReviewsTime,
          actMineReviewsTitle, actMineReviewsToExamine, bigPicture, llBgF5, mineReviewsItemOnClick,
          newHouseOnclick, tvAdvertisement, view);
    }
    // The id left by the failed step becomes its full resource name, so the message names the
    // exact missing view, for example one ending in id/tv_advertisement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
