/*
 * Wraps the views of the layout_second_house_community layout in one object with typed final
 * fields, so screen code reaches them without its own lookups. An instance comes from either
 * inflate overload, which both inflate the layout and end in bind, or from calling bind on a view
 * that is already inflated. bind checks the required child ids one by one and builds the object
 * only once every view is found. Otherwise it throws with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * 小区
 */
public final class LayoutSecondHouseCommunityBinding implements ViewBinding {
    /**
     * Top view of the layout and the value of getRoot. bind gets it by casting the view it was
     * handed, so that view has to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind assigns it by casting the root instead of searching for a
     * child id, so it can never be reported missing.
     */
    @NonNull
    public final LinearLayout actLlMap;

    @NonNull
    public final LinearLayout llRecentTransactions;

    @NonNull
    public final RelativeLayout onclickRecentTransactions;

    @NonNull
    public final RecyclerView rvHighQualityAgent;

    @NonNull
    public final TextView subFavoriteNum;

    @NonNull
    public final TextView subIMNum;

    @NonNull
    public final TextView subViewNum;

    @NonNull
    public final TextView titleOnSaleVolume;

    @NonNull
    public final TextView titlePosition;

    @NonNull
    public final TextView titleSchool;

    @NonNull
    public final TextView tvAskbroker;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvRecentTransactions;

    @NonNull
    public final TextView tvResidentialQuartersName;

    @NonNull
    public final TextView tvSchoolSituation;

    @NonNull
    public final TextView tvSecondPlotHouseCount;

    /**
     * Private so that instances come only from bind, after every looked-up child has been checked
     * against null. It only stores the references.
     */
    private LayoutSecondHouseCommunityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actLlMap,
            @NonNull LinearLayout llRecentTransactions, @NonNull RelativeLayout onclickRecentTransactions,
            @NonNull RecyclerView rvHighQualityAgent, @NonNull TextView subFavoriteNum,
            @NonNull TextView subIMNum, @NonNull TextView subViewNum, @NonNull TextView titleOnSaleVolume,
            @NonNull TextView titlePosition, @NonNull TextView titleSchool, @NonNull TextView tvAskbroker,
            @NonNull TextView tvLocation, @NonNull TextView tvRecentTransactions,
            @NonNull TextView tvResidentialQuartersName, @NonNull TextView tvSchoolSituation,
            @NonNull TextView tvSecondPlotHouseCount) {
        this.rootView = rootView;
        this.actLlMap = actLlMap;
        this.llRecentTransactions = llRecentTransactions;
        this.onclickRecentTransactions = onclickRecentTransactions;
        this.rvHighQualityAgent = rvHighQualityAgent;
        this.subFavoriteNum = subFavoriteNum;
        this.subIMNum = subIMNum;
        this.subViewNum = subViewNum;
        this.titleOnSaleVolume = titleOnSaleVolume;
        this.titlePosition = titlePosition;
        this.titleSchool = titleSchool;
        this.tvAskbroker = tvAskbroker;
        this.tvLocation = tvLocation;
        this.tvRecentTransactions = tvRecentTransactions;
        this.tvResidentialQuartersName = tvResidentialQuartersName;
        this.tvSchoolSituation = tvSchoolSituation;
        this.tvSecondPlotHouseCount = tvSecondPlotHouseCount;
    }

    /**
     * Overrides the ViewBinding method with the narrower LinearLayout type, so callers can use
     * layout-specific methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout parameters are not resolved against any container and
     * the view stays detached until the caller adds it.
     */
    @NonNull
    public static LayoutSecondHouseCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Hands parent to the inflater only so the root's layout attributes get the matching parameter
     * type, and always passes false for attaching. Joining the parent, when asked for, is done
     * afterwards with addView.
     */
    @NonNull
    public static LayoutSecondHouseCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_second_house_community, parent, false);
        // Setting attachToParent to true needs a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the child lookups in a fixed order inside the labeled block. Reaching the return means
     * all fifteen looked-up views were found.
     */
    @NonNull
    public static LayoutSecondHouseCommunityBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        // The label gives each failed lookup one jump past the constructor to the shared error
        // code, with id still holding the value that failed.
        missingId: {
            // Taking the root itself needs no lookup. A root of another type fails here with a
            // ClassCastException before any id is checked.
            LinearLayout actLlMap = (LinearLayout) rootView;

            // id is set before each lookup so that a break reports the view being searched for,
            // rather than the one before it.
            id = R.id.ll_recent_transactions;
            // findChildViewById is generic, so a view with this id but of another class fails with
            // a ClassCastException on this assignment instead of breaking out.
            LinearLayout llRecentTransactions = ViewBindings.findChildViewById(rootView, id);
            if (llRecentTransactions == null) {
                break missingId;
            }

            id = R.id.onclick_recent_transactions;
            RelativeLayout onclickRecentTransactions = ViewBindings.findChildViewById(rootView, id);
            if (onclickRecentTransactions == null) {
                break missingId;
            }

            id = R.id.rv_high_quality_agent;
            RecyclerView rvHighQualityAgent = ViewBindings.findChildViewById(rootView, id);
            if (rvHighQualityAgent == null) {
                break missingId;
            }

            id = R.id.subFavoriteNum;
            TextView subFavoriteNum = ViewBindings.findChildViewById(rootView, id);
            if (subFavoriteNum == null) {
                break missingId;
            }

            // Only the first missing view is reported. With both subIMNum and tv_location absent,
            // this check breaks first and tv_location is never reached.
            id = R.id.subIMNum;
            TextView subIMNum = ViewBindings.findChildViewById(rootView, id);
            if (subIMNum == null) {
                break missingId;
            }

            id = R.id.subViewNum;
            TextView subViewNum = ViewBindings.findChildViewById(rootView, id);
            if (subViewNum == null) {
                break missingId;
            }

            id = R.id.title_on_sale_volume;
            TextView titleOnSaleVolume = ViewBindings.findChildViewById(rootView, id);
            if (titleOnSaleVolume == null) {
                break missingId;
            }

            id = R.id.title_position;
            TextView titlePosition = ViewBindings.findChildViewById(rootView, id);
            if (titlePosition == null) {
                break missingId;
            }

            id = R.id.title_school;
            TextView titleSchool = ViewBindings.findChildViewById(rootView, id);
            if (titleSchool == null) {
                break missingId;
            }

            id = R.id.tv_askbroker;
            TextView tvAskbroker = ViewBindings.findChildViewById(rootView, id);
            if (tvAskbroker == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_recent_transactions;
            TextView tvRecentTransactions = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentTransactions == null) {
                break missingId;
            }

            id = R.id.tv_residential_quarters_name;
            TextView tvResidentialQuartersName = ViewBindings.findChildViewById(rootView, id);
            if (tvResidentialQuartersName == null) {
                break missingId;
            }

            id = R.id.tv_school_situation;
            TextView tvSchoolSituation = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolSituation == null) {
                break missingId;
            }

            id = R.id.tv_second_plot_house_count;
            TextView tvSecondPlotHouseCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondPlotHouseCount == null) {
                break missingId;
            }

            return new LayoutSecondHouseCommunityBinding((LinearLayout) rootView, actLlMap,
                    llRecentTransactions, onclickRecentTransactions, rvHighQualityAgent,
                    subFavoriteNum, subIMNum, subViewNum, titleOnSaleVolume, titlePosition,
                    titleSchool, tvAskbroker, tvLocation, tvRecentTransactions,
                    tvResidentialQuartersName, tvSchoolSituation, tvSecondPlotHouseCount);
        }
        // Turns the numeric id into its package:type/entry resource name so the message points at
        // the view in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
