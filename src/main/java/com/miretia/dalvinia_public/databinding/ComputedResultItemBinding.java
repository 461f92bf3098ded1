/*
 * Binds a LinearLayout-rooted row of four TextViews whose ids share the computed_result_ prefix.
 * Either inflate overload creates the row and passes it to bind. bind checks that every child
 * exists before building the instance, so a returned binding never holds a null field.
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

public final class ComputedResultItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView computedResultInterest;

    @NonNull
    public final TextView computedResultMonth;

    @NonNull
    public final TextView computedResultPrincipal;

    @NonNull
    public final TextView computedResultPrincipalInterest;

    /**
     * All four parameters share the TextView type, so swapping two arguments compiles yet binds
     * each field to the wrong view. The argument order must match the call in bind.
     */
    private ComputedResultItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView computedResultInterest, @NonNull TextView computedResultMonth,
            @NonNull TextView computedResultPrincipal,
            @NonNull TextView computedResultPrincipalInterest) {
        this.rootView = rootView;
        this.computedResultInterest = computedResultInterest;
        this.computedResultMonth = computedResultMonth;
        this.computedResultPrincipal = computedResultPrincipal;
        this.computedResultPrincipalInterest = computedResultPrincipalInterest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComputedResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComputedResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view while still letting parent
        // supply layout params. The explicit addView below then needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.computed_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComputedResultItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching. When a lookup returns null and breaks out, id
        // identifies exactly that child for the error message, and the remaining lookups are
        // skipped.
        missingId: {
            id = R.id.computed_result_interest;
            TextView computedResultInterest = ViewBindings.findChildViewById(rootView, id);
            if (computedResultInterest == null) {
                break missingId;
            }

            id = R.id.computed_result_month;
            TextView computedResultMonth = ViewBindings.findChildViewById(rootView, id);
            if (computedResultMonth == null) {
                break missingId;
            }

            id = R.id.computed_result_principal;
            TextView computedResultPrincipal = ViewBindings.findChildViewById(rootView, id);
            if (computedResultPrincipal == null) {
                break missingId;
            }

            id = R.id.computed_result_principal_interest;
            TextView computedResultPrincipalInterest = ViewBindings.findChildViewById(rootView, id);
            if (computedResultPrincipalInterest == null) {
                break missingId;
            }

            // This line is reached only when all four lookups succeeded. The root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ComputedResultItemBinding((LinearLayout) rootView, computedResultInterest,
                    computedResultMonth, computedResultPrincipal, computedResultPrincipalInterest);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
