/*
 * Binds the ad banner layout, a ConstraintLayout root with an image and a title text, to typed
 * fields; both inflate overloads end in bind, which needs both children present.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentCommonAdBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAdPic;

    @NonNull
    public final TextView tvAdTitle;

    private FragmentCommonAdBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdPic,
            @NonNull TextView tvAdTitle) {
        this.rootView = rootView;
        this.ivAdPic = ivAdPic;
        this.tvAdTitle = tvAdTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so bind gets the layout root; when attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_common_ad_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonAdBannerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id holds the current lookup's resource id, so when either lookup returns null the break
        // reports that id. iv_ad_pic is checked first, so if both are missing only iv_ad_pic is
        // named.
        missingId: {
            id = R.id.iv_ad_pic;
            ImageView ivAdPic = ViewBindings.findChildViewById(rootView, id);
            if (ivAdPic == null) {
                break missingId;
            }

            id = R.id.tv_ad_title;
            TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTitle == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout, else ClassCastException.
            return new FragmentCommonAdBannerBinding((ConstraintLayout) rootView, ivAdPic, tvAdTitle);
        }
        // Converts the id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
