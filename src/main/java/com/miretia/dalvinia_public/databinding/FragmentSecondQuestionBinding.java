/*
 * Holds typed references to the views of the fragment_second_question layout so callers reach them
 * through final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves each child by ID and either returns a fully populated
 * instance or throws, so no instance is ever left with an unset field. getRoot hands back the top
 * LinearLayout for use as the content view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentSecondQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fragmentBottomView;

  @NonNull
  public final LinearLayout llSecondQuestion;

  @NonNull
  public final RelativeLayout noRequestLayout;

  @NonNull
  public final TextView noRequestTitle;

  @NonNull
  public final RecyclerView rvSecondQuestion;

  @NonNull
  public final ImageView toRequest;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every argument against
   * the layout before calling this.
   */
  private FragmentSecondQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull View fragmentBottomView, @NonNull LinearLayout llSecondQuestion,
      @NonNull RelativeLayout noRequestLayout, @NonNull TextView noRequestTitle,
      @NonNull RecyclerView rvSecondQuestion, @NonNull ImageView toRequest) {
    this.rootView = rootView;
    this.fragmentBottomView = fragmentBottomView;
    this.llSecondQuestion = llSecondQuestion;
    this.noRequestLayout = noRequestLayout;
    this.noRequestTitle = noRequestTitle;
    this.rvSecondQuestion = rvSecondQuestion;
    this.toRequest = toRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach request, so the inflated root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the call returns
    // the layout root rather than the parent. The parent is still passed so the root gets layout
    // params from it. Attaching then happens by hand, which means a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_second_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a view is absent, the break leaves id
    // naming the first view that is missing. For example, if fragment_bottom_view is present but
    // ll_second_question is absent, the exception names ll_second_question.
    missingId: {
      id = R.id.fragment_bottom_view;
      View fragmentBottomView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBottomView == null) {
        break missingId;
      }

      id = R.id.ll_second_question;
      LinearLayout llSecondQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llSecondQuestion == null) {
        break missingId;
      }

      id = R.id.no_request_layout;
      RelativeLayout noRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRequestLayout == null) {
        break missingId;
      }

      id = R.id.no_request_title;
      TextView noRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (noRequestTitle == null) {
        break missingId;
      }

      id = R.id.rv_second_question;
      RecyclerView rvSecondQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondQuestion == null) {
        break missingId;
      }

      id = R.id.to_request;
      ImageView toRequest = ViewBindings.findChildViewById(rootView, id);
      if (toRequest == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; binding a tree with any other root
      // fails here with a ClassCastException.
      return new FragmentSecondQuestionBinding((LinearLayout) rootView, fragmentBottomView,
          llSecondQuestion, noRequestLayout, noRequestTitle, rvSecondQuestion, toRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
