/*
 * Binds the activity_ask_mine_detail layout, a LinearLayout root with two ImageViews, four
 * TextViews and one plain View, to typed public final fields. Either inflate overload inflates the
 * layout detached and passes its root to bind, optionally adding it to a parent first. bind looks
 * the seven ids up in declared order and returns a binding only when all are present. Otherwise
 * the first missing id is turned into its resource name and reported through a
 * NullPointerException.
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

public final class ActivityAskMineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actAskIcon;

  /**
   * Held as a plain View, with no subtype methods.
   */
  @NonNull
  public final View actAskLine;

  @NonNull
  public final ImageView appointBigPicture;

  @NonNull
  public final TextView appointReply;

  @NonNull
  public final TextView appointTime;

  @NonNull
  public final TextView detailContent;

  @NonNull
  public final TextView replyContent;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityAskMineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actAskIcon, @NonNull View actAskLine,
      @NonNull ImageView appointBigPicture, @NonNull TextView appointReply,
      @NonNull TextView appointTime, @NonNull TextView detailContent,
      @NonNull TextView replyContent) {
    this.rootView = rootView;
    this.actAskIcon = actAskIcon;
    this.actAskLine = actAskLine;
    this.appointBigPicture = appointBigPicture;
    this.appointReply = appointReply;
    this.appointTime = appointTime;
    this.detailContent = detailContent;
    this.replyContent = replyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskMineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskMineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent without adding it. addView below then attaches the very view that bind receives.
    View root = inflater.inflate(R.layout.activity_ask_mine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskMineDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      // The first lookup; if act_ask_icon is absent, id keeps this value and none of the six later
      // ids is looked up.
      id = R.id.act_ask_icon;
      ImageView actAskIcon = ViewBindings.findChildViewById(rootView, id);
      if (actAskIcon == null) {
        break missingId;
      }

      id = R.id.act_ask_line;
      View actAskLine = ViewBindings.findChildViewById(rootView, id);
      if (actAskLine == null) {
        break missingId;
      }

      id = R.id.appoint_big_picture;
      ImageView appointBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (appointBigPicture == null) {
        break missingId;
      }

      id = R.id.appoint_reply;
      TextView appointReply = ViewBindings.findChildViewById(rootView, id);
      if (appointReply == null) {
        break missingId;
      }

      id = R.id.appoint_time;
      TextView appointTime = ViewBindings.findChildViewById(rootView, id);
      if (appointTime == null) {
        break missingId;
      }

      id = R.id.detail_content;
      TextView detailContent = ViewBindings.findChildViewById(rootView, id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      return new ActivityAskMineDetailBinding((LinearLayout) rootView, actAskIcon, actAskLine,
          appointBigPicture, appointReply, appointTime, detailContent, replyContent);
    }
    // Reached only through a break, so id always names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
