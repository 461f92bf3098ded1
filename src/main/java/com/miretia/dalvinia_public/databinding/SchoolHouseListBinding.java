/*
 * Wraps a school_house_list view tree whose top element is a RelativeLayout and exposes nine of
 * its children as typed fields. The inflate overloads create that tree and delegate to bind. bind
 * looks up each required child by ID before the constructor runs, so a successfully returned
 * binding has every field set. If the layout lacks one of those IDs, bind throws instead of
 * returning a partial object. No state is kept besides the view references.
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
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class SchoolHouseListBinding implements ViewBinding {
    /**
     * RelativeLayout here, unlike the LinearLayout roots of the sibling bindings, because bind
     * casts this layout's root to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout itemMainLayout;

    /**
     * Declared with the custom RoundAngleImageView type, so the view carrying this ID must be that
     * class or a subclass of it. Otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RoundAngleImageView ivSchoolPic;

    @NonNull
    public final LinearLayout llSchoolHouseLabel;

    @NonNull
    public final TextView schoolProjectInfo;

    @NonNull
    public final TextView schoolProjectSecondInfo;

    @NonNull
    public final TextView schoolScaleText;

    @NonNull
    public final TextView schoolTypeText;

    @NonNull
    public final TextView tvSchoolHouseAddress;

    @NonNull
    public final TextView tvSchoolHouseName;

    private SchoolHouseListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemMainLayout,
            @NonNull RoundAngleImageView ivSchoolPic, @NonNull LinearLayout llSchoolHouseLabel,
            @NonNull TextView schoolProjectInfo, @NonNull TextView schoolProjectSecondInfo,
            @NonNull TextView schoolScaleText, @NonNull TextView schoolTypeText, @NonNull TextView tvSchoolHouseAddress,
            @NonNull TextView tvSchoolHouseName) {
        this.rootView = rootView;
        this.itemMainLayout = itemMainLayout;
        this.ivSchoolPic = ivSchoolPic;
        this.llSchoolHouseLabel = llSchoolHouseLabel;
        this.schoolProjectInfo = schoolProjectInfo;
        this.schoolProjectSecondInfo = schoolProjectSecondInfo;
        this.schoolScaleText = schoolScaleText;
        this.schoolTypeText = schoolTypeText;
        this.tvSchoolHouseAddress = tvSchoolHouseAddress;
        this.tvSchoolHouseName = tvSchoolHouseName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchoolHouseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchoolHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the inflated root, not the parent,
        // which bind needs. A non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.school_house_list, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is invoked on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchoolHouseListBinding bind(@NonNull View rootView) {
        // The first required child that is not found breaks out so its resource name can be reported.
        int id;
        // id is assigned before each search, so a break leaves it holding the first failing ID.
        // Searches go in alphabetical order of ID names, item_main_layout first and
        // tv_school_house_name last, and findChildViewById looks only below rootView.
        missingId: {
            id = R.id.item_main_layout;
            LinearLayout itemMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemMainLayout == null) {
                break missingId;
            }

            id = R.id.iv_school_pic;
            RoundAngleImageView ivSchoolPic = ViewBindings.findChildViewById(rootView, id);
            if (ivSchoolPic == null) {
                break missingId;
            }

            id = R.id.ll_school_house_label;
            LinearLayout llSchoolHouseLabel = ViewBindings.findChildViewById(rootView, id);
            if (llSchoolHouseLabel == null) {
                break missingId;
            }

            id = R.id.school_project_info;
            TextView schoolProjectInfo = ViewBindings.findChildViewById(rootView, id);
            if (schoolProjectInfo == null) {
                break missingId;
            }

            id = R.id.school_project_second_info;
            TextView schoolProjectSecondInfo = ViewBindings.findChildViewById(rootView, id);
            if (schoolProjectSecondInfo == null) {
                break missingId;
            }

            id = R.id.school_scale_text;
            TextView schoolScaleText = ViewBindings.findChildViewById(rootView, id);
            if (schoolScaleText == null) {
                break missingId;
            }

            id = R.id.school_type_text;
            TextView schoolTypeText = ViewBindings.findChildViewById(rootView, id);
            if (schoolTypeText == null) {
                break missingId;
            }

            id = R.id.tv_school_house_address;
            TextView tvSchoolHouseAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolHouseAddress == null) {
                break missingId;
            }

            id = R.id.tv_school_house_name;
            TextView tvSchoolHouseName = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolHouseName == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeeded. rootView must be a RelativeLayout or
            // this cast throws ClassCastException.
            return new SchoolHouseListBinding((RelativeLayout) rootView, itemMainLayout, ivSchoolPic, llSchoolHouseLabel,
                    schoolProjectInfo, schoolProjectSecondInfo, schoolScaleText, schoolTypeText, tvSchoolHouseAddress,
                    tvSchoolHouseName);
        }
        // getResourceName gives the full package:id/entry name. For example, a missing
        // school_scale_text produces a message ending in id/school_scale_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
