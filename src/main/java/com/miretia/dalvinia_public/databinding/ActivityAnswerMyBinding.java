/*
 * Binds the views of the activity_answer_my layout to typed final fields, so callers reach them
 * without repeated lookups. An inflate overload inflates the layout and hands its root to bind.
 * bind fetches five child views by id in a fixed order, then either builds the binding or throws
 * naming the first id it could not find. The private constructor is reached only through bind, so
 * every instance holds non-null views from one tree with a LinearLayout at its root.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityAnswerMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout answerFramlayout;

  @NonNull
  public final View answerLineAnswer;

  @NonNull
  public final View answerLineRequest;

  @NonNull
  public final TextView answerMyAnswer;

  @NonNull
  public final TextView answerMyRequest;

  private ActivityAnswerMyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout answerFramlayout, @NonNull View answerLineAnswer,
      @NonNull View answerLineRequest, @NonNull TextView answerMyAnswer,
      @NonNull TextView answerMyRequest) {
    this.rootView = rootView;
    this.answerFramlayout = answerFramlayout;
    this.answerLineAnswer = answerLineAnswer;
    this.answerLineRequest = answerLineRequest;
    this.answerMyAnswer = answerMyAnswer;
    this.answerMyRequest = answerMyRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build fitting layout params for the root.
    // Attaching is always false here and is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_answer_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerMyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.answer_framlayout;
      FrameLayout answerFramlayout = ViewBindings.findChildViewById(rootView, id);
      if (answerFramlayout == null) {
        break missingId;
      }

      id = R.id.answer_line_answer;
      View answerLineAnswer = ViewBindings.findChildViewById(rootView, id);
      if (answerLineAnswer == null) {
        break missingId;
      }

      id = R.id.answer_line_request;
      View answerLineRequest = ViewBindings.findChildViewById(rootView, id);
      if (answerLineRequest == null) {
        break missingId;
      }

      id = R.id.answer_my_answer;
      TextView answerMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (answerMyAnswer == null) {
        break missingId;
      }

      id = R.id.answer_my_request;
      TextView answerMyRequest = ViewBindings.findChildViewById(rootView, id);
      if (answerMyRequest == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs rootView to be a LinearLayout.
      return new ActivityAnswerMyBinding((LinearLayout) rootView, answerFramlayout,
          answerLineAnswer, answerLineRequest, answerMyAnswer, answerMyRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
