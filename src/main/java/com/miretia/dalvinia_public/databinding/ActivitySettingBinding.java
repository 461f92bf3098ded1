/*
 * Wraps the activity_setting layout so its views are reached through typed public final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up twenty-four child views by resource id in a fixed order and hands them,
 * with the root cast to LinearLayout, to the private constructor. If any lookup finds nothing,
 * bind throws a NullPointerException naming the first missing id, so a binding either has every
 * field set or is never built. The object keeps no state beyond these view references.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Top node of the bound tree. bind casts it to LinearLayout only after every child lookup has
     * passed, so a layout whose top element is another type fails there with ClassCastException
     * rather than with a missing-id error.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout aboutUs;

    @NonNull
    public final TextView actSettingTv01;

    @NonNull
    public final TextView actSettingTv02;

    @NonNull
    public final TextView actSettingTv04;

    @NonNull
    public final LinearLayout clearCache;

    @NonNull
    public final LinearLayout detectionUpdate;

    @NonNull
    public final LinearLayout disclaimer;

    @NonNull
    public final LinearLayout llAccountDel;

    @NonNull
    public final LinearLayout llCustomerService;

    @NonNull
    public final LinearLayout llFiling;

    @NonNull
    public final LinearLayout llMine;

    @NonNull
    public final LinearLayout llNotice;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final LinearLayout llSetPrivacy;

    @NonNull
    public final LinearLayout llSetService;

    @NonNull
    public final Button logout;

    /**
     * The view found under mine_scro must be a ScrollView or a subclass, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final ScrollView mineScro;

    @NonNull
    public final LinearLayout report;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvRecommend;

    @NonNull
    public final LinearLayout updateInfo;

    @NonNull
    public final LinearLayout updatePassword;

    @NonNull
    public final LinearLayout userHelp;

    @NonNull
    public final TextView versionNumber;

    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutUs,
            @NonNull TextView actSettingTv01, @NonNull TextView actSettingTv02,
            @NonNull TextView actSettingTv04, @NonNull LinearLayout clearCache,
            @NonNull LinearLayout detectionUpdate, @NonNull LinearLayout disclaimer,
            @NonNull LinearLayout llAccountDel, @NonNull LinearLayout llCustomerService,
            @NonNull LinearLayout llFiling, @NonNull LinearLayout llMine,
            @NonNull LinearLayout llNotice, @NonNull LinearLayout llRecommend,
            @NonNull LinearLayout llSetPrivacy, @NonNull LinearLayout llSetService,
            @NonNull Button logout, @NonNull ScrollView mineScro, @NonNull LinearLayout report,
            @NonNull TextView tvNotice, @NonNull TextView tvRecommend,
            @NonNull LinearLayout updateInfo, @NonNull LinearLayout updatePassword,
            @NonNull LinearLayout userHelp, @NonNull TextView versionNumber) {
        this.rootView = rootView;
        this.aboutUs = aboutUs;
        this.actSettingTv01 = actSettingTv01;
        this.actSettingTv02 = actSettingTv02;
        this.actSettingTv04 = actSettingTv04;
        this.clearCache = clearCache;
        this.detectionUpdate = detectionUpdate;
        this.disclaimer = disclaimer;
        this.llAccountDel = llAccountDel;
        this.llCustomerService = llCustomerService;
        this.llFiling = llFiling;
        this.llMine = llMine;
        this.llNotice = llNotice;
        this.llRecommend = llRecommend;
        this.llSetPrivacy = llSetPrivacy;
        this.llSetService = llSetService;
        this.logout = logout;
        this.mineScro = mineScro;
        this.report = report;
        this.tvNotice = tvNotice;
        this.tvRecommend = tvRecommend;
        this.updateInfo = updateInfo;
        this.updatePassword = updatePassword;
        this.userHelp = userHelp;
        this.versionNumber = versionNumber;
    }

    /**
     * Returns the very LinearLayout given to bind, the top node of the inflated tree, not a copy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and nothing attached, so the inflater has
        // no container to build the root's layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, because
        // LayoutInflater would then return the parent instead of the layout's own root, and bind
        // must search under and cast the layout root. The parent is still passed so the root gets
        // layout parameters suited to that container.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // Passing true requires a non-null parent, since addView is then called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // In the attaching case the root is already in the parent when bind runs, so a missing id
        // throws after the view has been added.
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets each failed lookup jump straight to the error report after it,
        // and id always holds the id last tried, so that report knows which view was absent.
        // Lookups run in field order and stop at the first failure: if both clear_cache and logout
        // were absent, only clear_cache is reported and logout is never looked up.
        missingId: {
            id = R.id.about_us;
            // findChildViewById returns a generic View subtype, so the result is cast to the
            // declared type on assignment; a view with this id but another class throws
            // ClassCastException instead of taking the missing-id path.
            LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
            if (aboutUs == null) {
                break missingId;
            }

            id = R.id.act_setting_tv_01;
            TextView actSettingTv01 = ViewBindings.findChildViewById(rootView, id);
            if (actSettingTv01 == null) {
                break missingId;
            }

            id = R.id.act_setting_tv_02;
            TextView actSettingTv02 = ViewBindings.findChildViewById(rootView, id);
            if (actSettingTv02 == null) {
                break missingId;
            }

            id = R.id.act_setting_tv_04;
            TextView actSettingTv04 = ViewBindings.findChildViewById(rootView, id);
            if (actSettingTv04 == null) {
                break missingId;
            }

            id = R.id.clear_cache;
            LinearLayout clearCache = ViewBindings.findChildViewById(rootView, id);
            if (clearCache == null) {
                break missingId;
            }

            id = R.id.detection_update;
            LinearLayout detectionUpdate = ViewBindings.findChildViewById(rootView, id);
            if (detectionUpdate == null) {
                break missingId;
            }

            id = R.id.disclaimer;
            LinearLayout disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }

            id = R.id.ll_account_del;
            LinearLayout llAccountDel = ViewBindings.findChildViewById(rootView, id);
            if (llAccountDel == null) {
                break missingId;
            }

            id = R.id.ll_customer_service;
            LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (llCustomerService == null) {
                break missingId;
            }

            id = R.id.ll_filing;
            LinearLayout llFiling = ViewBindings.findChildViewById(rootView, id);
            if (llFiling == null) {
                break missingId;
            }

            id = R.id.ll_mine;
            LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
            if (llMine == null) {
                break missingId;
            }

            id = R.id.ll_notice;
            LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
            if (llNotice == null) {
                break missingId;
            }

            id = R.id.ll_recommend;
            LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.ll_set_privacy;
            LinearLayout llSetPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (llSetPrivacy == null) {
                break missingId;
            }

            id = R.id.ll_set_service;
            LinearLayout llSetService = ViewBindings.findChildViewById(rootView, id);
            if (llSetService == null) {
                break missingId;
            }

            id = R.id.logout;
            Button logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            id = R.id.mine_scro;
            ScrollView mineScro = ViewBindings.findChildViewById(rootView, id);
            if (mineScro == null) {
                break missingId;
            }

            id = R.id.report;
            LinearLayout report = ViewBindings.findChildViewById(rootView, id);
            if (report == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.update_info;
            LinearLayout updateInfo = ViewBindings.findChildViewById(rootView, id);
            if (updateInfo == null) {
                break missingId;
            }

            id = R.id.update_password;
            LinearLayout updatePassword = ViewBindings.findChildViewById(rootView, id);
            if (updatePassword == null) {
                break missingId;
            }

            id = R.id.user_help;
            LinearLayout userHelp = ViewBindings.findChildViewById(rootView, id);
            if (userHelp == null) {
                break missingId;
            }

            id = R.id.version_number;
            TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
            if (versionNumber == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded; the root cast to LinearLayout
            // happens here, after the children were found.
            return new ActivitySettingBinding((LinearLayout) rootView, aboutUs, actSettingTv01,
                actSettingTv02, actSettingTv04, clearCache, detectionUpdate, disclaimer,
                llAccountDel, llCustomerService, llFiling, llMine, llNotice, llRecommend,
                llSetPrivacy, llSetService, logout, mineScro, report, tvNotice, tvRecommend,
                updateInfo, updatePassword, userHelp, versionNumber);
        }
        // Runs only after a break. getResourceName turns the int id into its full
        // package:type/entry name, so a missing about_us view is reported with a name ending in
        // id/about_us rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
