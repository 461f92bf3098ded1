/*
 * Binds the school_list_includ layout, a LinearLayout root holding four numbered groups. Each
 * group has a RelativeLayout, an ImageView, a main title and a subtitle, alongside a few extra
 * containers and a top picture. inflate builds the tree from that layout and passes its root to
 * bind. bind resolves all twenty required children by ID, stopping at the first one absent and
 * throwing with its name. Only after every lookup succeeds does the private constructor store the
 * references. The resulting object is a fixed set of final view references plus getRoot.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class SchoolListIncludBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout, matching the cast applied in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields follow alphabetical ID order, so the numbered sets are split: act_school_four comes
     * before act_school_one, and the one-to-four views are not adjacent by number.
     */
    @NonNull
    public final ImageView actSchoolFour;

    @NonNull
    public final LinearLayout actSchoolLinear;

    @NonNull
    public final LinearLayout actSchoolLinearTwo;

    @NonNull
    public final ImageView actSchoolOne;

    @NonNull
    public final ImageView actSchoolThree;

    @NonNull
    public final ImageView actSchoolTwo;

    /**
     * Must be a RoundAngleImageView in the layout; a plain ImageView with this ID would fail the
     * assignment in bind.
     */
    @NonNull
    public final RoundAngleImageView ivNoneTopPic;

    @NonNull
    public final LinearLayout llSchoolFourActivity;

    /**
     * The four RelativeLayouts, likewise ordered four, one, three, two by ID name rather than by
     * number.
     */
    @NonNull
    public final RelativeLayout rlSchoolFour;

    @NonNull
    public final RelativeLayout rlSchoolOne;

    @NonNull
    public final RelativeLayout rlSchoolThree;

    @NonNull
    public final RelativeLayout rlSchoolTwo;

    /**
     * Main titles and subtitles are numbered 1 to 4 in their ID names, so here alphabetical and
     * numeric order agree.
     */
    @NonNull
    public final TextView tvSchoolMainTitle1;

    @NonNull
    public final TextView tvSchoolMainTitle2;

    @NonNull
    public final TextView tvSchoolMainTitle3;

    @NonNull
    public final TextView tvSchoolMainTitle4;

    @NonNull
    public final TextView tvSchoolSubTitle1;

    @NonNull
    public final TextView tvSchoolSubTitle2;

    @NonNull
    public final TextView tvSchoolSubTitle3;

    @NonNull
    public final TextView tvSchoolSubTitle4;

    /**
     * Twenty-one parameters, root first, then children in the same alphabetical order bind finds
     * them. Only bind calls this, so every argument is already non-null.
     */
    private SchoolListIncludBinding(@NonNull LinearLayout rootView, @NonNull ImageView actSchoolFour,
            @NonNull LinearLayout actSchoolLinear, @NonNull LinearLayout actSchoolLinearTwo,
            @NonNull ImageView actSchoolOne, @NonNull ImageView actSchoolThree, @NonNull ImageView actSchoolTwo,
            @NonNull RoundAngleImageView ivNoneTopPic, @NonNull LinearLayout llSchoolFourActivity,
            @NonNull RelativeLayout rlSchoolFour, @NonNull RelativeLayout rlSchoolOne,
            @NonNull RelativeLayout rlSchoolThree, @NonNull RelativeLayout rlSchoolTwo,
            @NonNull TextView tvSchoolMainTitle1, @NonNull TextView tvSchoolMainTitle2,
            @NonNull TextView tvSchoolMainTitle3, @NonNull TextView tvSchoolMainTitle4,
            @NonNull TextView tvSchoolSubTitle1, @NonNull TextView tvSchoolSubTitle2, @NonNull TextView tvSchoolSubTitle3,
            @NonNull TextView tvSchoolSubTitle4) {
        this.rootView = rootView;
        this.actSchoolFour = actSchoolFour;
        this.actSchoolLinear = actSchoolLinear;
        this.actSchoolLinearTwo = actSchoolLinearTwo;
        this.actSchoolOne = actSchoolOne;
        this.actSchoolThree = actSchoolThree;
        this.actSchoolTwo = actSchoolTwo;
        this.ivNoneTopPic = ivNoneTopPic;
        this.llSchoolFourActivity = llSchoolFourActivity;
        this.rlSchoolFour = rlSchoolFour;
        this.rlSchoolOne = rlSchoolOne;
        this.rlSchoolThree = rlSchoolThree;
        this.rlSchoolTwo = rlSchoolTwo;
        this.tvSchoolMainTitle1 = tvSchoolMainTitle1;
        this.tvSchoolMainTitle2 = tvSchoolMainTitle2;
        this.tvSchoolMainTitle3 = tvSchoolMainTitle3;
        this.tvSchoolMainTitle4 = tvSchoolMainTitle4;
        this.tvSchoolSubTitle1 = tvSchoolSubTitle1;
        this.tvSchoolSubTitle2 = tvSchoolSubTitle2;
        this.tvSchoolSubTitle3 = tvSchoolSubTitle3;
        this.tvSchoolSubTitle4 = tvSchoolSubTitle4;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchoolListIncludBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflation: no parent for layout params and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchoolListIncludBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root; with true it would
        // return parent, and bind would search and cast the wrong view. Passing parent still gives
        // the root layout params suited to that container.
        View root = inflater.inflate(R.layout.school_list_includ, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView is called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchoolListIncludBinding bind(@NonNull View rootView) {
        // The first required child that is not found breaks out so its resource name can be reported.
        int id;
        // Every lookup writes id first, so on break it names the view that was not found. Checks
        // run in alphabetical order of ID names across all twenty children. If act_school_four and
        // tv_school_sub_title4 are both absent, only act_school_four appears in the message.
        missingId: {
            id = R.id.act_school_four;
            // findChildViewById searches the subtree beneath rootView, not rootView itself.
            ImageView actSchoolFour = ViewBindings.findChildViewById(rootView, id);
            if (actSchoolFour == null) {
                break missingId;
            }

            id = R.id.act_school_linear;
            LinearLayout actSchoolLinear = ViewBindings.findChildViewById(rootView, id);
            if (actSchoolLinear == null) {
                break missingId;
            }

            id = R.id.act_school_linear_two;
            LinearLayout actSchoolLinearTwo = ViewBindings.findChildViewById(rootView, id);
            if (actSchoolLinearTwo == null) {
                break missingId;
            }

            id = R.id.act_school_one;
            ImageView actSchoolOne = ViewBindings.findChildViewById(rootView, id);
            if (actSchoolOne == null) {
                break missingId;
            }

            id = R.id.act_school_three;
            ImageView actSchoolThree = ViewBindings.findChildViewById(rootView, id);
            if (actSchoolThree == null) {
                break missingId;
            }

            id = R.id.act_school_two;
            ImageView actSchoolTwo = ViewBindings.findChildViewById(rootView, id);
            if (actSchoolTwo == null) {
                break missingId;
            }

            // The lookup's generic return is assigned to RoundAngleImageView, so a view of another
            // class with this ID throws ClassCastException rather than taking the missing-view
            // path.
            id = R.id.iv_none_top_pic;
            RoundAngleImageView ivNoneTopPic = ViewBindings.findChildViewById(rootView, id);
            if (ivNoneTopPic == null) {
                break missingId;
            }

            id = R.id.ll_school_four_activity;
            LinearLayout llSchoolFourActivity = ViewBindings.findChildViewById(rootView, id);
            if (llSchoolFourActivity == null) {
                break missingId;
            }

            id = R.id.rl_school_four;
            RelativeLayout rlSchoolFour = ViewBindings.findChildViewById(rootView, id);
            if (rlSchoolFour == null) {
                break missingId;
            }

            id = R.id.rl_school_one;
            RelativeLayout rlSchoolOne = ViewBindings.findChildViewById(rootView, id);
            if (rlSchoolOne == null) {
                break missingId;
            }

            id = R.id.rl_school_three;
            RelativeLayout rlSchoolThree = ViewBindings.findChildViewById(rootView, id);
            if (rlSchoolThree == null) {
                break missingId;
            }

            id = R.id.rl_school_two;
            RelativeLayout rlSchoolTwo = ViewBindings.findChildViewById(rootView, id);
            if (rlSchoolTwo == null) {
                break missingId;
            }

            id = R.id.tv_school_main_title1;
            TextView tvSchoolMainTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolMainTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_school_main_title2;
            TextView tvSchoolMainTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolMainTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_school_main_title3;
            TextView tvSchoolMainTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolMainTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_school_main_title4;
            TextView tvSchoolMainTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolMainTitle4 == null) {
                break missingId;
            }

            id = R.id.tv_school_sub_title1;
            TextView tvSchoolSubTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolSubTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_school_sub_title2;
            TextView tvSchoolSubTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolSubTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_school_sub_title3;
            TextView tvSchoolSubTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolSubTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_school_sub_title4;
            TextView tvSchoolSubTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSchoolSubTitle4 == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The cast requires the layout's top
            // element to be a LinearLayout.
            return new SchoolListIncludBinding((LinearLayout) rootView, actSchoolFour, actSchoolLinear,
                    actSchoolLinearTwo, actSchoolOne, actSchoolThree, actSchoolTwo, ivNoneTopPic, llSchoolFourActivity,
                    rlSchoolFour, rlSchoolOne, rlSchoolThree, rlSchoolTwo, tvSchoolMainTitle1, tvSchoolMainTitle2,
                    tvSchoolMainTitle3, tvSchoolMainTitle4, tvSchoolSubTitle1, tvSchoolSubTitle2, tvSchoolSubTitle3,
                    tvSchoolSubTitle4);
        }
        // Reached only through a break. getResourceName maps the stored ID to its package:id/entry
        // name, e.g. one ending in id/rl_school_three, and the NullPointerException carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
