/*
 * Wraps an inflated head_stick_time layout, whose root is a LinearLayout, and keeps direct
 * references to six descendant views so callers skip repeated id lookups. Both inflate overloads
 * build the layout and pass it to bind. bind resolves every required child once, in a fixed order,
 * before the constructor stores them. bind also works on a view inflated elsewhere.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class HeadStickTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the incoming view, so a root that is not a
   * LinearLayout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headStickTimeDate;

  @NonNull
  public final TextView headStickTimePlan;

  @NonNull
  public final LinearLayout headStickTimePlanClick;

  @NonNull
  public final TextView headStickTimePlanDate;

  @NonNull
  public final RelativeLayout headStickTimeRl;

  @NonNull
  public final TextView headStickTimeTv;

  private HeadStickTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headStickTimeDate, @NonNull TextView headStickTimePlan,
      @NonNull LinearLayout headStickTimePlanClick, @NonNull TextView headStickTimePlanDate,
      @NonNull RelativeLayout headStickTimeRl, @NonNull TextView headStickTimeTv) {
    this.rootView = rootView;
    this.headStickTimeDate = headStickTimeDate;
    this.headStickTimePlan = headStickTimePlan;
    this.headStickTimePlanClick = headStickTimePlanClick;
    this.headStickTimePlanDate = headStickTimePlanDate;
    this.headStickTimeRl = headStickTimeRl;
    this.headStickTimeTv = headStickTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no container to apply to and nothing is
   * attached; the caller adds getRoot() itself.
   */
  @NonNull
  public static HeadStickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is handed to the inflater only so it can build layout params for the root. Attaching
   * stays off there and addView runs here instead, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static HeadStickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_stick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in field order and stops at the first absent one. For example, if
   * head_stick_time_plan is missing, the date lookup has already passed, id still holds the plan
   * id, and the exception names that resource without trying the four later ids.
   */
  @NonNull
  public static HeadStickTimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.head_stick_time_date;
      LinearLayout headStickTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (headStickTimeDate == null) {
        break missingId;
      }

      id = R.id.head_stick_time_plan;
      TextView headStickTimePlan = ViewBindings.findChildViewById(rootView, id);
      if (headStickTimePlan == null) {
        break missingId;
      }

      id = R.id.head_stick_time_plan_click;
      LinearLayout headStickTimePlanClick = ViewBindings.findChildViewById(rootView, id);
      if (headStickTimePlanClick == null) {
        break missingId;
      }

      id = R.id.head_stick_time_plan_date;
      TextView headStickTimePlanDate = ViewBindings.findChildViewById(rootView, id);
      if (headStickTimePlanDate == null) {
        break missingId;
      }

      id = R.id.head_stick_time_rl;
      RelativeLayout headStickTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (headStickTimeRl == null) {
        break missingId;
      }

      id = R.id.head_stick_time_tv;
      TextView headStickTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (headStickTimeTv == null) {
        break missingId;
      }

      return new HeadStickTimeBinding((LinearLayout) rootView, headStickTimeDate, headStickTimePlan,
          headStickTimePlanClick, headStickTimePlanDate, headStickTimeRl, headStickTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
