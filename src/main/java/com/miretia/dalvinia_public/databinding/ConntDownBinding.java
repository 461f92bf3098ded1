/*
 * Binds a LinearLayout-rooted layout holding a content TextView and a finish Button, and exposes
 * both as final fields. The inflate overloads create the tree and hand it to bind, which finds
 * content and then finish_button and throws on the first one missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ConntDownBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final Button finishButton;

    private ConntDownBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull Button finishButton) {
        this.rootView = rootView;
        this.content = content;
        this.finishButton = finishButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConntDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConntDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; attaching is done by hand below, so a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.connt_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConntDownBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.finish_button;
            // The result is cast to Button on assignment, so a finish_button view of another class
            // throws ClassCastException here instead of returning null.
            Button finishButton = ViewBindings.findChildViewById(rootView, id);
            if (finishButton == null) {
                break missingId;
            }

            return new ConntDownBinding((LinearLayout) rootView, content, finishButton);
        }
        // id holds whichever of the two ids was being searched when the break happened, so the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
