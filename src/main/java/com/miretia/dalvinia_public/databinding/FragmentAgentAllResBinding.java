/*
 * Binds the fragment_agent_all_res layout, rooted in a CoordinatorLayout, exposing its
 * AppBarLayout, CollapsingToolbarLayout, a NoScrollViewPager, and the tab and title containers
 * around them. A caller gets an instance from inflate, which funnels into bind, or from bind
 * directly on an existing tree. bind resolves all seven children before building the object, so a
 * layout that lacks any of them never yields a binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.NoScrollViewPager;

public final class FragmentAgentAllResBinding implements ViewBinding {
  /**
   * Returned by getRoot with its declared CoordinatorLayout type, so callers need no cast; bind's
   * cast fails with ClassCastException for any other root type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout brokerAppbarLayout;

  @NonNull
  public final LinearLayout brokerRecommdedLayout;

  @NonNull
  public final NoScrollViewPager noViewPager;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final LinearLayout tabTitleLayout;

  @NonNull
  public final TextView tabTitleText;

  @NonNull
  public final CollapsingToolbarLayout toobarLayout;

  private FragmentAgentAllResBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout brokerAppbarLayout, @NonNull LinearLayout brokerRecommdedLayout,
      @NonNull NoScrollViewPager noViewPager, @NonNull RelativeLayout tabLayout,
      @NonNull LinearLayout tabTitleLayout, @NonNull TextView tabTitleText,
      @NonNull CollapsingToolbarLayout toobarLayout) {
    this.rootView = rootView;
    this.brokerAppbarLayout = brokerAppbarLayout;
    this.brokerRecommdedLayout = brokerRecommdedLayout;
    this.noViewPager = noViewPager;
    this.tabLayout = tabLayout;
    this.tabTitleLayout = tabTitleLayout;
    this.tabTitleText = tabTitleText;
    this.toobarLayout = toobarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentAllResBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent supplied, attachToParent false is the only
    // consistent choice.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentAllResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand rather than by the inflater so that bind always receives the
    // inflated root itself, since the inflater returns the parent instead when it attaches;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_agent_all_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentAllResBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the fields, and the first null breaks out with id still set
    // to that view's id. If toobar_layout alone is missing, all six earlier lookups succeed and id
    // ends as R.id.toobar_layout.
    missingId: {
      id = R.id.broker_appbar_layout;
      AppBarLayout brokerAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (brokerAppbarLayout == null) {
        break missingId;
      }

      id = R.id.broker_recommded_layout;
      LinearLayout brokerRecommdedLayout = ViewBindings.findChildViewById(rootView, id);
      if (brokerRecommdedLayout == null) {
        break missingId;
      }

      id = R.id.no_view_pager;
      NoScrollViewPager noViewPager = ViewBindings.findChildViewById(rootView, id);
      if (noViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_title_layout;
      LinearLayout tabTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleLayout == null) {
        break missingId;
      }

      id = R.id.tab_title_text;
      TextView tabTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleText == null) {
        break missingId;
      }

      id = R.id.toobar_layout;
      CollapsingToolbarLayout toobarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toobarLayout == null) {
        break missingId;
      }

      return new FragmentAgentAllResBinding((CoordinatorLayout) rootView, brokerAppbarLayout,
          brokerRecommdedLayout, noViewPager, tabLayout, tabTitleLayout, tabTitleText, toobarLayout);
    }
    // Runs only after a break and builds a readable name from id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
