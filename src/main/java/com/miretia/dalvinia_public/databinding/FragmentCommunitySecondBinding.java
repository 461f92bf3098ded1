/*
 * Binds a LinearLayout whose children are a RecyclerView and a text view to typed fields; both
 * inflate overloads end in bind, which fails unless both children exist.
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

public final class FragmentCommunitySecondBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSecondHand;

    @NonNull
    public final TextView tvMoreSecond;

    /**
     * Private, so instances come only from bind, which passes non-null views.
     */
    private FragmentCommunitySecondBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSecondHand,
            @NonNull TextView tvMoreSecond) {
        this.rootView = rootView;
        this.rvSecondHand = rvSecondHand;
        this.tvMoreSecond = tvMoreSecond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommunitySecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunitySecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the returned view is the layout root. The parent only supplies
        // layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_community_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunitySecondBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the lookup in progress, so a break reports the first missing view; if
        // rv_second_hand is absent, tv_more_second is never searched for.
        missingId: {
            id = R.id.rv_second_hand;
            RecyclerView rvSecondHand = ViewBindings.findChildViewById(rootView, id);
            if (rvSecondHand == null) {
                break missingId;
            }

            id = R.id.tv_more_second;
            // A view with this id that is not a TextView fails with ClassCastException rather than
            // returning null.
            TextView tvMoreSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreSecond == null) {
                break missingId;
            }

            return new FragmentCommunitySecondBinding((LinearLayout) rootView, rvSecondHand, tvMoreSecond);
        }
        // getResourceName yields a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
