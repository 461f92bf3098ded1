/*
 * Binds the activity_second_hand_house_feedback layout, whose root is a LinearLayout, to typed
 * fields for an EditText, a RecyclerView and three TextViews. Either inflate overload builds the
 * tree and passes its root to bind. bind looks up the five ids in order and calls the private
 * constructor only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * 二手房报错反馈页
 */
public final class ActivitySecondHandHouseFeedbackBinding implements ViewBinding {
    /**
     * Only the LinearLayout cast in bind ever supplies this value, so a layout with any other root
     * type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRemarkCount;

    @NonNull
    public final TextView tvSubmit;

    private ActivitySecondHandHouseFeedbackBinding(@NonNull LinearLayout rootView,
                                                   @NonNull EditText etRemark,
                                                   @NonNull RecyclerView rvType,
                                                   @NonNull TextView tvPhone,
                                                   @NonNull TextView tvRemarkCount,
                                                   @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.rvType = rvType;
        this.tvPhone = tvPhone;
        this.tvRemarkCount = tvRemarkCount;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecondHandHouseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if any, only provides layout params during inflation; the root is added to it
     * only when attachToParent is true. Passing true with a null parent throws at addView.
     */
    @NonNull
    public static ActivitySecondHandHouseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_second_hand_house_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecondHandHouseFeedbackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break leaves id set to the lookup that failed and skips straight to the throw below.
        // Lookups after the first failure are never made.
        missingId: {
            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.rv_type;
            RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
            if (rvType == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_remark_count;
            TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkCount == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new ActivitySecondHandHouseFeedbackBinding((LinearLayout) rootView, etRemark,
                    rvType, tvPhone, tvRemarkCount, tvSubmit);
        }
        // For example, if tv_phone is missing, et_remark and rv_type pass, id is R.id.tv_phone at
        // the break, and the message ends in id/tv_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
