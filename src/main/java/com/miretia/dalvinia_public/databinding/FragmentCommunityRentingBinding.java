/*
 * Binds a LinearLayout whose children are a RecyclerView and a text view, giving typed fields;
 * both inflate overloads end in bind, which requires both children.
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

public final class FragmentCommunityRentingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvRenting;

    @NonNull
    public final TextView tvMoreRent;

    private FragmentCommunityRentingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRenting,
            @NonNull TextView tvMoreRent) {
        this.rootView = rootView;
        this.rvRenting = rvRenting;
        this.tvMoreRent = tvMoreRent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommunityRentingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityRentingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_community_renting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityRentingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its lookup, so a break leaves id at the first missing view. For
        // example, rv_renting present and tv_more_rent absent gives a message naming tv_more_rent.
        missingId: {
            id = R.id.rv_renting;
            RecyclerView rvRenting = ViewBindings.findChildViewById(rootView, id);
            if (rvRenting == null) {
                break missingId;
            }

            id = R.id.tv_more_rent;
            TextView tvMoreRent = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreRent == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast needs a LinearLayout root.
            return new FragmentCommunityRentingBinding((LinearLayout) rootView, rvRenting, tvMoreRent);
        }
        // Converts the id to its package:id/entry name so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
