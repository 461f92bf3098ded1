/*
 * Wraps an inflated fragment_dedicated layout so callers reach its eleven required child views
 * through typed final fields instead of repeated ID lookups. Callers either call inflate, which
 * inflates the layout and then binds it, or call bind directly on a view tree they already hold.
 * bind resolves every child before it constructs anything, so a returned instance always has all
 * fields filled; if any child is absent, it throws instead. The instance keeps no other state, and
 * each field is set once in the private constructor.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentDedicatedBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the incoming root to FrameLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view found under the root by its matching ID; for example,
   * fragmentDedicatedCommit comes from R.id.fragment_dedicated_commit.
   */
  @NonNull
  public final TextView fragmentDedicatedCommit;

  @NonNull
  public final RelativeLayout fragmentDedicatedLayoutRl;

  @NonNull
  public final RelativeLayout fragmentDedicatedPriceRl;

  @NonNull
  public final RelativeLayout fragmentDedicatedRegionRl;

  @NonNull
  public final EditText fragmentDedicatedRemark;

  @NonNull
  public final TextView fragmentServiceLayout;

  @NonNull
  public final ImageView fragmentServiceLayoutArrow;

  @NonNull
  public final TextView fragmentServicePrice;

  @NonNull
  public final ImageView fragmentServicePriceArrow;

  @NonNull
  public final TextView fragmentServiceRegion;

  @NonNull
  public final ImageView fragmentServiceRegionArrow;

  private FragmentDedicatedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fragmentDedicatedCommit, @NonNull RelativeLayout fragmentDedicatedLayoutRl,
      @NonNull RelativeLayout fragmentDedicatedPriceRl,
      @NonNull RelativeLayout fragmentDedicatedRegionRl, @NonNull EditText fragmentDedicatedRemark,
      @NonNull TextView fragmentServiceLayout, @NonNull ImageView fragmentServiceLayoutArrow,
      @NonNull TextView fragmentServicePrice, @NonNull ImageView fragmentServicePriceArrow,
      @NonNull TextView fragmentServiceRegion, @NonNull ImageView fragmentServiceRegionArrow) {
    this.rootView = rootView;
    this.fragmentDedicatedCommit = fragmentDedicatedCommit;
    this.fragmentDedicatedLayoutRl = fragmentDedicatedLayoutRl;
    this.fragmentDedicatedPriceRl = fragmentDedicatedPriceRl;
    this.fragmentDedicatedRegionRl = fragmentDedicatedRegionRl;
    this.fragmentDedicatedRemark = fragmentDedicatedRemark;
    this.fragmentServiceLayout = fragmentServiceLayout;
    this.fragmentServiceLayoutArrow = fragmentServiceLayoutArrow;
    this.fragmentServicePrice = fragmentServicePrice;
    this.fragmentServicePriceArrow = fragmentServicePriceArrow;
    this.fragmentServiceRegion = fragmentServiceRegion;
    this.fragmentServiceRegionArrow = fragmentServiceRegionArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentDedicatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDedicatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout params from
    // it, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dedicated, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, as long as the root is a FrameLayout and
   * holds all eleven IDs.
   */
  @NonNull
  public static FragmentDedicatedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.fragment_dedicated_commit;
      TextView fragmentDedicatedCommit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDedicatedCommit == null) {
        break missingId;
      }

      // For example, if the commit view is found but this one is absent, id still holds
      // R.id.fragment_dedicated_layout_rl at the break, so the message names that entry and the
      // later lookups never run.
      id = R.id.fragment_dedicated_layout_rl;
      RelativeLayout fragmentDedicatedLayoutRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDedicatedLayoutRl == null) {
        break missingId;
      }

      id = R.id.fragment_dedicated_price_rl;
      RelativeLayout fragmentDedicatedPriceRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDedicatedPriceRl == null) {
        break missingId;
      }

      id = R.id.fragment_dedicated_region_rl;
      RelativeLayout fragmentDedicatedRegionRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDedicatedRegionRl == null) {
        break missingId;
      }

      id = R.id.fragment_dedicated_remark;
      EditText fragmentDedicatedRemark = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDedicatedRemark == null) {
        break missingId;
      }

      id = R.id.fragment_service_layout;
      TextView fragmentServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentServiceLayout == null) {
        break missingId;
      }

      id = R.id.fragment_service_layout_arrow;
      ImageView fragmentServiceLayoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentServiceLayoutArrow == null) {
        break missingId;
      }

      id = R.id.fragment_service_price;
      TextView fragmentServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentServicePrice == null) {
        break missingId;
      }

      id = R.id.fragment_service_price_arrow;
      ImageView fragmentServicePriceArrow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentServicePriceArrow == null) {
        break missingId;
      }

      id = R.id.fragment_service_region;
      TextView fragmentServiceRegion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentServiceRegion == null) {
        break missingId;
      }

      id = R.id.fragment_service_region_arrow;
      ImageView fragmentServiceRegionArrow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentServiceRegionArrow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast of the root happens here, after
      // the lookups.
      return new FragmentDedicatedBinding((FrameLayout) rootView, fragmentDedicatedCommit,
          fragmentDedicatedLayoutRl, fragmentDedicatedPriceRl, fragmentDedicatedRegionRl,
          fragmentDedicatedRemark, fragmentServiceLayout, fragmentServiceLayoutArrow,
          fragmentServicePrice, fragmentServicePriceArrow, fragmentServiceRegion,
          fragmentServiceRegionArrow);
    }
    // id holds the ID of the lookup that failed, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
