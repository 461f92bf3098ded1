/*
 * Binds the adapter_list_answer layout: a LinearLayout root with an ImageView, a plain View, a
 * RelativeLayout and four TextViews. inflate creates the tree, and bind pulls out the seven
 * children by id in field order. It fails with a NullPointerException naming the first id it
 * cannot find; otherwise every field of the returned binding is set and tied to that one tree.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class AdapterListAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerImage;

  /**
   * Typed as plain View, so without a cast callers can use only generic View operations, such as
   * visibility or background.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llAdapterAnswerTitle;

  @NonNull
  public final TextView tvAdapterAnswerCount;

  @NonNull
  public final TextView tvAdapterAnswerTime;

  @NonNull
  public final TextView tvAdapterAnswerTitle;

  @NonNull
  public final TextView tvAdapterQuestionTitle;

  /**
   * Private; the only caller is bind, after all seven views have been found.
   */
  private AdapterListAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView answerImage,
      @NonNull View line, @NonNull RelativeLayout llAdapterAnswerTitle,
      @NonNull TextView tvAdapterAnswerCount, @NonNull TextView tvAdapterAnswerTime,
      @NonNull TextView tvAdapterAnswerTitle, @NonNull TextView tvAdapterQuestionTitle) {
    this.rootView = rootView;
    this.answerImage = answerImage;
    this.line = line;
    this.llAdapterAnswerTitle = llAdapterAnswerTitle;
    this.tvAdapterAnswerCount = tvAdapterAnswerCount;
    this.tvAdapterAnswerTime = tvAdapterAnswerTime;
    this.tvAdapterAnswerTitle = tvAdapterAnswerTitle;
    this.tvAdapterQuestionTitle = tvAdapterQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ size attributes get no params until the view is
   * added to a parent.
   */
  @NonNull
  public static AdapterListAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false, keeping the returned view the root;
    // addView below then attaches it if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_list_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListAnswerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.answer_image;
      ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Declared as a RelativeLayout, so a view with this id of any other class fails with
      // ClassCastException, not the missing-view message.
      id = R.id.ll_adapter_answer_title;
      RelativeLayout llAdapterAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAdapterAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_adapter_answer_count;
      TextView tvAdapterAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_adapter_answer_time;
      TextView tvAdapterAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_adapter_answer_title;
      TextView tvAdapterAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_adapter_question_title;
      TextView tvAdapterQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterQuestionTitle == null) {
        break missingId;
      }

      // The seven found views go to the constructor in its declared order; the LinearLayout cast
      // throws ClassCastException for any other root type.
      return new AdapterListAnswerBinding((LinearLayout) rootView, answerImage, line,
          llAdapterAnswerTitle, tvAdapterAnswerCount, tvAdapterAnswerTime, tvAdapterAnswerTitle,
          tvAdapterQuestionTitle);
    }
    // id holds the id whose lookup just failed; for instance, with tv_adapter_answer_time absent,
    // the four lookups before it succeed and the message ends with id/tv_adapter_answer_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
