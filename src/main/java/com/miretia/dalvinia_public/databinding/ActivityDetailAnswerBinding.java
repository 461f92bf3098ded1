/*
 * Binds the activity_detail_answer layout, whose root is a ScrollView, to five typed children: a
 * recycler list, a divider view, two LinearLayouts and a text view. inflate creates the tree and
 * bind checks that every child exists. A missing child stops the lookup and raises an exception
 * carrying its resource name.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityDetailAnswerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView answerOtherRecycler;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View correlationLine;

  @NonNull
  public final LinearLayout correlationQuestion;

  @NonNull
  public final LinearLayout expandAll;

  @NonNull
  public final TextView expandAllText;

  private ActivityDetailAnswerBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView answerOtherRecycler, @NonNull View correlationLine,
      @NonNull LinearLayout correlationQuestion, @NonNull LinearLayout expandAll,
      @NonNull TextView expandAllText) {
    this.rootView = rootView;
    this.answerOtherRecycler = answerOtherRecycler;
    this.correlationLine = correlationLine;
    this.correlationQuestion = correlationQuestion;
    this.expandAll = expandAll;
    this.expandAllText = expandAllText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only decides the layout parameters of the inflated root. The view is
    // attached separately below.
    View root = inflater.inflate(R.layout.activity_detail_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so after a break id names the view that failed. For
    // example, with answer_other_recycler and correlation_line present but correlation_question
    // absent, the exception names correlation_question.
    missingId: {
      id = R.id.answer_other_recycler;
      RecyclerView answerOtherRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answerOtherRecycler == null) {
        break missingId;
      }

      id = R.id.correlation_line;
      View correlationLine = ViewBindings.findChildViewById(rootView, id);
      if (correlationLine == null) {
        break missingId;
      }

      id = R.id.correlation_question;
      LinearLayout correlationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (correlationQuestion == null) {
        break missingId;
      }

      id = R.id.expand_all;
      LinearLayout expandAll = ViewBindings.findChildViewById(rootView, id);
      if (expandAll == null) {
        break missingId;
      }

      id = R.id.expand_all_text;
      TextView expandAllText = ViewBindings.findChildViewById(rootView, id);
      if (expandAllText == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a root of any other type throws ClassCastException
      // here.
      return new ActivityDetailAnswerBinding((ScrollView) rootView, answerOtherRecycler,
          correlationLine, correlationQuestion, expandAll, expandAllText);
    }
    // The message is the fixed prefix followed by the full resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
