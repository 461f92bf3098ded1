/*
 * Wraps the item_dy_video layout, a RelativeLayout root holding 37 required child views, among
 * them a StyledPlayerView, a SeekBar, two ExpandableTextView titles and two CircleImageView
 * images. Both inflate overloads build the tree and pass its root to bind, which looks each child
 * up by id in field order and gives every one to the private constructor. No instance is created
 * unless all 37 are found; a lookup that returns null ends bind with a NullPointerException naming
 * that id. The fields are public and final, so callers read the views directly and cannot replace
 * them after binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class ItemDyVideoBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, typed RelativeLayout because bind casts the view it receives to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds a view found under the root. Its declared class is what the
   * layout's view with the matching id must be, or a subclass of it, because the typed assignment
   * in bind checks it.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnFullscreen;

  @NonNull
  public final ImageView ivChatH;

  @NonNull
  public final ImageView ivCollectH;

  @NonNull
  public final ImageView ivLikeH;

  @NonNull
  public final ImageView ivThumb1;

  @NonNull
  public final LinearLayout llHorizontalActions;

  /**
   * Declared as plain View, so the view with id loadingBar may be of any View class without
   * failing the type check in bind.
   */
  @NonNull
  public final View loadingBar;

  @NonNull
  public final ImageView playPause;

  /**
   * ExoPlayer's StyledPlayerView. This class only finds and stores it and never sets a player on
   * it.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ConstraintLayout rlAuthorInfoH;

  @NonNull
  public final RelativeLayout rlChatH;

  @NonNull
  public final RelativeLayout rlCollectH;

  @NonNull
  public final RelativeLayout rlHouseInfo;

  @NonNull
  public final RelativeLayout rlLikeH;

  /**
   * Typed LinearLayout, like llHorizontalActions; the declared class, not the field name, is what
   * bind checks against the layout.
   */
  @NonNull
  public final LinearLayout rlRightActionButtons;

  @NonNull
  public final RelativeLayout rlThumb1;

  @NonNull
  public final FrameLayout rlVideoSeekbar;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChatH;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectH;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvLikeH;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberNameH;

  @NonNull
  public final TextView tvShare;

  /**
   * Typed ImageView, unlike the TextView fields around it, so the view with id tv_share_h must be
   * an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvShareH;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final TextView tvTimeTextH;

  /**
   * ExpandableTextView comes from an external library. Like every other field it is only found and
   * stored here, not configured.
   */
  @NonNull
  public final ExpandableTextView tvTitle;

  @NonNull
  public final ExpandableTextView tvTitleH;

  @NonNull
  public final TextView tvVideoLike;

  /**
   * CircleImageView from the commonutil package; two such views are bound, videoHeadImage and
   * videoHeadImageH, each under its own id.
   */
  @NonNull
  public final CircleImageView videoHeadImage;

  @NonNull
  public final CircleImageView videoHeadImageH;

  @NonNull
  public final SeekBar videoSeekbar;

  private ItemDyVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnFullscreen, @NonNull ImageView ivChatH, @NonNull ImageView ivCollectH,
      @NonNull ImageView ivLikeH, @NonNull ImageView ivThumb1,
      @NonNull LinearLayout llHorizontalActions, @NonNull View loadingBar,
      @NonNull ImageView playPause, @NonNull StyledPlayerView playerView,
      @NonNull ConstraintLayout rlAuthorInfoH, @NonNull RelativeLayout rlChatH,
      @NonNull RelativeLayout rlCollectH, @NonNull RelativeLayout rlHouseInfo,
      @NonNull RelativeLayout rlLikeH, @NonNull LinearLayout rlRightActionButtons,
      @NonNull RelativeLayout rlThumb1, @NonNull FrameLayout rlVideoSeekbar,
      @NonNull TextView tvAddTime, @NonNull TextView tvChat, @NonNull TextView tvChatH,
      @NonNull TextView tvCollect, @NonNull TextView tvCollectH, @NonNull TextView tvHouseName,
      @NonNull TextView tvLikeH, @NonNull TextView tvMemberName, @NonNull TextView tvMemberNameH,
      @NonNull TextView tvShare, @NonNull ImageView tvShareH, @NonNull TextView tvTimeText,
      @NonNull TextView tvTimeTextH, @NonNull ExpandableTextView tvTitle,
      @NonNull ExpandableTextView tvTitleH, @NonNull TextView tvVideoLike,
      @NonNull CircleImageView videoHeadImage, @NonNull CircleImageView videoHeadImageH,
      @NonNull SeekBar videoSeekbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFullscreen = btnFullscreen;
    this.ivChatH = ivChatH;
    this.ivCollectH = ivCollectH;
    this.ivLikeH = ivLikeH;
    this.ivThumb1 = ivThumb1;
    this.llHorizontalActions = llHorizontalActions;
    this.loadingBar = loadingBar;
    this.playPause = playPause;
    this.playerView = playerView;
    this.rlAuthorInfoH = rlAuthorInfoH;
    this.rlChatH = rlChatH;
    this.rlCollectH = rlCollectH;
    this.rlHouseInfo = rlHouseInfo;
    this.rlLikeH = rlLikeH;
    this.rlRightActionButtons = rlRightActionButtons;
    this.rlThumb1 = rlThumb1;
    this.rlVideoSeekbar = rlVideoSeekbar;
    this.tvAddTime = tvAddTime;
    this.tvChat = tvChat;
    this.tvChatH = tvChatH;
    this.tvCollect = tvCollect;
    this.tvCollectH = tvCollectH;
    this.tvHouseName = tvHouseName;
    this.tvLikeH = tvLikeH;
    this.tvMemberName = tvMemberName;
    this.tvMemberNameH = tvMemberNameH;
    this.tvShare = tvShare;
    this.tvShareH = tvShareH;
    this.tvTimeText = tvTimeText;
    this.tvTimeTextH = tvTimeTextH;
    this.tvTitle = tvTitle;
    this.tvTitleH = tvTitleH;
    this.tvVideoLike = tvVideoLike;
    this.videoHeadImage = videoHeadImage;
    this.videoHeadImageH = videoHeadImageH;
    this.videoSeekbar = videoSeekbar;
  }

  /**
   * Returns the same RelativeLayout instance that bind received, so changes made through it act on
   * the inflated tree itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and no attachment, so the root's layout attributes in the
    // XML are not applied until the caller puts the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the root from the parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.item_dy_video, parent, false);
    // LayoutInflater returns the parent when it attaches, so attaching here instead keeps root
    // pointing at the inflated RelativeLayout that bind needs. A true attachToParent with a null
    // parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after any attachment, so the lookups search the same subtree in both cases.
    return bind(root);
  }

  @NonNull
  public static ItemDyVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code
    // after it, where id still names the view that was being sought.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById is generic, so the check against ImageView happens on this assignment; a
      // view with the right id but the wrong class throws ClassCastException instead of reaching
      // the missing-id report.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_fullscreen;
      TextView btnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_chat_h;
      ImageView ivChatH = ViewBindings.findChildViewById(rootView, id);
      if (ivChatH == null) {
        break missingId;
      }

      id = R.id.iv_collect_h;
      ImageView ivCollectH = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectH == null) {
        break missingId;
      }

      id = R.id.iv_like_h;
      ImageView ivLikeH = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeH == null) {
        break missingId;
      }

      id = R.id.iv_thumb1;
      ImageView ivThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb1 == null) {
        break missingId;
      }

      id = R.id.ll_horizontal_actions;
      LinearLayout llHorizontalActions = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontalActions == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      View loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      // As with every lookup, a view with id player_view that is not a StyledPlayerView fails here
      // with ClassCastException, so the message after the block covers only absent views, not
      // mistyped ones.
      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rl_author_info_h;
      ConstraintLayout rlAuthorInfoH = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthorInfoH == null) {
        break missingId;
      }

      id = R.id.rl_chat_h;
      RelativeLayout rlChatH = ViewBindings.findChildViewById(rootView, id);
      if (rlChatH == null) {
        break missingId;
      }

      id = R.id.rl_collect_h;
      RelativeLayout rlCollectH = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectH == null) {
        break missingId;
      }

      id = R.id.rl_house_info;
      RelativeLayout rlHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlHouseInfo == null) {
        break missingId;
      }

      id = R.id.rl_like_h;
      RelativeLayout rlLikeH = ViewBindings.findChildViewById(rootView, id);
      if (rlLikeH == null) {
        break missingId;
      }

      id = R.id.rl_right_action_buttons;
      LinearLayout rlRightActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlRightActionButtons == null) {
        break missingId;
      }

      id = R.id.rl_thumb1;
      RelativeLayout rlThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (rlThumb1 == null) {
        break missingId;
      }

      // rl_videoSeekbar is looked up as a FrameLayout and videoSeekbar, further down, as a
      // SeekBar; the two ids are checked separately, so both must be present.
      id = R.id.rl_videoSeekbar;
      FrameLayout rlVideoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_h;
      TextView tvChatH = ViewBindings.findChildViewById(rootView, id);
      if (tvChatH == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_h;
      TextView tvCollectH = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectH == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_like_h;
      TextView tvLikeH = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeH == null) {
        break missingId;
      }

      id = R.id.tv_memberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_memberName_h;
      TextView tvMemberNameH = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNameH == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_h;
      ImageView tvShareH = ViewBindings.findChildViewById(rootView, id);
      if (tvShareH == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      id = R.id.tv_time_text_h;
      TextView tvTimeTextH = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTextH == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ExpandableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_h;
      ExpandableTextView tvTitleH = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleH == null) {
        break missingId;
      }

      id = R.id.tv_video_like;
      TextView tvVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLike == null) {
        break missingId;
      }

      id = R.id.video_head_image;
      CircleImageView videoHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (videoHeadImage == null) {
        break missingId;
      }

      id = R.id.video_head_image_h;
      CircleImageView videoHeadImageH = ViewBindings.findChildViewById(rootView, id);
      if (videoHeadImageH == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every local above is non-null, which is what lets the
      // constructor call follow with no further checks.
      id = R.id.videoSeekbar;
      SeekBar videoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list one for one. Many share a type, so
      // swapping two TextViews here would still compile and silently bind the wrong views; this
      // order must stay in step with the constructor.
      return new ItemDyVideoBinding((RelativeLayout) rootView, btnBack, btnFullscreen, ivChatH,
          ivCollectH, ivLikeH, ivThumb1, llHorizontalActions, loadingBar, playPause, playerView,
          rlAuthorInfoH, rlChatH, rlCollectH, rlHouseInfo, rlLikeH, rlRightActionButtons, rlThumb1,
          rlVideoSeekbar, tvAddTime, tvChat, tvChatH, tvCollect, tvCollectH, tvHouseName, tvLikeH,
          tvMemberName, tvMemberNameH, tvShare, tvShareH, tvTimeText, tvTimeTextH, tvTitle,
          tvTitleH, tvVideoLike, videoHeadImage, videoHeadImageH, videoSeekbar);
    }
    // Reached only through a break, when id holds the failing lookup's id. getResourceName turns
    // it into a readable name, so a missing video_head_image_h is reported with a name ending in
    // id/video_head_image_h rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind need no throws clause; the
    // method either returns a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
