/*
 * Binds a question-and-answer list item: a LinearLayout root with seven TextViews, an ImageView
 * and a nested LinearLayout. The inflate overloads build the tree and pass the root to bind. bind
 * searches all nine children by id in declaration order and returns a binding only when every
 * search succeeds. On the first failure it throws a NullPointerException naming that id, so a
 * returned binding never holds a null field.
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

public final class AdapterAskListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listIconAnswer;

  @NonNull
  public final TextView listIconAsk;

  @NonNull
  public final ImageView listImgUseful;

  /**
   * A LinearLayout nested inside the root, not the root itself. It is found by id like the other
   * children.
   */
  @NonNull
  public final LinearLayout listLayoutUseful;

  @NonNull
  public final TextView listTextAnswer;

  @NonNull
  public final TextView listTextAsk;

  @NonNull
  public final TextView listTextNum;

  @NonNull
  public final TextView listTextTime;

  @NonNull
  public final TextView listTextUseful;

  /**
   * Private. The root comes first, then the nine children in the order bind finds them.
   */
  private AdapterAskListitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listIconAnswer, @NonNull TextView listIconAsk,
      @NonNull ImageView listImgUseful, @NonNull LinearLayout listLayoutUseful,
      @NonNull TextView listTextAnswer, @NonNull TextView listTextAsk,
      @NonNull TextView listTextNum, @NonNull TextView listTextTime,
      @NonNull TextView listTextUseful) {
    this.rootView = rootView;
    this.listIconAnswer = listIconAnswer;
    this.listIconAsk = listIconAsk;
    this.listImgUseful = listImgUseful;
    this.listLayoutUseful = listLayoutUseful;
    this.listTextAnswer = listTextAnswer;
    this.listTextAsk = listTextAsk;
    this.listTextNum = listTextNum;
    this.listTextTime = listTextTime;
    this.listTextUseful = listTextUseful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAskListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attach false: the root is inflated standalone, without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAskListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes inflate return this layout's root rather than the parent. The
    // parent still supplies LayoutParams, and the add is performed separately when requested.
    View root = inflater.inflate(R.layout.adapter_ask_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAskListitemBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in declaration order, and id is updated before each one. For example, a layout
    // lacking list_layout_useful breaks with id equal to R.id.list_layout_useful, and the five
    // TextView searches after it never run.
    missingId: {
      id = R.id.list_icon_answer;
      TextView listIconAnswer = ViewBindings.findChildViewById(rootView, id);
      if (listIconAnswer == null) {
        break missingId;
      }

      id = R.id.list_icon_ask;
      TextView listIconAsk = ViewBindings.findChildViewById(rootView, id);
      if (listIconAsk == null) {
        break missingId;
      }

      id = R.id.list_img_useful;
      ImageView listImgUseful = ViewBindings.findChildViewById(rootView, id);
      if (listImgUseful == null) {
        break missingId;
      }

      // Must resolve to a LinearLayout. A view of another class under this id throws
      // ClassCastException at the assignment rather than being reported as missing.
      id = R.id.list_layout_useful;
      LinearLayout listLayoutUseful = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutUseful == null) {
        break missingId;
      }

      id = R.id.list_text_answer;
      TextView listTextAnswer = ViewBindings.findChildViewById(rootView, id);
      if (listTextAnswer == null) {
        break missingId;
      }

      id = R.id.list_text_ask;
      TextView listTextAsk = ViewBindings.findChildViewById(rootView, id);
      if (listTextAsk == null) {
        break missingId;
      }

      id = R.id.list_text_num;
      TextView listTextNum = ViewBindings.findChildViewById(rootView, id);
      if (listTextNum == null) {
        break missingId;
      }

      id = R.id.list_text_time;
      TextView listTextTime = ViewBindings.findChildViewById(rootView, id);
      if (listTextTime == null) {
        break missingId;
      }

      id = R.id.list_text_useful;
      TextView listTextUseful = ViewBindings.findChildViewById(rootView, id);
      if (listTextUseful == null) {
        break missingId;
      }

      // Only reached after all nine searches succeeded. The root itself must be a LinearLayout for
      // this cast.
      return new AdapterAskListitemBinding((LinearLayout) rootView, listIconAnswer, listIconAsk,
          listImgUseful, listLayoutUseful, listTextAnswer, listTextAsk, listTextNum, listTextTime,
          listTextUseful);
    }
    // Gives the resource name of the first id not found. Later ids are never checked, so they are
    // not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
