/*
 * Binds the activity_mine_comment layout, whose root is a LinearLayout, to typed fields for ten
 * child views plus the root itself. Inflation goes through one of two inflate methods that finish
 * in bind, and bind may also be called on a root inflated elsewhere. bind resolves the ten IDs in
 * order, stops at the first absent one and throws with its name. When all ten are present, it
 * exposes the root twice, as getRoot() and as rlBg. The class holds only final view references set
 * once in the private constructor.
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
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

/**
 * 我的评论
 */
public final class ActivityMineCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is supplied here; nothing in this binding sets an adapter or layout manager, so
   * the caller must do that before items can appear.
   */
  @NonNull
  public final RecyclerView actMineComment;

  @NonNull
  public final View actMineCommentLine;

  @NonNull
  public final LinearLayout actMineCommentLl;

  @NonNull
  public final LinearLayout actMineCommentNothingLl;

  @NonNull
  public final TextView actMineCommentNothingTv;

  @NonNull
  public final TextView actMineCommentTv;

  @NonNull
  public final View actMinePublishCommentLine;

  @NonNull
  public final LinearLayout actMinePublishCommentLl;

  @NonNull
  public final TextView actMinePublishCommentTv;

  /**
   * Looked up by the ID refreshLayout, which unlike the others is written in camel case; the field
   * name follows that ID, so renaming the ID in the layout changes this field's name.
   */
  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  /**
   * The same object as rootView, not a separate child, so changing its visibility, padding or
   * background affects the whole layout.
   */
  @NonNull
  public final LinearLayout rlBg;

  /**
   * Arguments must follow the order used by bind; several share a type (four LinearLayouts, three
   * TextViews, two plain Views), so a swap would compile and silently mislabel views.
   */
  private ActivityMineCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actMineComment, @NonNull View actMineCommentLine,
      @NonNull LinearLayout actMineCommentLl, @NonNull LinearLayout actMineCommentNothingLl,
      @NonNull TextView actMineCommentNothingTv, @NonNull TextView actMineCommentTv,
      @NonNull View actMinePublishCommentLine, @NonNull LinearLayout actMinePublishCommentLl,
      @NonNull TextView actMinePublishCommentTv,
      @NonNull BaseSwipeRefreshLayout refreshLayout, @NonNull LinearLayout rlBg) {
    this.rootView = rootView;
    this.actMineComment = actMineComment;
    this.actMineCommentLine = actMineCommentLine;
    this.actMineCommentLl = actMineCommentLl;
    this.actMineCommentNothingLl = actMineCommentNothingLl;
    this.actMineCommentNothingTv = actMineCommentNothingTv;
    this.actMineCommentTv = actMineCommentTv;
    this.actMinePublishCommentLine = actMinePublishCommentLine;
    this.actMinePublishCommentLl = actMinePublishCommentLl;
    this.actMinePublishCommentTv = actMinePublishCommentTv;
    this.refreshLayout = refreshLayout;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; addView does the attaching, so bind
    // always receives the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.activity_mine_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that view's ID, and later lookups are
    // skipped. Example: if act_mine_comment_nothing_ll is absent, the message names it, and
    // nothing_tv, refreshLayout and the rest are never searched.
    missingId: {
      id = R.id.act_mine_comment;
      RecyclerView actMineComment = ViewBindings.findChildViewById(rootView, id);
      if (actMineComment == null) {
        break missingId;
      }

      id = R.id.act_mine_comment_line;
      View actMineCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (actMineCommentLine == null) {
        break missingId;
      }

      id = R.id.act_mine_comment_ll;
      LinearLayout actMineCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (actMineCommentLl == null) {
        break missingId;
      }

      id = R.id.act_mine_comment_nothing_ll;
      LinearLayout actMineCommentNothingLl = ViewBindings.findChildViewById(rootView, id);
      if (actMineCommentNothingLl == null) {
        break missingId;
      }

      id = R.id.act_mine_comment_nothing_tv;
      TextView actMineCommentNothingTv = ViewBindings.findChildViewById(rootView, id);
      if (actMineCommentNothingTv == null) {
        break missingId;
      }

      id = R.id.act_mine_comment_tv;
      TextView actMineCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (actMineCommentTv == null) {
        break missingId;
      }

      id = R.id.act_mine_publish_comment_line;
      View actMinePublishCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (actMinePublishCommentLine == null) {
        break missingId;
      }

      id = R.id.act_mine_publish_comment_ll;
      LinearLayout actMinePublishCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (actMinePublishCommentLl == null) {
        break missingId;
      }

      id = R.id.act_mine_publish_comment_tv;
      TextView actMinePublishCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (actMinePublishCommentTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BaseSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check, because findChildViewById searches only
      // the root's children. Since the cast happens here, a root that is not a LinearLayout throws
      // ClassCastException before the constructor runs.
      LinearLayout rlBg = (LinearLayout) rootView;

      return new ActivityMineCommentBinding((LinearLayout) rootView, actMineComment,
          actMineCommentLine, actMineCommentLl, actMineCommentNothingLl, actMineCommentNothingTv,
          actMineCommentTv, actMinePublishCommentLine, actMinePublishCommentLl,
          actMinePublishCommentTv, refreshLayout, rlBg);
    }
    // Turns the failing id into its resource name so that the exception names the absent view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
