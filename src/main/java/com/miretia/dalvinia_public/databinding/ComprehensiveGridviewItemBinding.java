/*
 * Wraps a LinearLayout-rooted item layout that holds one TextView, features, so callers reach that
 * view through a field instead of repeated id lookups. Either inflate overload creates the view
 * tree and hands it to bind, which finds the child and builds the instance; bind can also be
 * called directly on a tree inflated elsewhere.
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

public final class ComprehensiveGridviewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView features;

    private ComprehensiveGridviewItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView features) {
        this.rootView = rootView;
        this.features = features;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComprehensiveGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComprehensiveGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater lets parent supply layout params without attaching the
        // view. The explicit add below then does the attaching, so a true flag requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.comprehensive_gridview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComprehensiveGridviewItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the throw while id still holds
        // the id that was not found.
        missingId: {
            id = R.id.features;
            TextView features = ViewBindings.findChildViewById(rootView, id);
            if (features == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds, and a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ComprehensiveGridviewItemBinding((LinearLayout) rootView, features);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
