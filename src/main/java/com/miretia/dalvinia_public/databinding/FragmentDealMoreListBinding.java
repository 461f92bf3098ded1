/*
 * Binds the fragment_deal_more_list layout, whose root is a LinearLayout, to two containers, a
 * RecyclerView and two TextViews. inflate creates the view tree and hands the root to bind, the
 * only place where views are looked up. bind either fills every field or throws at the first
 * missing id, naming that id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentDealMoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDealListMore;

  /**
   * Bound from ll_deal_more_list, a separate id from ll_deal_list_more in the field above; the two
   * are looked up on their own and must not be swapped.
   */
  @NonNull
  public final LinearLayout llDealMoreList;

  @NonNull
  public final RecyclerView rvDealMore;

  @NonNull
  public final TextView tvDealListTitle;

  @NonNull
  public final TextView tvDealMoreList;

  private FragmentDealMoreListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDealListMore, @NonNull LinearLayout llDealMoreList,
      @NonNull RecyclerView rvDealMore, @NonNull TextView tvDealListTitle,
      @NonNull TextView tvDealMoreList) {
    this.rootView = rootView;
    this.llDealListMore = llDealListMore;
    this.llDealMoreList = llDealMoreList;
    this.rvDealMore = rvDealMore;
    this.tvDealListTitle = tvDealListTitle;
    this.tvDealMoreList = tvDealMoreList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDealMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the inflater only derives
    // layout parameters from parent.
    View root = inflater.inflate(R.layout.fragment_deal_more_list, parent, false);
    // parent must be non-null in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealMoreListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The five lookups run in declaration order, and id always holds the id being tried, so the
      // error names the first missing one; for example, if only tv_deal_list_title is missing, the
      // message names it even though tv_deal_more_list was never checked.
      id = R.id.ll_deal_list_more;
      LinearLayout llDealListMore = ViewBindings.findChildViewById(rootView, id);
      if (llDealListMore == null) {
        break missingId;
      }

      id = R.id.ll_deal_more_list;
      LinearLayout llDealMoreList = ViewBindings.findChildViewById(rootView, id);
      if (llDealMoreList == null) {
        break missingId;
      }

      id = R.id.rv_deal_more;
      RecyclerView rvDealMore = ViewBindings.findChildViewById(rootView, id);
      if (rvDealMore == null) {
        break missingId;
      }

      id = R.id.tv_deal_list_title;
      TextView tvDealListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealListTitle == null) {
        break missingId;
      }

      id = R.id.tv_deal_more_list;
      TextView tvDealMoreList = ViewBindings.findChildViewById(rootView, id);
      if (tvDealMoreList == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new FragmentDealMoreListBinding((LinearLayout) rootView, llDealListMore, llDealMoreList,
          rvDealMore, tvDealListTitle, tvDealMoreList);
    }
    // Only a break reaches here; getResourceName turns the failing id into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
