/*
 * Wraps the activity_cms_home layout: two tabs, each with a container, a label and an indicator
 * view, plus a ViewPager2, a content frame and a nested login prompt binding. inflate builds the
 * tree and passes the root to bind. bind checks ten ids in field order. For login_prompt_bar, it
 * also binds the found view into its own binding class before going on. The first missing id
 * becomes a NullPointerException carrying its resource name. Otherwise the constructor receives
 * every view, with the nested binding in place of the raw prompt view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.widget.WindowInsetsFrameLayout;

public final class ActivityCmsHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTabHome;

  @NonNull
  public final LinearLayout llTabVideo;

  /**
   * Holds a binding object, not a view, so callers reach the prompt's inner views through this
   * field's own members.
   */
  @NonNull
  public final CmsLoginPromptContainerBinding loginPromptBar;

  /**
   * Typed as the project's WindowInsetsFrameLayout, so the view under main_content_view must be
   * that class or a subclass.
   */
  @NonNull
  public final WindowInsetsFrameLayout mainContentView;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabVideo;

  /**
   * Both indicators are plain View fields. bind assigns them without a cast to any subclass, so
   * any view class works under these ids.
   */
  @NonNull
  public final View viewIndicatorHome;

  @NonNull
  public final View viewIndicatorVideo;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCmsHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTabHome, @NonNull LinearLayout llTabVideo,
      @NonNull CmsLoginPromptContainerBinding loginPromptBar,
      @NonNull WindowInsetsFrameLayout mainContentView, @NonNull LinearLayout tabContainer,
      @NonNull TextView tvTabHome, @NonNull TextView tvTabVideo, @NonNull View viewIndicatorHome,
      @NonNull View viewIndicatorVideo, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llTabHome = llTabHome;
    this.llTabVideo = llTabVideo;
    this.loginPromptBar = loginPromptBar;
    this.mainContentView = mainContentView;
    this.tabContainer = tabContainer;
    this.tvTabHome = tvTabHome;
    this.tvTabVideo = tvTabVideo;
    this.viewIndicatorHome = viewIndicatorHome;
    this.viewIndicatorVideo = viewIndicatorVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the check below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_cms_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmsHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.ll_tab_home;
      LinearLayout llTabHome = ViewBindings.findChildViewById(rootView, id);
      if (llTabHome == null) {
        break missingId;
      }

      id = R.id.ll_tab_video;
      LinearLayout llTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (llTabVideo == null) {
        break missingId;
      }

      id = R.id.login_prompt_bar;
      // Found as a plain View because it is only handed on to the nested binding, never stored
      // directly.
      View loginPromptBar = ViewBindings.findChildViewById(rootView, id);
      if (loginPromptBar == null) {
        break missingId;
      }
      // Runs as soon as the prompt view is found and before the later ids are checked. Anything
      // this call throws leaves bind directly and is not turned into this method's missing-view
      // message.
      CmsLoginPromptContainerBinding binding_loginPromptBar = CmsLoginPromptContainerBinding.bind(loginPromptBar);

      id = R.id.main_content_view;
      WindowInsetsFrameLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tv_tab_home;
      TextView tvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHome == null) {
        break missingId;
      }

      id = R.id.tv_tab_video;
      TextView tvTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabVideo == null) {
        break missingId;
      }

      id = R.id.view_indicator_home;
      View viewIndicatorHome = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorHome == null) {
        break missingId;
      }

      id = R.id.view_indicator_video;
      View viewIndicatorVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorVideo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The nested binding goes in the slot where the prompt view would be. The root is cast to
      // RelativeLayout, and that cast throws ClassCastException for any other root type.
      return new ActivityCmsHomeBinding((RelativeLayout) rootView, llTabHome, llTabVideo,
          binding_loginPromptBar, mainContentView, tabContainer, tvTabHome, tvTabVideo,
          viewIndicatorHome, viewIndicatorVideo, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
