/*
 * Gives typed access to the views of the school_buy_guide_video layout. inflate creates the tree
 * from that layout, optionally adds it to a parent, and always passes the root to bind. bind
 * resolves ten required children by ID and builds the binding only if all are present. Otherwise
 * it throws, naming the first ID that could not be found. The binding stores references only;
 * reading or changing the views is left to the caller.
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

public final class SchoolBuyGuideVideoBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as LinearLayout to match the cast done in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLikes;

    @NonNull
    public final RoundAngleImageView ivNewsVideoPic;

    /**
     * Declared as View rather than a subclass, so the lookup accepts whatever view type holds that
     * ID.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvContrastText;

    @NonNull
    public final TextView tvLikes;

    @NonNull
    public final TextView tvNewsVideoTitle;

    /**
     * Reachable only from bind, so every argument has already passed a null check before being
     * stored.
     */
    private SchoolBuyGuideVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLikes,
            @NonNull RoundAngleImageView ivNewsVideoPic, @NonNull View lineView, @NonNull LinearLayout llComment,
            @NonNull LinearLayout llLike, @NonNull LinearLayout llShare, @NonNull TextView tvComment,
            @NonNull TextView tvContrastText, @NonNull TextView tvLikes, @NonNull TextView tvNewsVideoTitle) {
        this.rootView = rootView;
        this.ivLikes = ivLikes;
        this.ivNewsVideoPic = ivNewsVideoPic;
        this.lineView = lineView;
        this.llComment = llComment;
        this.llLike = llLike;
        this.llShare = llShare;
        this.tvComment = tvComment;
        this.tvContrastText = tvContrastText;
        this.tvLikes = tvLikes;
        this.tvNewsVideoTitle = tvNewsVideoTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchoolBuyGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is inflated standalone, without container layout params,
        // and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchoolBuyGuideVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach: with attachToRoot true it would return parent, and
        // bind would look for the children under the wrong view. Attachment is done on the next
        // lines instead.
        View root = inflater.inflate(R.layout.school_buy_guide_video, parent, false);
        // parent is annotated nullable, but this branch calls addView on it, so true requires a
        // real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchoolBuyGuideVideoBinding bind(@NonNull View rootView) {
        // The first required child that is not found breaks out so its resource name can be reported.
        int id;
        // The labeled block lets any failed lookup jump straight to the throw with id still set to
        // the failing ID. Order is alphabetical by ID name, so tv_comment is checked before
        // tv_contrastText and only the earlier missing one is reported.
        missingId: {
            id = R.id.iv_likes;
            ImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
            if (ivLikes == null) {
                break missingId;
            }

            id = R.id.iv_news_video_pic;
            RoundAngleImageView ivNewsVideoPic = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsVideoPic == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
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

            id = R.id.tv_contrastText;
            TextView tvContrastText = ViewBindings.findChildViewById(rootView, id);
            if (tvContrastText == null) {
                break missingId;
            }

            id = R.id.tv_likes;
            TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
            if (tvLikes == null) {
                break missingId;
            }

            id = R.id.tv_news_video_title;
            TextView tvNewsVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsVideoTitle == null) {
                break missingId;
            }

            // All ten children exist at this point. The root cast assumes the layout's top element
            // is a LinearLayout.
            return new SchoolBuyGuideVideoBinding((LinearLayout) rootView, ivLikes, ivNewsVideoPic, lineView,
                    llComment, llLike, llShare, tvComment, tvContrastText, tvLikes, tvNewsVideoTitle);
        }
        // Converts the failing numeric ID into its package:id/entry name for the exception
        // message, e.g. one ending in id/line_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
