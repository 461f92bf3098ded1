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

/**
 * Binding for R.layout.fragment_evaluation_item. All three children are required, and the root
 * must be a LinearLayout.
 */
public final class FragmentEvaluationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentEvaluationItemImg;

  @NonNull
  public final LinearLayout fragmentEvaluationPlayAudio;

  @NonNull
  public final TextView fragmentEvaluationTitle;

  private FragmentEvaluationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentEvaluationItemImg,
      @NonNull LinearLayout fragmentEvaluationPlayAudio,
      @NonNull TextView fragmentEvaluationTitle) {
    this.rootView = rootView;
    this.fragmentEvaluationItemImg = fragmentEvaluationItemImg;
    this.fragmentEvaluationPlayAudio = fragmentEvaluationPlayAudio;
    this.fragmentEvaluationTitle = fragmentEvaluationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. If attachToParent is true, it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.fragment_evaluation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.fragment_evaluation_item_img;
      ImageView fragmentEvaluationItemImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEvaluationItemImg == null) {
        break missingId;
      }

      id = R.id.fragment_evaluation_play_audio;
      // The child under this ID must be a LinearLayout. Another view type throws
      // ClassCastException at this assignment rather than reaching the missing-ID path.
      LinearLayout fragmentEvaluationPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEvaluationPlayAudio == null) {
        break missingId;
      }

      id = R.id.fragment_evaluation_title;
      TextView fragmentEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEvaluationTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // found.
      return new FragmentEvaluationItemBinding((LinearLayout) rootView, fragmentEvaluationItemImg,
          fragmentEvaluationPlayAudio, fragmentEvaluationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
