/*
 * Binds the activity's tab strip and ViewPager fields to views found by id, and nulls them again
 * on unbind. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any given root.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.widget.PagerSlidingTabStrip;

public class OfficeReleaseActivity_ViewBinding implements Unbinder {
  private OfficeReleaseActivity target;

  public OfficeReleaseActivity_ViewBinding(OfficeReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfficeReleaseActivity_ViewBinding(OfficeReleaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type.
    target.tabOfficeRelease = Utils.findRequiredViewAsType(source, R.id.tab_office_release, "field 'tabOfficeRelease'", PagerSlidingTabStrip.class);
    target.pagerOfficeRelease = Utils.findRequiredViewAsType(source, R.id.pager_office_release, "field 'pagerOfficeRelease'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OfficeReleaseActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOfficeRelease = null;
    target.pagerOfficeRelease = null;
  }
}
