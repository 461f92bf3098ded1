/*
 * Binds a layout made of a root LinearLayout with a check-all row, a RecyclerView and a title
 * TextView. inflate loads R.layout.simple_list_fragment_layout, adds it to a parent only on
 * request, and passes the root to bind. bind resolves the three children in order and constructs
 * the binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class SimpleListFragmentLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout simpleListCheckAllLl;

    /**
     * Declared as RecyclerView, so the view with id simple_list_lv must be a RecyclerView or
     * subclass; a different class fails with ClassCastException in bind.
     */
    @NonNull
    public final RecyclerView simpleListLv;

    @NonNull
    public final TextView simpleListTitleTv;

    /**
     * Private, so the only route to an instance is bind, which has already confirmed all three
     * children exist.
     */
    private SimpleListFragmentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout simpleListCheckAllLl, @NonNull RecyclerView simpleListLv,
            @NonNull TextView simpleListTitleTv) {
        this.rootView = rootView;
        this.simpleListCheckAllLl = simpleListCheckAllLl;
        this.simpleListLv = simpleListLv;
        this.simpleListTitleTv = simpleListTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false yields a detached root without parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. When attachToParent is true, parent must be non-null
        // for the addView that follows.
        View root = inflater.inflate(R.layout.simple_list_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleListFragmentLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.simple_list_check_all_ll;
            // Lookups run as check-all row, then list, then title. With the list and title both
            // absent, only simple_list_lv is reported.
            LinearLayout simpleListCheckAllLl = ViewBindings.findChildViewById(rootView, id);
            if (simpleListCheckAllLl == null) {
                break missingId;
            }

            id = R.id.simple_list_lv;
            RecyclerView simpleListLv = ViewBindings.findChildViewById(rootView, id);
            if (simpleListLv == null) {
                break missingId;
            }

            id = R.id.simple_list_title_tv;
            TextView simpleListTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (simpleListTitleTv == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The cast throws ClassCastException if
            // the layout's root element is not a LinearLayout.
            return new SimpleListFragmentLayoutBinding((LinearLayout) rootView,
                    simpleListCheckAllLl, simpleListLv, simpleListTitleTv);
        }
        // Converts the failed id into its package:id/entry resource name, so the exception message
        // identifies the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
