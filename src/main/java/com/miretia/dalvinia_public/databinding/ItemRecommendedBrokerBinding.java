/*
 * Binds the item_recommended_broker layout, a RelativeLayout root holding a CircleImageView, two
 * image views and two text views. inflate creates the layout and hands its root to bind, which
 * also accepts an inflated view directly. bind looks up the five children by id and stops at the
 * first one that is missing, throwing with its resource name. Otherwise it returns a binding whose
 * fields are all set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class ItemRecommendedBrokerBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Holds the same object as rootView, so itemOnClick and getRoot refer to one view, and a
     * listener set on either applies to the whole item.
     */
    public final RelativeLayout itemOnClick;

    public final CircleImageView ivHeadPic;

    public final ImageView ivLiaobei;

    public final ImageView ivPhone;

    public final TextView tvFocusName;

    public final TextView tvFocusProject;

    /**
     * Private, so instances come only from bind after its null checks.
     */
    private ItemRecommendedBrokerBinding(RelativeLayout rootView,
            RelativeLayout itemOnClick,
            CircleImageView ivHeadPic,
            ImageView ivLiaobei,
            ImageView ivPhone,
            TextView tvFocusName,
            TextView tvFocusProject) {
        this.rootView = rootView;
        this.itemOnClick = itemOnClick;
        this.ivHeadPic = ivHeadPic;
        this.ivLiaobei = ivLiaobei;
        this.ivPhone = ivPhone;
        this.tvFocusName = tvFocusName;
        this.tvFocusProject = tvFocusProject;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemRecommendedBrokerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly; inflation itself never attaches.
     */
    public static ItemRecommendedBrokerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommended_broker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the five ids; the root must be a RelativeLayout for the
     * casts here to succeed.
     */
    public static ItemRecommendedBrokerBinding bind(View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // The cast to RelativeLayout runs before any lookup, so a root of the wrong type fails at
        // once with ClassCastException. itemOnClick needs no lookup and cannot be missing, so id
        // is first set by the iv_head_pic check, and that id is reported if the view is absent.
        missingId: {
            // The root layout itself serves as the clickable item.
            RelativeLayout itemOnClick = (RelativeLayout) rootView;

            id = R.id.iv_head_pic;
            CircleImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPic == null) {
                break missingId;
            }

            id = R.id.iv_liaobei;
            ImageView ivLiaobei = ViewBindings.findChildViewById(rootView, id);
            if (ivLiaobei == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.tv_focus_name;
            TextView tvFocusName = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusName == null) {
                break missingId;
            }

            id = R.id.tv_focus_project;
            TextView tvFocusProject = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusProject == null) {
                break missingId;
            }

            // Reached only when all five lookups found their views.
            return new ItemRecommendedBrokerBinding((RelativeLayout) rootView, itemOnClick, ivHeadPic,
                    ivLiaobei, ivPhone, tvFocusName, tvFocusProject);
        }
        // Converts the stored id into a package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
