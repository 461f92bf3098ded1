/*
 * Holds typed references to the tab block: a card container, a block image and a Material
 * TabLayout. inflate adds the layout's views into the caller's parent and passes that parent to
 * bind, which checks the three ids in order and throws naming the first one missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomeTabBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent, so getRoot returns the same ViewGroup the caller
     * passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CardView blockContentContainer;

    @NonNull
    public final ImageView ivBlockContent;

    @NonNull
    public final TabLayout tablayout;

    private LayoutCmsHomeTabBinding(@NonNull View rootView,
            @NonNull CardView blockContentContainer, @NonNull ImageView ivBlockContent,
            @NonNull TabLayout tablayout) {
        this.rootView = rootView;
        this.blockContentContainer = blockContentContainer;
        this.ivBlockContent = ivBlockContent;
        this.tablayout = tablayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCmsHomeTabBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent must be non-null: the views are attached to it and it is then searched by bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_cms_home_tab, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCmsHomeTabBinding bind(@NonNull View rootView) {
        int id;
        // Order matters only for the error: if both the image and tablayout are missing, the
        // message names iv_block_content because it is checked first.
        missingId: {
            id = R.id.block_content_container;
            CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (blockContentContainer == null) {
                break missingId;
            }

            id = R.id.iv_block_content;
            ImageView ivBlockContent = ViewBindings.findChildViewById(rootView, id);
            if (ivBlockContent == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            // All three views were found, so the binding is built with the searched view as its
            // root.
            return new LayoutCmsHomeTabBinding((View) rootView, blockContentContainer,
                    ivBlockContent, tablayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
