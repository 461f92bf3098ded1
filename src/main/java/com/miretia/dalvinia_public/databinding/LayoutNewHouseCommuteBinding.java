/*
 * Binds the new-house commute layout, whose views are added straight into a caller's container
 * rather than under a root of their own. inflate requires a parent, inflates into it and binds it,
 * so the binding's root is that container. bind finds two LinearLayouts, a
 * NewHouseCommuteSingleView and a TextView. It throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseCommuteSingleView;

public final class LayoutNewHouseCommuteBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate, or the view given to bind; getRoot returns it unchanged.
     */
    @NonNull private final View rootView;
    @NonNull public final LinearLayout multiCommuteLayout;
    @NonNull public final LinearLayout noCommuteLayout;
    /**
     * Typed as the custom NewHouseCommuteSingleView, so a view of any other class under this id
     * fails with a ClassCastException during bind.
     */
    @NonNull public final NewHouseCommuteSingleView singleCommuteView;
    @NonNull public final TextView tvNoCommuteAdd;

    private LayoutNewHouseCommuteBinding(@NonNull View rootView,
        @NonNull LinearLayout multiCommuteLayout, @NonNull LinearLayout noCommuteLayout,
        @NonNull NewHouseCommuteSingleView singleCommuteView, @NonNull TextView tvNoCommuteAdd) {
      this.rootView = rootView;
      this.multiCommuteLayout = multiCommuteLayout;
      this.noCommuteLayout = noCommuteLayout;
      this.singleCommuteView = singleCommuteView;
      this.tvNoCommuteAdd = tvNoCommuteAdd;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutNewHouseCommuteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent) {
      // Without a parent there is nowhere to put the views and nothing to bind, so null is
      // rejected before inflating.
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // With a non-null parent, this inflate attaches the views. The returned view is unused
      // because parent is what gets bound.
      inflater.inflate(R.layout.layout_new_house_commute, parent);
      return bind(parent);
    }

    @NonNull
    public static LayoutNewHouseCommuteBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing child view.
      int id;
      missingId: {
        id = R.id.multi_commute_layout;
        LinearLayout multiCommuteLayout = ViewBindings.findChildViewById(rootView, id);
        if (multiCommuteLayout == null) {
          break missingId;
        }

        id = R.id.no_commute_layout;
        LinearLayout noCommuteLayout = ViewBindings.findChildViewById(rootView, id);
        if (noCommuteLayout == null) {
          break missingId;
        }

        id = R.id.single_commute_view;
        NewHouseCommuteSingleView singleCommuteView = ViewBindings.findChildViewById(rootView, id);
        if (singleCommuteView == null) {
          break missingId;
        }

        id = R.id.tv_no_commute_add;
        TextView tvNoCommuteAdd = ViewBindings.findChildViewById(rootView, id);
        if (tvNoCommuteAdd == null) {
          break missingId;
        }

        // Reached only after all four lookups return non-null views.
        return new LayoutNewHouseCommuteBinding(rootView, multiCommuteLayout, noCommuteLayout,
            singleCommuteView, tvNoCommuteAdd);
      }
      // Turns the failed numeric id into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
