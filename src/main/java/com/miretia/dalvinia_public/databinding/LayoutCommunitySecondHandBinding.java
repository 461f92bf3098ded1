/*
 * Binds the community second-hand layout, holding eleven child views under a LinearLayout root:
 * three LinearLayouts, two RecyclerViews, four TextViews and two plain Views. The inflate
 * overloads inflate the layout and defer to bind, which resolves the children in a fixed order and
 * constructs the binding only if every one is present; otherwise it throws a NullPointerException
 * naming the first missing id. Fields are final, so a binding keeps the same view references for
 * its lifetime.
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

public final class LayoutCommunitySecondHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlRenting;

  @NonNull
  public final RecyclerView rvRenting;

  @NonNull
  public final RecyclerView rvSecondHand;

  @NonNull
  public final LinearLayout tabRenting;

  @NonNull
  public final TextView tabRentingHand;

  @NonNull
  public final LinearLayout tabSecond;

  @NonNull
  public final TextView tabSecondHand;

  @NonNull
  public final TextView tvMoreRent;

  @NonNull
  public final TextView tvMoreSecond;

  /**
   * Typed as View, so the lookup for this field accepts a view of any class with the matching id.
   */
  @NonNull
  public final View viewRenting;

  @NonNull
  public final View viewSecondHand;

  /**
   * Arguments are positional and several share a type, so bind must pass them in exactly this
   * order; a swap of, say, the two RecyclerViews would compile yet bind each field to the other
   * list.
   */
  private LayoutCommunitySecondHandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlRenting, @NonNull RecyclerView rvRenting,
      @NonNull RecyclerView rvSecondHand, @NonNull LinearLayout tabRenting,
      @NonNull TextView tabRentingHand, @NonNull LinearLayout tabSecond,
      @NonNull TextView tabSecondHand, @NonNull TextView tvMoreRent,
      @NonNull TextView tvMoreSecond, @NonNull View viewRenting, @NonNull View viewSecondHand) {
    this.rootView = rootView;
    this.rlRenting = rlRenting;
    this.rvRenting = rvRenting;
    this.rvSecondHand = rvSecondHand;
    this.tabRenting = tabRenting;
    this.tabRentingHand = tabRentingHand;
    this.tabSecond = tabSecond;
    this.tabSecondHand = tabSecondHand;
    this.tvMoreRent = tvMoreRent;
    this.tvMoreSecond = tvMoreSecond;
    this.viewRenting = viewRenting;
    this.viewSecondHand = viewSecondHand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunitySecondHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunitySecondHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root; the explicit addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_community_second_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunitySecondHandBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the exception,
    // keeping the constructor from ever seeing a null view.
    missingId: {
      id = R.id.rl_renting;
      LinearLayout rlRenting = ViewBindings.findChildViewById(rootView, id);
      if (rlRenting == null) {
        break missingId;
      }

      id = R.id.rv_renting;
      RecyclerView rvRenting = ViewBindings.findChildViewById(rootView, id);
      if (rvRenting == null) {
        break missingId;
      }

      id = R.id.rv_second_hand;
      RecyclerView rvSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondHand == null) {
        break missingId;
      }

      id = R.id.tab_renting;
      LinearLayout tabRenting = ViewBindings.findChildViewById(rootView, id);
      if (tabRenting == null) {
        break missingId;
      }

      id = R.id.tab_renting_hand;
      TextView tabRentingHand = ViewBindings.findChildViewById(rootView, id);
      if (tabRentingHand == null) {
        break missingId;
      }

      id = R.id.tab_second;
      LinearLayout tabSecond = ViewBindings.findChildViewById(rootView, id);
      if (tabSecond == null) {
        break missingId;
      }

      id = R.id.tab_second_hand;
      TextView tabSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (tabSecondHand == null) {
        break missingId;
      }

      id = R.id.tv_more_rent;
      TextView tvMoreRent = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRent == null) {
        break missingId;
      }

      id = R.id.tv_more_second;
      TextView tvMoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSecond == null) {
        break missingId;
      }

      id = R.id.view_renting;
      View viewRenting = ViewBindings.findChildViewById(rootView, id);
      if (viewRenting == null) {
        break missingId;
      }

      id = R.id.view_second_hand;
      View viewSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondHand == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; the cast also requires the root of the
      // layout to be a LinearLayout.
      return new LayoutCommunitySecondHandBinding((LinearLayout) rootView, rlRenting, rvRenting,
          rvSecondHand, tabRenting, tabRentingHand, tabSecond, tabSecondHand, tvMoreRent,
          tvMoreSecond, viewRenting, viewSecondHand);
    }
    // Since id is set before each lookup, it names the first absent view in order; with everything
    // through tab_second found but tab_second_hand missing, the message ends with
    // tab_second_hand's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
