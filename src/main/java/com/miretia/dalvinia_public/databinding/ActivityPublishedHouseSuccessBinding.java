/*
 * Gives typed access to the views of the activity_published_house_success layout: three images and
 * two texts found by id, plus the LinearLayout root itself. inflate turns the layout into views
 * and calls bind, which looks each child up. bind fails with the name of the first missing id and
 * otherwise builds the immutable holder.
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
 * Binding class for layout activity_published_house_success.
 */
public final class ActivityPublishedHouseSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    /**
     * Not a separate child: bind fills it with the root cast to LinearLayout, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvAdministrationHouse;

    @NonNull
    public final TextView tvContinueCertification;

    private ActivityPublishedHouseSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
            @NonNull LinearLayout rootLayout, @NonNull TextView tvAdministrationHouse,
            @NonNull TextView tvContinueCertification) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.rootLayout = rootLayout;
        this.tvAdministrationHouse = tvAdministrationHouse;
        this.tvContinueCertification = tvContinueCertification;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublishedHouseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublishedHouseSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so the inflater returns the new root rather than
        // the parent. When attachToParent is true the parent must be non-null, because it receives
        // the root at the next step.
        View root = inflater.inflate(R.layout.activity_published_house_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublishedHouseSuccessBinding bind(@NonNull View rootView) {
        int id;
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

            // The root is cast rather than looked up by id, because the lookup helper searches the
            // root's children, not the root. A root of another type fails here with
            // ClassCastException before the remaining lookups run.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tv_administration_house;
            TextView tvAdministrationHouse = ViewBindings.findChildViewById(rootView, id);
            if (tvAdministrationHouse == null) {
                break missingId;
            }

            id = R.id.tv_continue_certification;
            TextView tvContinueCertification = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueCertification == null) {
                break missingId;
            }

            return new ActivityPublishedHouseSuccessBinding((LinearLayout) rootView, iv1, iv2, iv3,
                    rootLayout, tvAdministrationHouse, tvContinueCertification);
        }
        // Reached only by a break. id still holds the value that found nothing, so the message
        // names, for example, tv_continue_certification if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
