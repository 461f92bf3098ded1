/*
 * Binds the ll_reviews LinearLayout from a source view tree into the activity's llReviews field on
 * construction, and nulls that field again in unbind.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class AskActivity_ViewBinding implements Unbinder {
  private AskActivity target;

  public AskActivity_ViewBinding(AskActivity target, View source) {
    this.target = target;

    target.llReviews = Utils.findRequiredViewAsType(source, R.id.ll_reviews, "field 'llReviews'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AskActivity target = this.target;
    // Because this.target is nulled right after this check, a second unbind on the same instance
    // throws here, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReviews = null;
  }
}
