/*
 * Gives typed access to the RecyclerView and four TextViews of the layout_new_house_evaluation
 * layout. inflate adds that layout's views into a caller's parent and then binds the parent
 * itself. bind works on any view that already contains these views. bind fills every field or
 * throws, so a built instance never holds a missing view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseEvaluationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreDesc1;

  @NonNull
  public final TextView tvScoreDesc2;

  @NonNull
  public final TextView tvViewReport;

  private LayoutNewHouseEvaluationBinding(@NonNull View rootView, @NonNull RecyclerView rvScore,
      @NonNull TextView tvScore, @NonNull TextView tvScoreDesc1, @NonNull TextView tvScoreDesc2,
      @NonNull TextView tvViewReport) {
    this.rootView = rootView;
    this.rvScore = rvScore;
    this.tvScore = tvScore;
    this.tvScoreDesc1 = tvScoreDesc1;
    this.tvScoreDesc2 = tvScoreDesc2;
    this.tvViewReport = tvViewReport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is marked non-null, but this is still checked at run time: a null parent stops
    // here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the new views to parent and returns parent.
    // The result is dropped, and parent is what gets bound.
    inflater.inflate(R.layout.layout_new_house_evaluation, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.rv_score;
      RecyclerView rvScore = ViewBindings.findChildViewById(rootView, id);
      if (rvScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_desc1;
      TextView tvScoreDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_score_desc2;
      TextView tvScoreDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_view_report;
      TextView tvViewReport = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReport == null) {
        break missingId;
      }

      return new LayoutNewHouseEvaluationBinding(rootView, rvScore, tvScore, tvScoreDesc1,
          tvScoreDesc2, tvViewReport);
    }
    // Reached only by a break. If rv_score and tv_score are found but tv_score_desc1 is not, id
    // holds R.id.tv_score_desc1, and the message ends with its full name, of the form
    // package:id/tv_score_desc1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
