/*
 * Holds typed references to the five required children of layout_second_house_commute_single,
 * whose root is a LinearLayout. Both inflate overloads inflate that layout without attaching it
 * and then call bind, and bind can also be called on a view the caller inflated. bind looks up
 * each id in a fixed order and either builds the object or throws with the name of the first id
 * not found.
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

public final class LayoutSecondHouseCommuteSingleBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind sets it by casting its argument, so the argument must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSingleCommuteAdd;

    @NonNull
    public final TextView tvSingleCommuteAddress;

    @NonNull
    public final TextView tvSingleCommuteDriveTime;

    /**
     * Holds an ImageView despite the tv prefix, so code using it works with an image, not text.
     */
    @NonNull
    public final ImageView tvSingleCommuteNav;

    @NonNull
    public final TextView tvSingleCommuteTransitTime;

    private LayoutSecondHouseCommuteSingleBinding(@NonNull LinearLayout rootView,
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

    /**
     * Inflates with no parent and no attaching, so the caller has to place the returned root
     * itself.
     */
    @NonNull
    public static LayoutSecondHouseCommuteSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSecondHouseCommuteSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here so the inflater never attaches; parent only supplies the
        // layout parameters.
        View root = inflater.inflate(R.layout.layout_second_house_commute_single, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSecondHouseCommuteSingleBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        // Any failed lookup breaks to the error below with id left at that view's id.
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
            // The generic lookup returns an ImageView here. A view of another class with this id
            // would fail at this assignment with a ClassCastException.
            ImageView tvSingleCommuteNav = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleCommuteNav == null) {
                break missingId;
            }

            id = R.id.tv_single_commute_transit_time;
            TextView tvSingleCommuteTransitTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleCommuteTransitTime == null) {
                break missingId;
            }

            // The cast happens only after every lookup has succeeded, so a root of the wrong type
            // surfaces here rather than as a missing id.
            return new LayoutSecondHouseCommuteSingleBinding((LinearLayout) rootView,
                    tvSingleCommuteAdd, tvSingleCommuteAddress, tvSingleCommuteDriveTime,
                    tvSingleCommuteNav, tvSingleCommuteTransitTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
