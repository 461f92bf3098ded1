/*
 * Binds the activity_tiktok2 layout's ConstraintLayout root to its back_img ImageView and vvp
 * VerticalViewPager, building the holder only when both are found and otherwise throwing a
 * NullPointerException with the missing ID's name.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.creative_center.video.dynamic.widget.VerticalViewPager;

public final class ActivityTiktok2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final VerticalViewPager vvp;

    /**
     * Only bind calls this, after both views were found.
     */
    private ActivityTiktok2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
                                   @NonNull VerticalViewPager vvp) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.vvp = vvp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTiktok2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTiktok2Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the method returns the layout root, not parent, before any
        // optional manual attach.
        View root = inflater.inflate(R.layout.activity_tiktok2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTiktok2Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the error path, where id still holds the ID that was not
        // found.
        missingId:
        {
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.vvp;
            VerticalViewPager vvp = ViewBindings.findChildViewById(rootView, id);
            if (vvp == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null views.
            return new ActivityTiktok2Binding((ConstraintLayout) rootView, backImg, vvp);
        }
        // Resolves the failing ID, e.g. one named vvp, into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
