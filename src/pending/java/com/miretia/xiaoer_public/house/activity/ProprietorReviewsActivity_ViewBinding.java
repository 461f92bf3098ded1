/*
 * Resolves the ll_reviews LinearLayout in the source view into the activity's llReviews field, and
 * releases that reference when unbind runs.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class ProprietorReviewsActivity_ViewBinding implements Unbinder {
  private ProprietorReviewsActivity target;

  public ProprietorReviewsActivity_ViewBinding(ProprietorReviewsActivity target, View source) {
    this.target = target;

    target.llReviews = Utils.findRequiredViewAsType(source, R.id.ll_reviews, "field 'llReviews'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProprietorReviewsActivity target = this.target;
    // Because this.target is nulled right after this check, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReviews = null;
  }
}
