/*
 * Gives typed access to the views of the purchase order layout. One of the inflate methods builds
 * the view tree from that layout, and bind then looks up six required child views by id and stores
 * them with the root in an immutable holder. Callers use getRoot as the screen's content and reach
 * the children through the public final fields. Binding fails fast with a NullPointerException
 * naming the first absent id, so a built holder has no null view.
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
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;

public final class ActivityPurchaseOrderBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind, kept as a LinearLayout because of bind's
     * cast; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buzz111;

    @NonNull
    public final TextView buzzText;

    @NonNull
    public final View buzzView;

    @NonNull
    public final LinearLayout housesLayout;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final View shopAddressView;

    private ActivityPurchaseOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView buzz111,
            @NonNull TextView buzzText, @NonNull View buzzView, @NonNull LinearLayout housesLayout,
            @NonNull ViewPager pager, @NonNull View shopAddressView) {
        this.rootView = rootView;
        this.buzz111 = buzz111;
        this.buzzText = buzzText;
        this.buzzView = buzzView;
        this.housesLayout = housesLayout;
        this.pager = pager;
        this.shopAddressView = shopAddressView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root has no parent until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false so the inflater returns the layout's own root, using parent
        // only for layout params; attaching is done separately below so bind gets the same input
        // in both cases.
        View root = inflater.inflate(R.layout.activity_purchase_order, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPurchaseOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.buzz_111;
            TextView buzz111 = ViewBindings.findChildViewById(rootView, id);
            if (buzz111 == null) {
                break missingId;
            }

            id = R.id.buzz_text;
            TextView buzzText = ViewBindings.findChildViewById(rootView, id);
            if (buzzText == null) {
                break missingId;
            }

            id = R.id.buzz_view;
            View buzzView = ViewBindings.findChildViewById(rootView, id);
            if (buzzView == null) {
                break missingId;
            }

            id = R.id.houses_layout;
            LinearLayout housesLayout = ViewBindings.findChildViewById(rootView, id);
            if (housesLayout == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.shop_address_view;
            View shopAddressView = ViewBindings.findChildViewById(rootView, id);
            if (shopAddressView == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast throws ClassCastException if
            // bind is given a root that is not a LinearLayout.
            return new ActivityPurchaseOrderBinding((LinearLayout) rootView, buzz111, buzzText, buzzView,
                    housesLayout, pager, shopAddressView);
        }
        // id still holds the failing lookup's id. If buzz_text and pager are both absent, buzz_111
        // passes, buzz_text breaks first, and the message names only buzz_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
