/*
 * Binds the activity_collection_focus layout, whose root must be a LinearLayout, to eight typed
 * fields: three ImageViews, three TextViews, a RelativeLayout and a ViewPager. The inflate
 * overloads create the view tree and delegate to bind. bind looks up each id in declaration order
 * and passes the results to the private constructor; calling bind on its own wraps views inflated
 * by other code. If any id is absent, bind throws NullPointerException naming the first one
 * missed, so a returned binding always has every field filled.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;

/**
 * 收藏关注页面
 */
public final class ActivityCollectionFocusBinding implements ViewBinding {
  /**
   * Outermost view, exposed only through getRoot(). The cast in bind runs after all lookups
   * succeed, so a root that is not a LinearLayout throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabSelectCollection;

  @NonNull
  public final ImageView ivTabSelectFocusc;

  @NonNull
  public final ImageView ivTabSelectImageText;

  @NonNull
  public final RelativeLayout recommandTitleLayout;

  @NonNull
  public final TextView tabSelectCollection;

  @NonNull
  public final TextView tabSelectFocusc;

  @NonNull
  public final TextView tabSelectImageText;

  @NonNull
  public final ViewPager videoChannelViewPager;

  private ActivityCollectionFocusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTabSelectCollection, @NonNull ImageView ivTabSelectFocusc,
      @NonNull ImageView ivTabSelectImageText, @NonNull RelativeLayout recommandTitleLayout,
      @NonNull TextView tabSelectCollection, @NonNull TextView tabSelectFocusc,
      @NonNull TextView tabSelectImageText, @NonNull ViewPager videoChannelViewPager) {
    this.rootView = rootView;
    this.ivTabSelectCollection = ivTabSelectCollection;
    this.ivTabSelectFocusc = ivTabSelectFocusc;
    this.ivTabSelectImageText = ivTabSelectImageText;
    this.recommandTitleLayout = recommandTitleLayout;
    this.tabSelectCollection = tabSelectCollection;
    this.tabSelectFocusc = tabSelectFocusc;
    this.tabSelectImageText = tabSelectImageText;
    this.videoChannelViewPager = videoChannelViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching and makes it return the layout's root. A non-null
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_collection_focus, parent, false);
    // Setting attachToParent to true with a null parent fails at addView, so callers that attach
    // must pass the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionFocusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id, so on a break the throw below reports the id that just
    // failed. Views found before that point are discarded.
    missingId: {
      id = R.id.iv_tab_select_collection;
      ImageView ivTabSelectCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelectCollection == null) {
        break missingId;
      }

      id = R.id.iv_tab_select_focusc;
      ImageView ivTabSelectFocusc = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelectFocusc == null) {
        break missingId;
      }

      id = R.id.iv_tab_select_image_text;
      ImageView ivTabSelectImageText = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelectImageText == null) {
        break missingId;
      }

      id = R.id.recommand_title_layout;
      RelativeLayout recommandTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommandTitleLayout == null) {
        break missingId;
      }

      id = R.id.tab_select_collection;
      TextView tabSelectCollection = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectCollection == null) {
        break missingId;
      }

      id = R.id.tab_select_focusc;
      TextView tabSelectFocusc = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectFocusc == null) {
        break missingId;
      }

      id = R.id.tab_select_image_text;
      TextView tabSelectImageText = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectImageText == null) {
        break missingId;
      }

      id = R.id.video_channel_view_pager;
      // The view at video_channel_view_pager has to be an androidx ViewPager or a subclass for the
      // cast on assignment to succeed.
      ViewPager videoChannelViewPager = ViewBindings.findChildViewById(rootView, id);
      if (videoChannelViewPager == null) {
        break missingId;
      }

      return new ActivityCollectionFocusBinding((LinearLayout) rootView, ivTabSelectCollection,
          ivTabSelectFocusc, ivTabSelectImageText, recommandTitleLayout, tabSelectCollection,
          tabSelectFocusc, tabSelectImageText, videoChannelViewPager);
    }
    // Example: with tab_select_focusc missing, the first five lookups succeed and id is
    // R.id.tab_select_focusc at the break. getResourceName turns it into a name ending in
    // id/tab_select_focusc for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
