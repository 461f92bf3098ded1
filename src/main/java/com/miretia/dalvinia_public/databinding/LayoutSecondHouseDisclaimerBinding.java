/*
 * Gives typed access to the two RelativeLayout sections and the feedback text of
 * layout_second_house_disclaimer. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and call bind. bind finds the three children or throws naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutSecondHouseDisclaimerBinding implements ViewBinding {
    /**
     * The LinearLayout that bind was given, cast and kept for getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout lookForHousing;

    @NonNull
    public final RelativeLayout sellers;

    @NonNull
    public final TextView tvFeedback;

    private LayoutSecondHouseDisclaimerBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout lookForHousing, @NonNull RelativeLayout sellers,
            @NonNull TextView tvFeedback) {
        this.rootView = rootView;
        this.lookForHousing = lookForHousing;
        this.sellers = sellers;
        this.tvFeedback = tvFeedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSecondHouseDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is used only for layout parameters during inflation. Attaching, when asked for, is
     * done afterwards by addView and then needs a non-null parent.
     */
    @NonNull
    public static LayoutSecondHouseDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_second_house_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSecondHouseDisclaimerBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        // Lookups run in the order look_for_housing, sellers, tv_feedback. If sellers and
        // tv_feedback were both missing, the error names sellers.
        missingId: {
            id = R.id.look_for_housing;
            RelativeLayout lookForHousing = ViewBindings.findChildViewById(rootView, id);
            if (lookForHousing == null) {
                break missingId;
            }

            id = R.id.sellers;
            RelativeLayout sellers = ViewBindings.findChildViewById(rootView, id);
            if (sellers == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            // The root cast comes last, after all three lookups, so a non-LinearLayout root with
            // every child present fails with a ClassCastException here.
            return new LayoutSecondHouseDisclaimerBinding((LinearLayout) rootView, lookForHousing,
                    sellers, tvFeedback);
        }
        // Converts the id kept from the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
