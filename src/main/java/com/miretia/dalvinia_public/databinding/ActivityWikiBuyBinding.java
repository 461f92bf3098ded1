/*
 * Binds the activity_wiki_buy layout, whose root is a LinearLayout, to five typed final fields
 * including an AppBarLayout, a CoordinatorLayout and a RecyclerView. Either inflate overload
 * inflates the tree and passes it to bind, which finds all five views below the root or throws,
 * then calls the private constructor.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityWikiBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBuyLayout;

  @NonNull
  public final LinearLayout buyWikiNavigater;

  @NonNull
  public final CoordinatorLayout cordBuyLayout;

  @NonNull
  public final BaseSwipeRefreshLayout wikiBuyRefresh;

  @NonNull
  public final RecyclerView wikiBuyRl;

  private ActivityWikiBuyBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBuyLayout, @NonNull LinearLayout buyWikiNavigater,
      @NonNull CoordinatorLayout cordBuyLayout, @NonNull BaseSwipeRefreshLayout wikiBuyRefresh,
      @NonNull RecyclerView wikiBuyRl) {
    this.rootView = rootView;
    this.appBuyLayout = appBuyLayout;
    this.buyWikiNavigater = buyWikiNavigater;
    this.cordBuyLayout = cordBuyLayout;
    this.wikiBuyRefresh = wikiBuyRefresh;
    this.wikiBuyRl = wikiBuyRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWikiBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWikiBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the layout root, not the parent; parent only
    // supplies layout params here. The root is added to parent by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wiki_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWikiBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null; id is assigned before each, so if
    // wiki_buy_refresh were absent the three earlier lookups pass, the break skips wiki_buy_rl,
    // and the message names wiki_buy_refresh.
    missingId: {
      id = R.id.app_buy_layout;
      AppBarLayout appBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBuyLayout == null) {
        break missingId;
      }

      id = R.id.buy_wiki_navigater;
      LinearLayout buyWikiNavigater = ViewBindings.findChildViewById(rootView, id);
      if (buyWikiNavigater == null) {
        break missingId;
      }

      id = R.id.cord_buy_layout;
      CoordinatorLayout cordBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cordBuyLayout == null) {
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

      // The cast to LinearLayout runs only after all five lookups succeed, and throws
      // ClassCastException if the given root is of another type.
      return new ActivityWikiBuyBinding((LinearLayout) rootView, appBuyLayout, buyWikiNavigater,
          cordBuyLayout, wikiBuyRefresh, wikiBuyRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
