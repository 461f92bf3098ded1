/*
 * Gives typed access to the views of the house ranking layout. inflate builds the view tree from
 * that layout, then bind resolves fourteen required child views by id and stores them, with the
 * root, in final fields of an immutable holder. The children include a RelativeLayout, an
 * ImageView and a TextView for each of the comments, search and sentiment stems, plus scroll
 * containers and a RecyclerView. Lookups run in a fixed order, and the first failure aborts
 * binding with a NullPointerException carrying the missing id's resource name, so every field of a
 * returned holder is set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityRankingHouseBinding implements ViewBinding {
    /**
     * Holds the root handed to bind, kept as a LinearLayout after bind's cast; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout childRankTabLayout;

    @NonNull
    public final ImageView ivCommentsRank;

    @NonNull
    public final ImageView ivSearchRank;

    @NonNull
    public final ImageView ivSentimentRank;

    /**
     * Declared as RelativeLayout, unlike the image and text views of the same stem; the element
     * with this id must be a RelativeLayout or a subclass for bind to succeed.
     */
    @NonNull
    public final RelativeLayout llCommentsRank;

    @NonNull
    public final RelativeLayout llSearchRank;

    @NonNull
    public final RelativeLayout llSentimentRank;

    /**
     * A NestedScrollView, separate from the HorizontalScrollView below; bind only checks that both
     * exist and have these types.
     */
    @NonNull
    public final NestedScrollView nsvRank;

    @NonNull
    public final LinearLayout rankRegionLayout;

    @NonNull
    public final HorizontalScrollView rankRegionScroll;

    /**
     * This is the only RecyclerView here; this class sets no adapter or layout manager on it and
     * only looks it up.
     */
    @NonNull
    public final RecyclerView rvRankList;

    @NonNull
    public final TextView tvCommentsRank;

    @NonNull
    public final TextView tvSearchRank;

    @NonNull
    public final TextView tvSentimentRank;

    private ActivityRankingHouseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout childRankTabLayout,
            @NonNull ImageView ivCommentsRank, @NonNull ImageView ivSearchRank,
            @NonNull ImageView ivSentimentRank, @NonNull RelativeLayout llCommentsRank,
            @NonNull RelativeLayout llSearchRank, @NonNull RelativeLayout llSentimentRank,
            @NonNull NestedScrollView nsvRank, @NonNull LinearLayout rankRegionLayout,
            @NonNull HorizontalScrollView rankRegionScroll, @NonNull RecyclerView rvRankList,
            @NonNull TextView tvCommentsRank, @NonNull TextView tvSearchRank,
            @NonNull TextView tvSentimentRank) {
        this.rootView = rootView;
        this.childRankTabLayout = childRankTabLayout;
        this.ivCommentsRank = ivCommentsRank;
        this.ivSearchRank = ivSearchRank;
        this.ivSentimentRank = ivSentimentRank;
        this.llCommentsRank = llCommentsRank;
        this.llSearchRank = llSearchRank;
        this.llSentimentRank = llSentimentRank;
        this.nsvRank = nsvRank;
        this.rankRegionLayout = rankRegionLayout;
        this.rankRegionScroll = rankRegionScroll;
        this.rvRankList = rvRankList;
        this.tvCommentsRank = tvCommentsRank;
        this.tvSearchRank = tvSearchRank;
        this.tvSentimentRank = tvSentimentRank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRankingHouseBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach; the result's root stays detached until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankingHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than parent,
        // while parent still supplies layout params; attaching afterwards keeps bind's input the
        // same either way.
        View root = inflater.inflate(R.layout.activity_ranking_house, parent, false);
        // parent is dereferenced only here, so it may be null only when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRankingHouseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.child_rank_tab_layout;
            // findChildViewById is generic, so its result is cast to the local variable's type at
            // assignment. A view of another class with this id throws ClassCastException instead
            // of being reported as missing.
            LinearLayout childRankTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (childRankTabLayout == null) {
                break missingId;
            }

            id = R.id.iv_comments_rank;
            ImageView ivCommentsRank = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentsRank == null) {
                break missingId;
            }

            id = R.id.iv_search_rank;
            ImageView ivSearchRank = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchRank == null) {
                break missingId;
            }

            id = R.id.iv_sentiment_rank;
            ImageView ivSentimentRank = ViewBindings.findChildViewById(rootView, id);
            if (ivSentimentRank == null) {
                break missingId;
            }

            id = R.id.ll_comments_rank;
            RelativeLayout llCommentsRank = ViewBindings.findChildViewById(rootView, id);
            if (llCommentsRank == null) {
                break missingId;
            }

            id = R.id.ll_search_rank;
            RelativeLayout llSearchRank = ViewBindings.findChildViewById(rootView, id);
            if (llSearchRank == null) {
                break missingId;
            }

            id = R.id.ll_sentiment_rank;
            RelativeLayout llSentimentRank = ViewBindings.findChildViewById(rootView, id);
            if (llSentimentRank == null) {
                break missingId;
            }

            id = R.id.nsv_rank;
            NestedScrollView nsvRank = ViewBindings.findChildViewById(rootView, id);
            if (nsvRank == null) {
                break missingId;
            }

            id = R.id.rank_region_layout;
            LinearLayout rankRegionLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankRegionLayout == null) {
                break missingId;
            }

            id = R.id.rank_region_scroll;
            HorizontalScrollView rankRegionScroll = ViewBindings.findChildViewById(rootView, id);
            if (rankRegionScroll == null) {
                break missingId;
            }

            id = R.id.rv_rank_list;
            RecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
            if (rvRankList == null) {
                break missingId;
            }

            id = R.id.tv_comments_rank;
            TextView tvCommentsRank = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentsRank == null) {
                break missingId;
            }

            id = R.id.tv_search_rank;
            TextView tvSearchRank = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchRank == null) {
                break missingId;
            }

            id = R.id.tv_sentiment_rank;
            TextView tvSentimentRank = ViewBindings.findChildViewById(rootView, id);
            if (tvSentimentRank == null) {
                break missingId;
            }

            // All fourteen lookups have passed at this point. The argument order must match the
            // constructor's parameters, since many neighbours share a type and a swap would still
            // compile.
            return new ActivityRankingHouseBinding((LinearLayout) rootView, childRankTabLayout,
                    ivCommentsRank, ivSearchRank, ivSentimentRank, llCommentsRank, llSearchRank,
                    llSentimentRank, nsvRank, rankRegionLayout, rankRegionScroll, rvRankList,
                    tvCommentsRank, tvSearchRank, tvSentimentRank);
        }
        // getResourceName turns the int id into its package:type/name form for the message; it
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
