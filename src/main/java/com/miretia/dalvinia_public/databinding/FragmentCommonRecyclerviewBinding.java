/*
 * Binds a layout whose root is itself a RecyclerView, so the binding holds that single view twice,
 * as root and as rv.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class FragmentCommonRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final RecyclerView rv;

    private FragmentCommonRecyclerviewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so bind receives the RecyclerView root, not the parent; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_common_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonRecyclerviewBinding bind(@NonNull View rootView) {
        // No child lookup is needed here, so a null root is rejected explicitly with a message
        // naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a RecyclerView.
        RecyclerView rv = (RecyclerView) rootView;

        return new FragmentCommonRecyclerviewBinding((RecyclerView) rootView, rv);
    }
}
