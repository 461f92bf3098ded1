/*
 * Binds the activity_tiktok layout's ConstraintLayout root to its back_img ImageView and rv
 * RecyclerView; bind builds the holder only if both IDs are present and otherwise throws a
 * NullPointerException naming the missing one.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityTiktokBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final RecyclerView rv;

    /**
     * Private, so instances exist only after bind has found both views.
     */
    private ActivityTiktokBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
                                  @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is this layout's root, which bind
        // then needs as a ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_tiktok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTiktokBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup leaves this block, and id then names the missing view for the exception
        // below.
        missingId:
        {
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.rv;
            // The lookup's generic type makes this a RecyclerView cast, so a different view class
            // under rv throws ClassCastException here.
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new ActivityTiktokBinding((ConstraintLayout) rootView, backImg, rv);
        }
        // Translates the numeric ID into a readable resource name before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
