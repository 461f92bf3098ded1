/*
 * Holds five views of the review layout: an image view, three text views and a RecyclerView. A
 * caller either lets inflate add the layout to a parent it supplies, or calls bind on a view that
 * already contains it. In both cases bind resolves every ID before any binding object exists, so a
 * caller never gets one that is only partly filled.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Binding whose root is the parent passed to inflate, or whatever view is given to bind. The
 * layout's views sit directly inside that root.
 */
public final class LayoutNewHouseReviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivViewAll;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  private LayoutNewHouseReviewBinding(@NonNull View rootView, @NonNull ImageView ivViewAll,
      @NonNull RecyclerView rvReview, @NonNull TextView tvReport, @NonNull TextView tvTitle,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.ivViewAll = ivViewAll;
    this.rvReview = rvReview;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is turned into an exception named "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, and parent then becomes this binding's root.
    inflater.inflate(R.layout.layout_new_house_review, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseReviewBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump past the constructor to the shared error path below;
    // id is reassigned before each search, so it holds the ID being looked for.
    missingId: {
      id = R.id.iv_view_all;
      ImageView ivViewAll = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAll == null) {
        break missingId;
      }

      id = R.id.rv_review;
      // The RecyclerView is only found here; this class sets neither its layout manager nor its
      // adapter.
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new LayoutNewHouseReviewBinding(rootView, ivViewAll, rvReview, tvReport, tvTitle,
          tvViewAll);
    }
    // getResourceName turns the numeric ID into its resource name, so when tv_title is the first
    // one absent the message ends with the package:id/tv_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
