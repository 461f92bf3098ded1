/*
 * Binds the proprietor_reviews_list layout, whose root is a RelativeLayout holding thirty-eight
 * required child views of mixed types. Among them are the project widgets CircleImageView,
 * MyGridViewForScrollView and LinearLayoutForListView, plus a custom RatingBar. The two inflate
 * overloads expand R.layout.proprietor_reviews_list and pass its root to bind. bind resolves every
 * child by id in a fixed order and stops at the first one it cannot find, throwing
 * NullPointerException that names it. Otherwise it passes all of them, in the same order, to the
 * private constructor, and callers use the public final fields directly.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.crop.util.RatingBar;
import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.xiaoer_public.main.LinearLayoutForListView;

public final class ProprietorReviewsListBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot, which returns it as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.cv_avatar and typed RelativeLayout. That id must sit on a RelativeLayout or a
   * subclass in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout cvAvatar;

  @NonNull
  public final LinearLayout infoPerson;

  @NonNull
  public final ImageView ivAgentProprietor;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivOwnerProprietor;

  @NonNull
  public final ImageView ivProprietorChat;

  @NonNull
  public final ImageView ivProprietorDown;

  @NonNull
  public final ImageView ivProprietorGood;

  /**
   * Bound from R.id.iv_proprietor_head as the project CircleImageView; a plain ImageView under
   * that id would fail the cast in bind.
   */
  @NonNull
  public final CircleImageView ivProprietorHead;

  /**
   * Bound from R.id.ll_proprietor_gone. bind requires this view to exist whatever visibility the
   * layout gives it, since lookup by id ignores visibility.
   */
  @NonNull
  public final LinearLayout llProprietorGone;

  @NonNull
  public final LinearLayout moreInfo;

  @NonNull
  public final TextView proprietorReviewsAncillaryFacility;

  /**
   * The only Button in this binding, bound from R.id.proprietor_reviews_commit.
   */
  @NonNull
  public final Button proprietorReviewsCommit;

  @NonNull
  public final TextView proprietorReviewsCostPerformance;

  @NonNull
  public final TextView proprietorReviewsDefect;

  @NonNull
  public final ImageView proprietorReviewsGoodComment;

  /**
   * Bound from R.id.proprietor_reviews_hide_replay as a LinearLayout. Like every field it is
   * required, so a layout that lacks it cannot be bound.
   */
  @NonNull
  public final LinearLayout proprietorReviewsHideReplay;

  @NonNull
  public final TextView proprietorReviewsLayout;

  @NonNull
  public final TextView proprietorReviewsLikeCount;

  @NonNull
  public final ImageView proprietorReviewsLikeImg;

  @NonNull
  public final LinearLayout proprietorReviewsLikeLl;

  @NonNull
  public final TextView proprietorReviewsMerit;

  @NonNull
  public final TextView proprietorReviewsName;

  /**
   * Bound from R.id.proprietor_reviews_picture as MyGridViewForScrollView from the
   * com.miretia.agent.tool package, while the other custom views come from xiaoer_public packages.
   */
  @NonNull
  public final MyGridViewForScrollView proprietorReviewsPicture;

  @NonNull
  public final TextView proprietorReviewsPropertDivision;

  @NonNull
  public final TextView proprietorReviewsPropertSpace;

  @NonNull
  public final LinearLayout proprietorReviewsReplayLl;

  /**
   * Bound from the mixed-case id proprietor_reviews_see_allList. The R.id name must match the
   * layout's spelling exactly.
   */
  @NonNull
  public final LinearLayout proprietorReviewsSeeAllList;

  /**
   * This is a separate view from proprietorReviewsSeeAllList; it comes from
   * R.id.proprietor_reviews_seeall.
   */
  @NonNull
  public final LinearLayout proprietorReviewsSeeall;

  @NonNull
  public final ImageView proprietorReviewsStickComment;

  @NonNull
  public final TextView proprietorReviewsTime;

  @NonNull
  public final TextView proprietorReviewsWriteBackCount;

  /**
   * Bound from R.id.proprietor_reviews_writeBack_ll, whose id mixes cases like writeBack_count and
   * writeReplay.
   */
  @NonNull
  public final LinearLayout proprietorReviewsWriteBackLl;

  /**
   * The one EditText in the binding, bound from R.id.proprietor_reviews_writeReplay.
   */
  @NonNull
  public final EditText proprietorReviewsWriteReplay;

  /**
   * Bound from R.id.propritor_reviews_reply_content as the project LinearLayoutForListView, so the
   * layout must declare that class under this id.
   */
  @NonNull
  public final LinearLayoutForListView propritorReviewsReplyContent;

  @NonNull
  public final ImageView propritorReviewsSeeImg;

  @NonNull
  public final TextView propritorReviewsSeeTv;

  /**
   * This RatingBar is com.miretia.xiaoer_public.crop.util.RatingBar, not android.widget.RatingBar.
   * The layout must use that class under R.id.rating_proprietor.
   */
  @NonNull
  public final RatingBar ratingProprietor;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null. Parameters follow the same order as the lookups in bind.
   */
  private ProprietorReviewsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cvAvatar, @NonNull LinearLayout infoPerson,
      @NonNull ImageView ivAgentProprietor, @NonNull ImageView ivCrown,
      @NonNull ImageView ivOwnerProprietor, @NonNull ImageView ivProprietorChat,
      @NonNull ImageView ivProprietorDown, @NonNull ImageView ivProprietorGood,
      @NonNull CircleImageView ivProprietorHead, @NonNull LinearLayout llProprietorGone,
      @NonNull LinearLayout moreInfo, @NonNull TextView proprietorReviewsAncillaryFacility,
      @NonNull Button proprietorReviewsCommit, @NonNull TextView proprietorReviewsCostPerformance,
      @NonNull TextView proprietorReviewsDefect, @NonNull ImageView proprietorReviewsGoodComment,
      @NonNull LinearLayout proprietorReviewsHideReplay, @NonNull TextView proprietorReviewsLayout,
      @NonNull TextView proprietorReviewsLikeCount, @NonNull ImageView proprietorReviewsLikeImg,
      @NonNull LinearLayout proprietorReviewsLikeLl, @NonNull TextView proprietorReviewsMerit,
      @NonNull TextView proprietorReviewsName,
      @NonNull MyGridViewForScrollView proprietorReviewsPicture,
      @NonNull TextView proprietorReviewsPropertDivision,
      @NonNull TextView proprietorReviewsPropertSpace,
      @NonNull LinearLayout proprietorReviewsReplayLl,
      @NonNull LinearLayout proprietorReviewsSeeAllList,
      @NonNull LinearLayout proprietorReviewsSeeall,
      @NonNull ImageView proprietorReviewsStickComment, @NonNull TextView proprietorReviewsTime,
      @NonNull TextView proprietorReviewsWriteBackCount,
      @NonNull LinearLayout proprietorReviewsWriteBackLl,
      @NonNull EditText proprietorReviewsWriteReplay,
      @NonNull LinearLayoutForListView propritorReviewsReplyContent,
      @NonNull ImageView propritorReviewsSeeImg, @NonNull TextView propritorReviewsSeeTv,
      @NonNull RatingBar ratingProprietor) {
    // Plain assignments; no view is changed or given a listener here.
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.infoPerson = infoPerson;
    this.ivAgentProprietor = ivAgentProprietor;
    this.ivCrown = ivCrown;
    this.ivOwnerProprietor = ivOwnerProprietor;
    this.ivProprietorChat = ivProprietorChat;
    this.ivProprietorDown = ivProprietorDown;
    this.ivProprietorGood = ivProprietorGood;
    this.ivProprietorHead = ivProprietorHead;
    this.llProprietorGone = llProprietorGone;
    this.moreInfo = moreInfo;
    this.proprietorReviewsAncillaryFacility = proprietorReviewsAncillaryFacility;
    this.proprietorReviewsCommit = proprietorReviewsCommit;
    this.proprietorReviewsCostPerformance = proprietorReviewsCostPerformance;
    this.proprietorReviewsDefect = proprietorReviewsDefect;
    this.proprietorReviewsGoodComment = proprietorReviewsGoodComment;
    this.proprietorReviewsHideReplay = proprietorReviewsHideReplay;
    this.proprietorReviewsLayout = proprietorReviewsLayout;
    this.proprietorReviewsLikeCount = proprietorReviewsLikeCount;
    this.proprietorReviewsLikeImg = proprietorReviewsLikeImg;
    this.proprietorReviewsLikeLl = proprietorReviewsLikeLl;
    this.proprietorReviewsMerit = proprietorReviewsMerit;
    this.proprietorReviewsName = proprietorReviewsName;
    this.proprietorReviewsPicture = proprietorReviewsPicture;
    this.proprietorReviewsPropertDivision = proprietorReviewsPropertDivision;
    this.proprietorReviewsPropertSpace = proprietorReviewsPropertSpace;
    this.proprietorReviewsReplayLl = proprietorReviewsReplayLl;
    this.proprietorReviewsSeeAllList = proprietorReviewsSeeAllList;
    this.proprietorReviewsSeeall = proprietorReviewsSeeall;
    this.proprietorReviewsStickComment = proprietorReviewsStickComment;
    this.proprietorReviewsTime = proprietorReviewsTime;
    this.proprietorReviewsWriteBackCount = proprietorReviewsWriteBackCount;
    this.proprietorReviewsWriteBackLl = proprietorReviewsWriteBackLl;
    this.proprietorReviewsWriteReplay = proprietorReviewsWriteReplay;
    this.propritorReviewsReplyContent = propritorReviewsReplyContent;
    this.propritorReviewsSeeImg = propritorReviewsSeeImg;
    this.propritorReviewsSeeTv = propritorReviewsSeeTv;
    this.ratingProprietor = ratingProprietor;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the view is not attached and gets no parent
   * layout params.
   */
  @NonNull
  public static ProprietorReviewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProprietorReviewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than parent. When
    // parent is given, it still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.proprietor_reviews_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child id is missing the exception is thrown while
    // root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ProprietorReviewsListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    // Labeled block: each null lookup breaks out to the code after it, skipping the return, so
    // only a complete set of views reaches the constructor.
    missingId: {
      // Lookups run in constructor-argument order, starting here. If two ids are missing, say
      // info_person and iv_crown, the exception reports info_person because it is checked first.
      id = R.id.cv_avatar;
      // findChildViewById is generic, so the view's real class is checked only when it is assigned
      // to this typed local. A mismatch throws ClassCastException rather than taking the
      // missing-id path.
      RelativeLayout cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.info_person;
      LinearLayout infoPerson = ViewBindings.findChildViewById(rootView, id);
      if (infoPerson == null) {
        break missingId;
      }

      id = R.id.iv_agent_proprietor;
      ImageView ivAgentProprietor = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentProprietor == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_owner_proprietor;
      ImageView ivOwnerProprietor = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerProprietor == null) {
        break missingId;
      }

      id = R.id.iv_proprietor_chat;
      ImageView ivProprietorChat = ViewBindings.findChildViewById(rootView, id);
      if (ivProprietorChat == null) {
        break missingId;
      }

      id = R.id.iv_proprietor_down;
      ImageView ivProprietorDown = ViewBindings.findChildViewById(rootView, id);
      if (ivProprietorDown == null) {
        break missingId;
      }

      id = R.id.iv_proprietor_good;
      ImageView ivProprietorGood = ViewBindings.findChildViewById(rootView, id);
      if (ivProprietorGood == null) {
        break missingId;
      }

      id = R.id.iv_proprietor_head;
      CircleImageView ivProprietorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivProprietorHead == null) {
        break missingId;
      }

      id = R.id.ll_proprietor_gone;
      LinearLayout llProprietorGone = ViewBindings.findChildViewById(rootView, id);
      if (llProprietorGone == null) {
        break missingId;
      }

      id = R.id.more_info;
      LinearLayout moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_ancillary_facility;
      TextView proprietorReviewsAncillaryFacility = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsAncillaryFacility == null) {
        break missingId;
      }

      // A subclass of Button under this id also passes the cast.
      id = R.id.proprietor_reviews_commit;
      Button proprietorReviewsCommit = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsCommit == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_cost_performance;
      TextView proprietorReviewsCostPerformance = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsCostPerformance == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_defect;
      TextView proprietorReviewsDefect = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsDefect == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_good_comment;
      ImageView proprietorReviewsGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsGoodComment == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_hide_replay;
      LinearLayout proprietorReviewsHideReplay = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsHideReplay == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_layout;
      TextView proprietorReviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsLayout == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_like_count;
      TextView proprietorReviewsLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsLikeCount == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_like_img;
      ImageView proprietorReviewsLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsLikeImg == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_like_ll;
      LinearLayout proprietorReviewsLikeLl = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsLikeLl == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_merit;
      TextView proprietorReviewsMerit = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsMerit == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_name;
      TextView proprietorReviewsName = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsName == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_picture;
      // The result must be a MyGridViewForScrollView; any other view type under this id fails the
      // cast instead of the null check.
      MyGridViewForScrollView proprietorReviewsPicture = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsPicture == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_propert_division;
      TextView proprietorReviewsPropertDivision = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsPropertDivision == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_propert_space;
      TextView proprietorReviewsPropertSpace = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsPropertSpace == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_replay_ll;
      LinearLayout proprietorReviewsReplayLl = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsReplayLl == null) {
        break missingId;
      }

      // The id mixes cases (see_allList). It is a separate view from proprietor_reviews_seeall,
      // which is checked next, and both must exist.
      id = R.id.proprietor_reviews_see_allList;
      LinearLayout proprietorReviewsSeeAllList = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsSeeAllList == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_seeall;
      LinearLayout proprietorReviewsSeeall = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsSeeall == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_stick_comment;
      ImageView proprietorReviewsStickComment = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsStickComment == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_time;
      TextView proprietorReviewsTime = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsTime == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_writeBack_count;
      TextView proprietorReviewsWriteBackCount = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsWriteBackCount == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_writeBack_ll;
      LinearLayout proprietorReviewsWriteBackLl = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsWriteBackLl == null) {
        break missingId;
      }

      id = R.id.proprietor_reviews_writeReplay;
      EditText proprietorReviewsWriteReplay = ViewBindings.findChildViewById(rootView, id);
      if (proprietorReviewsWriteReplay == null) {
        break missingId;
      }

      // From here the ids use the propritor spelling, which must match the layout exactly.
      id = R.id.propritor_reviews_reply_content;
      LinearLayoutForListView propritorReviewsReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (propritorReviewsReplyContent == null) {
        break missingId;
      }

      id = R.id.propritor_reviews_see_img;
      ImageView propritorReviewsSeeImg = ViewBindings.findChildViewById(rootView, id);
      if (propritorReviewsSeeImg == null) {
        break missingId;
      }

      id = R.id.propritor_reviews_see_tv;
      TextView propritorReviewsSeeTv = ViewBindings.findChildViewById(rootView, id);
      if (propritorReviewsSeeTv == null) {
        break missingId;
      }

      // This is the last lookup, so a missing rating_proprietor is reported only after all
      // thirty-seven earlier views were found.
      id = R.id.rating_proprietor;
      RatingBar ratingProprietor = ViewBindings.findChildViewById(rootView, id);
      if (ratingProprietor == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups succeeded. The cast needs rootView to be a
      // RelativeLayout; otherwise ClassCastException is thrown here even though every lookup
      // passed.
      return new ProprietorReviewsListBinding((RelativeLayout) rootView, cvAvatar, infoPerson,
          ivAgentProprietor, ivCrown, ivOwnerProprietor, ivProprietorChat, ivProprietorDown,
          ivProprietorGood, ivProprietorHead, llProprietorGone, moreInfo,
          proprietorReviewsAncillaryFacility, proprietorReviewsCommit, proprietorReviewsCostPerformance,
          proprietorReviewsDefect, proprietorReviewsGoodComment, proprietorReviewsHideReplay,
          proprietorReviewsLayout, proprietorReviewsLikeCount, proprietorReviewsLikeImg,
          proprietorReviewsLikeLl, proprietorReviewsMerit, proprietorReviewsName,
          proprietorReviewsPicture, proprietorReviewsPropertDivision,
          proprietorReviewsPropertSpace, proprietorReviewsReplayLl, proprietorReviewsSeeAllList,
          proprietorReviewsSeeall, proprietorReviewsStickComment, proprietorReviewsTime,
          proprietorReviewsWriteBackCount, proprietorReviewsWriteBackLl,
          proprietorReviewsWriteReplay, propritorReviewsReplyContent, propritorReviewsSeeImg,
          propritorReviewsSeeTv, ratingProprietor);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For a missing
    // more_info, for example, the message ends in id/more_info.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here means the layout is missing a required view; a view of the wrong
    // type shows up instead as ClassCastException at its lookup above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
