/*
 * Gives typed access to the fragment_ranking_price_house layout. Either inflate overload inflates
 * it without attaching, optionally adds it to a parent, and passes the root to bind, which looks
 * up twelve child views in a fixed order. Four of them are typed as plain View, so for those IDs
 * only absence can fail, while the rest must also match their declared widget type. The first
 * absent ID becomes the message of a NullPointerException; otherwise the private constructor
 * stores the root and all twelve views in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentRankingPriceHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averagePrice;

  /**
   * Typed as plain View, so any widget carrying average_price_view is accepted and only its
   * absence stops binding. The same holds for bottomView, dropView and increaseView.
   */
  @NonNull
  public final View averagePriceView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView drop;

  @NonNull
  public final View dropView;

  /**
   * Declared as TextView, so the element with ID expand_more must be a TextView or a subclass, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final TextView expandMore;

  @NonNull
  public final LinearLayout expandMoreLayout;

  @NonNull
  public final TextView increase;

  @NonNull
  public final View increaseView;

  /**
   * The binding stores only this reference; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rankingRecycler;

  @NonNull
  public final RelativeLayout rankingRightLayout;

  @NonNull
  public final TextView rankingTitle;

  /**
   * Private, so bind is the only way to build an instance. Several TextView and View parameters
   * sit next to each other, so a swapped order would still compile but wire the wrong views; it
   * must match the call at the end of bind.
   */
  private FragmentRankingPriceHouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averagePrice, @NonNull View averagePriceView, @NonNull View bottomView,
      @NonNull TextView drop, @NonNull View dropView, @NonNull TextView expandMore,
      @NonNull LinearLayout expandMoreLayout, @NonNull TextView increase,
      @NonNull View increaseView, @NonNull RecyclerView rankingRecycler,
      @NonNull RelativeLayout rankingRightLayout, @NonNull TextView rankingTitle) {
    this.rootView = rootView;
    this.averagePrice = averagePrice;
    this.averagePriceView = averagePriceView;
    this.bottomView = bottomView;
    this.drop = drop;
    this.dropView = dropView;
    this.expandMore = expandMore;
    this.expandMoreLayout = expandMoreLayout;
    this.increase = increase;
    this.increaseView = increaseView;
    this.rankingRecycler = rankingRecycler;
    this.rankingRightLayout = rankingRightLayout;
    this.rankingTitle = rankingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentRankingPriceHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built, so the root's layout_ attributes are ignored
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingPriceHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. parent only shapes the layout
    // params, and adding the view happens separately.
    View root = inflater.inflate(R.layout.fragment_ranking_price_house, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingPriceHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the throw after this block, with id holding the ID it was
    // looking for. For example, if average_price is found but average_price_view is not, id equals
    // R.id.average_price_view when the message is built.
    missingId: {
      id = R.id.average_price;
      TextView averagePrice = ViewBindings.findChildViewById(rootView, id);
      if (averagePrice == null) {
        break missingId;
      }

      id = R.id.average_price_view;
      // Because the target type is View, this assignment cannot fail on type; a null result is the
      // only failure.
      View averagePriceView = ViewBindings.findChildViewById(rootView, id);
      if (averagePriceView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.drop;
      TextView drop = ViewBindings.findChildViewById(rootView, id);
      if (drop == null) {
        break missingId;
      }

      id = R.id.drop_view;
      View dropView = ViewBindings.findChildViewById(rootView, id);
      if (dropView == null) {
        break missingId;
      }

      id = R.id.expand_more;
      TextView expandMore = ViewBindings.findChildViewById(rootView, id);
      if (expandMore == null) {
        break missingId;
      }

      id = R.id.expand_more_layout;
      LinearLayout expandMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandMoreLayout == null) {
        break missingId;
      }

      id = R.id.increase;
      TextView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.increase_view;
      View increaseView = ViewBindings.findChildViewById(rootView, id);
      if (increaseView == null) {
        break missingId;
      }

      id = R.id.ranking_recycler;
      RecyclerView rankingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rankingRecycler == null) {
        break missingId;
      }

      id = R.id.ranking_right_layout;
      // The element with ID ranking_right_layout must be a RelativeLayout or a subclass, or the
      // assignment throws a ClassCastException.
      RelativeLayout rankingRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingRightLayout == null) {
        break missingId;
      }

      // This is the last check, so getting past it means all twelve lookups succeeded.
      id = R.id.ranking_title;
      TextView rankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankingTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup. A root of another type with all
      // IDs present fails here with a ClassCastException, not with the missing-view
      // NullPointerException.
      return new FragmentRankingPriceHouseBinding((LinearLayout) rootView, averagePrice,
          averagePriceView, bottomView, drop, dropView, expandMore, expandMoreLayout, increase,
          increaseView, rankingRecycler, rankingRightLayout, rankingTitle);
    }
    // getResourceName turns the failed numeric ID into its package:type/entry text, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
