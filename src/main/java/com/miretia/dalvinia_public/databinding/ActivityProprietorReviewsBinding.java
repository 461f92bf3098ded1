/*
 * Binds the activity_proprietor_reviews layout, rooted in a RelativeLayout, to nine typed fields.
 * These are a RecyclerView list, a BaseSwipeRefreshLayout, five LinearLayouts, a plain View and an
 * included layout wrapped as ReviewsReturnLayoutBinding. inflate builds the tree and delegates to
 * bind. bind checks each id in order and throws a NullPointerException naming the first that is
 * absent. Only after every check succeeds does it call the private constructor.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivityProprietorReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView actProprietorReviewsList;

  @NonNull
  public final LinearLayout btnReviewsPublish;

  /**
   * Binding of an included layout rather than a view; the include's inner views are reached
   * through its fields.
   */
  @NonNull
  public final ReviewsReturnLayoutBinding include;

  @NonNull
  public final LinearLayout llProjectCall;

  @NonNull
  public final LinearLayout nothingLl;

  /**
   * Typed to the project's own refresh layout class, so its members are available without a cast.
   */
  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout reviewsLayout;

  @NonNull
  public final LinearLayout reviewsPublishLayout;

  /**
   * Held only as View; a caller needing a subtype must cast it.
   */
  @NonNull
  public final View reviewsViewExit;

  private ActivityProprietorReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actProprietorReviewsList, @NonNull LinearLayout btnReviewsPublish,
      @NonNull ReviewsReturnLayoutBinding include, @NonNull LinearLayout llProjectCall,
      @NonNull LinearLayout nothingLl, @NonNull BaseSwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout reviewsLayout, @NonNull LinearLayout reviewsPublishLayout,
      @NonNull View reviewsViewExit) {
    this.rootView = rootView;
    this.actProprietorReviewsList = actProprietorReviewsList;
    this.btnReviewsPublish = btnReviewsPublish;
    this.include = include;
    this.llProjectCall = llProjectCall;
    this.nothingLl = nothingLl;
    this.refreshLayout = refreshLayout;
    this.reviewsLayout = reviewsLayout;
    this.reviewsPublishLayout = reviewsPublishLayout;
    this.reviewsViewExit = reviewsViewExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProprietorReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProprietorReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_proprietor_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProprietorReviewsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it names the missing view when control breaks
    // out.
    int id;
    missingId: {
      // Order matters for error reporting: if both act_proprietor_reviews_list and nothing_ll are
      // absent, the break happens at the first, and the message names act_proprietor_reviews_list.
      id = R.id.act_proprietor_reviews_list;
      RecyclerView actProprietorReviewsList = ViewBindings.findChildViewById(rootView, id);
      if (actProprietorReviewsList == null) {
        break missingId;
      }

      id = R.id.btn_reviews_publish;
      LinearLayout btnReviewsPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewsPublish == null) {
        break missingId;
      }

      // The include is found as a plain View, and ReviewsReturnLayoutBinding.bind resolves its
      // inner views before the lookup of ll_project_call.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ReviewsReturnLayoutBinding binding_include = ReviewsReturnLayoutBinding.bind(include);

      id = R.id.ll_project_call;
      LinearLayout llProjectCall = ViewBindings.findChildViewById(rootView, id);
      if (llProjectCall == null) {
        break missingId;
      }

      id = R.id.nothing_ll;
      LinearLayout nothingLl = ViewBindings.findChildViewById(rootView, id);
      if (nothingLl == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BaseSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reviews_layout;
      LinearLayout reviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLayout == null) {
        break missingId;
      }

      id = R.id.reviews_publish_layout;
      LinearLayout reviewsPublishLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsPublishLayout == null) {
        break missingId;
      }

      id = R.id.reviews_view_exit;
      View reviewsViewExit = ViewBindings.findChildViewById(rootView, id);
      if (reviewsViewExit == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; otherwise it throws
      // ClassCastException after all lookups succeeded.
      return new ActivityProprietorReviewsBinding((RelativeLayout) rootView,
          actProprietorReviewsList, btnReviewsPublish, binding_include, llProjectCall, nothingLl,
          refreshLayout, reviewsLayout, reviewsPublishLayout, reviewsViewExit);
    }
    // Runs only when a lookup broke out of the block; the numeric id becomes its resource name so
    // the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
