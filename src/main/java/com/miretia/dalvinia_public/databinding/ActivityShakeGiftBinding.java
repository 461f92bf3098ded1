/*
 * Wraps the activity_shake_gift layout, with a LinearLayout root and four child views, one of them
 * a BannerLayout. inflate builds the tree and hands its root to bind. bind looks the children up
 * by id in a fixed order and throws a NullPointerException naming the first absent id, so a
 * binding exists only when all four are present.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.tourism.BannerLayout;

public final class ActivityShakeGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be a BannerLayout or a subclass in the layout, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final BannerLayout blShakeGift;

    @NonNull
    public final LinearLayout llShakeBack;

    @NonNull
    public final RelativeLayout supperTitleViewRl;

    @NonNull
    public final TextView tvShakeGiftNum;

    private ActivityShakeGiftBinding(@NonNull LinearLayout rootView,
            @NonNull BannerLayout blShakeGift, @NonNull LinearLayout llShakeBack,
            @NonNull RelativeLayout supperTitleViewRl, @NonNull TextView tvShakeGiftNum) {
        this.rootView = rootView;
        this.blShakeGift = blShakeGift;
        this.llShakeBack = llShakeBack;
        this.supperTitleViewRl = supperTitleViewRl;
        this.tvShakeGiftNum = tvShakeGiftNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShakeGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShakeGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the LinearLayout root, not the parent, is what bind
        // receives.
        View root = inflater.inflate(R.layout.activity_shake_gift, parent, false);
        // A true flag needs a non-null parent; attaching happens before bind validates the
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShakeGiftBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id being tried, so a break leaves it naming the failed view. With
        // tv_shake_gift_num absent and the rest present, the three earlier lookups succeed and the
        // message names tv_shake_gift_num.
        missingId: {
            id = R.id.bl_shake_gift;
            BannerLayout blShakeGift = ViewBindings.findChildViewById(rootView, id);
            if (blShakeGift == null) {
                break missingId;
            }

            id = R.id.ll_shake_back;
            LinearLayout llShakeBack = ViewBindings.findChildViewById(rootView, id);
            if (llShakeBack == null) {
                break missingId;
            }

            id = R.id.supper_title_view_rl;
            RelativeLayout supperTitleViewRl = ViewBindings.findChildViewById(rootView, id);
            if (supperTitleViewRl == null) {
                break missingId;
            }

            id = R.id.tv_shake_gift_num;
            TextView tvShakeGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvShakeGiftNum == null) {
                break missingId;
            }

            // All four children were found; the root is cast to LinearLayout only here.
            return new ActivityShakeGiftBinding((LinearLayout) rootView, blShakeGift, llShakeBack,
                supperTitleViewRl, tvShakeGiftNum);
        }
        // getResourceName gives the full package:type/entry name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
