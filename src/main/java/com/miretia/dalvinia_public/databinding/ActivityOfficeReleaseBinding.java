/*
 * Binds the activity_office_release layout, a LinearLayout root holding a ViewPager and a
 * PagerSlidingTabStrip, into one object with direct references to both. inflate creates the layout
 * and passes its root to bind. bind finds the two children by id and throws if either is missing,
 * so the fields are never null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.widget.PagerSlidingTabStrip;

public final class ActivityOfficeReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerOfficeRelease;

  @NonNull
  public final PagerSlidingTabStrip tabOfficeRelease;

  private ActivityOfficeReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerOfficeRelease, @NonNull PagerSlidingTabStrip tabOfficeRelease) {
    this.rootView = rootView;
    this.pagerOfficeRelease = pagerOfficeRelease;
    this.tabOfficeRelease = tabOfficeRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflated root, not the parent, comes back for bind. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_office_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeReleaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // pager_office_release is checked first, so when both views are absent the error names that
    // id.
    missingId: {
      id = R.id.pager_office_release;
      ViewPager pagerOfficeRelease = ViewBindings.findChildViewById(rootView, id);
      if (pagerOfficeRelease == null) {
        break missingId;
      }

      id = R.id.tab_office_release;
      PagerSlidingTabStrip tabOfficeRelease = ViewBindings.findChildViewById(rootView, id);
      if (tabOfficeRelease == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityOfficeReleaseBinding((LinearLayout) rootView, pagerOfficeRelease,
          tabOfficeRelease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
