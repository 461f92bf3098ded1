/*
 * Binds the search_guide_video layout, a RelativeLayout root whose ten required children are three
 * RecyclerViews, a MyScrollView, three LinearLayouts, two text views and a plain View. Callers
 * inflate it and may attach it to a parent. bind then checks all ten children in declaration order
 * before building the binding, so a partly bound object is never returned. An already inflated
 * tree can be passed straight to bind, as long as its root is a RelativeLayout.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.MyScrollView;

public final class SearchGuideVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView instantSearchRl;

  /**
   * Typed as MyScrollView, so the layout element with this ID must be that class or a subclass.
   * findChildViewById returns it without a type check, and a mismatch shows up as a
   * ClassCastException in bind.
   */
  @NonNull
  public final MyScrollView searchEnterLayout;

  @NonNull
  public final TextView searchGuideVideoClearHistory;

  @NonNull
  public final RecyclerView searchGuideVideoEnterRl;

  @NonNull
  public final LinearLayout searchGuideVideoHistoryLayout;

  @NonNull
  public final RecyclerView searchGuideVideoHistoryRl;

  @NonNull
  public final LinearLayout searchNoMessageLayout;

  @NonNull
  public final TextView searchNoMessageNotifyText;

  @NonNull
  public final LinearLayout videoHistoryTitleLayout;

  /**
   * Held only as a View, so any widget type in the layout satisfies it.
   */
  @NonNull
  public final View videoHistoryTitleLine;

  private SearchGuideVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView instantSearchRl, @NonNull MyScrollView searchEnterLayout,
      @NonNull TextView searchGuideVideoClearHistory,
      @NonNull RecyclerView searchGuideVideoEnterRl,
      @NonNull LinearLayout searchGuideVideoHistoryLayout,
      @NonNull RecyclerView searchGuideVideoHistoryRl,
      @NonNull LinearLayout searchNoMessageLayout, @NonNull TextView searchNoMessageNotifyText,
      @NonNull LinearLayout videoHistoryTitleLayout, @NonNull View videoHistoryTitleLine) {
    this.rootView = rootView;
    this.instantSearchRl = instantSearchRl;
    this.searchEnterLayout = searchEnterLayout;
    this.searchGuideVideoClearHistory = searchGuideVideoClearHistory;
    this.searchGuideVideoEnterRl = searchGuideVideoEnterRl;
    this.searchGuideVideoHistoryLayout = searchGuideVideoHistoryLayout;
    this.searchGuideVideoHistoryRl = searchGuideVideoHistoryRl;
    this.searchNoMessageLayout = searchNoMessageLayout;
    this.searchNoMessageNotifyText = searchNoMessageNotifyText;
    this.videoHistoryTitleLayout = videoHistoryTitleLayout;
    this.videoHistoryTitleLine = videoHistoryTitleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes are not turned into
    // layout params, so the caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately keeps the returned view equal to the layout
    // root. When the inflater attaches by itself it returns the parent instead, and bind would
    // then be searching the wrong tree.
    View root = inflater.inflate(R.layout.search_guide_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGuideVideoBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // instant_search_rl is checked first, so when it is absent no later lookup runs, and the
      // exception names it whatever else is missing.
      RecyclerView instantSearchRl = ViewBindings.findChildViewById(rootView, R.id.instant_search_rl);
      if (instantSearchRl == null) {
        id = R.id.instant_search_rl;
        break missingId;
      }

      MyScrollView searchEnterLayout = ViewBindings.findChildViewById(rootView, R.id.search_enter_layout);
      if (searchEnterLayout == null) {
        id = R.id.search_enter_layout;
        break missingId;
      }

      TextView searchGuideVideoClearHistory = ViewBindings.findChildViewById(rootView, R.id.search_guide_video_clear_history);
      if (searchGuideVideoClearHistory == null) {
        id = R.id.search_guide_video_clear_history;
        break missingId;
      }

      RecyclerView searchGuideVideoEnterRl = ViewBindings.findChildViewById(rootView, R.id.search_guide_video_enter_rl);
      if (searchGuideVideoEnterRl == null) {
        id = R.id.search_guide_video_enter_rl;
        break missingId;
      }

      LinearLayout searchGuideVideoHistoryLayout = ViewBindings.findChildViewById(rootView, R.id.search_guide_video_history_layout);
      if (searchGuideVideoHistoryLayout == null) {
        id = R.id.search_guide_video_history_layout;
        break missingId;
      }

      RecyclerView searchGuideVideoHistoryRl = ViewBindings.findChildViewById(rootView, R.id.search_guide_video_history_rl);
      if (searchGuideVideoHistoryRl == null) {
        id = R.id.search_guide_video_history_rl;
        break missingId;
      }

      LinearLayout searchNoMessageLayout = ViewBindings.findChildViewById(rootView, R.id.search_no_message_layout);
      if (searchNoMessageLayout == null) {
        id = R.id.search_no_message_layout;
        break missingId;
      }

      TextView searchNoMessageNotifyText = ViewBindings.findChildViewById(rootView, R.id.search_no_message_notify_text);
      if (searchNoMessageNotifyText == null) {
        id = R.id.search_no_message_notify_text;
        break missingId;
      }

      LinearLayout videoHistoryTitleLayout = ViewBindings.findChildViewById(rootView, R.id.video_history_title_layout);
      if (videoHistoryTitleLayout == null) {
        id = R.id.video_history_title_layout;
        break missingId;
      }

      // This is the last check, so reaching the return below means all ten lookups found a view.
      View videoHistoryTitleLine = ViewBindings.findChildViewById(rootView, R.id.video_history_title_line);
      if (videoHistoryTitleLine == null) {
        id = R.id.video_history_title_line;
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds. A wrong root type is
      // therefore reported as ClassCastException rather than as a missing ID, unless a child is
      // missing too.
      return new SearchGuideVideoBinding((RelativeLayout) rootView, instantSearchRl,
          searchEnterLayout, searchGuideVideoClearHistory, searchGuideVideoEnterRl,
          searchGuideVideoHistoryLayout, searchGuideVideoHistoryRl, searchNoMessageLayout,
          searchNoMessageNotifyText, videoHistoryTitleLayout, videoHistoryTitleLine);
    }
    // getResourceName gives the package:type/entry form, such as <package>:id/instant_search_rl,
    // which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
