/*
 * Binds the title-bar views of layout_new_house_title: five ImageViews with collapsed names, five
 * with the matching expanded names, and the collapsed title RelativeLayout. inflate places the
 * layout's content inside a caller-supplied parent and binds that parent. bind checks all eleven
 * ids one after another and builds the instance only when each is found, so every field is
 * non-null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseTitleBinding implements ViewBinding {
  /**
   * Either the parent given to inflate or the view given to bind. It is stored uncast, so its type
   * is not constrained.
   */
  @NonNull
  private final View rootView;

  /**
   * The ivCollapsed fields pair with the ivExpanded fields by their suffixes back, chat, collect,
   * pk and share, giving two sets of five.
   */
  @NonNull
  public final ImageView ivCollapsedBack;

  @NonNull
  public final ImageView ivCollapsedChat;

  @NonNull
  public final ImageView ivCollapsedCollect;

  @NonNull
  public final ImageView ivCollapsedPk;

  @NonNull
  public final ImageView ivCollapsedShare;

  @NonNull
  public final ImageView ivExpandedBack;

  @NonNull
  public final ImageView ivExpandedChat;

  @NonNull
  public final ImageView ivExpandedCollect;

  @NonNull
  public final ImageView ivExpandedPk;

  @NonNull
  public final ImageView ivExpandedShare;

  /**
   * This is the only non-ImageView field; bind expects its id to resolve to a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout titleCollapsedLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutNewHouseTitleBinding(@NonNull View rootView, @NonNull ImageView ivCollapsedBack,
      @NonNull ImageView ivCollapsedChat, @NonNull ImageView ivCollapsedCollect,
      @NonNull ImageView ivCollapsedPk, @NonNull ImageView ivCollapsedShare,
      @NonNull ImageView ivExpandedBack, @NonNull ImageView ivExpandedChat,
      @NonNull ImageView ivExpandedCollect, @NonNull ImageView ivExpandedPk,
      @NonNull ImageView ivExpandedShare, @NonNull RelativeLayout titleCollapsedLayout) {
    this.rootView = rootView;
    this.ivCollapsedBack = ivCollapsedBack;
    this.ivCollapsedChat = ivCollapsedChat;
    this.ivCollapsedCollect = ivCollapsedCollect;
    this.ivCollapsedPk = ivCollapsedPk;
    this.ivCollapsedShare = ivCollapsedShare;
    this.ivExpandedBack = ivExpandedBack;
    this.ivExpandedChat = ivExpandedChat;
    this.ivExpandedCollect = ivExpandedCollect;
    this.ivExpandedPk = ivExpandedPk;
    this.ivExpandedShare = ivExpandedShare;
    this.titleCollapsedLayout = titleCollapsedLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when a null gets past the annotation, before the
    // inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument call attaches the inflated content to parent.
    inflater.inflate(R.layout.layout_new_house_title, parent);
    // Binds the parent, so getRoot returns the caller's container and not a separate layout root.
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception below can name it.
    int id;
    // Ids are checked in the listed order and the block is left at the first null. For example, if
    // the first nine views exist but iv_expanded_share does not, id holds R.id.iv_expanded_share
    // and title_collapsed_layout is never searched.
    missingId: {
      id = R.id.iv_collapsed_back;
      ImageView ivCollapsedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsedBack == null) {
        break missingId;
      }

      id = R.id.iv_collapsed_chat;
      ImageView ivCollapsedChat = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsedChat == null) {
        break missingId;
      }

      id = R.id.iv_collapsed_collect;
      ImageView ivCollapsedCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsedCollect == null) {
        break missingId;
      }

      id = R.id.iv_collapsed_pk;
      ImageView ivCollapsedPk = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsedPk == null) {
        break missingId;
      }

      id = R.id.iv_collapsed_share;
      ImageView ivCollapsedShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsedShare == null) {
        break missingId;
      }

      id = R.id.iv_expanded_back;
      ImageView ivExpandedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedBack == null) {
        break missingId;
      }

      id = R.id.iv_expanded_chat;
      ImageView ivExpandedChat = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedChat == null) {
        break missingId;
      }

      id = R.id.iv_expanded_collect;
      ImageView ivExpandedCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedCollect == null) {
        break missingId;
      }

      id = R.id.iv_expanded_pk;
      ImageView ivExpandedPk = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedPk == null) {
        break missingId;
      }

      id = R.id.iv_expanded_share;
      ImageView ivExpandedShare = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedShare == null) {
        break missingId;
      }

      id = R.id.title_collapsed_layout;
      RelativeLayout titleCollapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsedLayout == null) {
        break missingId;
      }

      // Reached only when all eleven views were found.
      return new LayoutNewHouseTitleBinding(rootView, ivCollapsedBack, ivCollapsedChat,
          ivCollapsedCollect, ivCollapsedPk, ivCollapsedShare, ivExpandedBack, ivExpandedChat,
          ivExpandedCollect, ivExpandedPk, ivExpandedShare, titleCollapsedLayout);
    }
    // Reached only after a break; the stored int id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
