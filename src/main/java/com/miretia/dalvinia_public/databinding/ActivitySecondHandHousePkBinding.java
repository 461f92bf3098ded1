/*
 * Binds the activity_second_hand_house_pk layout, whose root is a LinearLayout, to a RecyclerView
 * and two TextViews. Either inflate overload builds the tree and passes its root to bind. bind
 * checks the three ids in order and builds the binding only if all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

/**
 * 二手房pk页
 */
public final class ActivitySecondHandHousePkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvHouse;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDelete;

    /**
     * Private, so every instance comes from bind with non-null views. The references are stored as
     * given and never reassigned.
     */
    private ActivitySecondHandHousePkBinding(@NonNull LinearLayout rootView,
                                             @NonNull RecyclerView rvHouse,
                                             @NonNull TextView tvConfirm,
                                             @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.rvHouse = rvHouse;
        this.tvConfirm = tvConfirm;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecondHandHousePkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the root itself, so the returned view stays the layout root.
     * attachToParent then adds it by hand, which requires a non-null parent.
     */
    @NonNull
    public static ActivitySecondHandHousePkBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_second_hand_house_pk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecondHandHousePkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each null result breaks out with id still holding the id that failed. A view of the
        // wrong class under a listed id throws ClassCastException at its assignment instead.
        missingId: {
            id = R.id.rv_house;
            RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, id);
            if (rvHouse == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            return new ActivitySecondHandHousePkBinding((LinearLayout) rootView, rvHouse, tvConfirm,
                    tvDelete);
        }
        // For example, if tv_delete is the only missing id, rv_house and tv_confirm pass and the
        // message ends in id/tv_delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
