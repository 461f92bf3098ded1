/*
 * Binds the item_region layout, a RelativeLayout root with one image view and one text view, to
 * typed fields. inflate creates the layout and passes its root to bind. bind finds both children
 * by id and throws a NullPointerException naming the first one that is absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemRegionBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView ivItem;

    public final TextView tvItem;

    /**
     * Private, so only bind creates instances, and only after both views are found.
     */
    private ItemRegionBinding(RelativeLayout rootView,
            ImageView ivItem,
            TextView tvItem) {
        this.rootView = rootView;
        this.ivItem = ivItem;
        this.tvItem = tvItem;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemRegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; the root is added to parent only when attachToParent is true,
     * which needs a non-null parent.
     */
    public static ItemRegionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRegionBinding bind(View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // If iv_item is found but tv_item is not, the break leaves id at R.id.tv_item, so the
        // message names tv_item.
        missingId: {
            id = R.id.iv_item;
            ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
            if (ivItem == null) {
                break missingId;
            }

            id = R.id.tv_item;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other type throws
            // ClassCastException.
            return new ItemRegionBinding((RelativeLayout) rootView, ivItem, tvItem);
        }
        // The id becomes a package:id/entry name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
