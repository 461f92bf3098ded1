/*
 * Wraps the views of a layout whose root is a LinearLayout, holding six children found by id plus
 * llShakePop, which is the root itself. inflate builds the tree without attaching it through the
 * inflater, so that the root is what reaches bind. bind checks the children in a fixed order,
 * throws a NullPointerException naming the first missing id, and otherwise passes everything to
 * the private constructor; getRoot returns that root.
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
import com.miretia.xiaoer_public.main.CircularView;

public final class ShakeIntegralPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailOfScore;

  @NonNull
  public final CircularView integralBack;

  @NonNull
  public final LinearLayout integralNumLayout;

  @NonNull
  public final TextView integralNumText;

  /**
   * The same object as rootView, never looked up, so getRoot and this field always refer to one
   * view.
   */
  @NonNull
  public final LinearLayout llShakePop;

  @NonNull
  public final LinearLayout llSoupDissmiss;

  @NonNull
  public final RelativeLayout mainInfoLayout;

  private ShakeIntegralPopBinding(@NonNull LinearLayout rootView, @NonNull TextView detailOfScore,
      @NonNull CircularView integralBack, @NonNull LinearLayout integralNumLayout,
      @NonNull TextView integralNumText, @NonNull LinearLayout llShakePop,
      @NonNull LinearLayout llSoupDissmiss, @NonNull RelativeLayout mainInfoLayout) {
    this.rootView = rootView;
    this.detailOfScore = detailOfScore;
    this.integralBack = integralBack;
    this.integralNumLayout = integralNumLayout;
    this.integralNumText = integralNumText;
    this.llShakePop = llShakePop;
    this.llSoupDissmiss = llSoupDissmiss;
    this.mainInfoLayout = mainInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakeIntegralPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakeIntegralPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater.inflate return the new root instead of the parent; the parent is
    // still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.shake_integral_pop, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeIntegralPopBinding bind(@NonNull View rootView) {
    int id;
    // Each break lands after this block, where id still names the lookup that failed.
    missingId: {
      // Order matters: id is set before each search, so if both this view and mainInfoLayout are
      // missing, only this id is reported.
      id = R.id.detail_of_score;
      TextView detailOfScore = ViewBindings.findChildViewById(rootView, id);
      if (detailOfScore == null) {
        break missingId;
      }

      id = R.id.integral_back;
      // The result is cast to CircularView, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      CircularView integralBack = ViewBindings.findChildViewById(rootView, id);
      if (integralBack == null) {
        break missingId;
      }

      id = R.id.integral_num_layout;
      LinearLayout integralNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralNumLayout == null) {
        break missingId;
      }

      id = R.id.integral_num_text;
      TextView integralNumText = ViewBindings.findChildViewById(rootView, id);
      if (integralNumText == null) {
        break missingId;
      }

      // Cast here, after four lookups have succeeded, so a root that is not a LinearLayout throws
      // ClassCastException here, before the last two views are checked.
      LinearLayout llShakePop = (LinearLayout) rootView;

      id = R.id.ll_soup_dissmiss;
      LinearLayout llSoupDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (llSoupDissmiss == null) {
        break missingId;
      }

      id = R.id.main_info_layout;
      RelativeLayout mainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ShakeIntegralPopBinding((LinearLayout) rootView, detailOfScore, integralBack,
          integralNumLayout, integralNumText, llShakePop, llSoupDissmiss, mainInfoLayout);
    }
    // The numeric id is turned into its resource name for the message, and getResourceName throws
    // Resources.NotFoundException for an id these resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
