/*
 * Binds the news_popup_window layout, a LinearLayout root holding a Button and a TextView.
 * Inflating through either overload ends in bind, which finds news_notice_commit and then
 * notice_title. It builds the binding only if both exist, and otherwise throws naming the first
 * absent id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class NewsPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button newsNoticeCommit;

  @NonNull
  public final TextView noticeTitle;

  /**
   * Private and called only from bind, so both child fields are non-null in every instance.
   */
  private NewsPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull Button newsNoticeCommit,
      @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.newsNoticeCommit = newsNoticeCommit;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind casts. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.news_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPopupWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.news_notice_commit;
      // The lookup type comes from the assignment, so a view with this id that is not a Button
      // throws ClassCastException instead of taking the missing-view path.
      Button newsNoticeCommit = ViewBindings.findChildViewById(rootView, id);
      if (newsNoticeCommit == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      // When both children are found, the cast to LinearLayout is the last check; a root of
      // another type fails here.
      return new NewsPopupWindowBinding((LinearLayout) rootView, newsNoticeCommit, noticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
