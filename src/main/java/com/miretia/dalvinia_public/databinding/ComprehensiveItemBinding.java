/*
 * Gives typed access to three children of a LinearLayout-rooted layout: two nested LinearLayouts
 * and a title TextView. The inflate overloads build the tree and pass it to bind, which looks the
 * children up in a fixed order and fails on the first one that is absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ComprehensiveItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvTagsTitle;

    private ComprehensiveItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
            @NonNull LinearLayout llItem, @NonNull TextView tvTagsTitle) {
        this.rootView = rootView;
        this.ll = ll;
        this.llItem = llItem;
        this.tvTagsTitle = tvTagsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComprehensiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComprehensiveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag lets parent shape the layout params without attaching the view. Attaching
        // is done by hand on the next lines, so passing true with a null parent fails.
        View root = inflater.inflate(R.layout.comprehensive_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComprehensiveItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ll, ll_item, tv_tags_title. Each step assigns id before
        // searching, so a break leaves id naming the view that was not found.
        missingId: {
            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tv_tags_title;
            TextView tvTagsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTagsTitle == null) {
                break missingId;
            }

            return new ComprehensiveItemBinding((LinearLayout) rootView, ll, llItem, tvTagsTitle);
        }
        // For example, if ll is found but ll_item is not, id still holds R.id.ll_item and the
        // message ends with that resource's full name, of the form package:id/ll_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
