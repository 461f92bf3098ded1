/*
 * Holds typed references to the one-row scroll layout's card container and nested horizontal list.
 * inflate adds the layout's views into the caller's parent and hands that parent to bind, which
 * finds both children beneath it or throws naming the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.NestedHorizontalRecyclerView;

public final class LayoutCmsHomePropertyOneRowScrollBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent, so getRoot returns that parent, not a new view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CardView blockContentContainer;

    @NonNull
    public final NestedHorizontalRecyclerView rvList;

    private LayoutCmsHomePropertyOneRowScrollBinding(@NonNull View rootView,
            @NonNull CardView blockContentContainer,
            @NonNull NestedHorizontalRecyclerView rvList) {
        this.rootView = rootView;
        this.blockContentContainer = blockContentContainer;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCmsHomePropertyOneRowScrollBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejected early because the views are attached to parent, and parent then becomes the
        // root that bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_cms_home_property_one_row_scroll, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCmsHomePropertyOneRowScrollBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so a break leaves it at the first missing view; if the card
        // exists but rv_list does not, the message ends with rv_list's resource name.
        missingId: {
            id = R.id.block_content_container;
            CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (blockContentContainer == null) {
                break missingId;
            }

            id = R.id.rv_list;
            NestedHorizontalRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            return new LayoutCmsHomePropertyOneRowScrollBinding((View) rootView, blockContentContainer, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
