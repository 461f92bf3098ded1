/*
 * Holds typed references to the views of the activity_decode layout, whose root is a LinearLayout.
 * Both inflate methods build the view tree and pass it to bind. bind looks up each of five
 * children by ID and either returns a filled instance or throws, naming the first ID it could not
 * find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivityDecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBuyLayout;

  @NonNull
  public final CoordinatorLayout cordBuyLayout;

  @NonNull
  public final ImageView ivXqbd;

  @NonNull
  public final BaseSwipeRefreshLayout wikiBuyRefresh;

  @NonNull
  public final RecyclerView wikiBuyRl;

  private ActivityDecodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBuyLayout, @NonNull CoordinatorLayout cordBuyLayout,
      @NonNull ImageView ivXqbd, @NonNull BaseSwipeRefreshLayout wikiBuyRefresh,
      @NonNull RecyclerView wikiBuyRl) {
    this.rootView = rootView;
    this.appBuyLayout = appBuyLayout;
    this.cordBuyLayout = cordBuyLayout;
    this.ivXqbd = ivXqbd;
    this.wikiBuyRefresh = wikiBuyRefresh;
    this.wikiBuyRl = wikiBuyRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Adding the
    // view by hand afterwards keeps the returned root the layout's own view. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_decode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed. For example,
    // if app_buy_layout is found but cord_buy_layout is not, the exception names cord_buy_layout
    // and the remaining three lookups never run. If rootView is not a ViewGroup, every lookup
    // returns null, so app_buy_layout is reported.
    missingId: {
      id = R.id.app_buy_layout;
      AppBarLayout appBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBuyLayout == null) {
        break missingId;
      }

      id = R.id.cord_buy_layout;
      CoordinatorLayout cordBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cordBuyLayout == null) {
        break missingId;
      }

      id = R.id.iv_xqbd;
      ImageView ivXqbd = ViewBindings.findChildViewById(rootView, id);
      if (ivXqbd == null) {
        break missingId;
      }

      id = R.id.wiki_buy_refresh;
      BaseSwipeRefreshLayout wikiBuyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wikiBuyRefresh == null) {
        break missingId;
      }

      id = R.id.wiki_buy_rl;
      RecyclerView wikiBuyRl = ViewBindings.findChildViewById(rootView, id);
      if (wikiBuyRl == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivityDecodeBinding((LinearLayout) rootView, appBuyLayout, cordBuyLayout,
          ivXqbd, wikiBuyRefresh, wikiBuyRl);
    }
    // getResourceName expands the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
