/*
 * Generated ButterKnife binder that fills the activity's four TextView fields and later clears
 * them. The one-argument constructor uses the window's decor view as the search root, and each
 * lookup throws if its id is absent or the view is not a TextView. unbind nulls the fields and the
 * stored target.
 */
package com.miretia.xiaoer_public.function_package.release;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class ListingSuccessfullyPublishedActivity_ViewBinding implements Unbinder {
  private ListingSuccessfullyPublishedActivity target;

  public ListingSuccessfullyPublishedActivity_ViewBinding(
      ListingSuccessfullyPublishedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListingSuccessfullyPublishedActivity_ViewBinding(
      ListingSuccessfullyPublishedActivity target, View source) {
    this.target = target;

    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.tvOnClick = Utils.findRequiredViewAsType(source, R.id.tv_onClick, "field 'tvOnClick'", TextView.class);
    target.tvOnClickVideo = Utils.findRequiredViewAsType(source, R.id.tv_onClick_video, "field 'tvOnClickVideo'", TextView.class);
    target.tvUnrealizedCopy = Utils.findRequiredViewAsType(source, R.id.tv_unrealized_copy, "field 'tvUnrealizedCopy'", TextView.class);
  }

  @Override
  public void unbind() {
    ListingSuccessfullyPublishedActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title1 = null;
    target.tvOnClick = null;
    target.tvOnClickVideo = null;
    target.tvUnrealizedCopy = null;
  }
}
