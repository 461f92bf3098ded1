/*
 * Turns the fragment_buy_new_house layout, rooted at a RelativeLayout, into typed references for
 * twenty-one child views, among them a SeekBar and two MyGridViewForScrollView grids, plus the
 * root itself. Both inflate overloads build the tree and hand its root to bind, which looks the
 * children up in a fixed order and builds the binding only when each lookup returns a view. On the
 * first lookup that returns null, bind stops and throws a NullPointerException carrying that
 * view's resource name, so every view field of a constructed binding is non-null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.agent.tool.MyGridViewForScrollView;

public final class FragmentBuyNewHouseBinding implements ViewBinding {
    /**
     * Public final fields are read directly by callers; the declared type of each must agree with
     * the layout's view class, since bind casts the lookup result to it and a different class
     * throws ClassCastException.
     */
    public final EditText etName;
    public final TextView findHouseBudgeDes;
    public final TextView findHouseBudgeMax;
    public final TextView findHouseBudgeMin;
    public final TextView findHouseBudgeTitleTv;
    public final TextView findHouseBudgeTv;
    public final LinearLayout findHouseMoreInfo;
    public final MyGridViewForScrollView findHouseRentOthersGrid;
    public final MyGridViewForScrollView findHouseRentRoomsGrid;
    public final SeekBar findHouseSeekBar;
    public final EditText fragmentNewHouseItalyEdt;
    public final TextView fragmentNewHouseLengthTv;
    public final LinearLayout fragmentNewHousePositionLl;
    public final TextView fragmentNewHousePositionTv;
    public final LinearLayout fragmentViewFirst;
    public final LinearLayout fragmentViewSecond;
    /**
     * root and rootView hold the same RelativeLayout because bind passes the root view for both,
     * so reading root gives the same object as getRoot().
     */
    public final RelativeLayout root;
    private final RelativeLayout rootView;
    /**
     * Kept as a plain View, so bind does not cast it and a view of any class carrying this ID is
     * accepted.
     */
    public final View view;
    public final TextView xing;
    public final TextView xing1;
    public final TextView xing2;
    public final TextView xing3;

    /**
     * Called only from bind; a new view needs a field, a parameter here, a lookup in bind and an
     * argument in bind's constructor call, all in the same order.
     */
    private FragmentBuyNewHouseBinding(RelativeLayout rootView, EditText etName, TextView findHouseBudgeDes, TextView findHouseBudgeMax, TextView findHouseBudgeMin, TextView findHouseBudgeTitleTv, TextView findHouseBudgeTv, LinearLayout findHouseMoreInfo, MyGridViewForScrollView findHouseRentOthersGrid, MyGridViewForScrollView findHouseRentRoomsGrid, SeekBar findHouseSeekBar, EditText fragmentNewHouseItalyEdt, TextView fragmentNewHouseLengthTv, LinearLayout fragmentNewHousePositionLl, TextView fragmentNewHousePositionTv, LinearLayout fragmentViewFirst, LinearLayout fragmentViewSecond, RelativeLayout root, View view, TextView xing, TextView xing1, TextView xing2, TextView xing3) {
        this.rootView = rootView;
        this.etName = etName;
        this.findHouseBudgeDes = findHouseBudgeDes;
        this.findHouseBudgeMax = findHouseBudgeMax;
        this.findHouseBudgeMin = findHouseBudgeMin;
        this.findHouseBudgeTitleTv = findHouseBudgeTitleTv;
        this.findHouseBudgeTv = findHouseBudgeTv;
        this.findHouseMoreInfo = findHouseMoreInfo;
        this.findHouseRentOthersGrid = findHouseRentOthersGrid;
        this.findHouseRentRoomsGrid = findHouseRentRoomsGrid;
        this.findHouseSeekBar = findHouseSeekBar;
        this.fragmentNewHouseItalyEdt = fragmentNewHouseItalyEdt;
        this.fragmentNewHouseLengthTv = fragmentNewHouseLengthTv;
        this.fragmentNewHousePositionLl = fragmentNewHousePositionLl;
        this.fragmentNewHousePositionTv = fragmentNewHousePositionTv;
        this.fragmentViewFirst = fragmentViewFirst;
        this.fragmentViewSecond = fragmentViewSecond;
        this.root = root;
        this.view = view;
        this.xing = xing;
        this.xing1 = xing1;
        this.xing2 = xing2;
        this.xing3 = xing3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout produced by inflate or passed to bind, identical to the root
        // field.
        return this.rootView;
    }

    public static FragmentBuyNewHouseBinding inflate(LayoutInflater inflater) {
        // Without a parent the root's layout params are not applied and the view is left
        // unattached, so the caller must place it in a hierarchy.
        return inflate(inflater, null, false);
    }

    public static FragmentBuyNewHouseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflating with true would return the parent, not the
        // layout root that bind needs; the parent is still passed so the root's layout params are
        // built for it.
        View root = inflater.inflate(R.layout.fragment_buy_new_house, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; with null, addView is called on
            // null and a NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated root; rootView must be a RelativeLayout, otherwise a
     * ClassCastException is thrown when the chain reaches the root cast after fragment_view_second
     * is found.
     */
    public static FragmentBuyNewHouseBinding bind(View rootView) {
        // Before each lookup id is set to the ID about to be searched, so after a failure it names
        // the missing view; e.g. if et_name through find_house_rent_rooms_grid are present but
        // find_house_seekBar is not, the chain falls through with id equal to
        // R.id.find_house_seekBar.
        int id = R.id.et_name;
        EditText etName = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_name);
        if (etName != null) {
            id = R.id.find_house_budge_des;
            TextView findHouseBudgeDes = (TextView) ViewBindings.findChildViewById(rootView, R.id.find_house_budge_des);
            if (findHouseBudgeDes != null) {
                id = R.id.find_house_budge_max;
                TextView findHouseBudgeMax = (TextView) ViewBindings.findChildViewById(rootView, R.id.find_house_budge_max);
                if (findHouseBudgeMax != null) {
                    id = R.id.find_house_budge_min;
                    TextView findHouseBudgeMin = (TextView) ViewBindings.findChildViewById(rootView, R.id.find_house_budge_min);
                    if (findHouseBudgeMin != null) {
                        id = R.id.find_house_budge_title_tv;
                        TextView findHouseBudgeTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.find_house_budge_title_tv);
                        if (findHouseBudgeTitleTv != null) {
                            id = R.id.find_house_budge_tv;
                            TextView findHouseBudgeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.find_house_budge_tv);
                            if (findHouseBudgeTv != null) {
                                id = R.id.find_house_more_info;
                                LinearLayout findHouseMoreInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.find_house_more_info);
                                if (findHouseMoreInfo != null) {
                                    id = R.id.find_house_rent_others_grid;
                                    MyGridViewForScrollView findHouseRentOthersGrid = (MyGridViewForScrollView) ViewBindings.findChildViewById(rootView, R.id.find_house_rent_others_grid);
                                    if (findHouseRentOthersGrid != null) {
                                        id = R.id.find_house_rent_rooms_grid;
                                        MyGridViewForScrollView findHouseRentRoomsGrid = (MyGridViewForScrollView) ViewBindings.findChildViewById(rootView, R.id.find_house_rent_rooms_grid);
                                        if (findHouseRentRoomsGrid != null) {
                                            id = R.id.find_house_seekBar;
                                            // The cast fixes this view's class as SeekBar; a view
                                            // of another class under this ID throws
                                            // ClassCastException rather than falling through to
                                            // the missing-view message.
                                            SeekBar findHouseSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.find_house_seekBar);
                                            if (findHouseSeekBar != null) {
                                                id = R.id.fragment_new_house_italy_edt;
                                                EditText fragmentNewHouseItalyEdt = (EditText) ViewBindings.findChildViewById(rootView, R.id.fragment_new_house_italy_edt);
                                                if (fragmentNewHouseItalyEdt != null) {
                                                    id = R.id.fragment_new_house_length_tv;
                                                    TextView fragmentNewHouseLengthTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_new_house_length_tv);
                                                    if (fragmentNewHouseLengthTv != null) {
                                                        id = R.id.fragment_new_house_position_ll;
                                                        LinearLayout fragmentNewHousePositionLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_new_house_position_ll);
                                                        if (fragmentNewHousePositionLl != null) {
                                                            id = R.id.fragment_new_house_position_tv;
                                                            TextView fragmentNewHousePositionTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_new_house_position_tv);
                                                            if (fragmentNewHousePositionTv != null) {
                                                                id = R.id.fragment_view_first;
                                                                LinearLayout fragmentViewFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_view_first);
                                                                if (fragmentViewFirst != null) {
                                                                    id = R.id.fragment_view_second;
                                                                    LinearLayout fragmentViewSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_view_second);
                                                                    if (fragmentViewSecond != null) {
                                                                        // Not a lookup: findChildViewById searches beneath
                                                                        // rootView, so the root is obtained by casting, and
                                                                        // because a cast never gives null, no check follows.
                                                                        RelativeLayout root = (RelativeLayout) rootView;
                                                                        id = R.id.view;
                                                                        // Uncast, matching the plain View field.
                                                                        View view = ViewBindings.findChildViewById(rootView, R.id.view);
                                                                        if (view != null) {
                                                                            id = R.id.xing;
                                                                            TextView xing = (TextView) ViewBindings.findChildViewById(rootView, R.id.xing);
                                                                            if (xing != null) {
                                                                                id = R.id.xing1;
                                                                                TextView xing1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.xing1);
                                                                                if (xing1 != null) {
                                                                                    id = R.id.xing2;
                                                                                    TextView xing2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.xing2);
                                                                                    if (xing2 != null) {
                                                                                        id = R.id.xing3;
                                                                                        TextView xing3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.xing3);
                                                                                        if (xing3 != null) {
                                                                                            // Reached only after all twenty-one lookups found a
                                                                                            // view; rootView is cast again for the private
                                                                                            // field, and root is the same object from the
                                                                                            // earlier cast.
                                                                                            return new FragmentBuyNewHouseBinding((RelativeLayout) rootView, etName, findHouseBudgeDes, findHouseBudgeMax, findHouseBudgeMin, findHouseBudgeTitleTv, findHouseBudgeTv, findHouseMoreInfo, findHouseRentOthersGrid, findHouseRentRoomsGrid, findHouseSeekBar, fragmentNewHouseItalyEdt, fragmentNewHouseLengthTv, fragmentNewHousePositionLl, fragmentNewHousePositionTv, fragmentViewFirst, fragmentViewSecond, root, view, xing, xing1, xing2, xing3);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of whichever if failed; getResourceName turns the int id into its
        // full resource name, e.g. one ending in id/xing when only xing is missing, so the message
        // names the absent view.
        String missingId2 = rootView.getResources().getResourceName(id);
        // The failure happens at inflate or bind time, before any caller reads a field of the
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
