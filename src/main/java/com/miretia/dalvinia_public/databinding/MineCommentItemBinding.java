/*
 * Binds the mine_comment_item layout to typed fields: a LinearLayout root holding clickable
 * containers, a rounded image, several reply text views and a plain View. bind looks up ten child
 * ids in order and stops with a NullPointerException naming the first one that is absent. One
 * field, replyItemOnClick, is not looked up at all: it is the root itself, so it and getRoot refer
 * to the same LinearLayout. inflate creates the root and routes it through bind.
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

public final class MineCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNewHouseOnclick;

  /**
   * Same object as rootView, so setting a listener or background here affects the whole item root.
   */
  @NonNull
  public final LinearLayout replyItemOnClick;

  @NonNull
  public final LinearLayout replyLlBgF5;

  @NonNull
  public final TextView tvAdvertisement;

  @NonNull
  public final RoundAngleImageView tvBigPicture;

  @NonNull
  public final TextView tvReplyAddtime;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyDelect;

  @NonNull
  public final TextView tvReplyTitle;

  @NonNull
  public final TextView tvReplyToExamine;

  /**
   * Declared as a plain View, so an element of any view type carrying the id view satisfies the
   * lookup.
   */
  @NonNull
  public final View view;

  private MineCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNewHouseOnclick, @NonNull LinearLayout replyItemOnClick,
      @NonNull LinearLayout replyLlBgF5, @NonNull TextView tvAdvertisement,
      @NonNull RoundAngleImageView tvBigPicture, @NonNull TextView tvReplyAddtime,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyDelect,
      @NonNull TextView tvReplyTitle, @NonNull TextView tvReplyToExamine, @NonNull View view) {
    this.rootView = rootView;
    this.llNewHouseOnclick = llNewHouseOnclick;
    this.replyItemOnClick = replyItemOnClick;
    this.replyLlBgF5 = replyLlBgF5;
    this.tvAdvertisement = tvAdvertisement;
    this.tvBigPicture = tvBigPicture;
    this.tvReplyAddtime = tvReplyAddtime;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyDelect = tvReplyDelect;
    this.tvReplyTitle = tvReplyTitle;
    this.tvReplyToExamine = tvReplyToExamine;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root, which bind then casts. Attaching is done by
    // addView only when requested, and parent must then not be null.
    View root = inflater.inflate(R.layout.mine_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCommentItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ll_new_house_onclick;
      LinearLayout llNewHouseOnclick = ViewBindings.findChildViewById(rootView, id);
      if (llNewHouseOnclick == null) {
        break missingId;
      }

      // findChildViewById searches only descendants and would not match the root, so this field is
      // taken by casting rootView rather than by lookup. id is left unchanged because there is no
      // lookup here that could fail.
      LinearLayout replyItemOnClick = (LinearLayout) rootView;

      id = R.id.reply_ll_bg_f5;
      LinearLayout replyLlBgF5 = ViewBindings.findChildViewById(rootView, id);
      if (replyLlBgF5 == null) {
        break missingId;
      }

      id = R.id.tv_advertisement;
      TextView tvAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisement == null) {
        break missingId;
      }

      id = R.id.tv_big_picture;
      RoundAngleImageView tvBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvBigPicture == null) {
        break missingId;
      }

      id = R.id.tv_reply_addtime;
      TextView tvReplyAddtime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyAddtime == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_delect;
      TextView tvReplyDelect = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyDelect == null) {
        break missingId;
      }

      id = R.id.tv_reply_title;
      TextView tvReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_reply_to_examine;
      TextView tvReplyToExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyToExamine == null) {
        break missingId;
      }

      // The last lookup; once this view is found, every field is non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new MineCommentItemBinding((LinearLayout) rootView, llNewHouseOnclick,
          replyItemOnClick, replyLlBgF5, tvAdvertisement, tvBigPicture, tvReplyAddtime,
          tvReplyContent, tvReplyDelect, tvReplyTitle, tvReplyToExamine, view);
    }
    // Reports the resource name of whichever lookup broke out, so the message points at the first
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
