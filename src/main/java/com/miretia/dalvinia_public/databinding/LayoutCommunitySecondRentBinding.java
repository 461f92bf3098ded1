/*
 * Binds the community second rent layout: a LinearLayout root holding a RelativeLayout, a
 * TabLayout and a ViewPager2. The inflate overloads inflate the layout and pass the root to bind,
 * which finds the three children in order and builds the binding only when each is present.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.miretia.dalvinia_public.R;

public final class LayoutCommunitySecondRentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutCommunitySecondRentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutViewPager, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutViewPager = layoutViewPager;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunitySecondRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunitySecondRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root params suited to parent; the
    // addView below then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_community_second_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunitySecondRentBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still set to that view's resource, skipping
    // construction and reaching the exception.
    missingId: {
      id = R.id.layout_view_pager;
      RelativeLayout layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutCommunitySecondRentBinding((LinearLayout) rootView, layoutViewPager,
          tabLayout, viewPager);
    }
    // For example, if layout_view_pager and tab_layout are found but view_pager is not, the
    // message carries view_pager's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
