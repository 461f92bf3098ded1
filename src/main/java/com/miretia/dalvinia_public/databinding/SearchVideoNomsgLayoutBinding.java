/*
 * Binds the search_video_nomsg_layout, a LinearLayout root holding a nested LinearLayout and two
 * text views. Callers either use one of the two inflate overloads or pass an existing tree to
 * bind. Every route ends in bind, which returns a binding only when all three children are found.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class SearchVideoNomsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ID search_no_message_notify_text also appears in the search_guide_video layout. Each
   * binding looks it up beneath its own root, so the view it gets depends on the tree passed to
   * bind.
   */
  @NonNull
  public final TextView searchNoMessageNotifyText;

  @NonNull
  public final LinearLayout searchNoMsgLayout;

  @NonNull
  public final TextView searchRecommendTitleText;

  private SearchVideoNomsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchNoMessageNotifyText, @NonNull LinearLayout searchNoMsgLayout,
      @NonNull TextView searchRecommendTitleText) {
    this.rootView = rootView;
    this.searchNoMessageNotifyText = searchNoMessageNotifyText;
    this.searchNoMsgLayout = searchNoMsgLayout;
    this.searchRecommendTitleText = searchRecommendTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVideoNomsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attach, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchVideoNomsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_video_nomsg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchVideoNomsgLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Children are resolved in field order. If the notify text is missing, neither of the other
      // two is checked and the message names search_no_message_notify_text.
      TextView searchNoMessageNotifyText = ViewBindings.findChildViewById(rootView, R.id.search_no_message_notify_text);
      if (searchNoMessageNotifyText == null) {
        id = R.id.search_no_message_notify_text;
        break missingId;
      }

      LinearLayout searchNoMsgLayout = ViewBindings.findChildViewById(rootView, R.id.search_no_msg_layout);
      if (searchNoMsgLayout == null) {
        id = R.id.search_no_msg_layout;
        break missingId;
      }

      TextView searchRecommendTitleText = ViewBindings.findChildViewById(rootView, R.id.search_recommend_title_text);
      if (searchRecommendTitleText == null) {
        id = R.id.search_recommend_title_text;
        break missingId;
      }

      // The root is cast only now, after all three lookups, so a wrong root type with every child
      // present fails here with ClassCastException.
      return new SearchVideoNomsgLayoutBinding((LinearLayout) rootView, searchNoMessageNotifyText,
          searchNoMsgLayout, searchRecommendTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
