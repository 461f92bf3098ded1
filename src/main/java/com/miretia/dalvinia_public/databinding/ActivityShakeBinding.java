/*
 * Wraps the activity_shake layout, whose root is a RelativeLayout. bind does not look up
 * activityMain but uses the root itself, so that field and getRoot return the same object. It then
 * looks up ten child views by id in a fixed order, among them a MyGifView and a plain View, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.MyGifView;

public final class ActivityShakeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same reference as rootView, set from the root in bind rather than found by id.
     */
    @NonNull
    public final RelativeLayout activityMain;

    @NonNull
    public final LinearLayout addPopup;

    @NonNull
    public final LinearLayout addPrompt;

    /**
     * Typed as MyGifView, so the view under gif_kft must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MyGifView gifKft;

    @NonNull
    public final LinearLayout giftMenuLayout;

    @NonNull
    public final ImageView ivShakeGiftGo;

    @NonNull
    public final ImageView ivShakeRules;

    @NonNull
    public final LinearLayout llShakeBack;

    /**
     * Declared as plain View, so a view of any class with this id passes; only its absence fails
     * bind.
     */
    @NonNull
    public final View shakeBottomLine;

    @NonNull
    public final ImageView shakeShakeImage;

    @NonNull
    public final RelativeLayout supperTitleViewRl;

    private ActivityShakeBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityMain, @NonNull LinearLayout addPopup,
            @NonNull LinearLayout addPrompt, @NonNull MyGifView gifKft,
            @NonNull LinearLayout giftMenuLayout, @NonNull ImageView ivShakeGiftGo,
            @NonNull ImageView ivShakeRules, @NonNull LinearLayout llShakeBack,
            @NonNull View shakeBottomLine, @NonNull ImageView shakeShakeImage,
            @NonNull RelativeLayout supperTitleViewRl) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.addPopup = addPopup;
        this.addPrompt = addPrompt;
        this.gifKft = gifKft;
        this.giftMenuLayout = giftMenuLayout;
        this.ivShakeGiftGo = ivShakeGiftGo;
        this.ivShakeRules = ivShakeRules;
        this.llShakeBack = llShakeBack;
        this.shakeBottomLine = shakeBottomLine;
        this.shakeShakeImage = shakeShakeImage;
        this.supperTitleViewRl = supperTitleViewRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShakeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's RelativeLayout root, which
        // bind casts and searches.
        View root = inflater.inflate(R.layout.activity_shake, parent, false);
        // Needs a non-null parent when true; the view is attached before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShakeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Not looked up: the root is cast directly, before any id check, so a root that is not
            // a RelativeLayout throws ClassCastException at once, and this field can never take
            // the missing-id path.
            RelativeLayout activityMain = (RelativeLayout) rootView;

            id = R.id.add_popup;
            LinearLayout addPopup = ViewBindings.findChildViewById(rootView, id);
            if (addPopup == null) {
                break missingId;
            }

            id = R.id.add_prompt;
            LinearLayout addPrompt = ViewBindings.findChildViewById(rootView, id);
            if (addPrompt == null) {
                break missingId;
            }

            id = R.id.gif_kft;
            // Generic lookup result is cast to MyGifView on assignment; a view of another class
            // here throws ClassCastException rather than reaching the missing-id report.
            MyGifView gifKft = ViewBindings.findChildViewById(rootView, id);
            if (gifKft == null) {
                break missingId;
            }

            id = R.id.gift_menu_layout;
            LinearLayout giftMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftMenuLayout == null) {
                break missingId;
            }

            id = R.id.iv_shake_gift_go;
            ImageView ivShakeGiftGo = ViewBindings.findChildViewById(rootView, id);
            if (ivShakeGiftGo == null) {
                break missingId;
            }

            id = R.id.iv_shake_rules;
            ImageView ivShakeRules = ViewBindings.findChildViewById(rootView, id);
            if (ivShakeRules == null) {
                break missingId;
            }

            id = R.id.ll_shake_back;
            LinearLayout llShakeBack = ViewBindings.findChildViewById(rootView, id);
            if (llShakeBack == null) {
                break missingId;
            }

            id = R.id.shake_bottom_line;
            View shakeBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (shakeBottomLine == null) {
                break missingId;
            }

            id = R.id.shake_shake_image;
            ImageView shakeShakeImage = ViewBindings.findChildViewById(rootView, id);
            if (shakeShakeImage == null) {
                break missingId;
            }

            id = R.id.supper_title_view_rl;
            RelativeLayout supperTitleViewRl = ViewBindings.findChildViewById(rootView, id);
            if (supperTitleViewRl == null) {
                break missingId;
            }

            // Casts the same root a second time for rootView, so rootView and activityMain hold
            // one object.
            return new ActivityShakeBinding((RelativeLayout) rootView, activityMain, addPopup,
                addPrompt, gifKft, giftMenuLayout, ivShakeGiftGo, ivShakeRules, llShakeBack,
                shakeBottomLine, shakeShakeImage, supperTitleViewRl);
        }
        // Reached only after a break, with id still set to the failed lookup, whose full resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
