/*
 * Binds a small entry layout with a root LinearLayout holding an ImageView and a TextView. inflate
 * loads R.layout.shops_region_item_layout and passes it to bind. bind finds both children by id
 * and builds the binding, or throws a NullPointerException naming the first missing one.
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

public final class ShopsRegionItemLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView shopsRegionItemArrow;

    @NonNull
    public final TextView shopsRegionItemRegion;

    /**
     * Reachable only from bind, after both children were found non-null, so the two public fields
     * are never null.
     */
    private ShopsRegionItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView shopsRegionItemArrow, @NonNull TextView shopsRegionItemRegion) {
        this.rootView = rootView;
        this.shopsRegionItemArrow = shopsRegionItemArrow;
        this.shopsRegionItemRegion = shopsRegionItemRegion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopsRegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopsRegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent only supplies layout parameters unless
        // attachToParent asks for addView, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.shops_region_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopsRegionItemLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.shops_region_item_arrow;
            // The arrow is checked before the region text. If both are missing, the error names
            // shops_region_item_arrow.
            ImageView shopsRegionItemArrow = ViewBindings.findChildViewById(rootView, id);
            if (shopsRegionItemArrow == null) {
                break missingId;
            }

            id = R.id.shops_region_item_region;
            TextView shopsRegionItemRegion = ViewBindings.findChildViewById(rootView, id);
            if (shopsRegionItemRegion == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException
            // is thrown instead of a binding being returned.
            return new ShopsRegionItemLayoutBinding((LinearLayout) rootView, shopsRegionItemArrow,
                    shopsRegionItemRegion);
        }
        // The id left in id is the one whose lookup failed, turned into its package:id/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
