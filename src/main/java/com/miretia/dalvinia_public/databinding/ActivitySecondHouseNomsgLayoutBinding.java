/*
 * Binds the activity_second_house_nomsg_layout layout, exposing two text views, two inner
 * LinearLayouts and a RecyclerView found beneath a LinearLayout root. inflate hands the root to
 * bind, which looks up five ids in order and throws on the first one missing. secondNoMsgLayout
 * takes the root itself rather than a looked-up child, so it and getRoot() always return the same
 * view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivitySecondHouseNomsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonListHelpFindHouseAfter;

  @NonNull
  public final RecyclerView guessLikeForYou;

  @NonNull
  public final LinearLayout guessLikeLayout;

  @NonNull
  public final TextView nothingText;

  /**
   * Not an independent child: bind assigns the cast root here, so changes made through this field
   * also affect getRoot().
   */
  @NonNull
  public final LinearLayout secondNoMsgLayout;

  @NonNull
  public final TextView tvMineInputInvite;

  private ActivitySecondHouseNomsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonListHelpFindHouseAfter, @NonNull RecyclerView guessLikeForYou,
      @NonNull LinearLayout guessLikeLayout, @NonNull TextView nothingText,
      @NonNull LinearLayout secondNoMsgLayout, @NonNull TextView tvMineInputInvite) {
    this.rootView = rootView;
    this.commonListHelpFindHouseAfter = commonListHelpFindHouseAfter;
    this.guessLikeForYou = guessLikeForYou;
    this.guessLikeLayout = guessLikeLayout;
    this.nothingText = nothingText;
    this.secondNoMsgLayout = secondNoMsgLayout;
    this.tvMineInputInvite = tvMineInputInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondHouseNomsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondHouseNomsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only shapes the root's layout
    // params; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_second_house_nomsg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondHouseNomsgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is rewritten before each search so that a break carries the failing id out. For example,
    // with nothing_text absent, the first three lookups pass and the message ends in
    // :id/nothing_text.
    missingId: {
      id = R.id.common_list_help_find_house_after;
      LinearLayout commonListHelpFindHouseAfter = ViewBindings.findChildViewById(rootView, id);
      if (commonListHelpFindHouseAfter == null) {
        break missingId;
      }

      id = R.id.guess_like_for_you;
      RecyclerView guessLikeForYou = ViewBindings.findChildViewById(rootView, id);
      if (guessLikeForYou == null) {
        break missingId;
      }

      id = R.id.guess_like_layout;
      LinearLayout guessLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (guessLikeLayout == null) {
        break missingId;
      }

      id = R.id.nothing_text;
      TextView nothingText = ViewBindings.findChildViewById(rootView, id);
      if (nothingText == null) {
        break missingId;
      }

      // This cast runs before tv_mine_input_invite is searched, so a root that is not a
      // LinearLayout fails here with ClassCastException even if later ids are missing. id still
      // holds R.id.nothing_text, but no break can read it.
      LinearLayout secondNoMsgLayout = (LinearLayout) rootView;

      id = R.id.tv_mine_input_invite;
      TextView tvMineInputInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvMineInputInvite == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as secondNoMsgLayout; this cast repeats the one
      // above and cannot fail.
      return new ActivitySecondHouseNomsgLayoutBinding((LinearLayout) rootView,
          commonListHelpFindHouseAfter, guessLikeForYou, guessLikeLayout, nothingText,
          secondNoMsgLayout, tvMineInputInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
