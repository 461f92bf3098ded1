/*
 * Binds the tab_promo_rank_custom layout, a RelativeLayout root holding a title TextView and an
 * indicator ImageView, to typed fields. Inflation goes through bind, which looks up tv_tab_title
 * and then v_tab_indicator. It throws a NullPointerException naming the first id it cannot find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * The root here is a RelativeLayout, so getRoot is declared with that type and bind's cast
 * requires it.
 */
public final class TabPromoRankCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final ImageView vTabIndicator;

  private TabPromoRankCustomBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTabTitle,
      @NonNull ImageView vTabIndicator) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.vTabIndicator = vTabIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPromoRankCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPromoRankCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is off here and the view is added afterwards, a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.tab_promo_rank_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPromoRankCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_indicator;
      ImageView vTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vTabIndicator == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root of any class other than RelativeLayout
      // throws ClassCastException here.
      return new TabPromoRankCustomBinding((RelativeLayout) rootView, tvTabTitle, vTabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
