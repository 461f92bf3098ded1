/*
 * Binds the activity_want_evaluate layout, rooted at a LinearLayout, to ten views. These are one
 * Button, three EditText inputs for area, floor and total floor, and three LinearLayout rows each
 * paired with a TextView for layout, plot and toward. inflate creates the tree and passes its root
 * to bind, which looks each child up by id in declared order. bind constructs the binding only
 * when all ten are found, and the final fields keep the views found at bind time.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityWantEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWantEvaluate;

  @NonNull
  public final EditText etWantEvaluateArea;

  @NonNull
  public final EditText etWantEvaluateFloor;

  @NonNull
  public final EditText etWantEvaluateTotalFloor;

  @NonNull
  public final LinearLayout llWantEvaluateLayout;

  @NonNull
  public final LinearLayout llWantEvaluatePlot;

  @NonNull
  public final LinearLayout llWantEvaluateToward;

  @NonNull
  public final TextView tvWantEvaluateLayout;

  @NonNull
  public final TextView tvWantEvaluatePlot;

  @NonNull
  public final TextView tvWantEvaluateToward;

  /**
   * Only bind calls this constructor, after every lookup returned non-null, so the NonNull
   * annotations on the fields hold.
   */
  private ActivityWantEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWantEvaluate, @NonNull EditText etWantEvaluateArea,
      @NonNull EditText etWantEvaluateFloor, @NonNull EditText etWantEvaluateTotalFloor,
      @NonNull LinearLayout llWantEvaluateLayout, @NonNull LinearLayout llWantEvaluatePlot,
      @NonNull LinearLayout llWantEvaluateToward, @NonNull TextView tvWantEvaluateLayout,
      @NonNull TextView tvWantEvaluatePlot, @NonNull TextView tvWantEvaluateToward) {
    this.rootView = rootView;
    this.btnWantEvaluate = btnWantEvaluate;
    this.etWantEvaluateArea = etWantEvaluateArea;
    this.etWantEvaluateFloor = etWantEvaluateFloor;
    this.etWantEvaluateTotalFloor = etWantEvaluateTotalFloor;
    this.llWantEvaluateLayout = llWantEvaluateLayout;
    this.llWantEvaluatePlot = llWantEvaluatePlot;
    this.llWantEvaluateToward = llWantEvaluateToward;
    this.tvWantEvaluateLayout = tvWantEvaluateLayout;
    this.tvWantEvaluatePlot = tvWantEvaluatePlot;
    this.tvWantEvaluateToward = tvWantEvaluateToward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWantEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWantEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent only supplies layout params. Passing
    // true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_want_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWantEvaluateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order: the button, the three inputs, the three rows, then the three
      // labels. The first absent id is the one reported.
      id = R.id.btn_want_evaluate;
      Button btnWantEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnWantEvaluate == null) {
        break missingId;
      }

      id = R.id.et_want_evaluate_area;
      // The assignment casts the generic result, so a view with id et_want_evaluate_area that is
      // not an EditText throws ClassCastException here instead of being reported as missing.
      EditText etWantEvaluateArea = ViewBindings.findChildViewById(rootView, id);
      if (etWantEvaluateArea == null) {
        break missingId;
      }

      id = R.id.et_want_evaluate_floor;
      EditText etWantEvaluateFloor = ViewBindings.findChildViewById(rootView, id);
      if (etWantEvaluateFloor == null) {
        break missingId;
      }

      id = R.id.et_want_evaluate_total_floor;
      EditText etWantEvaluateTotalFloor = ViewBindings.findChildViewById(rootView, id);
      if (etWantEvaluateTotalFloor == null) {
        break missingId;
      }

      id = R.id.ll_want_evaluate_layout;
      LinearLayout llWantEvaluateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWantEvaluateLayout == null) {
        break missingId;
      }

      id = R.id.ll_want_evaluate_plot;
      LinearLayout llWantEvaluatePlot = ViewBindings.findChildViewById(rootView, id);
      if (llWantEvaluatePlot == null) {
        break missingId;
      }

      id = R.id.ll_want_evaluate_toward;
      LinearLayout llWantEvaluateToward = ViewBindings.findChildViewById(rootView, id);
      if (llWantEvaluateToward == null) {
        break missingId;
      }

      id = R.id.tv_want_evaluate_layout;
      TextView tvWantEvaluateLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvWantEvaluateLayout == null) {
        break missingId;
      }

      id = R.id.tv_want_evaluate_plot;
      TextView tvWantEvaluatePlot = ViewBindings.findChildViewById(rootView, id);
      if (tvWantEvaluatePlot == null) {
        break missingId;
      }

      id = R.id.tv_want_evaluate_toward;
      TextView tvWantEvaluateToward = ViewBindings.findChildViewById(rootView, id);
      if (tvWantEvaluateToward == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout, even
      // though every child lookup passed.
      return new ActivityWantEvaluateBinding((LinearLayout) rootView, btnWantEvaluate,
          etWantEvaluateArea, etWantEvaluateFloor, etWantEvaluateTotalFloor, llWantEvaluateLayout,
          llWantEvaluatePlot, llWantEvaluateToward, tvWantEvaluateLayout, tvWantEvaluatePlot,
          tvWantEvaluateToward);
    }
    // For a layout missing only tv_want_evaluate_toward, the nine earlier lookups succeed and id
    // keeps that last value. The message then names id/tv_want_evaluate_toward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
