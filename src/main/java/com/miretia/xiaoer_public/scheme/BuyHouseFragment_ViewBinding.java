/*
 * Binds twenty-seven views of BuyHouseFragment's layout into the fragment's fields and releases
 * them in unbind. Views are looked up in the supplied source view with
 * Utils.findRequiredViewAsType, which throws if an id is absent or the view's class does not
 * match, and the message names the field. The ids sit in three containers, fragment_view_first,
 * fragment_view_second and fragment_view_third, and each ends with its own commit_step text view.
 * There is no constructor that takes only the target, so the caller must always pass the root view
 * to search.
 */
package com.miretia.xiaoer_public.scheme;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.agent.tool.MyGridViewForScrollView;

public class BuyHouseFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment; it is null once unbinding is done.
     */
    private BuyHouseFragment target;

    /**
     * Has to run after the fragment's view is inflated, because every id is searched under source;
     * one missing view aborts the whole binding, and later fields stay unset.
     */
    public BuyHouseFragment_ViewBinding(BuyHouseFragment target, View source) {
        this.target = target;

        // The first container's views come first: its grids and text views, then the budget group
        // that follows.
        target.fragmentViewFirst = Utils.findRequiredViewAsType(source, R.id.fragment_view_first, "field 'fragmentViewFirst'", LinearLayout.class);
        target.findBuyFirstOrSecondTv = Utils.findRequiredViewAsType(source, R.id.find_buy_first_or_second_tv, "field 'findBuyFirstOrSecondTv'", TextView.class);
        target.findBuyFirstOrSecondGrid = Utils.findRequiredViewAsType(source, R.id.find_buy_first_or_second_grid, "field 'findBuyFirstOrSecondGrid'", MyGridViewForScrollView.class);
        target.findIntentFirstOrSecondTv = Utils.findRequiredViewAsType(source, R.id.find_intent_first_or_second_tv, "field 'findIntentFirstOrSecondTv'", TextView.class);
        target.findIntentFirstOrSecondGrid = Utils.findRequiredViewAsType(source, R.id.find_intent_first_or_second_grid, "field 'findIntentFirstOrSecondGrid'", MyGridViewForScrollView.class);
        // The budget group is a title, a value, a description, a SeekBar and part, total, min and
        // max labels; the classes given here must match the layout, or binding throws.
        target.findHouseBudgeTitleTv = Utils.findRequiredViewAsType(source, R.id.find_house_budge_title_tv, "field 'findHouseBudgeTitleTv'", TextView.class);
        target.findHouseBudgeTv = Utils.findRequiredViewAsType(source, R.id.find_house_budge_tv, "field 'findHouseBudgeTv'", TextView.class);
        target.findHouseBudgeDes = Utils.findRequiredViewAsType(source, R.id.find_house_budge_des, "field 'findHouseBudgeDes'", TextView.class);
        target.findHouseSeekBar = Utils.findRequiredViewAsType(source, R.id.find_house_seekBar, "field 'findHouseSeekBar'", SeekBar.class);
        target.findHouseBudgePart = Utils.findRequiredViewAsType(source, R.id.find_house_budge_part, "field 'findHouseBudgePart'", TextView.class);
        target.findHouseBudgeTotal = Utils.findRequiredViewAsType(source, R.id.find_house_budge_total, "field 'findHouseBudgeTotal'", TextView.class);
        target.findHouseBudgeMin = Utils.findRequiredViewAsType(source, R.id.find_house_budge_min, "field 'findHouseBudgeMin'", TextView.class);
        target.findHouseBudgeMax = Utils.findRequiredViewAsType(source, R.id.find_house_budge_max, "field 'findHouseBudgeMax'", TextView.class);
        // These views, through the step-one commit text, close out the first container.
        target.findHouseMoreInfo = Utils.findRequiredViewAsType(source, R.id.find_house_more_info, "field 'findHouseMoreInfo'", LinearLayout.class);
        target.findHousePositionTv = Utils.findRequiredViewAsType(source, R.id.find_house_position_tv, "field 'findHousePositionTv'", TextView.class);
        target.fragmentNewHousePositionLl = Utils.findRequiredViewAsType(source, R.id.fragment_new_house_position_ll, "field 'fragmentNewHousePositionLl'", LinearLayout.class);
        target.fragmentNewHousePositionTv = Utils.findRequiredViewAsType(source, R.id.fragment_new_house_position_tv, "field 'fragmentNewHousePositionTv'", TextView.class);
        target.fragmentHouseCommitStepOne = Utils.findRequiredViewAsType(source, R.id.fragment_house_commit_step_one, "field 'fragmentHouseCommitStepOne'", TextView.class);
        // The second container holds the rooms and area grids and the step-two commit text.
        target.fragmentViewSecond = Utils.findRequiredViewAsType(source, R.id.fragment_view_second, "field 'fragmentViewSecond'", LinearLayout.class);
        target.findHouseRoomsGrid = Utils.findRequiredViewAsType(source, R.id.find_house_rooms_grid, "field 'findHouseRoomsGrid'", MyGridViewForScrollView.class);
        target.findHouseAreaGrid = Utils.findRequiredViewAsType(source, R.id.find_house_area_grid, "field 'findHouseAreaGrid'", MyGridViewForScrollView.class);
        target.fragmentHouseCommitStepTwo = Utils.findRequiredViewAsType(source, R.id.fragment_house_commit_step_two, "field 'fragmentHouseCommitStepTwo'", TextView.class);
        // The third container holds one more grid, an EditText, a text view and the step-three
        // commit text.
        target.fragmentViewThird = Utils.findRequiredViewAsType(source, R.id.fragment_view_third, "field 'fragmentViewThird'", LinearLayout.class);
        target.findHouseOthersGrid = Utils.findRequiredViewAsType(source, R.id.find_house_others_grid, "field 'findHouseOthersGrid'", MyGridViewForScrollView.class);
        target.fragmentNewHouseItalyEdt = Utils.findRequiredViewAsType(source, R.id.fragment_new_house_italy_edt, "field 'fragmentNewHouseItalyEdt'", EditText.class);
        target.fragmentNewHouseLengthTv = Utils.findRequiredViewAsType(source, R.id.fragment_new_house_length_tv, "field 'fragmentNewHouseLengthTv'", TextView.class);
        target.fragmentHouseCommitStepThree = Utils.findRequiredViewAsType(source, R.id.fragment_house_commit_step_three, "field 'fragmentHouseCommitStepThree'", TextView.class);
    }

    @Override
    public void unbind() {
        BuyHouseFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding stops holding
        // the fragment.
        this.target = null;

        // Each field assigned in the constructor is nulled here. A binding added above needs a
        // matching null below, or the fragment keeps a reference to a destroyed view.
        target.fragmentViewFirst = null;
        target.findBuyFirstOrSecondTv = null;
        target.findBuyFirstOrSecondGrid = null;
        target.findIntentFirstOrSecondTv = null;
        target.findIntentFirstOrSecondGrid = null;
        target.findHouseBudgeTitleTv = null;
        target.findHouseBudgeTv = null;
        target.findHouseBudgeDes = null;
        target.findHouseSeekBar = null;
        target.findHouseBudgePart = null;
        target.findHouseBudgeTotal = null;
        target.findHouseBudgeMin = null;
        target.findHouseBudgeMax = null;
        target.findHouseMoreInfo = null;
        target.findHousePositionTv = null;
        target.fragmentNewHousePositionLl = null;
        target.fragmentNewHousePositionTv = null;
        target.fragmentHouseCommitStepOne = null;
        target.fragmentViewSecond = null;
        target.findHouseRoomsGrid = null;
        target.findHouseAreaGrid = null;
        target.fragmentHouseCommitStepTwo = null;
        target.fragmentViewThird = null;
        target.findHouseOthersGrid = null;
        target.fragmentNewHouseItalyEdt = null;
        target.fragmentNewHouseLengthTv = null;
        target.fragmentHouseCommitStepThree = null;
    }
}
