/*
 * Wraps the views of the activity_publish_proprietor_reviews layout so callers reach each of its
 * 32 child views through a typed field instead of repeated lookups. Either inflate overload turns
 * the layout resource into a view tree and passes its root to bind. bind looks every child up by
 * id, stops at the first one that is absent, and otherwise hands them all to the private
 * constructor. The result is immutable: every field is final and set once, and getRoot returns the
 * RelativeLayout that holds them. Callers must therefore inflate or bind before touching any
 * field.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.crop.util.RatingBar;
import com.miretia.agent.tool.MyGridViewForScrollView;

/**
 * Binding class for layout activity_publish_proprietor_reviews.
 */
public final class ActivityPublishProprietorReviewsBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot; bind fills it by
     * casting the view it was given, so that view must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is a descendant of the root found by its resource id in bind. None
     * is null once the object exists, and each is typed exactly as it is cast during lookup, so
     * callers use it without further casts.
     */
    @NonNull
    public final EditText actPublishProprietorReviewsArea;

    @NonNull
    public final TextView actPublishProprietorReviewsBenefitTv;

    @NonNull
    public final LinearLayout actPublishProprietorReviewsOwner;

    @NonNull
    public final LinearLayout actPublishProprietorReviewsOwnerWrite;

    /**
     * Typed as the project's MyGridViewForScrollView rather than a platform grid, so the layout
     * must declare that class for this id or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MyGridViewForScrollView actPublishProprietorReviewsPic;

    @NonNull
    public final EditText actPublishProprietorReviewsPrice;

    @NonNull
    public final LinearLayout actPublishProprietorReviewsPropertyLl;

    @NonNull
    public final TextView actPublishProprietorReviewsPropertyType;

    @NonNull
    public final TextView actPublishProprietorReviewsTime;

    @NonNull
    public final LinearLayout actPublishProprietorReviewsTimell;

    @NonNull
    public final TextView actPublishProprietorReviewsWay;

    @NonNull
    public final LinearLayout actPublishProprietorReviewsWayll;

    @NonNull
    public final CheckBox actPublishReviewsOwnerImg;

    /**
     * This and the other four rating fields use the RatingBar from
     * com.miretia.xiaoer_public.crop.util, not android.widget.RatingBar, so code that reads them
     * must import and call that class.
     */
    @NonNull
    public final RatingBar completeRatingBar;

    @NonNull
    public final RatingBar environmentRatingBar;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etProprietorReviewsContent;

    @NonNull
    public final RatingBar locationRatingBar;

    @NonNull
    public final TextView managementPracticesText;

    @NonNull
    public final RatingBar performanceRatingBar;

    @NonNull
    public final TextView proprietorPublishText;

    @NonNull
    public final ToggleButton togBtn;

    @NonNull
    public final TextView togText;

    @NonNull
    public final RatingBar trafficRatingBar;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tvCompleteStar;

    @NonNull
    public final TextView tvEnvironmentStar;

    @NonNull
    public final TextView tvLocationStar;

    @NonNull
    public final TextView tvPerformanceStar;

    @NonNull
    public final TextView tvProprietorReviewsContent;

    @NonNull
    public final TextView tvTrafficStar;

    /**
     * Private so that bind is the only way to build an instance, which guarantees every argument
     * has already passed its null check. The parameter order must match the argument list at the
     * end of bind exactly, since many neighbours share a type and a swap would still compile.
     */
    private ActivityPublishProprietorReviewsBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText actPublishProprietorReviewsArea,
            @NonNull TextView actPublishProprietorReviewsBenefitTv,
            @NonNull LinearLayout actPublishProprietorReviewsOwner,
            @NonNull LinearLayout actPublishProprietorReviewsOwnerWrite,
            @NonNull MyGridViewForScrollView actPublishProprietorReviewsPic,
            @NonNull EditText actPublishProprietorReviewsPrice,
            @NonNull LinearLayout actPublishProprietorReviewsPropertyLl,
            @NonNull TextView actPublishProprietorReviewsPropertyType,
            @NonNull TextView actPublishProprietorReviewsTime,
            @NonNull LinearLayout actPublishProprietorReviewsTimell,
            @NonNull TextView actPublishProprietorReviewsWay,
            @NonNull LinearLayout actPublishProprietorReviewsWayll,
            @NonNull CheckBox actPublishReviewsOwnerImg, @NonNull RatingBar completeRatingBar,
            @NonNull RatingBar environmentRatingBar, @NonNull EditText etName,
            @NonNull EditText etProprietorReviewsContent, @NonNull RatingBar locationRatingBar,
            @NonNull TextView managementPracticesText, @NonNull RatingBar performanceRatingBar,
            @NonNull TextView proprietorPublishText, @NonNull ToggleButton togBtn,
            @NonNull TextView togText, @NonNull RatingBar trafficRatingBar, @NonNull TextView tv01,
            @NonNull TextView tv02, @NonNull TextView tvCompleteStar,
            @NonNull TextView tvEnvironmentStar, @NonNull TextView tvLocationStar,
            @NonNull TextView tvPerformanceStar, @NonNull TextView tvProprietorReviewsContent,
            @NonNull TextView tvTrafficStar) {
        // Plain assignments only; no view is touched or configured here, so listeners and text are
        // left to the caller.
        this.rootView = rootView;
        this.actPublishProprietorReviewsArea = actPublishProprietorReviewsArea;
        this.actPublishProprietorReviewsBenefitTv = actPublishProprietorReviewsBenefitTv;
        this.actPublishProprietorReviewsOwner = actPublishProprietorReviewsOwner;
        this.actPublishProprietorReviewsOwnerWrite = actPublishProprietorReviewsOwnerWrite;
        this.actPublishProprietorReviewsPic = actPublishProprietorReviewsPic;
        this.actPublishProprietorReviewsPrice = actPublishProprietorReviewsPrice;
        this.actPublishProprietorReviewsPropertyLl = actPublishProprietorReviewsPropertyLl;
        this.actPublishProprietorReviewsPropertyType = actPublishProprietorReviewsPropertyType;
        this.actPublishProprietorReviewsTime = actPublishProprietorReviewsTime;
        this.actPublishProprietorReviewsTimell = actPublishProprietorReviewsTimell;
        this.actPublishProprietorReviewsWay = actPublishProprietorReviewsWay;
        this.actPublishProprietorReviewsWayll = actPublishProprietorReviewsWayll;
        this.actPublishReviewsOwnerImg = actPublishReviewsOwnerImg;
        this.completeRatingBar = completeRatingBar;
        this.environmentRatingBar = environmentRatingBar;
        this.etName = etName;
        this.etProprietorReviewsContent = etProprietorReviewsContent;
        this.locationRatingBar = locationRatingBar;
        this.managementPracticesText = managementPracticesText;
        this.performanceRatingBar = performanceRatingBar;
        this.proprietorPublishText = proprietorPublishText;
        this.togBtn = togBtn;
        this.togText = togText;
        this.trafficRatingBar = trafficRatingBar;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tvCompleteStar = tvCompleteStar;
        this.tvEnvironmentStar = tvEnvironmentStar;
        this.tvLocationStar = tvLocationStar;
        this.tvPerformanceStar = tvPerformanceStar;
        this.tvProprietorReviewsContent = tvProprietorReviewsContent;
        this.tvTrafficStar = tvTrafficStar;
    }

    /**
     * Returns the same RelativeLayout given to bind, the view to pass to setContentView or add to
     * a container; repeated calls return that one object.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_* attributes on the layout's root have no parent to build
     * LayoutParams from and are ignored. The result stays detached until the caller attaches it,
     * for example through setContentView.
     */
    @NonNull
    public static ActivityPublishProprietorReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only while attachToParent is false, because a true flag makes this
     * method call addView on it.
     */
    @NonNull
    public static ActivityPublishProprietorReviewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching, because a true value makes
        // inflate return the parent instead of the new root, and bind would then search and cast
        // the wrong view. The parent is still passed so the root's layout attributes become
        // LayoutParams suited to it.
        View root = inflater.inflate(R.layout.activity_publish_proprietor_reviews, parent, false);
        if (attachToParent) {
            // Attaching happens here, after inflation, so the returned binding still wraps the new
            // root rather than the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the 32 required children one at a time, in field order, against the given root, which
     * may come from inflate or from a view already on screen. For instance, if et_name and
     * tv_traffic_star were both absent, the search would stop at et_name and only that id would
     * appear in the exception.
     */
    @NonNull
    public static ActivityPublishProprietorReviewsBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being sought, so after a break it still names the one
        // that was not found.
        int id;
        // Labelled block: each missing view breaks out of it to the error path below. The only
        // normal exit is the return at its end, so the code after the block never runs on success.
        missingId: {
            id = R.id.act_publish_proprietor_reviews_area;
            // findChildViewById returns null when no view beneath rootView carries the id. Its
            // generic result is cast to the declared type on assignment, so a view of the wrong
            // class raises ClassCastException rather than reaching the null check.
            EditText actPublishProprietorReviewsArea = ViewBindings.findChildViewById(rootView, id);
            if (actPublishProprietorReviewsArea == null) {
                break missingId;
            }

            id = R.id.act_publish_proprietor_reviews_benefit_tv;
            TextView actPublishProprietorReviewsBenefitTv = ViewBindings.findChildViewById(rootView, id);
            if (actPublishProprietorReviewsBenefitTv == null) {
                break missingId;
            }

            id = R.id.act_publish_proprietor_reviews_owner;
            LinearLayout actPublishProprietorReviewsOwner = ViewBindings.findChildViewById(rootView, id);
            if (actPublishProprietorReviewsOwner == null) {
                break missingId;
            }

            id = R.id.act_publish_proprietor_reviews_ownerWrite;
            LinearLayout actPublishProprietorReviewsOwnerWrite = ViewBindings.findChildViewById(rootView, id);
            if (actPublishProprietorReviewsOwnerWrite == null) {
                break missingId;
            }

            id = R.id.act_publish_proprietor_reviews_pic;
            MyGridViewForScrollView actPublishProprietorReviewsPic = ViewBindings.findChildViewById(rootView, id);
            if (actPublishProprietorReviewsPic == null) {
                break missingId;
            }

            id = R.id.act_publish_proprietor_reviews_price;
            EditText actPublishProprietorReviewsPrice = ViewBindings.findChildViewById(rootView, id);
            if (actPublishProprietorReviewsPrice == null) {
                break missingId;
            }

            id = R.id.act_publish_proprietor_reviews_property_ll;
            LinearLayout actPublishProprietorReviewsPropertyLl = ViewBindings.findChildViewById(rootView, id);
            if (actPublishProprietorReviewsPropertyLl == null) {
                break missingId;
            }

            id = R.id.act_publish_proprietor_reviews_propertyType;
            TextView actPublishProprietorReviewsPropertyType = ViewBindings.findChildViewById(rootView, id);
            if (actPublishProprietorReviewsPropertyType == null) {
                break missingId;
            }

            id = R.id.act_publish_proprietor_reviews_time;
            TextView actPublishProprietorReviewsTime = ViewBindings.findChildViewById(rootView, id);
            if (actPublishProprietorReviewsTime == null) {
                break missingId;
            }

            id = R.id.act_publish_proprietor_reviews_timell;
            LinearLayout actPublishProprietorReviewsTimell = ViewBindings.findChildViewById(rootView, id);
            if (actPublishProprietorReviewsTimell == null) {
                break missingId;
            }

            id = R.id.act_publish_proprietor_reviews_way;
            TextView actPublishProprietorReviewsWay = ViewBindings.findChildViewById(rootView, id);
            if (actPublishProprietorReviewsWay == null) {
                break missingId;
            }

            id = R.id.act_publish_proprietor_reviews_wayll;
            LinearLayout actPublishProprietorReviewsWayll = ViewBindings.findChildViewById(rootView, id);
            if (actPublishProprietorReviewsWayll == null) {
                break missingId;
            }

            id = R.id.act_publish_reviews_owner_img;
            CheckBox actPublishReviewsOwnerImg = ViewBindings.findChildViewById(rootView, id);
            if (actPublishReviewsOwnerImg == null) {
                break missingId;
            }

            id = R.id.complete_rating_bar;
            // Lookup order follows field order. Reordering these blocks changes nothing on
            // success, but it changes which id an error names when more than one is missing.
            RatingBar completeRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (completeRatingBar == null) {
                break missingId;
            }

            id = R.id.environment_rating_bar;
            RatingBar environmentRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (environmentRatingBar == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_proprietor_reviews_content;
            EditText etProprietorReviewsContent = ViewBindings.findChildViewById(rootView, id);
            if (etProprietorReviewsContent == null) {
                break missingId;
            }

            id = R.id.location_rating_bar;
            RatingBar locationRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (locationRatingBar == null) {
                break missingId;
            }

            id = R.id.management_practices_text;
            TextView managementPracticesText = ViewBindings.findChildViewById(rootView, id);
            if (managementPracticesText == null) {
                break missingId;
            }

            id = R.id.performance_rating_bar;
            RatingBar performanceRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (performanceRatingBar == null) {
                break missingId;
            }

            id = R.id.proprietor_publish_text;
            TextView proprietorPublishText = ViewBindings.findChildViewById(rootView, id);
            if (proprietorPublishText == null) {
                break missingId;
            }

            id = R.id.tog_btn;
            ToggleButton togBtn = ViewBindings.findChildViewById(rootView, id);
            if (togBtn == null) {
                break missingId;
            }

            id = R.id.tog_text;
            TextView togText = ViewBindings.findChildViewById(rootView, id);
            if (togText == null) {
                break missingId;
            }

            id = R.id.traffic_rating_bar;
            RatingBar trafficRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (trafficRatingBar == null) {
                break missingId;
            }

            id = R.id.tv_01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv_02;
            TextView tv02 = ViewBindings.findChildViewById(rootView, id);
            if (tv02 == null) {
                break missingId;
            }

            id = R.id.tv_complete_star;
            TextView tvCompleteStar = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteStar == null) {
                break missingId;
            }

            id = R.id.tv_environment_star;
            TextView tvEnvironmentStar = ViewBindings.findChildViewById(rootView, id);
            if (tvEnvironmentStar == null) {
                break missingId;
            }

            id = R.id.tv_location_star;
            TextView tvLocationStar = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationStar == null) {
                break missingId;
            }

            id = R.id.tv_performance_star;
            TextView tvPerformanceStar = ViewBindings.findChildViewById(rootView, id);
            if (tvPerformanceStar == null) {
                break missingId;
            }

            id = R.id.tv_proprietor_reviews_content;
            TextView tvProprietorReviewsContent = ViewBindings.findChildViewById(rootView, id);
            if (tvProprietorReviewsContent == null) {
                break missingId;
            }

            id = R.id.tv_traffic_star;
            TextView tvTrafficStar = ViewBindings.findChildViewById(rootView, id);
            if (tvTrafficStar == null) {
                break missingId;
            }

            // Reached only when all 32 lookups found a view. The cast assumes the layout root is a
            // RelativeLayout; any other root type throws ClassCastException here even though every
            // child was found.
            return new ActivityPublishProprietorReviewsBinding((RelativeLayout) rootView,
                    actPublishProprietorReviewsArea, actPublishProprietorReviewsBenefitTv,
                    actPublishProprietorReviewsOwner, actPublishProprietorReviewsOwnerWrite,
                    actPublishProprietorReviewsPic, actPublishProprietorReviewsPrice,
                    actPublishProprietorReviewsPropertyLl, actPublishProprietorReviewsPropertyType,
                    actPublishProprietorReviewsTime, actPublishProprietorReviewsTimell,
                    actPublishProprietorReviewsWay, actPublishProprietorReviewsWayll,
                    actPublishReviewsOwnerImg, completeRatingBar, environmentRatingBar, etName,
                    etProprietorReviewsContent, locationRatingBar, managementPracticesText,
                    performanceRatingBar, proprietorPublishText, togBtn, togText, trafficRatingBar,
                    tv01, tv02, tvCompleteStar, tvEnvironmentStar, tvLocationStar,
                    tvPerformanceStar, tvProprietorReviewsContent, tvTrafficStar);
        }
        // getResourceName gives the full name of the id in the form package:type/entry, so a
        // missing et_name is reported with a name ending in :id/et_name. It throws
        // Resources.NotFoundException instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended, so a layout that lost or
        // renamed one of these ids fails at bind time rather than at the first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
