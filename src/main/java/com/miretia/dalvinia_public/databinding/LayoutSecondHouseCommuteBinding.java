/*
 * Adds the views of layout_second_house_commute straight into a container the caller gives, then
 * binds that container, so the container itself is the binding's root. inflate checks the parent,
 * inflates into it and passes it to bind. bind looks up four required children and throws with the
 * name of the first one absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.secondhand.widget.SecondHouseCommuteSingleView;

public final class LayoutSecondHouseCommuteBinding implements ViewBinding {
    /**
     * Plain View because bind stores whatever view it gets without a cast. After inflate it is the
     * caller's container, not a view made from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout multiCommuteLayout;

    @NonNull
    public final LinearLayout noCommuteLayout;

    @NonNull
    public final SecondHouseCommuteSingleView singleCommuteView;

    @NonNull
    public final TextView tvNoCommuteAdd;

    private LayoutSecondHouseCommuteBinding(@NonNull View rootView,
            @NonNull LinearLayout multiCommuteLayout, @NonNull LinearLayout noCommuteLayout,
            @NonNull SecondHouseCommuteSingleView singleCommuteView,
            @NonNull TextView tvNoCommuteAdd) {
        this.rootView = rootView;
        this.multiCommuteLayout = multiCommuteLayout;
        this.noCommuteLayout = noCommuteLayout;
        this.singleCommuteView = singleCommuteView;
        this.tvNoCommuteAdd = tvNoCommuteAdd;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parentless overload because the views go straight into parent. The explicit
     * check is needed since the NonNull annotation is not enforced at run time.
     */
    @NonNull
    public static LayoutSecondHouseCommuteBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument form attaches the inflated content to it.
        inflater.inflate(R.layout.layout_second_house_commute, parent);
        // Binding parent lets the lookups find the children just added to it.
        return bind(parent);
    }

    @NonNull
    public static LayoutSecondHouseCommuteBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        // A failed lookup breaks out here with id holding the missing view's id, and the error
        // below turns it into its resource name.
        missingId: {
            id = R.id.multi_commute_layout;
            LinearLayout multiCommuteLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiCommuteLayout == null) {
                break missingId;
            }

            id = R.id.no_commute_layout;
            LinearLayout noCommuteLayout = ViewBindings.findChildViewById(rootView, id);
            if (noCommuteLayout == null) {
                break missingId;
            }

            id = R.id.single_commute_view;
            SecondHouseCommuteSingleView singleCommuteView = ViewBindings.findChildViewById(rootView, id);
            if (singleCommuteView == null) {
                break missingId;
            }

            id = R.id.tv_no_commute_add;
            TextView tvNoCommuteAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCommuteAdd == null) {
                break missingId;
            }

            return new LayoutSecondHouseCommuteBinding(rootView, multiCommuteLayout, noCommuteLayout,
                    singleCommuteView, tvNoCommuteAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
