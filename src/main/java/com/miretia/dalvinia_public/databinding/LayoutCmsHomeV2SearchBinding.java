/*
 * Holds typed references to the second search layout, which has only an input row, a block image,
 * an input icon and an input text view, with no card container. inflate adds the views into the
 * caller's parent and binds that parent; bind looks the four ids up in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomeV2SearchBinding implements ViewBinding {
    /**
     * The view given to bind; after inflate it is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final ImageView ivBlockContent;

    @NonNull
    public final ImageView ivInput;

    @NonNull
    public final TextView tvInput;

    private LayoutCmsHomeV2SearchBinding(@NonNull View rootView,
            @NonNull LinearLayout inputContainer, @NonNull ImageView ivBlockContent,
            @NonNull ImageView ivInput, @NonNull TextView tvInput) {
        this.rootView = rootView;
        this.inputContainer = inputContainer;
        this.ivBlockContent = ivBlockContent;
        this.ivInput = ivInput;
        this.tvInput = tvInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCmsHomeV2SearchBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Thrown here because parent receives the inflated views and is then used as the root for
        // bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_cms_home_v2_search, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCmsHomeV2SearchBinding bind(@NonNull View rootView) {
        int id;
        // Search starts at input_container, not block_content_container, since this layout binds
        // no card; id tracks the current lookup for the error below.
        missingId: {
            id = R.id.input_container;
            LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = R.id.iv_block_content;
            ImageView ivBlockContent = ViewBindings.findChildViewById(rootView, id);
            if (ivBlockContent == null) {
                break missingId;
            }

            id = R.id.iv_input;
            ImageView ivInput = ViewBindings.findChildViewById(rootView, id);
            if (ivInput == null) {
                break missingId;
            }

            id = R.id.tv_input;
            TextView tvInput = ViewBindings.findChildViewById(rootView, id);
            if (tvInput == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views; a layout lacking tv_input would
            // instead throw with tv_input's resource name.
            return new LayoutCmsHomeV2SearchBinding((View) rootView, inputContainer, ivBlockContent,
                    ivInput, tvInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
