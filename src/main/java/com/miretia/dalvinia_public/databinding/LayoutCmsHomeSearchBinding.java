/*
 * Holds typed references to the nine views of the search layout: a card container, input and
 * button rows, four images and two text views. inflate places the layout's views into the caller's
 * parent and calls bind on that parent, so the parent becomes the binding's root. bind looks the
 * views up one by one in a fixed order and builds the binding only when all nine are present;
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomeSearchBinding implements ViewBinding {
    /**
     * Set from the view handed to bind; after inflate it is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CardView blockContentContainer;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final ImageView ivBlockContent;

    @NonNull
    public final ImageView ivButton;

    @NonNull
    public final ImageView ivInput;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvInput;

    private LayoutCmsHomeSearchBinding(@NonNull View rootView,
            @NonNull CardView blockContentContainer, @NonNull LinearLayout buttonContainer,
            @NonNull LinearLayout inputContainer, @NonNull ImageView ivBlockContent,
            @NonNull ImageView ivButton, @NonNull ImageView ivInput, @NonNull ImageView ivVoice,
            @NonNull TextView tvButton, @NonNull TextView tvInput) {
        this.rootView = rootView;
        this.blockContentContainer = blockContentContainer;
        this.buttonContainer = buttonContainer;
        this.inputContainer = inputContainer;
        this.ivBlockContent = ivBlockContent;
        this.ivButton = ivButton;
        this.ivInput = ivInput;
        this.ivVoice = ivVoice;
        this.tvButton = tvButton;
        this.tvInput = tvInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCmsHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the views to parent, and bind then searches that same
        // parent, so a null parent is refused before either step.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_cms_home_search, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCmsHomeSearchBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order listed and stop at the first null; id always holds the id being
        // searched, so on a break it names the missing view.
        missingId: {
            id = R.id.block_content_container;
            CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (blockContentContainer == null) {
                break missingId;
            }

            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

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

            id = R.id.iv_button;
            ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
            if (ivButton == null) {
                break missingId;
            }

            id = R.id.iv_input;
            ImageView ivInput = ViewBindings.findChildViewById(rootView, id);
            if (ivInput == null) {
                break missingId;
            }

            // Example: if the card, both rows and three images are found but iv_voice is not,
            // control skips to the throw with id equal to R.id.iv_voice, and tv_button and
            // tv_input are never searched.
            id = R.id.iv_voice;
            ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }

            id = R.id.tv_button;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tv_input;
            TextView tvInput = ViewBindings.findChildViewById(rootView, id);
            if (tvInput == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed, so every field of the new binding is
            // non-null.
            return new LayoutCmsHomeSearchBinding((View) rootView, blockContentContainer,
                    buttonContainer, inputContainer, ivBlockContent, ivButton, ivInput, ivVoice,
                    tvButton, tvInput);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
