/*
 * Turns the fragment_buy_business_house layout, whose root is a RelativeLayout, into typed
 * references for twenty-one child views plus the root itself. The inflate overloads build the view
 * tree and pass its root to bind; bind looks the children up one at a time in a fixed order and
 * calls the private constructor only once every lookup has found a view. The first lookup that
 * returns null ends the chain, and bind throws a NullPointerException naming that view's resource
 * ID, so a binding object never holds a null view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.agent.tool.MyGridViewForScrollView;

public final class FragmentBuyBusinessHouseBinding implements ViewBinding {
    /**
     * The fields are public and final, so callers read them directly; each declared type must
     * match the view class in the layout, because bind casts every lookup result to it and a
     * mismatch throws ClassCastException.
     */
    public final EditText etName;
    public final LinearLayout findHouseMoreInfo;
    public final MyGridViewForScrollView findHouseRentOthersGrid;
    public final MyGridViewForScrollView findHouseRentRoomsGrid;
    public final EditText fragmentNewHouseItalyEdt;
    public final TextView fragmentNewHouseLengthTv;
    public final LinearLayout fragmentNewHousePositionLl;
    public final TextView fragmentNewHousePositionTv;
    public final LinearLayout fragmentViewFirst;
    public final LinearLayout fragmentViewSecond;
    public final LinearLayout llTopTitle;
    /**
     * rootView and root point at the same RelativeLayout, since bind passes the root view for
     * both, so getRoot() and the root field are interchangeable.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout root;
    public final TextView tvAreaTitle;
    public final TextView tvExchange;
    public final TextView tvOfficeBuilding;
    public final TextView tvPurchase;
    public final TextView tvRent;
    public final TextView tvShops;
    /**
     * Declared as a plain View, so bind applies no cast here and a view of any class with this ID
     * is accepted.
     */
    public final View view;
    public final TextView xing1;
    public final TextView xing2;
    public final TextView xing3;

    /**
     * Only bind calls this private constructor; adding a view to the binding means adding a field,
     * a parameter here, and a matching lookup and argument in bind.
     */
    private FragmentBuyBusinessHouseBinding(RelativeLayout rootView, EditText etName, LinearLayout findHouseMoreInfo, MyGridViewForScrollView findHouseRentOthersGrid, MyGridViewForScrollView findHouseRentRoomsGrid, EditText fragmentNewHouseItalyEdt, TextView fragmentNewHouseLengthTv, LinearLayout fragmentNewHousePositionLl, TextView fragmentNewHousePositionTv, LinearLayout fragmentViewFirst, LinearLayout fragmentViewSecond, LinearLayout llTopTitle, RelativeLayout root, TextView tvAreaTitle, TextView tvExchange, TextView tvOfficeBuilding, TextView tvPurchase, TextView tvRent, TextView tvShops, View view, TextView xing1, TextView xing2, TextView xing3) {
        this.rootView = rootView;
        this.etName = etName;
        this.findHouseMoreInfo = findHouseMoreInfo;
        this.findHouseRentOthersGrid = findHouseRentOthersGrid;
        this.findHouseRentRoomsGrid = findHouseRentRoomsGrid;
        this.fragmentNewHouseItalyEdt = fragmentNewHouseItalyEdt;
        this.fragmentNewHouseLengthTv = fragmentNewHouseLengthTv;
        this.fragmentNewHousePositionLl = fragmentNewHousePositionLl;
        this.fragmentNewHousePositionTv = fragmentNewHousePositionTv;
        this.fragmentViewFirst = fragmentViewFirst;
        this.fragmentViewSecond = fragmentViewSecond;
        this.llTopTitle = llTopTitle;
        this.root = root;
        this.tvAreaTitle = tvAreaTitle;
        this.tvExchange = tvExchange;
        this.tvOfficeBuilding = tvOfficeBuilding;
        this.tvPurchase = tvPurchase;
        this.tvRent = tvRent;
        this.tvShops = tvShops;
        this.view = view;
        this.xing1 = xing1;
        this.xing2 = xing2;
        this.xing3 = xing3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that inflate created or that was handed to bind, the same
        // object as the root field.
        return this.rootView;
    }

    public static FragmentBuyBusinessHouseBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout root gets no layout params from a container and is not
        // attached; the caller must add it to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static FragmentBuyBusinessHouseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on purpose: inflating with true would return the parent rather
        // than the layout root, and bind must receive the layout root; passing the parent still
        // lets the root's layout params be applied.
        View root = inflater.inflate(R.layout.fragment_buy_business_house, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView is called on null
            // and throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a root that is already inflated; rootView must be a RelativeLayout, or a
     * ClassCastException follows once the chain reaches the root cast after ll_top_title is found.
     */
    public static FragmentBuyBusinessHouseBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when a lookup fails, it names the view that
        // was missing; e.g. with et_name through ll_top_title all present but tv_area_title
        // absent, the chain falls through with id equal to R.id.tv_area_title.
        int id = R.id.et_name;
        EditText etName = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_name);
        if (etName != null) {
            id = R.id.find_house_more_info;
            LinearLayout findHouseMoreInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.find_house_more_info);
            if (findHouseMoreInfo != null) {
                id = R.id.find_house_rent_others_grid;
                MyGridViewForScrollView findHouseRentOthersGrid = (MyGridViewForScrollView) ViewBindings.findChildViewById(rootView, R.id.find_house_rent_others_grid);
                if (findHouseRentOthersGrid != null) {
                    id = R.id.find_house_rent_rooms_grid;
                    MyGridViewForScrollView findHouseRentRoomsGrid = (MyGridViewForScrollView) ViewBindings.findChildViewById(rootView, R.id.find_house_rent_rooms_grid);
                    if (findHouseRentRoomsGrid != null) {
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
                                                id = R.id.ll_top_title;
                                                LinearLayout llTopTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_top_title);
                                                if (llTopTitle != null) {
                                                    // The root is not looked up: findChildViewById
                                                    // searches beneath rootView, so the root itself is
                                                    // taken by casting; a cast cannot yield null, so no
                                                    // missing-view check follows it.
                                                    RelativeLayout root = (RelativeLayout) rootView;
                                                    id = R.id.tv_area_title;
                                                    TextView tvAreaTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_area_title);
                                                    if (tvAreaTitle != null) {
                                                        id = R.id.tv_exchange;
                                                        TextView tvExchange = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_exchange);
                                                        if (tvExchange != null) {
                                                            id = R.id.tv_office_building;
                                                            TextView tvOfficeBuilding = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_office_building);
                                                            if (tvOfficeBuilding != null) {
                                                                id = R.id.tv_purchase;
                                                                TextView tvPurchase = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_purchase);
                                                                if (tvPurchase != null) {
                                                                    id = R.id.tv_rent;
                                                                    TextView tvRent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rent);
                                                                    if (tvRent != null) {
                                                                        id = R.id.tv_shops;
                                                                        TextView tvShops = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shops);
                                                                        if (tvShops != null) {
                                                                            id = R.id.view;
                                                                            // Left uncast to match the plain View field.
                                                                            View view = ViewBindings.findChildViewById(rootView, R.id.view);
                                                                            if (view != null) {
                                                                                id = R.id.xing1;
                                                                                TextView xing1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.xing1);
                                                                                if (xing1 != null) {
                                                                                    id = R.id.xing2;
                                                                                    TextView xing2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.xing2);
                                                                                    if (xing2 != null) {
                                                                                        id = R.id.xing3;
                                                                                        TextView xing3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.xing3);
                                                                                        if (xing3 != null) {
                                                                                            // Reached only when all twenty-one lookups
                                                                                            // succeeded; rootView is cast again for the private
                                                                                            // rootView field, while root holds the same object
                                                                                            // from the earlier cast.
                                                                                            return new FragmentBuyBusinessHouseBinding((RelativeLayout) rootView, etName, findHouseMoreInfo, findHouseRentOthersGrid, findHouseRentRoomsGrid, fragmentNewHouseItalyEdt, fragmentNewHouseLengthTv, fragmentNewHousePositionLl, fragmentNewHousePositionTv, fragmentViewFirst, fragmentViewSecond, llTopTitle, root, tvAreaTitle, tvExchange, tvOfficeBuilding, tvPurchase, tvRent, tvShops, view, xing1, xing2, xing3);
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
        // Reached by falling out of any failed if; getResourceName turns the int id into its full
        // resource name, e.g. one ending in id/xing3 when only xing3 is missing, so the message
        // says which view the layout lacks.
        String missingId2 = rootView.getResources().getResourceName(id);
        // The failure surfaces at inflate or bind time instead of later, when a caller would first
        // touch a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
