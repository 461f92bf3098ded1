/*
 * Collects the views of layout_second_house_map in one object with final fields, among them a
 * commute widget, two lists, map images and question parts. The inflate overloads inflate the
 * layout detached, add it to a parent only when asked, and then call bind. bind can also wrap a
 * view inflated elsewhere. bind looks up nine required children in a fixed order and throws with
 * the name of the first one it cannot find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.secondhand.widget.SecondHouseCommuteView;

/**
 * 地图
 */
public final class LayoutSecondHouseMapBinding implements ViewBinding {
    /**
     * Set by casting bind's argument, so that view has to be a LinearLayout. It is returned by
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Custom commute widget; bind only locates it and sets nothing on it.
     */
    @NonNull
    public final SecondHouseCommuteView commuteView;

    @NonNull
    public final ImageView ivMap;

    @NonNull
    public final ImageView ivMapMarker;

    @NonNull
    public final LinearLayout questionLayout;

    @NonNull
    public final RecyclerView rvFacility;

    @NonNull
    public final RecyclerView rvQuestion;

    /**
     * A LinearLayout, not a list, despite the rv prefix.
     */
    @NonNull
    public final LinearLayout rvTab;

    @NonNull
    public final TextView tvMapLabel;

    @NonNull
    public final TextView tvQuestionCta;

    /**
     * Private constructor reached only from bind once all nine children are found. It only assigns
     * them.
     */
    private LayoutSecondHouseMapBinding(@NonNull LinearLayout rootView,
            @NonNull SecondHouseCommuteView commuteView, @NonNull ImageView ivMap,
            @NonNull ImageView ivMapMarker, @NonNull LinearLayout questionLayout,
            @NonNull RecyclerView rvFacility, @NonNull RecyclerView rvQuestion,
            @NonNull LinearLayout rvTab, @NonNull TextView tvMapLabel,
            @NonNull TextView tvQuestionCta) {
        this.rootView = rootView;
        this.commuteView = commuteView;
        this.ivMap = ivMap;
        this.ivMapMarker = ivMapMarker;
        this.questionLayout = questionLayout;
        this.rvFacility = rvFacility;
        this.rvQuestion = rvQuestion;
        this.rvTab = rvTab;
        this.tvMapLabel = tvMapLabel;
        this.tvQuestionCta = tvQuestionCta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching.
     */
    @NonNull
    public static LayoutSecondHouseMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSecondHouseMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and parent only lends its layout parameter type to
        // the root.
        View root = inflater.inflate(R.layout.layout_second_house_map, parent, false);
        // When true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSecondHouseMapBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        // Every lookup sets id first, so a break leaves the id of the missing view for the error
        // code below.
        missingId: {
            id = R.id.commute_view;
            SecondHouseCommuteView commuteView = ViewBindings.findChildViewById(rootView, id);
            if (commuteView == null) {
                break missingId;
            }

            id = R.id.iv_map;
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.iv_map_marker;
            ImageView ivMapMarker = ViewBindings.findChildViewById(rootView, id);
            if (ivMapMarker == null) {
                break missingId;
            }

            id = R.id.question_layout;
            LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
            if (questionLayout == null) {
                break missingId;
            }

            id = R.id.rv_facility;
            RecyclerView rvFacility = ViewBindings.findChildViewById(rootView, id);
            if (rvFacility == null) {
                break missingId;
            }

            // The two RecyclerViews are looked up separately, rv_facility before rv_question, so
            // with both absent only rv_facility is reported.
            id = R.id.rv_question;
            RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestion == null) {
                break missingId;
            }

            id = R.id.rv_tab;
            LinearLayout rvTab = ViewBindings.findChildViewById(rootView, id);
            if (rvTab == null) {
                break missingId;
            }

            id = R.id.tv_map_label;
            TextView tvMapLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMapLabel == null) {
                break missingId;
            }

            id = R.id.tv_question_cta;
            TextView tvQuestionCta = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionCta == null) {
                break missingId;
            }

            // The root is cast only here, after the nine lookups, so a root of the wrong type is
            // reported as a ClassCastException, not as a missing view.
            return new LayoutSecondHouseMapBinding((LinearLayout) rootView, commuteView, ivMap,
                    ivMapMarker, questionLayout, rvFacility, rvQuestion, rvTab, tvMapLabel,
                    tvQuestionCta);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
