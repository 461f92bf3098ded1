/*
 * Binds activity_reporting, a layout with an EditText, two RecyclerViews, a LinearLayout and a
 * TextView, to typed fields. inflate produces the root and passes it to bind. bind first takes the
 * root itself as baseRelativeLayout, then looks up the five children in order. It stops at the
 * first missing one with a NullPointerException naming its id. Because the constructor is private
 * and called only from bind, each field of a built binding is non-null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityReportingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseRelativeLayout;

  @NonNull
  public final EditText etPersonalIntroduction;

  @NonNull
  public final RecyclerView mineHouseSubsidyRv;

  @NonNull
  public final LinearLayout otherView;

  @NonNull
  public final RecyclerView rvReportType;

  @NonNull
  public final TextView tvSumit;

  /**
   * bind passes the same object as rootView and baseRelativeLayout, so getRoot() and
   * baseRelativeLayout return the same view.
   */
  private ActivityReportingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRelativeLayout, @NonNull EditText etPersonalIntroduction,
      @NonNull RecyclerView mineHouseSubsidyRv, @NonNull LinearLayout otherView,
      @NonNull RecyclerView rvReportType, @NonNull TextView tvSumit) {
    this.rootView = rootView;
    this.baseRelativeLayout = baseRelativeLayout;
    this.etPersonalIntroduction = etPersonalIntroduction;
    this.mineHouseSubsidyRv = mineHouseSubsidyRv;
    this.otherView = otherView;
    this.rvReportType = rvReportType;
    this.tvSumit = tvSumit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, the addView call below throws
    // NullPointerException; the one-argument inflate avoids this by passing null together with
    // false.
    View root = inflater.inflate(R.layout.activity_reporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-child check can report an id.
      RelativeLayout baseRelativeLayout = (RelativeLayout) rootView;

      id = R.id.et_personal_introduction;
      EditText etPersonalIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalIntroduction == null) {
        break missingId;
      }

      id = R.id.mine_house_subsidy_rv;
      RecyclerView mineHouseSubsidyRv = ViewBindings.findChildViewById(rootView, id);
      if (mineHouseSubsidyRv == null) {
        break missingId;
      }

      id = R.id.other_view;
      LinearLayout otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      id = R.id.rv_report_type;
      RecyclerView rvReportType = ViewBindings.findChildViewById(rootView, id);
      if (rvReportType == null) {
        break missingId;
      }

      id = R.id.tv_sumit;
      TextView tvSumit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumit == null) {
        break missingId;
      }

      return new ActivityReportingBinding((RelativeLayout) rootView, baseRelativeLayout,
          etPersonalIntroduction, mineHouseSubsidyRv, otherView, rvReportType, tvSumit);
    }
    // Example: if tv_sumit is the only absent view, the four earlier lookups pass, id is left as
    // R.id.tv_sumit, and the message ends with the resource name for id/tv_sumit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
