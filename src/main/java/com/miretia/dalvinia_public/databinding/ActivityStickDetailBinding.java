/*
 * Binds the activity_stick_detail layout: a LinearLayout root holding nine TextViews and one
 * ImageView. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated root to bind. bind resolves the eleven ids one after another in a fixed order
 * and stops at the first one that is absent, so a partly matching layout never yields an instance.
 * The resulting object holds final references to views owned by the inflated tree. Its lifetime
 * should match that tree's, since the fields are not refreshed if the views are replaced.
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

public final class ActivityStickDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityStickDetailCancel;

  @NonNull
  public final TextView activityStickDetailDate;

  @NonNull
  public final TextView activityStickDetailEnd;

  @NonNull
  public final TextView activityStickDetailMoney;

  @NonNull
  public final TextView activityStickDetailOrderRefresh;

  @NonNull
  public final ImageView activityStickDetailPic;

  @NonNull
  public final TextView activityStickDetailPlan;

  @NonNull
  public final TextView activityStickDetailProjectName;

  @NonNull
  public final TextView activityStickDetailRefresh;

  @NonNull
  public final TextView activityStickDetailStart;

  @NonNull
  public final TextView activityStickDetailTime;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it passes
   * only views it has already checked for null.
   */
  private ActivityStickDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityStickDetailCancel, @NonNull TextView activityStickDetailDate,
      @NonNull TextView activityStickDetailEnd, @NonNull TextView activityStickDetailMoney,
      @NonNull TextView activityStickDetailOrderRefresh, @NonNull ImageView activityStickDetailPic,
      @NonNull TextView activityStickDetailPlan, @NonNull TextView activityStickDetailProjectName,
      @NonNull TextView activityStickDetailRefresh, @NonNull TextView activityStickDetailStart,
      @NonNull TextView activityStickDetailTime) {
    this.rootView = rootView;
    this.activityStickDetailCancel = activityStickDetailCancel;
    this.activityStickDetailDate = activityStickDetailDate;
    this.activityStickDetailEnd = activityStickDetailEnd;
    this.activityStickDetailMoney = activityStickDetailMoney;
    this.activityStickDetailOrderRefresh = activityStickDetailOrderRefresh;
    this.activityStickDetailPic = activityStickDetailPic;
    this.activityStickDetailPlan = activityStickDetailPlan;
    this.activityStickDetailProjectName = activityStickDetailProjectName;
    this.activityStickDetailRefresh = activityStickDetailRefresh;
    this.activityStickDetailStart = activityStickDetailStart;
    this.activityStickDetailTime = activityStickDetailTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach step, leaving the caller to place the returned
    // root, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the LinearLayout root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_stick_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the root is appended after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step first stores the id and then looks it up, so after any break the id still names
      // the view that was not found.
      id = R.id.activity_stick_detail_cancel;
      TextView activityStickDetailCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityStickDetailCancel == null) {
        break missingId;
      }

      id = R.id.activity_stick_detail_date;
      TextView activityStickDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (activityStickDetailDate == null) {
        break missingId;
      }

      id = R.id.activity_stick_detail_end;
      TextView activityStickDetailEnd = ViewBindings.findChildViewById(rootView, id);
      if (activityStickDetailEnd == null) {
        break missingId;
      }

      id = R.id.activity_stick_detail_money;
      TextView activityStickDetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (activityStickDetailMoney == null) {
        break missingId;
      }

      id = R.id.activity_stick_detail_order_refresh;
      TextView activityStickDetailOrderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (activityStickDetailOrderRefresh == null) {
        break missingId;
      }

      // This is the only ImageView in the set, so its id must belong to an ImageView or a subclass
      // in the layout.
      id = R.id.activity_stick_detail_pic;
      ImageView activityStickDetailPic = ViewBindings.findChildViewById(rootView, id);
      if (activityStickDetailPic == null) {
        break missingId;
      }

      id = R.id.activity_stick_detail_plan;
      TextView activityStickDetailPlan = ViewBindings.findChildViewById(rootView, id);
      if (activityStickDetailPlan == null) {
        break missingId;
      }

      id = R.id.activity_stick_detail_projectName;
      TextView activityStickDetailProjectName = ViewBindings.findChildViewById(rootView, id);
      if (activityStickDetailProjectName == null) {
        break missingId;
      }

      id = R.id.activity_stick_detail_refresh;
      TextView activityStickDetailRefresh = ViewBindings.findChildViewById(rootView, id);
      if (activityStickDetailRefresh == null) {
        break missingId;
      }

      id = R.id.activity_stick_detail_start;
      TextView activityStickDetailStart = ViewBindings.findChildViewById(rootView, id);
      if (activityStickDetailStart == null) {
        break missingId;
      }

      id = R.id.activity_stick_detail_time;
      TextView activityStickDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (activityStickDetailTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; if the layout's root were a different type, this throws
      // ClassCastException even though every child was found.
      return new ActivityStickDetailBinding((LinearLayout) rootView, activityStickDetailCancel,
          activityStickDetailDate, activityStickDetailEnd, activityStickDetailMoney,
          activityStickDetailOrderRefresh, activityStickDetailPic, activityStickDetailPlan,
          activityStickDetailProjectName, activityStickDetailRefresh, activityStickDetailStart,
          activityStickDetailTime);
    }
    // For example, if the first nine lookups succeed and activity_stick_detail_start is absent, id
    // is R.id.activity_stick_detail_start. The exception text then ends with that id's resource
    // name in package:type/entry form, and activity_stick_detail_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
