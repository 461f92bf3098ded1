/*
 * Wraps the activity_setting_model layout, exposing three TextView and LinearLayout pairs, whose
 * ids end in count, minute and time, as public final fields. inflate builds the tree and passes
 * its root to bind. bind looks up the six children by id in a fixed order and builds the binding
 * only if all are found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivitySettingModelBinding implements ViewBinding {
    /**
     * Cast to LinearLayout in bind only after all six lookups succeed, so a wrong root type
     * surfaces as ClassCastException, not as a missing id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activitySettingModelCount;

    @NonNull
    public final LinearLayout activitySettingModelCountLl;

    @NonNull
    public final TextView activitySettingModelMinute;

    @NonNull
    public final LinearLayout activitySettingModelMinuteLl;

    @NonNull
    public final TextView activitySettingModelTime;

    @NonNull
    public final LinearLayout activitySettingModelTimeLl;

    /**
     * Reached only from bind with six found views, which keeps every field non-null.
     */
    private ActivitySettingModelBinding(@NonNull LinearLayout rootView,
            @NonNull TextView activitySettingModelCount,
            @NonNull LinearLayout activitySettingModelCountLl,
            @NonNull TextView activitySettingModelMinute,
            @NonNull LinearLayout activitySettingModelMinuteLl,
            @NonNull TextView activitySettingModelTime,
            @NonNull LinearLayout activitySettingModelTimeLl) {
        this.rootView = rootView;
        this.activitySettingModelCount = activitySettingModelCount;
        this.activitySettingModelCountLl = activitySettingModelCountLl;
        this.activitySettingModelMinute = activitySettingModelMinute;
        this.activitySettingModelMinuteLl = activitySettingModelMinuteLl;
        this.activitySettingModelTime = activitySettingModelTime;
        this.activitySettingModelTimeLl = activitySettingModelTimeLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's own root, not the parent, comes back for
        // bind to search.
        View root = inflater.inflate(R.layout.activity_setting_model, parent, false);
        // A true flag needs a non-null parent; the view is added before bind checks its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingModelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id keeps the id of the lookup in progress, so after a break the code below reports
        // exactly that one. For example, if activity_setting_model_minute_ll were absent, the
        // message names it and the two time views are never searched for.
        missingId: {
            id = R.id.activity_setting_model_count;
            TextView activitySettingModelCount = ViewBindings.findChildViewById(rootView, id);
            if (activitySettingModelCount == null) {
                break missingId;
            }

            id = R.id.activity_setting_model_count_ll;
            LinearLayout activitySettingModelCountLl = ViewBindings.findChildViewById(rootView, id);
            if (activitySettingModelCountLl == null) {
                break missingId;
            }

            id = R.id.activity_setting_model_minute;
            TextView activitySettingModelMinute = ViewBindings.findChildViewById(rootView, id);
            if (activitySettingModelMinute == null) {
                break missingId;
            }

            id = R.id.activity_setting_model_minute_ll;
            LinearLayout activitySettingModelMinuteLl = ViewBindings.findChildViewById(rootView, id);
            if (activitySettingModelMinuteLl == null) {
                break missingId;
            }

            id = R.id.activity_setting_model_time;
            TextView activitySettingModelTime = ViewBindings.findChildViewById(rootView, id);
            if (activitySettingModelTime == null) {
                break missingId;
            }

            id = R.id.activity_setting_model_time_ll;
            LinearLayout activitySettingModelTimeLl = ViewBindings.findChildViewById(rootView, id);
            if (activitySettingModelTimeLl == null) {
                break missingId;
            }

            // All six children were found; only now is the root cast to LinearLayout.
            return new ActivitySettingModelBinding((LinearLayout) rootView,
                activitySettingModelCount, activitySettingModelCountLl, activitySettingModelMinute,
                activitySettingModelMinuteLl, activitySettingModelTime, activitySettingModelTimeLl);
        }
        // Converts the failing int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
