/*
 * Binds the single-commute layout, whose root is a LinearLayout holding four TextViews and one
 * ImageView. The one-argument inflate passes no parent and does not attach. The three-argument
 * form inflates with parent used for layout params only, adds the root to parent on request, then
 * calls bind. bind checks each child id in turn and throws a NullPointerException naming the first
 * missing one. Once all children are found, it casts the root to LinearLayout.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseCommuteSingleBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView tvSingleCommuteAdd;
    @NonNull public final TextView tvSingleCommuteAddress;
    @NonNull public final TextView tvSingleCommuteDriveTime;
    /**
     * Holds an ImageView, unlike the other tv-prefixed fields, which are TextViews. A view of
     * another class under this id fails with a ClassCastException during bind.
     */
    @NonNull public final ImageView tvSingleCommuteNav;
    @NonNull public final TextView tvSingleCommuteTransitTime;

    private LayoutNewHouseCommuteSingleBinding(@NonNull LinearLayout rootView,
        @NonNull TextView tvSingleCommuteAdd, @NonNull TextView tvSingleCommuteAddress,
        @NonNull TextView tvSingleCommuteDriveTime, @NonNull ImageView tvSingleCommuteNav,
        @NonNull TextView tvSingleCommuteTransitTime) {
      this.rootView = rootView;
      this.tvSingleCommuteAdd = tvSingleCommuteAdd;
      this.tvSingleCommuteAddress = tvSingleCommuteAddress;
      this.tvSingleCommuteDriveTime = tvSingleCommuteDriveTime;
      this.tvSingleCommuteNav = tvSingleCommuteNav;
      this.tvSingleCommuteTransitTime = tvSingleCommuteTransitTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutNewHouseCommuteSingleBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent, the root gets no parent layout params and is not attached anywhere.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewHouseCommuteSingleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching; parent, if given, only supplies layout
      // params.
      View root = inflater.inflate(R.layout.layout_new_house_commute_single, parent, false);
      if (attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutNewHouseCommuteSingleBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing child view.
      int id;
      missingId: {
        id = R.id.tv_single_commute_add;
        TextView tvSingleCommuteAdd = ViewBindings.findChildViewById(rootView, id);
        if (tvSingleCommuteAdd == null) {
          break missingId;
        }

        id = R.id.tv_single_commute_address;
        TextView tvSingleCommuteAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvSingleCommuteAddress == null) {
          break missingId;
        }

        id = R.id.tv_single_commute_drive_time;
        TextView tvSingleCommuteDriveTime = ViewBindings.findChildViewById(rootView, id);
        if (tvSingleCommuteDriveTime == null) {
          break missingId;
        }

        id = R.id.tv_single_commute_nav;
        ImageView tvSingleCommuteNav = ViewBindings.findChildViewById(rootView, id);
        if (tvSingleCommuteNav == null) {
          break missingId;
        }

        id = R.id.tv_single_commute_transit_time;
        TextView tvSingleCommuteTransitTime = ViewBindings.findChildViewById(rootView, id);
        if (tvSingleCommuteTransitTime == null) {
          break missingId;
        }

        // The cast happens only after all five lookups pass, so a root that is not a LinearLayout
        // yields a ClassCastException rather than the missing-id message.
        return new LayoutNewHouseCommuteSingleBinding((LinearLayout) rootView, tvSingleCommuteAdd,
            tvSingleCommuteAddress, tvSingleCommuteDriveTime, tvSingleCommuteNav,
            tvSingleCommuteTransitTime);
      }
      // Maps the numeric id back to its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
