/*
 * Binds the activity_subsidy_bond_status layout: a RelativeLayout root holding three ImageViews, a
 * nested RelativeLayout, four TextViews and two views typed only as View. Callers inflate the
 * layout through one of the inflate overloads or hand an inflated root to bind. bind walks the ten
 * ids in a fixed order and builds the object only when all of them resolve. On the first absent
 * id, it throws with that id's resource name. The fields are final and public, so callers read the
 * views directly and the references stay fixed for the binding's lifetime.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivitySubsidyBondStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgKfcj;

  @NonNull
  public final ImageView imgLbt;

  @NonNull
  public final ImageView imgLqcg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvConsultingService;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBottom;

  /**
   * Typed as plain View, so only the base View API is reachable without a cast, and the layout may
   * use any view class for this id.
   */
  @NonNull
  public final View view23B701;

  @NonNull
  public final View viewE6e6e6;

  /**
   * The constructor is private, so only bind creates instances, after it has checked every
   * argument for null.
   */
  private ActivitySubsidyBondStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgKfcj, @NonNull ImageView imgLbt, @NonNull ImageView imgLqcg,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvConsultingService,
      @NonNull TextView tvExplain, @NonNull TextView tvTitle, @NonNull TextView tvTitleBottom,
      @NonNull View view23B701, @NonNull View viewE6e6e6) {
    this.rootView = rootView;
    this.imgKfcj = imgKfcj;
    this.imgLbt = imgLbt;
    this.imgLqcg = imgLqcg;
    this.rlTitle = rlTitle;
    this.tvConsultingService = tvConsultingService;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
    this.tvTitleBottom = tvTitleBottom;
    this.view23B701 = view23B701;
    this.viewE6e6e6 = viewE6e6e6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsidyBondStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a root the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsidyBondStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, which bind casts; the
    // parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_subsidy_bond_status, parent, false);
    if (attachToParent) {
      // Taking this branch needs a non-null parent; the root is appended as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsidyBondStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups follow field order, so when several ids are absent only the earliest in this
      // sequence is reported.
      id = R.id.img_kfcj;
      ImageView imgKfcj = ViewBindings.findChildViewById(rootView, id);
      if (imgKfcj == null) {
        break missingId;
      }

      id = R.id.img_lbt;
      ImageView imgLbt = ViewBindings.findChildViewById(rootView, id);
      if (imgLbt == null) {
        break missingId;
      }

      id = R.id.img_lqcg;
      ImageView imgLqcg = ViewBindings.findChildViewById(rootView, id);
      if (imgLqcg == null) {
        break missingId;
      }

      // rl_title is a RelativeLayout under the root RelativeLayout, and it is checked like any
      // other child.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_consulting_service;
      TextView tvConsultingService = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultingService == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = R.id.view_23B701;
      View view23B701 = ViewBindings.findChildViewById(rootView, id);
      if (view23B701 == null) {
        break missingId;
      }

      id = R.id.view_e6e6e6;
      View viewE6e6e6 = ViewBindings.findChildViewById(rootView, id);
      if (viewE6e6e6 == null) {
        break missingId;
      }

      // The outer root must be a RelativeLayout; any other root type throws ClassCastException
      // despite all children being found.
      return new ActivitySubsidyBondStatusBinding((RelativeLayout) rootView, imgKfcj, imgLbt,
          imgLqcg, rlTitle, tvConsultingService, tvExplain, tvTitle, tvTitleBottom, view23B701,
          viewE6e6e6);
    }
    // For example, if the first eight lookups succeed and view_23B701 is absent, id is
    // R.id.view_23B701. The message then ends with that resource name, and view_e6e6e6 is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
