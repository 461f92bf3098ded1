/*
 * Wraps the withdrawal-success layout, a LinearLayout root with three TextViews, in an object
 * whose public fields point straight at those views. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id in a fixed order and builds the object only
 * when all three are found. Otherwise it throws, naming the first id it could not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityWithdrawalSuccessBinding implements ViewBinding {
  /**
   * The layout root: the same view that was passed to bind, cast to LinearLayout, and the view
   * getRoot hands out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTvWithdrawalNotice;

  @NonNull
  public final TextView tvWithdrawalSuccess;

  @NonNull
  public final TextView tvWithdrawalTitle;

  /**
   * Private, so instances come only from bind, after every child view has been found and checked
   * for null.
   */
  private ActivityWithdrawalSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTvWithdrawalNotice, @NonNull TextView tvWithdrawalSuccess,
      @NonNull TextView tvWithdrawalTitle) {
    this.rootView = rootView;
    this.tvTvWithdrawalNotice = tvTvWithdrawalNotice;
    this.tvWithdrawalSuccess = tvWithdrawalSuccess;
    this.tvWithdrawalTitle = tvWithdrawalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no LayoutParams from a container and is not
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself rather than the parent, while the parent
    // still supplies the root's LayoutParams; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_withdrawal_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a break leaves the block it holds exactly the id that
    // was not found. For example, if tv_withdrawal_success is absent, the block stops there and
    // tv_withdrawal_title is never searched.
    missingId: {
      id = R.id.tv_tv_withdrawal_notice;
      TextView tvTvWithdrawalNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTvWithdrawalNotice == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_success;
      TextView tvWithdrawalSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalSuccess == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_title;
      TextView tvWithdrawalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalTitle == null) {
        break missingId;
      }

      return new ActivityWithdrawalSuccessBinding((LinearLayout) rootView, tvTvWithdrawalNotice,
          tvWithdrawalSuccess, tvWithdrawalTitle);
    }
    // Turns the numeric id into its resource name for the message, so only the first missing view
    // is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
