/*
 * Binds the four text views of layout_second_house_commute_multi after they have been inflated
 * into a caller's container. inflate refuses a null parent, inflates the layout into it and binds
 * the parent itself, so getRoot returns that container. bind checks the ids in a fixed order and
 * throws naming the first one absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutSecondHouseCommuteMultiBinding implements ViewBinding {
    /**
     * The view bind was given, stored uncast. After inflate this is the parent container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvMultiCommuteAddress;

    @NonNull
    public final TextView tvMultiCommuteDriveTime;

    @NonNull
    public final TextView tvMultiCommuteNav;

    @NonNull
    public final TextView tvMultiCommuteTransitTime;

    private LayoutSecondHouseCommuteMultiBinding(@NonNull View rootView,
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
    public static LayoutSecondHouseCommuteMultiBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked by hand, because the NonNull annotation does not stop a null at run time and
        // every later step needs the parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_second_house_commute_multi, parent);
        // The lookups run on parent, so they find the children the inflater has just added.
        return bind(parent);
    }

    @NonNull
    public static LayoutSecondHouseCommuteMultiBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        // Each lookup sets id first and breaks on null, which skips the constructor call.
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

            // Checked third. If this and tv_multi_commute_transit_time were both missing, the
            // error would name this one, since the first failed check breaks out.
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

            return new LayoutSecondHouseCommuteMultiBinding(rootView, tvMultiCommuteAddress,
                    tvMultiCommuteDriveTime, tvMultiCommuteNav, tvMultiCommuteTransitTime);
        }
        // id still holds the value from the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
