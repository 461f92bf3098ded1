/*
 * Binds the item_recommend_new_house layout, whose root is a RelativeLayout, to twelve typed
 * fields. These are two MyGifView views, two image views, a price LinearLayout, a RecyclerView and
 * six text views. Both inflate overloads funnel into bind, which looks each view up by id in a
 * fixed order. The binding is constructed only after every lookup succeeds. Otherwise the first id
 * not found is turned into a resource name and thrown in a NullPointerException.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.MyGifView;

public final class ItemRecommendNewHouseBinding implements ViewBinding {

    /**
     * bind casts the view it is given to RelativeLayout, so a root of any other type fails with
     * ClassCastException.
     */
    private final RelativeLayout rootView;

    public final MyGifView iv3d;

    public final MyGifView ivPan;

    public final ImageView ivPic;

    public final ImageView ivVideo;

    public final LinearLayout priceLayout;

    /**
     * This class only locates the RecyclerView; it sets no adapter or layout manager on it.
     */
    public final RecyclerView rvType;

    public final TextView tvAskPrice;

    public final TextView tvDesc;

    public final TextView tvName;

    public final TextView tvPendingPrice;

    public final TextView tvPriceType;

    public final TextView tvPriceValue;

    /**
     * Private, so only bind creates instances, and only after confirming that none of the twelve
     * views is null.
     */
    private ItemRecommendNewHouseBinding(RelativeLayout rootView,
            MyGifView iv3d,
            MyGifView ivPan,
            ImageView ivPic,
            ImageView ivVideo,
            LinearLayout priceLayout,
            RecyclerView rvType,
            TextView tvAskPrice,
            TextView tvDesc,
            TextView tvName,
            TextView tvPendingPrice,
            TextView tvPriceType,
            TextView tvPriceValue) {
        this.rootView = rootView;
        this.iv3d = iv3d;
        this.ivPan = ivPan;
        this.ivPic = ivPic;
        this.ivVideo = ivVideo;
        this.priceLayout = priceLayout;
        this.rvType = rvType;
        this.tvAskPrice = tvAskPrice;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPendingPrice = tvPendingPrice;
        this.tvPriceType = tvPriceType;
        this.tvPriceValue = tvPriceValue;
    }

    /**
     * The return type is narrowed to RelativeLayout, so callers can reach RelativeLayout methods
     * without casting.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemRecommendNewHouseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step; when attachToParent is true, parent must be non-null because
     * addView is called on it directly.
     */
    public static ItemRecommendNewHouseBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is always left off here and done below when asked, while the parent is still
        // passed so inflation can create layout params that match it.
        View root = inflater.inflate(R.layout.item_recommend_new_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also bind a view inflated elsewhere, as long as every required id exists somewhere
     * beneath it.
     */
    public static ItemRecommendNewHouseBinding bind(View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Any failed check breaks out of this block and leaves id at the view that was missing.
        // For example, if lookups succeed through tv_ask_price and tv_desc is absent, id equals
        // R.id.tv_desc when the error path runs.
        missingId: {
            id = R.id.iv_3d;
            MyGifView iv3d = ViewBindings.findChildViewById(rootView, id);
            if (iv3d == null) {
                break missingId;
            }

            id = R.id.iv_pan;
            MyGifView ivPan = ViewBindings.findChildViewById(rootView, id);
            if (ivPan == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.price_layout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.rv_type;
            // The assignment casts the found view to RecyclerView, so a view with this id of
            // another class throws ClassCastException instead of reaching the error path.
            RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
            if (rvType == null) {
                break missingId;
            }

            id = R.id.tv_ask_price;
            TextView tvAskPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAskPrice == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pending_price;
            TextView tvPendingPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_type;
            TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceType == null) {
                break missingId;
            }

            id = R.id.tv_price_value;
            TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceValue == null) {
                break missingId;
            }

            // Only reached once all twelve lookups have returned views.
            return new ItemRecommendNewHouseBinding((RelativeLayout) rootView, iv3d, ivPan, ivPic,
                    ivVideo, priceLayout, rvType, tvAskPrice, tvDesc, tvName, tvPendingPrice,
                    tvPriceType, tvPriceValue);
        }
        // The resource name in the message has the form package:id/entry, built from whichever id
        // was stored when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
