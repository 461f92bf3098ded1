/*
 * Binds five RatingBar views, each paired with a TextView, from a source view into the activity,
 * and clears all ten fields in unbind. The pairs cover location, traffic, complete, environment
 * and performance. The constructor assigns each bar just before its text, and unbind clears them
 * in the same order.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.crop.util.RatingBar;

public class PublishProprietorReviewsActivity_ViewBinding implements Unbinder {
  private PublishProprietorReviewsActivity target;

  public PublishProprietorReviewsActivity_ViewBinding(PublishProprietorReviewsActivity target,
      View source) {
    this.target = target;

    // RatingBar is imported from crop.util rather than android.widget, so the views under these
    // ids must be that class; an android.widget.RatingBar in the layout would fail the type check
    // and throw.
    target.locationRatingBar = Utils.findRequiredViewAsType(source, R.id.location_rating_bar, "field 'locationRatingBar'", RatingBar.class);
    target.tvLocationStar = Utils.findRequiredViewAsType(source, R.id.tv_location_star, "field 'tvLocationStar'", TextView.class);
    target.trafficRatingBar = Utils.findRequiredViewAsType(source, R.id.traffic_rating_bar, "field 'trafficRatingBar'", RatingBar.class);
    target.tvTrafficStar = Utils.findRequiredViewAsType(source, R.id.tv_traffic_star, "field 'tvTrafficStar'", TextView.class);
    target.completeRatingBar = Utils.findRequiredViewAsType(source, R.id.complete_rating_bar, "field 'completeRatingBar'", RatingBar.class);
    target.tvCompleteStar = Utils.findRequiredViewAsType(source, R.id.tv_complete_star, "field 'tvCompleteStar'", TextView.class);
    target.environmentRatingBar = Utils.findRequiredViewAsType(source, R.id.environment_rating_bar, "field 'environmentRatingBar'", RatingBar.class);
    target.tvEnvironmentStar = Utils.findRequiredViewAsType(source, R.id.tv_environment_star, "field 'tvEnvironmentStar'", TextView.class);
    target.performanceRatingBar = Utils.findRequiredViewAsType(source, R.id.performance_rating_bar, "field 'performanceRatingBar'", RatingBar.class);
    target.tvPerformanceStar = Utils.findRequiredViewAsType(source, R.id.tv_performance_star, "field 'tvPerformanceStar'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishProprietorReviewsActivity target = this.target;
    // A repeat unbind throws here, since this.target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all ten fields drops the activity's references to the bound views.
    target.locationRatingBar = null;
    target.tvLocationStar = null;
    target.trafficRatingBar = null;
    target.tvTrafficStar = null;
    target.completeRatingBar = null;
    target.tvCompleteStar = null;
    target.environmentRatingBar = null;
    target.tvEnvironmentStar = null;
    target.performanceRatingBar = null;
    target.tvPerformanceStar = null;
  }
}
