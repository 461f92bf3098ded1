/*
 * Holds typed references to the views of the comment_list_item layout so callers can reach them
 * without repeated lookups. A caller either goes through one of the inflate overloads, which end
 * in bind, or hands an already inflated root to bind directly. bind resolves each child by its
 * resource id in a fixed order and constructs the binding only once every lookup has succeeded.
 * The first absent id aborts with a NullPointerException naming that id. The resulting object is
 * immutable: every field is final, non-null and set once by the private constructor.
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
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

/**
 * A view binding for com.miretia.dalvinia_public.R.layout.comment_list_item;
 *
 * layout/comment_list_item.xml 的视图绑定实现类
 *
 */
public final class CommentListItemBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; it is the same object as commentListItemLl, because bind
   * supplies the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allVisit;

  @NonNull
  public final ImageView commentListItemBidding;

  @NonNull
  public final ImageView commentListItemCheck;

  @NonNull
  public final TextView commentListItemDate;

  @NonNull
  public final TextView commentListItemImmediate;

  /**
   * Not found by an id lookup: bind casts the root view itself into this field, so it always
   * equals rootView and must also be a LinearLayout.
   */
  @NonNull
  public final LinearLayout commentListItemLl;

  @NonNull
  public final TextView commentListItemMoney;

  @NonNull
  public final TextView commentListItemOldStatus;

  @NonNull
  public final TextView commentListItemOrder;

  @NonNull
  public final RoundAngleImageView commentListItemPic;

  @NonNull
  public final LinearLayout commentListItemPriceLayout;

  @NonNull
  public final TextView commentListItemProjectName;

  @NonNull
  public final TextView commentListItemStatus;

  @NonNull
  public final ImageView commentListItemStick;

  @NonNull
  public final TextView commentListItemUnit;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View commentListItemView;

  @NonNull
  public final LinearLayout commentListStatusLayout;

  @NonNull
  public final TextView imHousePush;

  @NonNull
  public final TextView itemPushText;

  @NonNull
  public final ImageView ivHouseAx;

  @NonNull
  public final TextView lastVisit;

  @NonNull
  public final LinearLayout llCommentTop;

  @NonNull
  public final ImageView putawayItemImage;

  @NonNull
  public final LinearLayout putawayItemLayout;

  @NonNull
  public final TextView putawayItemText;

  @NonNull
  public final ImageView refreshItemImage;

  @NonNull
  public final LinearLayout refreshItemLayout;

  @NonNull
  public final TextView refreshItemText;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final LinearLayout visitLayout;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * non-null; the constructor stores each reference without further checks.
   */
  private CommentListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView allVisit,
      @NonNull ImageView commentListItemBidding, @NonNull ImageView commentListItemCheck,
      @NonNull TextView commentListItemDate, @NonNull TextView commentListItemImmediate,
      @NonNull LinearLayout commentListItemLl, @NonNull TextView commentListItemMoney,
      @NonNull TextView commentListItemOldStatus, @NonNull TextView commentListItemOrder,
      @NonNull RoundAngleImageView commentListItemPic,
      @NonNull LinearLayout commentListItemPriceLayout,
      @NonNull TextView commentListItemProjectName, @NonNull TextView commentListItemStatus,
      @NonNull ImageView commentListItemStick, @NonNull TextView commentListItemUnit,
      @NonNull View commentListItemView, @NonNull LinearLayout commentListStatusLayout,
      @NonNull TextView imHousePush, @NonNull TextView itemPushText,
      @NonNull ImageView ivHouseAx, @NonNull TextView lastVisit,
      @NonNull LinearLayout llCommentTop, @NonNull ImageView putawayItemImage,
      @NonNull LinearLayout putawayItemLayout, @NonNull TextView putawayItemText,
      @NonNull ImageView refreshItemImage, @NonNull LinearLayout refreshItemLayout,
      @NonNull TextView refreshItemText, @NonNull ImageView shareImage,
      @NonNull LinearLayout shareLl, @NonNull TextView tvArea, @NonNull LinearLayout visitLayout) {
    this.rootView = rootView;
    this.allVisit = allVisit;
    this.commentListItemBidding = commentListItemBidding;
    this.commentListItemCheck = commentListItemCheck;
    this.commentListItemDate = commentListItemDate;
    this.commentListItemImmediate = commentListItemImmediate;
    this.commentListItemLl = commentListItemLl;
    this.commentListItemMoney = commentListItemMoney;
    this.commentListItemOldStatus = commentListItemOldStatus;
    this.commentListItemOrder = commentListItemOrder;
    this.commentListItemPic = commentListItemPic;
    this.commentListItemPriceLayout = commentListItemPriceLayout;
    this.commentListItemProjectName = commentListItemProjectName;
    this.commentListItemStatus = commentListItemStatus;
    this.commentListItemStick = commentListItemStick;
    this.commentListItemUnit = commentListItemUnit;
    this.commentListItemView = commentListItemView;
    this.commentListStatusLayout = commentListStatusLayout;
    this.imHousePush = imHousePush;
    this.itemPushText = itemPushText;
    this.ivHouseAx = ivHouseAx;
    this.lastVisit = lastVisit;
    this.llCommentTop = llCommentTop;
    this.putawayItemImage = putawayItemImage;
    this.putawayItemLayout = putawayItemLayout;
    this.putawayItemText = putawayItemText;
    this.refreshItemImage = refreshItemImage;
    this.refreshItemLayout = refreshItemLayout;
    this.refreshItemText = refreshItemText;
    this.shareImage = shareImage;
    this.shareLl = shareLl;
    this.tvArea = tvArea;
    this.visitLayout = visitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached anywhere and its XML layout attributes get
    // no parent LayoutParams; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent; a non-null parent still lets the root's layout attributes become LayoutParams
    // suited to that parent.
    View root = inflater.inflate(R.layout.comment_list_item, parent, false);
    // Attaching is done by hand here, so a non-null parent is required whenever attachToParent is
    // true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required child is absent and bind throws, the inflated
    // root remains attached to parent.
    return bind(root);
  }

  @NonNull
  public static CommentListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read after the labeled block only when a
    // lookup failed, so at that point it names exactly the missing view.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out to the exception code
    // below, and the only normal way out is the return at its end. Lookups run in declaration
    // order, so the first absent view wins. For example, if all_visit is found but
    // comment_list_item_bidding is not, id still holds comment_list_item_bidding when the block
    // exits, and the message names it.
    missingId: {
      id = R.id.all_visit;
      // findChildViewById searches the descendants of rootView by id and returns null when none
      // matches; its generic result type is inferred from the variable, so a view with this id but
      // another class fails at the assignment with ClassCastException, not through the missing-id
      // path.
      TextView allVisit = ViewBindings.findChildViewById(rootView, id);
      if (allVisit == null) {
        break missingId;
      }

      id = R.id.comment_list_item_bidding;
      ImageView commentListItemBidding = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemBidding == null) {
        break missingId;
      }

      id = R.id.comment_list_item_check;
      ImageView commentListItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemCheck == null) {
        break missingId;
      }

      id = R.id.comment_list_item_date;
      TextView commentListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemDate == null) {
        break missingId;
      }

      id = R.id.comment_list_item_immediate;
      TextView commentListItemImmediate = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemImmediate == null) {
        break missingId;
      }

      // Takes the root itself instead of doing a lookup; the cast throws ClassCastException if
      // bind is given a root that is not a LinearLayout, before any later id is checked.
      LinearLayout commentListItemLl = (LinearLayout) rootView;

      id = R.id.comment_list_item_money;
      TextView commentListItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemMoney == null) {
        break missingId;
      }

      id = R.id.comment_list_item_old_status;
      TextView commentListItemOldStatus = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemOldStatus == null) {
        break missingId;
      }

      id = R.id.comment_list_item_order;
      TextView commentListItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemOrder == null) {
        break missingId;
      }

      id = R.id.comment_list_item_pic;
      RoundAngleImageView commentListItemPic = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemPic == null) {
        break missingId;
      }

      id = R.id.comment_list_item_price_layout;
      LinearLayout commentListItemPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemPriceLayout == null) {
        break missingId;
      }

      id = R.id.comment_list_item_projectName;
      TextView commentListItemProjectName = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemProjectName == null) {
        break missingId;
      }

      id = R.id.comment_list_item_status;
      TextView commentListItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemStatus == null) {
        break missingId;
      }

      id = R.id.comment_list_item_stick;
      ImageView commentListItemStick = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemStick == null) {
        break missingId;
      }

      id = R.id.comment_list_item_unit;
      TextView commentListItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemUnit == null) {
        break missingId;
      }

      id = R.id.comment_list_item_view;
      // Looked up as a plain View, so any view type carrying this id passes the check.
      View commentListItemView = ViewBindings.findChildViewById(rootView, id);
      if (commentListItemView == null) {
        break missingId;
      }

      id = R.id.comment_list_status_layout;
      LinearLayout commentListStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentListStatusLayout == null) {
        break missingId;
      }

      id = R.id.im_house_push;
      TextView imHousePush = ViewBindings.findChildViewById(rootView, id);
      if (imHousePush == null) {
        break missingId;
      }

      id = R.id.item_push_text;
      TextView itemPushText = ViewBindings.findChildViewById(rootView, id);
      if (itemPushText == null) {
        break missingId;
      }

      id = R.id.iv_house_ax;
      ImageView ivHouseAx = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseAx == null) {
        break missingId;
      }

      id = R.id.last_visit;
      TextView lastVisit = ViewBindings.findChildViewById(rootView, id);
      if (lastVisit == null) {
        break missingId;
      }

      id = R.id.ll_comment_top;
      LinearLayout llCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTop == null) {
        break missingId;
      }

      id = R.id.putaway_item_image;
      ImageView putawayItemImage = ViewBindings.findChildViewById(rootView, id);
      if (putawayItemImage == null) {
        break missingId;
      }

      id = R.id.putaway_item_layout;
      LinearLayout putawayItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (putawayItemLayout == null) {
        break missingId;
      }

      id = R.id.putaway_item_text;
      TextView putawayItemText = ViewBindings.findChildViewById(rootView, id);
      if (putawayItemText == null) {
        break missingId;
      }

      id = R.id.refresh_item_image;
      ImageView refreshItemImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshItemImage == null) {
        break missingId;
      }

      id = R.id.refresh_item_layout;
      LinearLayout refreshItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshItemLayout == null) {
        break missingId;
      }

      id = R.id.refresh_item_text;
      TextView refreshItemText = ViewBindings.findChildViewById(rootView, id);
      if (refreshItemText == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.visit_layout;
      // Last of the required lookups; getting past it means every constructor argument has a
      // non-null value.
      LinearLayout visitLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitLayout == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as commentListItemLl,
      // and both are the same LinearLayout instance.
      return new CommentListItemBinding((LinearLayout) rootView, allVisit, commentListItemBidding,
          commentListItemCheck, commentListItemDate, commentListItemImmediate, commentListItemLl,
          commentListItemMoney, commentListItemOldStatus, commentListItemOrder, commentListItemPic,
          commentListItemPriceLayout, commentListItemProjectName, commentListItemStatus,
          commentListItemStick, commentListItemUnit, commentListItemView, commentListStatusLayout,
          imHousePush, itemPushText, ivHouseAx, lastVisit, llCommentTop, putawayItemImage,
          putawayItemLayout, putawayItemText, refreshItemImage, refreshItemLayout, refreshItemText,
          shareImage, shareLl, tvArea, visitLayout);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here at bind time instead of leaving a
    // null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
