/*
 * Binds the fragment_bidding layout, a RelativeLayout root with a LinearLayout, a RecyclerView and
 * a BaseSwipeRefreshLayout. Every instance comes from bind, reached directly or through inflate.
 * bind checks the three children in order and either returns a binding holding all of them or
 * throws, naming the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class FragmentBiddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentBiddingFilterLl;

  @NonNull
  public final RecyclerView fragmentBiddingRecycler;

  @NonNull
  public final BaseSwipeRefreshLayout fragmentBiddingSwipeRefresh;

  /**
   * Stores references only; bind has already checked each one against null before calling this.
   */
  private FragmentBiddingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentBiddingFilterLl,
      @NonNull RecyclerView fragmentBiddingRecycler,
      @NonNull BaseSwipeRefreshLayout fragmentBiddingSwipeRefresh) {
    this.rootView = rootView;
    this.fragmentBiddingFilterLl = fragmentBiddingFilterLl;
    this.fragmentBiddingRecycler = fragmentBiddingRecycler;
    this.fragmentBiddingSwipeRefresh = fragmentBiddingSwipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent, not the layout root, so the flag
    // is false and addView runs below when requested; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiddingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If fragment_bidding_swipe_refresh is the only absent view, the first two lookups pass, the
    // third breaks, and id holds R.id.fragment_bidding_swipe_refresh for the message.
    missingId: {
      id = R.id.fragment_bidding_filter_ll;
      LinearLayout fragmentBiddingFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBiddingFilterLl == null) {
        break missingId;
      }

      id = R.id.fragment_bidding_recycler;
      RecyclerView fragmentBiddingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBiddingRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_bidding_swipe_refresh;
      BaseSwipeRefreshLayout fragmentBiddingSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBiddingSwipeRefresh == null) {
        break missingId;
      }

      return new FragmentBiddingBinding((RelativeLayout) rootView, fragmentBiddingFilterLl,
          fragmentBiddingRecycler, fragmentBiddingSwipeRefresh);
    }
    // Executes only after a break; id is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
