/*
 * Binds the multi-commute layout, whose four TextViews are added directly into a required
 * container. inflate places the layout's views inside parent and binds parent, so the binding's
 * root is that container. bind can be used on its own with a view that already holds these
 * children. Lookups run in field order, and the first absent id is reported in a
 * NullPointerException.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Created only through bind. Every public field is a TextView found under the root.
 */
public final class LayoutNewHouseCommuteMultiBinding implements ViewBinding {
    /**
     * After inflate, this is not a view from the layout but the parent the layout was inflated
     * into.
     */
    @NonNull private final View rootView;
    @NonNull public final TextView tvMultiCommuteAddress;
    @NonNull public final TextView tvMultiCommuteDriveTime;
    @NonNull public final TextView tvMultiCommuteNav;
    @NonNull public final TextView tvMultiCommuteTransitTime;

    private LayoutNewHouseCommuteMultiBinding(@NonNull View rootView,
        @NonNull TextView tvMultiCommuteAddress, @NonNull TextView tvMultiCommuteDriveTime,
        @NonNull TextView tvMultiCommuteNav, @NonNull TextView tvMultiCommuteTransitTime) {
      this.rootView = rootView;
      this.tvMultiCommuteAddress = tvMultiCommuteAddress;
      this.tvMultiCommuteDriveTime = tvMultiCommuteDriveTime;
      this.tvMultiCommuteNav = tvMultiCommuteNav;
      this.tvMultiCommuteTransitTime = tvMultiCommuteTransitTime;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutNewHouseCommuteMultiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent) {
      // Null is rejected before inflating, with a NullPointerException whose message is the word
      // parent.
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // The two-argument inflate with a non-null parent attaches the views. Its returned view is
      // unused because parent is the root to bind.
      inflater.inflate(R.layout.layout_new_house_commute_multi, parent);
      return bind(parent);
    }

    @NonNull
    public static LayoutNewHouseCommuteMultiBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing child view.
      int id;
      // Each step assigns id before its lookup, so a break leaves id naming the view that was not
      // found. For example, a missing nav view stops the block after the address and drive-time
      // checks have passed.
      missingId: {
        id = R.id.tv_multi_commute_address;
        TextView tvMultiCommuteAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvMultiCommuteAddress == null) {
          break missingId;
        }

        id = R.id.tv_multi_commute_drive_time;
        TextView tvMultiCommuteDriveTime = ViewBindings.findChildViewById(rootView, id);
        if (tvMultiCommuteDriveTime == null) {
          break missingId;
        }

        id = R.id.tv_multi_commute_nav;
        TextView tvMultiCommuteNav = ViewBindings.findChildViewById(rootView, id);
        if (tvMultiCommuteNav == null) {
          break missingId;
        }

        id = R.id.tv_multi_commute_transit_time;
        TextView tvMultiCommuteTransitTime = ViewBindings.findChildViewById(rootView, id);
        if (tvMultiCommuteTransitTime == null) {
          break missingId;
        }

        return new LayoutNewHouseCommuteMultiBinding(rootView, tvMultiCommuteAddress,
            tvMultiCommuteDriveTime, tvMultiCommuteNav, tvMultiCommuteTransitTime);
      }
      // getResourceName gives the package-qualified name of the missing id for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
