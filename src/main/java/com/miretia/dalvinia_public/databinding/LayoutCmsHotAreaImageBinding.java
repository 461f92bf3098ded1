/*
 * Wraps a layout whose one required view is an image with the id iv. inflate attaches the layout
 * to the caller's parent and binds that parent; bind throws naming iv when it is missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsHotAreaImageBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent, which getRoot returns.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView iv;

    private LayoutCmsHotAreaImageBinding(@NonNull View rootView, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCmsHotAreaImageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required: it receives the inflated views and is then searched for iv.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_cms_hot_area_image, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCmsHotAreaImageBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup there is one failure path, and its message always carries iv's
        // resource name.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            return new LayoutCmsHotAreaImageBinding((View) rootView, iv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
