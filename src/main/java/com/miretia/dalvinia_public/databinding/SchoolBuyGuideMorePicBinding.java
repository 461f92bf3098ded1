/*
 * Holds direct references to the children of the school_buy_guide_more_pic layout so callers can
 * reach them without looking each one up again. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds every required child by ID in a fixed order
 * and hands them all to the private constructor. If a child is absent, binding stops with an
 * exception naming the first missing ID. Once built, the object only exposes its final fields and
 * getRoot, and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class SchoolBuyGuideMorePicBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLikes;

    @NonNull
    public final RoundAngleImageView ivNewsMoreOnePic;

    @NonNull
    public final RoundAngleImageView ivNewsMoreThreePic;

    @NonNull
    public final RoundAngleImageView ivNewsMoreTwoPic;

    @NonNull
    public final LinearLayout ivNewsThree;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvLikes;

    @NonNull
    public final TextView tvNewsMoreTime;

    @NonNull
    public final TextView tvNewsMoreTitle;

    /**
     * Typed as plain View, so any view carrying that ID satisfies the lookup in bind.
     */
    @NonNull
    public final View view;

    /**
     * Private so instances come only from bind, after each of the thirteen children has been found
     * non-null; it stores the references and checks nothing itself.
     */
    private SchoolBuyGuideMorePicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLikes,
            @NonNull RoundAngleImageView ivNewsMoreOnePic, @NonNull RoundAngleImageView ivNewsMoreThreePic,
            @NonNull RoundAngleImageView ivNewsMoreTwoPic, @NonNull LinearLayout ivNewsThree,
            @NonNull LinearLayout llComment, @NonNull LinearLayout llLike, @NonNull LinearLayout llShare,
            @NonNull TextView tvComment, @NonNull TextView tvLikes, @NonNull TextView tvNewsMoreTime,
            @NonNull TextView tvNewsMoreTitle, @NonNull View view) {
        this.rootView = rootView;
        this.ivLikes = ivLikes;
        this.ivNewsMoreOnePic = ivNewsMoreOnePic;
        this.ivNewsMoreThreePic = ivNewsMoreThreePic;
        this.ivNewsMoreTwoPic = ivNewsMoreTwoPic;
        this.ivNewsThree = ivNewsThree;
        this.llComment = llComment;
        this.llLike = llLike;
        this.llShare = llShare;
        this.tvComment = tvComment;
        this.tvLikes = tvLikes;
        this.tvNewsMoreTime = tvNewsMoreTime;
        this.tvNewsMoreTitle = tvNewsMoreTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchoolBuyGuideMorePicBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchoolBuyGuideMorePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here because with true LayoutInflater returns the parent,
        // not the inflated root, and bind would then search the wrong view. Passing parent still
        // lets the inflater build layout params for the root. For example, inflate(inflater, list,
        // true) inflates, adds root to list by hand, then binds root.
        View root = inflater.inflate(R.layout.school_buy_guide_more_pic, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchoolBuyGuideMorePicBinding bind(@NonNull View rootView) {
        // The first required child that is not found breaks out so its resource name can be reported.
        int id;
        // Each step sets id before searching, so after a break the variable still holds the ID
        // that failed. Lookups run in alphabetical order of the ID names. If both iv_likes and
        // view are absent, only iv_likes is reported.
        missingId: {
            id = R.id.iv_likes;
            // findChildViewById searches the descendants of rootView, never rootView itself.
            ImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
            if (ivLikes == null) {
                break missingId;
            }

            id = R.id.iv_news_more_one_pic;
            RoundAngleImageView ivNewsMoreOnePic = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsMoreOnePic == null) {
                break missingId;
            }

            id = R.id.iv_news_more_three_pic;
            RoundAngleImageView ivNewsMoreThreePic = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsMoreThreePic == null) {
                break missingId;
            }

            id = R.id.iv_news_more_two_pic;
            RoundAngleImageView ivNewsMoreTwoPic = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsMoreTwoPic == null) {
                break missingId;
            }

            id = R.id.iv_news_three;
            LinearLayout ivNewsThree = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsThree == null) {
                break missingId;
            }

            id = R.id.ll_comment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_likes;
            TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
            if (tvLikes == null) {
                break missingId;
            }

            id = R.id.tv_news_more_time;
            TextView tvNewsMoreTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsMoreTime == null) {
                break missingId;
            }

            id = R.id.tv_news_more_title;
            TextView tvNewsMoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsMoreTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The cast requires the layout's top
            // element to be a LinearLayout; any other type throws ClassCastException here instead
            // of the missing-view error.
            return new SchoolBuyGuideMorePicBinding((LinearLayout) rootView, ivLikes, ivNewsMoreOnePic,
                    ivNewsMoreThreePic, ivNewsMoreTwoPic, ivNewsThree, llComment, llLike, llShare, tvComment, tvLikes,
                    tvNewsMoreTime, tvNewsMoreTitle, view);
        }
        // getResourceName turns the numeric ID into its full package:id/entry name, so a missing
        // title gives a message ending in id/tv_news_more_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
