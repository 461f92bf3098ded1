/*
 * Holds typed references to the views of the second-hand house detail title layout, so callers
 * need no id lookups of their own. inflate adds the layout's views straight into a caller-supplied
 * parent and then hands that parent to bind. bind finds every required child by id and builds the
 * instance through the private constructor. bind can also be called alone on any view tree that
 * already holds these ids; it either returns a fully populated binding or throws.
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

public final class LayoutSecondHandHouseDetailTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Every public view field comes from a successful id lookup in bind, so none is null once an
   * instance exists, and callers need no null checks before using them.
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
  public final ImageView ivCollapsedPoster;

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
  public final ImageView ivExpandedPoster;

  @NonNull
  public final ImageView ivExpandedShare;

  @NonNull
  public final ImageView ivHouseIcon;

  @NonNull
  public final RelativeLayout titleCollapsedLayout;

  /**
   * Private so that bind is the only way to build an instance, which is what backs the non-null
   * fields; it only stores its arguments and checks nothing itself.
   */
  private LayoutSecondHandHouseDetailTitleBinding(@NonNull View rootView,
      @NonNull ImageView ivCollapsedBack, @NonNull ImageView ivCollapsedChat,
      @NonNull ImageView ivCollapsedCollect, @NonNull ImageView ivCollapsedPk,
      @NonNull ImageView ivCollapsedPoster, @NonNull ImageView ivCollapsedShare,
      @NonNull ImageView ivExpandedBack, @NonNull ImageView ivExpandedChat,
      @NonNull ImageView ivExpandedCollect, @NonNull ImageView ivExpandedPk,
      @NonNull ImageView ivExpandedPoster, @NonNull ImageView ivExpandedShare,
      @NonNull ImageView ivHouseIcon, @NonNull RelativeLayout titleCollapsedLayout) {
    this.rootView = rootView;
    this.ivCollapsedBack = ivCollapsedBack;
    this.ivCollapsedChat = ivCollapsedChat;
    this.ivCollapsedCollect = ivCollapsedCollect;
    this.ivCollapsedPk = ivCollapsedPk;
    this.ivCollapsedPoster = ivCollapsedPoster;
    this.ivCollapsedShare = ivCollapsedShare;
    this.ivExpandedBack = ivExpandedBack;
    this.ivExpandedChat = ivExpandedChat;
    this.ivExpandedCollect = ivExpandedCollect;
    this.ivExpandedPk = ivExpandedPk;
    this.ivExpandedPoster = ivExpandedPoster;
    this.ivExpandedShare = ivExpandedShare;
    this.ivHouseIcon = ivHouseIcon;
    this.titleCollapsedLayout = titleCollapsedLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondHandHouseDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail at once with
    // the message "parent" rather than somewhere inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent, so they
    // become parent's children and parent, not a returned view, is what bind searches next.
    inflater.inflate(R.layout.layout_second_hand_house_detail_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSecondHandHouseDetailTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error code below, with
    // id still holding the failing id; e.g. if iv_collapsed_chat is absent, the remaining twelve
    // lookups never run.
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

      id = R.id.iv_collapsed_poster;
      ImageView ivCollapsedPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsedPoster == null) {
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

      id = R.id.iv_expanded_poster;
      ImageView ivExpandedPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedPoster == null) {
        break missingId;
      }

      id = R.id.iv_expanded_share;
      ImageView ivExpandedShare = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedShare == null) {
        break missingId;
      }

      id = R.id.iv_house_icon;
      ImageView ivHouseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseIcon == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another type under this id would fail with ClassCastException rather than the
      // missing-view error.
      id = R.id.title_collapsed_layout;
      RelativeLayout titleCollapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsedLayout == null) {
        break missingId;
      }

      return new LayoutSecondHandHouseDetailTitleBinding(rootView, ivCollapsedBack,
          ivCollapsedChat, ivCollapsedCollect, ivCollapsedPk, ivCollapsedPoster, ivCollapsedShare,
          ivExpandedBack, ivExpandedChat, ivExpandedCollect, ivExpandedPk, ivExpandedPoster,
          ivExpandedShare, ivHouseIcon, titleCollapsedLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
