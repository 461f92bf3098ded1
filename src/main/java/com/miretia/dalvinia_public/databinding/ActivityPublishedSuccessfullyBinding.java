/*
 * Gives typed access to the views of the activity_published_successfully layout: five images and
 * five texts under a LinearLayout root. Both inflate overloads end in bind, which resolves each id
 * in field order and throws with the first id it cannot find. Otherwise bind passes the views to
 * the private constructor. No view is configured here, so listeners and content are set by the
 * caller.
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

/**
 * Binding class for layout activity_published_successfully.
 */
public final class ActivityPublishedSuccessfullyBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the view given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title8;

    @NonNull
    public final TextView tvOnClick;

    @NonNull
    public final TextView tvProcess2;

    @NonNull
    public final TextView tvProcess3;

    /**
     * Private, so an instance exists only after bind has found all ten children. The argument
     * order in bind must match this list, since a swap between two ImageViews or two TextViews
     * would still compile.
     */
    private ActivityPublishedSuccessfullyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
            @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull TextView title1,
            @NonNull TextView title8, @NonNull TextView tvOnClick, @NonNull TextView tvProcess2,
            @NonNull TextView tvProcess3) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.title1 = title1;
        this.title8 = title8;
        this.tvOnClick = tvOnClick;
        this.tvProcess2 = tvProcess2;
        this.tvProcess3 = tvProcess3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublishedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes get no LayoutParams, and the view stays
        // detached until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublishedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root itself. When
        // attachToParent is true the parent must be non-null, since it then receives addView.
        View root = inflater.inflate(R.layout.activity_published_successfully, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublishedSuccessfullyBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set, so the code after it can
        // name the missing view; the return at the end is the only normal exit.
        missingId: {
            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv4;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv5;
            ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title8;
            TextView title8 = ViewBindings.findChildViewById(rootView, id);
            if (title8 == null) {
                break missingId;
            }

            id = R.id.tv_onClick;
            TextView tvOnClick = ViewBindings.findChildViewById(rootView, id);
            if (tvOnClick == null) {
                break missingId;
            }

            id = R.id.tv_process2;
            TextView tvProcess2 = ViewBindings.findChildViewById(rootView, id);
            if (tvProcess2 == null) {
                break missingId;
            }

            id = R.id.tv_process3;
            TextView tvProcess3 = ViewBindings.findChildViewById(rootView, id);
            if (tvProcess3 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other type throws
            // ClassCastException here, after all ten lookups have succeeded.
            return new ActivityPublishedSuccessfullyBinding((LinearLayout) rootView, iv1, iv2, iv3,
                    iv4, iv5, title1, title8, tvOnClick, tvProcess2, tvProcess3);
        }
        // The full resource name is appended to the message; if tv_onClick were absent, the name
        // would end in :id/tv_onClick.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
