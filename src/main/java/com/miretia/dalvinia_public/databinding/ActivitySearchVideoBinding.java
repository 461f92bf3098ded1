/*
 * Wraps the views of the activity_search_video layout in one object, with a final typed field for
 * each of fourteen required children, so callers avoid repeated ID lookups. Both inflate overloads
 * build the view tree and pass its root to bind, which can also be called on a tree that already
 * exists. bind looks up the fourteen IDs in a fixed order and builds the binding only when every
 * one is found. The first absent view aborts with a NullPointerException that names its resource.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivitySearchVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it receives to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor and is never null, because bind constructs
   * only after all fourteen lookups return a view.
   */
  @NonNull
  public final TextView actCancel;

  @NonNull
  public final ImageView actEmptySearchHistory;

  @NonNull
  public final ImageView actHomeSuchImg;

  @NonNull
  public final EditText actInputHouseName;

  @NonNull
  public final LinearLayout historyLabelLayout;

  @NonNull
  public final RelativeLayout homeSearchBarLayout;

  @NonNull
  public final RecyclerView rvVertical;

  @NonNull
  public final RelativeLayout searchHomeHistoryLayout;

  @NonNull
  public final ImageView searchHouseCleanAll;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView searchNoMessageNotifyText;

  @NonNull
  public final LinearLayout searchNoMsgLayout;

  @NonNull
  public final TextView searchRecommendTitleText;

  @NonNull
  public final RecyclerView searchVideoRl;

  /**
   * Private, so instances come only from bind or from the inflate methods that call it.
   */
  private ActivitySearchVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView actCancel,
      @NonNull ImageView actEmptySearchHistory, @NonNull ImageView actHomeSuchImg,
      @NonNull EditText actInputHouseName, @NonNull LinearLayout historyLabelLayout,
      @NonNull RelativeLayout homeSearchBarLayout, @NonNull RecyclerView rvVertical,
      @NonNull RelativeLayout searchHomeHistoryLayout, @NonNull ImageView searchHouseCleanAll,
      @NonNull RelativeLayout searchLayout, @NonNull TextView searchNoMessageNotifyText,
      @NonNull LinearLayout searchNoMsgLayout, @NonNull TextView searchRecommendTitleText,
      @NonNull RecyclerView searchVideoRl) {
    this.rootView = rootView;
    this.actCancel = actCancel;
    this.actEmptySearchHistory = actEmptySearchHistory;
    this.actHomeSuchImg = actHomeSuchImg;
    this.actInputHouseName = actInputHouseName;
    this.historyLabelLayout = historyLabelLayout;
    this.homeSearchBarLayout = homeSearchBarLayout;
    this.rvVertical = rvVertical;
    this.searchHomeHistoryLayout = searchHomeHistoryLayout;
    this.searchHouseCleanAll = searchHouseCleanAll;
    this.searchLayout = searchLayout;
    this.searchNoMessageNotifyText = searchNoMessageNotifyText;
    this.searchNoMsgLayout = searchNoMsgLayout;
    this.searchRecommendTitleText = searchRecommendTitleText;
    this.searchVideoRl = searchVideoRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build root layout parameters that match the parent's type,
    // while false keeps inflate returning the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_video, parent, false);
    // Attachment is done by hand after inflation, so asking for it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and reaches the throw below, with id
    // still holding the lookup that failed. For example, if act_cancel and
    // act_empty_search_history are found but act_home_such_img is not, id equals
    // R.id.act_home_such_img when the block exits. Only that first missing view is reported, even
    // if later ones are also absent.
    missingId: {
      id = R.id.act_cancel;
      // The lookup's result type is inferred from the variable, so a view with this ID that is not
      // a TextView throws ClassCastException here instead of giving null.
      TextView actCancel = ViewBindings.findChildViewById(rootView, id);
      if (actCancel == null) {
        break missingId;
      }

      id = R.id.act_empty_search_history;
      ImageView actEmptySearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (actEmptySearchHistory == null) {
        break missingId;
      }

      id = R.id.act_home_such_img;
      ImageView actHomeSuchImg = ViewBindings.findChildViewById(rootView, id);
      if (actHomeSuchImg == null) {
        break missingId;
      }

      id = R.id.act_input_house_name;
      EditText actInputHouseName = ViewBindings.findChildViewById(rootView, id);
      if (actInputHouseName == null) {
        break missingId;
      }

      id = R.id.history_label_layout;
      LinearLayout historyLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLabelLayout == null) {
        break missingId;
      }

      id = R.id.home_search_bar_layout;
      RelativeLayout homeSearchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBarLayout == null) {
        break missingId;
      }

      id = R.id.rv_vertical;
      RecyclerView rvVertical = ViewBindings.findChildViewById(rootView, id);
      if (rvVertical == null) {
        break missingId;
      }

      id = R.id.search_home_history_layout;
      RelativeLayout searchHomeHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeHistoryLayout == null) {
        break missingId;
      }

      id = R.id.search_house_clean_all;
      ImageView searchHouseCleanAll = ViewBindings.findChildViewById(rootView, id);
      if (searchHouseCleanAll == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_no_message_notify_text;
      TextView searchNoMessageNotifyText = ViewBindings.findChildViewById(rootView, id);
      if (searchNoMessageNotifyText == null) {
        break missingId;
      }

      id = R.id.search_no_msg_layout;
      LinearLayout searchNoMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNoMsgLayout == null) {
        break missingId;
      }

      id = R.id.search_recommend_title_text;
      TextView searchRecommendTitleText = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendTitleText == null) {
        break missingId;
      }

      id = R.id.search_video_rl;
      RecyclerView searchVideoRl = ViewBindings.findChildViewById(rootView, id);
      if (searchVideoRl == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // raises ClassCastException rather than the missing-view error.
      return new ActivitySearchVideoBinding((LinearLayout) rootView, actCancel,
          actEmptySearchHistory, actHomeSuchImg, actInputHouseName, historyLabelLayout,
          homeSearchBarLayout, rvVertical, searchHomeHistoryLayout, searchHouseCleanAll,
          searchLayout, searchNoMessageNotifyText, searchNoMsgLayout, searchRecommendTitleText,
          searchVideoRl);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
