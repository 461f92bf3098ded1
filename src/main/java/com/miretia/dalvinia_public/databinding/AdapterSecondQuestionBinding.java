/*
 * Binds the adapter_second_question layout, exposing its LinearLayout root, one ImageView and two
 * TextViews as public final fields. inflate builds the view tree and calls bind, and bind can also
 * be called on an already inflated root. bind checks the three child IDs in field order and throws
 * a NullPointerException naming the first absent one, so a returned instance never holds a null
 * field.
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

public final class AdapterSecondQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdapterSecondQuestionTitle;

  @NonNull
  public final TextView tvAdapterSecondQuestionNum;

  @NonNull
  public final TextView tvAdapterSecondQuestionTitle;

  private AdapterSecondQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdapterSecondQuestionTitle,
      @NonNull TextView tvAdapterSecondQuestionNum,
      @NonNull TextView tvAdapterSecondQuestionTitle) {
    this.rootView = rootView;
    this.ivAdapterSecondQuestionTitle = ivAdapterSecondQuestionTitle;
    this.tvAdapterSecondQuestionNum = tvAdapterSecondQuestionNum;
    this.tvAdapterSecondQuestionTitle = tvAdapterSecondQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSecondQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned outside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSecondQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The addView below does the attaching
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_second_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSecondQuestionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that gets reported.
    int id;
    missingId: {
      // If the image is present but tv_adapter_second_question_num is missing, the second check
      // breaks out with id already set to that number view's ID, and the title text is never
      // looked up.
      id = R.id.iv_adapter_second_question_title;
      ImageView ivAdapterSecondQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterSecondQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_adapter_second_question_num;
      TextView tvAdapterSecondQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterSecondQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_adapter_second_question_title;
      TextView tvAdapterSecondQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterSecondQuestionTitle == null) {
        break missingId;
      }

      // All three children were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new AdapterSecondQuestionBinding((LinearLayout) rootView, ivAdapterSecondQuestionTitle,
          tvAdapterSecondQuestionNum, tvAdapterSecondQuestionTitle);
    }
    // Resolves id to its package:type/name form, so the exception text names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
