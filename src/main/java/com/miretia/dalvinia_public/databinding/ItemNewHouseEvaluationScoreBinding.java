/*
 * Wraps the item_new_house_evaluation_score layout, a LinearLayout root with a progress bar and
 * two text views, in a holder of final fields. inflate makes the root and calls bind. bind finds
 * the progress bar, then the name text, then the value text, and builds the holder only if all
 * three exist. Otherwise it throws a NullPointerException naming the id it stopped on.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_new_house_evaluation_score layout.
 */
public final class ItemNewHouseEvaluationScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ProgressBar, so the view with id pb_score must be a ProgressBar or a subclass; a view
   * of another class fails the lookup with ClassCastException.
   */
  @NonNull
  public final ProgressBar pbScore;

  @NonNull
  public final TextView tvScoreName;

  @NonNull
  public final TextView tvScoreValue;

  private ItemNewHouseEvaluationScoreBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbScore, @NonNull TextView tvScoreName, @NonNull TextView tvScoreValue) {
    this.rootView = rootView;
    this.pbScore = pbScore;
    this.tvScoreName = tvScoreName;
    this.tvScoreValue = tvScoreValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_house_evaluation_score, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseEvaluationScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so the exception after the block names whichever lookup
      // failed first.
      id = R.id.pb_score;
      ProgressBar pbScore = ViewBindings.findChildViewById(rootView, id);
      if (pbScore == null) {
        break missingId;
      }

      id = R.id.tv_score_name;
      TextView tvScoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreName == null) {
        break missingId;
      }

      id = R.id.tv_score_value;
      TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemNewHouseEvaluationScoreBinding((LinearLayout) rootView, pbScore, tvScoreName,
          tvScoreValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
