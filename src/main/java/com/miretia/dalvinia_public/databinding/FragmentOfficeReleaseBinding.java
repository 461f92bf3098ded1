/*
 * Gathers the views of the fragment_office_release layout into one object whose public view fields
 * are all final and non-null, so callers can reach each widget without repeated lookups. The two
 * inflate methods build the view tree from that layout and pass its root to bind, and bind can
 * also be called on its own with a tree that is already inflated. bind searches for every required
 * id in a fixed order inside a labeled block. The first search that comes back null leaves the
 * block, and the shared id variable then names the missing view in the thrown exception. The root
 * itself must be a LinearLayout, and it fills both the private root field and officePublistHouse.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.MyLinearLayout;
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.agent.tool.MyGridViewForScrollView;

public final class FragmentOfficeReleaseBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot. bind fills it by casting the view it was
     * given, so it is the same object as officePublistHouse and is never one of the looked-up
     * children.
     */
    private final LinearLayout rootView;

    /**
     * Like every public view field below, it is set once in the private constructor from a value
     * bind has already tested for null, so callers may use it without a null check. The fields,
     * like the lookups in bind, are listed in the sorted order of their ids; this one comes from
     * the id TextView_01.
     */
    public final TextView TextView01;

    /**
     * The EditText fields from here to etOfficeReleaseTotalFloor expose text-entry views directly,
     * so callers can read or set their text without casting. The view found under each id must be
     * an EditText or a subclass, or bind fails with a cast error.
     */
    public final EditText etOfficeReleaseAddress;

    public final EditText etOfficeReleaseFloor;

    public final EditText etOfficeReleaseName;

    public final EditText etOfficeReleasePrice;

    public final EditText etOfficeReleasePropertyPrice;

    public final EditText etOfficeReleaseRentPrice;

    public final EditText etOfficeReleaseTitle;

    public final EditText etOfficeReleaseTotalFloor;

    public final EditText fragmentEdtArea;

    public final EditText fragmentEdtLinkman;

    public final EditText fragmentEdtPhoneCode;

    public final EditText fragmentEdtSellMoney;

    /**
     * Container fields are typed as the exact layout class bind casts to, RelativeLayout here.
     * Changing a container's class in the layout without changing this type makes bind throw
     * ClassCastException instead of returning a binding.
     */
    public final RelativeLayout fragmentOfficeReleaseRegion;

    /**
     * Typed as the project's PhoneCodeButton rather than Button, so the view declared under
     * fragment_phone_code_btn must be of that class or a subclass for the cast in bind to succeed.
     */
    public final PhoneCodeButton fragmentPhoneCodeBtn;

    public final LinearLayout fragmentRentArea;

    public final Button fragmentRentCommitBtn;

    public final LinearLayout fragmentRentPhoneCode;

    public final RelativeLayout fragmentRentPhoneNum;

    public final LinearLayout fragmentRlPayment;

    public final LinearLayout fragmentSellHouseTotalPrice;

    public final TextView fragmentTv01;

    public final TextView fragmentTv08;

    public final TextView fragmentTv09;

    public final TextView fragmentTv090;

    public final TextView fragmentTv091;

    public final TextView fragmentTv102;

    public final TextView fragmentTv19;

    public final TextView fragmentTv21;

    public final TextView fragmentTv23;

    public final TextView fragmentTv26;

    public final TextView fragmentTv260;

    public final TextView fragmentTv2600;

    public final TextView fragmentTv26000;

    public final TextView fragmentTv261;

    public final TextView fragmentTv28;

    public final TextView fragmentTvDescribe;

    public final TextView fragmentTvPayment;

    /**
     * Unlike the TextView fields around it, this one is declared and looked up as an EditText, so
     * the view under fragment_tv_phoneNum must be an EditText or a subclass; a plain TextView
     * there fails bind's cast.
     */
    public final EditText fragmentTvPhoneNum;

    public final TextView fragmentTvPlotName;

    public final RelativeLayout getCamera;

    public final LinearLayout llOfficeReleaseCharacteristics;

    public final LinearLayout llOfficeReleaseCompany;

    public final LinearLayout llOfficeReleaseConfiguration;

    public final LinearLayout llOfficeReleaseCut;

    public final LinearLayout llOfficeReleaseDecorate;

    public final LinearLayout llOfficeReleasePrice;

    public final LinearLayout llOfficeReleaseProperty;

    public final LinearLayout llOfficeReleasePropertyPrice;

    public final LinearLayout llOfficeReleaseRentPrice;

    public final LinearLayout llOfficeReleaseType;

    public final LinearLayout llRentBedroom;

    /**
     * Both grid fields use the project's MyGridViewForScrollView type, and bind's lookups cast to
     * it, so the views under the two mgs_ ids must be of that class.
     */
    public final MyGridViewForScrollView mgsOfficeReleaseCharacteristics;

    public final MyGridViewForScrollView mgsOfficeReleaseConfiguration;

    /**
     * Held as the project's MyLinearLayout, so the view under ml_office_release must be that
     * class; a plain LinearLayout there would not satisfy the cast in bind.
     */
    public final MyLinearLayout mlOfficeRelease;

    /**
     * Not looked up by id. bind assigns the root view itself, so this field and getRoot always
     * return the same LinearLayout.
     */
    public final LinearLayout officePublistHouse;

    public final RelativeLayout officeReleaseCamera;

    public final EditText officeReleaseEnvironment;

    /**
     * A ScrollView found among the root's descendants. It is a separate object from the root,
     * which officePublistHouse and getRoot return instead.
     */
    public final ScrollView officeReleaseScrollview;

    public final RelativeLayout rentAllGetCamera;

    /**
     * Fifteen fields, from here to rentAllLines18, are typed as plain View with no narrower class.
     * Callers get only View methods on them without casting, and bind checks nothing about them
     * but their presence.
     */
    public final View rentAllLines008;

    public final View rentAllLines01;

    public final View rentAllLines04;

    public final View rentAllLines040;

    public final View rentAllLines041;

    public final View rentAllLines12;

    public final View rentAllLines13;

    public final View rentAllLines15;

    public final View rentAllLines150;

    public final View rentAllLines1500;

    public final View rentAllLines151;

    public final View rentAllLines152;

    public final View rentAllLines16;

    public final View rentAllLines17;

    public final View rentAllLines18;

    public final TextView rentPictureCount;

    public final ImageView showPictures;

    public final RelativeLayout showPicturesRl;

    public final TextView tvOfficeReleaseCharacteristics;

    public final TextView tvOfficeReleaseCompany;

    public final TextView tvOfficeReleaseConfiguration;

    public final TextView tvOfficeReleaseCut;

    public final TextView tvOfficeReleaseDecorate;

    public final TextView tvOfficeReleasePrice;

    public final TextView tvOfficeReleaseProperty;

    public final TextView tvOfficeReleasePropertyPrice;

    public final TextView tvOfficeReleaseRentPrice;

    public final TextView tvRentBedroom;

    public final TextView tvRentPrompt;

    public final TextView tvRentSellOrientation;

    /**
     * Private, so bind is the only way to create a binding, and every argument it passes has
     * already passed a null check. Many neighbouring parameters share a type, so a swapped pair of
     * arguments would still compile but wire fields to the wrong views; the call in bind must
     * match this order one for one.
     */
    private FragmentOfficeReleaseBinding(
        LinearLayout rootView,
        TextView TextView01,
        EditText etOfficeReleaseAddress,
        EditText etOfficeReleaseFloor,
        EditText etOfficeReleaseName,
        EditText etOfficeReleasePrice,
        EditText etOfficeReleasePropertyPrice,
        EditText etOfficeReleaseRentPrice,
        EditText etOfficeReleaseTitle,
        EditText etOfficeReleaseTotalFloor,
        EditText fragmentEdtArea,
        EditText fragmentEdtLinkman,
        EditText fragmentEdtPhoneCode,
        EditText fragmentEdtSellMoney,
        RelativeLayout fragmentOfficeReleaseRegion,
        PhoneCodeButton fragmentPhoneCodeBtn,
        LinearLayout fragmentRentArea,
        Button fragmentRentCommitBtn,
        LinearLayout fragmentRentPhoneCode,
        RelativeLayout fragmentRentPhoneNum,
        LinearLayout fragmentRlPayment,
        LinearLayout fragmentSellHouseTotalPrice,
        TextView fragmentTv01,
        TextView fragmentTv08,
        TextView fragmentTv09,
        TextView fragmentTv090,
        TextView fragmentTv091,
        TextView fragmentTv102,
        TextView fragmentTv19,
        TextView fragmentTv21,
        TextView fragmentTv23,
        TextView fragmentTv26,
        TextView fragmentTv260,
        TextView fragmentTv2600,
        TextView fragmentTv26000,
        TextView fragmentTv261,
        TextView fragmentTv28,
        TextView fragmentTvDescribe,
        TextView fragmentTvPayment,
        EditText fragmentTvPhoneNum,
        TextView fragmentTvPlotName,
        RelativeLayout getCamera,
        LinearLayout llOfficeReleaseCharacteristics,
        LinearLayout llOfficeReleaseCompany,
        LinearLayout llOfficeReleaseConfiguration,
        LinearLayout llOfficeReleaseCut,
        LinearLayout llOfficeReleaseDecorate,
        LinearLayout llOfficeReleasePrice,
        LinearLayout llOfficeReleaseProperty,
        LinearLayout llOfficeReleasePropertyPrice,
        LinearLayout llOfficeReleaseRentPrice,
        LinearLayout llOfficeReleaseType,
        LinearLayout llRentBedroom,
        MyGridViewForScrollView mgsOfficeReleaseCharacteristics,
        MyGridViewForScrollView mgsOfficeReleaseConfiguration,
        MyLinearLayout mlOfficeRelease,
        LinearLayout officePublistHouse,
        RelativeLayout officeReleaseCamera,
        EditText officeReleaseEnvironment,
        ScrollView officeReleaseScrollview,
        RelativeLayout rentAllGetCamera,
        View rentAllLines008,
        View rentAllLines01,
        View rentAllLines04,
        View rentAllLines040,
        View rentAllLines041,
        View rentAllLines12,
        View rentAllLines13,
        View rentAllLines15,
        View rentAllLines150,
        View rentAllLines1500,
        View rentAllLines151,
        View rentAllLines152,
        View rentAllLines16,
        View rentAllLines17,
        View rentAllLines18,
        TextView rentPictureCount,
        ImageView showPictures,
        RelativeLayout showPicturesRl,
        TextView tvOfficeReleaseCharacteristics,
        TextView tvOfficeReleaseCompany,
        TextView tvOfficeReleaseConfiguration,
        TextView tvOfficeReleaseCut,
        TextView tvOfficeReleaseDecorate,
        TextView tvOfficeReleasePrice,
        TextView tvOfficeReleaseProperty,
        TextView tvOfficeReleasePropertyPrice,
        TextView tvOfficeReleaseRentPrice,
        TextView tvRentBedroom,
        TextView tvRentPrompt,
        TextView tvRentSellOrientation
    ) {
        // Each assignment copies one argument into the field of the same name. All fields are
        // final, so a binding never switches to other views after construction; re-binding means
        // calling bind again.
        this.rootView = rootView;
        this.TextView01 = TextView01;
        this.etOfficeReleaseAddress = etOfficeReleaseAddress;
        this.etOfficeReleaseFloor = etOfficeReleaseFloor;
        this.etOfficeReleaseName = etOfficeReleaseName;
        this.etOfficeReleasePrice = etOfficeReleasePrice;
        this.etOfficeReleasePropertyPrice = etOfficeReleasePropertyPrice;
        this.etOfficeReleaseRentPrice = etOfficeReleaseRentPrice;
        this.etOfficeReleaseTitle = etOfficeReleaseTitle;
        this.etOfficeReleaseTotalFloor = etOfficeReleaseTotalFloor;
        this.fragmentEdtArea = fragmentEdtArea;
        this.fragmentEdtLinkman = fragmentEdtLinkman;
        this.fragmentEdtPhoneCode = fragmentEdtPhoneCode;
        this.fragmentEdtSellMoney = fragmentEdtSellMoney;
        this.fragmentOfficeReleaseRegion = fragmentOfficeReleaseRegion;
        this.fragmentPhoneCodeBtn = fragmentPhoneCodeBtn;
        this.fragmentRentArea = fragmentRentArea;
        this.fragmentRentCommitBtn = fragmentRentCommitBtn;
        this.fragmentRentPhoneCode = fragmentRentPhoneCode;
        this.fragmentRentPhoneNum = fragmentRentPhoneNum;
        this.fragmentRlPayment = fragmentRlPayment;
        this.fragmentSellHouseTotalPrice = fragmentSellHouseTotalPrice;
        this.fragmentTv01 = fragmentTv01;
        this.fragmentTv08 = fragmentTv08;
        this.fragmentTv09 = fragmentTv09;
        this.fragmentTv090 = fragmentTv090;
        this.fragmentTv091 = fragmentTv091;
        this.fragmentTv102 = fragmentTv102;
        this.fragmentTv19 = fragmentTv19;
        this.fragmentTv21 = fragmentTv21;
        this.fragmentTv23 = fragmentTv23;
        this.fragmentTv26 = fragmentTv26;
        this.fragmentTv260 = fragmentTv260;
        this.fragmentTv2600 = fragmentTv2600;
        this.fragmentTv26000 = fragmentTv26000;
        this.fragmentTv261 = fragmentTv261;
        this.fragmentTv28 = fragmentTv28;
        this.fragmentTvDescribe = fragmentTvDescribe;
        this.fragmentTvPayment = fragmentTvPayment;
        this.fragmentTvPhoneNum = fragmentTvPhoneNum;
        this.fragmentTvPlotName = fragmentTvPlotName;
        this.getCamera = getCamera;
        this.llOfficeReleaseCharacteristics = llOfficeReleaseCharacteristics;
        this.llOfficeReleaseCompany = llOfficeReleaseCompany;
        this.llOfficeReleaseConfiguration = llOfficeReleaseConfiguration;
        this.llOfficeReleaseCut = llOfficeReleaseCut;
        this.llOfficeReleaseDecorate = llOfficeReleaseDecorate;
        this.llOfficeReleasePrice = llOfficeReleasePrice;
        this.llOfficeReleaseProperty = llOfficeReleaseProperty;
        this.llOfficeReleasePropertyPrice = llOfficeReleasePropertyPrice;
        this.llOfficeReleaseRentPrice = llOfficeReleaseRentPrice;
        this.llOfficeReleaseType = llOfficeReleaseType;
        this.llRentBedroom = llRentBedroom;
        this.mgsOfficeReleaseCharacteristics = mgsOfficeReleaseCharacteristics;
        this.mgsOfficeReleaseConfiguration = mgsOfficeReleaseConfiguration;
        this.mlOfficeRelease = mlOfficeRelease;
        this.officePublistHouse = officePublistHouse;
        this.officeReleaseCamera = officeReleaseCamera;
        this.officeReleaseEnvironment = officeReleaseEnvironment;
        this.officeReleaseScrollview = officeReleaseScrollview;
        this.rentAllGetCamera = rentAllGetCamera;
        this.rentAllLines008 = rentAllLines008;
        this.rentAllLines01 = rentAllLines01;
        this.rentAllLines04 = rentAllLines04;
        this.rentAllLines040 = rentAllLines040;
        this.rentAllLines041 = rentAllLines041;
        this.rentAllLines12 = rentAllLines12;
        this.rentAllLines13 = rentAllLines13;
        this.rentAllLines15 = rentAllLines15;
        this.rentAllLines150 = rentAllLines150;
        this.rentAllLines1500 = rentAllLines1500;
        this.rentAllLines151 = rentAllLines151;
        this.rentAllLines152 = rentAllLines152;
        this.rentAllLines16 = rentAllLines16;
        this.rentAllLines17 = rentAllLines17;
        this.rentAllLines18 = rentAllLines18;
        this.rentPictureCount = rentPictureCount;
        this.showPictures = showPictures;
        this.showPicturesRl = showPicturesRl;
        this.tvOfficeReleaseCharacteristics = tvOfficeReleaseCharacteristics;
        this.tvOfficeReleaseCompany = tvOfficeReleaseCompany;
        this.tvOfficeReleaseConfiguration = tvOfficeReleaseConfiguration;
        this.tvOfficeReleaseCut = tvOfficeReleaseCut;
        this.tvOfficeReleaseDecorate = tvOfficeReleaseDecorate;
        this.tvOfficeReleasePrice = tvOfficeReleasePrice;
        this.tvOfficeReleaseProperty = tvOfficeReleaseProperty;
        this.tvOfficeReleasePropertyPrice = tvOfficeReleasePropertyPrice;
        this.tvOfficeReleaseRentPrice = tvOfficeReleaseRentPrice;
        this.tvRentBedroom = tvRentBedroom;
        this.tvRentPrompt = tvRentPrompt;
        this.tvRentSellOrientation = tvRentSellOrientation;
    }

    /**
     * Returns the root stored at construction. The return type narrows ViewBinding's View to
     * LinearLayout, so callers can use LinearLayout methods on the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root's layout_ attributes then get no
     * LayoutParams, because there is no container to generate them, and the caller must add
     * getRoot to a view tree itself.
     */
    public static FragmentOfficeReleaseBinding inflate(LayoutInflater inflater) {
        // attachToParent is false, so the three-argument form never calls addView on the null
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent and optionally adds the root to it. parent must be non-null whenever
     * attachToParent is true, because addView is then called on it. With false, a null parent is
     * allowed and behaves like the one-argument form.
     */
    public static FragmentOfficeReleaseBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching, so the inflater returns the
        // layout's own root rather than parent. Passing parent still lets the inflater build
        // LayoutParams for the root from its layout_ attributes, and addView then uses them.
        View root = inflater.inflate(R.layout.fragment_office_release, parent, false);
        // Attaching happens before bind runs. The lookups only search below the root, so being
        // inside parent does not change which views bind finds.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any id missing from the layout surfaces here as bind's NullPointerException. When
        // attachToParent was true, the root has already been added to parent by then and stays
        // there after the throw.
        return bind(root);
    }

    /**
     * Builds a new binding for an already inflated tree on every call, with no caching. rootView
     * must be a LinearLayout holding each id below among its descendants. Each search uses
     * ViewBindings.findChildViewById, which walks the root's children and their subtrees but never
     * matches the root itself.
     */
    public static FragmentOfficeReleaseBinding bind(View rootView) {
        // Holds the id of the search in progress. It is set before each search, so when a search
        // fails and the block is left, it still names the view that was not found.
        int id;
        // A labeled block rather than a loop: every failed check breaks out to the exception code
        // after the block. Only the path on which all searches succeed reaches the return inside
        // it.
        missingId: {
            // Searches run in the sorted order of the id names, and the first absent id stops the
            // rest. If both TextView_01 and et_office_release_address were missing, the message
            // would name only TextView_01. A rootView that is not a ViewGroup fails at this first
            // search, because findChildViewById then finds nothing.
            id = R.id.TextView_01;
            // The generic result is cast to the declared type on assignment, before the null test.
            // A view of an unrelated class under this id therefore throws ClassCastException, not
            // the missing-view message. If an id occurs twice in the tree, the first match found
            // while walking the root's children in order is the one bound.
            TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
            if (TextView01 == null) {
                break missingId;
            }

            id = R.id.et_office_release_address;
            EditText etOfficeReleaseAddress = ViewBindings.findChildViewById(rootView, id);
            if (etOfficeReleaseAddress == null) {
                break missingId;
            }

            id = R.id.et_office_release_floor;
            EditText etOfficeReleaseFloor = ViewBindings.findChildViewById(rootView, id);
            if (etOfficeReleaseFloor == null) {
                break missingId;
            }

            id = R.id.et_office_release_name;
            EditText etOfficeReleaseName = ViewBindings.findChildViewById(rootView, id);
            if (etOfficeReleaseName == null) {
                break missingId;
            }

            id = R.id.et_office_release_price;
            EditText etOfficeReleasePrice = ViewBindings.findChildViewById(rootView, id);
            if (etOfficeReleasePrice == null) {
                break missingId;
            }

            id = R.id.et_office_release_property_price;
            EditText etOfficeReleasePropertyPrice = ViewBindings.findChildViewById(rootView, id);
            if (etOfficeReleasePropertyPrice == null) {
                break missingId;
            }

            id = R.id.et_office_release_rent_price;
            EditText etOfficeReleaseRentPrice = ViewBindings.findChildViewById(rootView, id);
            if (etOfficeReleaseRentPrice == null) {
                break missingId;
            }

            id = R.id.et_office_release_title;
            EditText etOfficeReleaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (etOfficeReleaseTitle == null) {
                break missingId;
            }

            id = R.id.et_office_release_total_floor;
            EditText etOfficeReleaseTotalFloor = ViewBindings.findChildViewById(rootView, id);
            if (etOfficeReleaseTotalFloor == null) {
                break missingId;
            }

            id = R.id.fragment_edt_area;
            EditText fragmentEdtArea = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtArea == null) {
                break missingId;
            }

            id = R.id.fragment_edt_linkman;
            EditText fragmentEdtLinkman = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtLinkman == null) {
                break missingId;
            }

            id = R.id.fragment_edt_phoneCode;
            EditText fragmentEdtPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtPhoneCode == null) {
                break missingId;
            }

            id = R.id.fragment_edt_sellMoney;
            EditText fragmentEdtSellMoney = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtSellMoney == null) {
                break missingId;
            }

            id = R.id.fragment_office_release_region;
            RelativeLayout fragmentOfficeReleaseRegion = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOfficeReleaseRegion == null) {
                break missingId;
            }

            // The cast to PhoneCodeButton on this assignment is the strictest in the early
            // lookups. A stock Button under fragment_phone_code_btn is found but not accepted, and
            // bind fails before reaching the remaining ids.
            id = R.id.fragment_phone_code_btn;
            PhoneCodeButton fragmentPhoneCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPhoneCodeBtn == null) {
                break missingId;
            }

            id = R.id.fragment_rent_area;
            LinearLayout fragmentRentArea = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRentArea == null) {
                break missingId;
            }

            id = R.id.fragment_rent_commit_btn;
            Button fragmentRentCommitBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRentCommitBtn == null) {
                break missingId;
            }

            id = R.id.fragment_rent_phoneCode;
            LinearLayout fragmentRentPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRentPhoneCode == null) {
                break missingId;
            }

            id = R.id.fragment_rent_phoneNum;
            RelativeLayout fragmentRentPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRentPhoneNum == null) {
                break missingId;
            }

            id = R.id.fragment_rl_payment;
            LinearLayout fragmentRlPayment = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRlPayment == null) {
                break missingId;
            }

            id = R.id.fragment_sell_house_total_price;
            LinearLayout fragmentSellHouseTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSellHouseTotalPrice == null) {
                break missingId;
            }

            id = R.id.fragment_tv_01;
            TextView fragmentTv01 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv01 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_08;
            TextView fragmentTv08 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv08 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_09;
            TextView fragmentTv09 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv09 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_090;
            TextView fragmentTv090 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv090 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_091;
            TextView fragmentTv091 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv091 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_102;
            TextView fragmentTv102 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv102 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_19;
            TextView fragmentTv19 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv19 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_21;
            TextView fragmentTv21 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv21 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_23;
            TextView fragmentTv23 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv23 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_26;
            TextView fragmentTv26 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv26 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_260;
            TextView fragmentTv260 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv260 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_2600;
            TextView fragmentTv2600 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv2600 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_26000;
            TextView fragmentTv26000 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv26000 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_261;
            TextView fragmentTv261 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv261 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_28;
            TextView fragmentTv28 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv28 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_describe;
            TextView fragmentTvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTvDescribe == null) {
                break missingId;
            }

            id = R.id.fragment_tv_payment;
            TextView fragmentTvPayment = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTvPayment == null) {
                break missingId;
            }

            // Cast to EditText on assignment to match its field, so a TextView that is not an
            // EditText under fragment_tv_phoneNum ends bind with ClassCastException here.
            id = R.id.fragment_tv_phoneNum;
            EditText fragmentTvPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTvPhoneNum == null) {
                break missingId;
            }

            id = R.id.fragment_tv_plotName;
            TextView fragmentTvPlotName = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTvPlotName == null) {
                break missingId;
            }

            id = R.id.get_camera;
            RelativeLayout getCamera = ViewBindings.findChildViewById(rootView, id);
            if (getCamera == null) {
                break missingId;
            }

            id = R.id.ll_office_release_characteristics;
            LinearLayout llOfficeReleaseCharacteristics = ViewBindings.findChildViewById(rootView, id);
            if (llOfficeReleaseCharacteristics == null) {
                break missingId;
            }

            id = R.id.ll_office_release_company;
            LinearLayout llOfficeReleaseCompany = ViewBindings.findChildViewById(rootView, id);
            if (llOfficeReleaseCompany == null) {
                break missingId;
            }

            id = R.id.ll_office_release_configuration;
            LinearLayout llOfficeReleaseConfiguration = ViewBindings.findChildViewById(rootView, id);
            if (llOfficeReleaseConfiguration == null) {
                break missingId;
            }

            id = R.id.ll_office_release_cut;
            LinearLayout llOfficeReleaseCut = ViewBindings.findChildViewById(rootView, id);
            if (llOfficeReleaseCut == null) {
                break missingId;
            }

            id = R.id.ll_office_release_decorate;
            LinearLayout llOfficeReleaseDecorate = ViewBindings.findChildViewById(rootView, id);
            if (llOfficeReleaseDecorate == null) {
                break missingId;
            }

            id = R.id.ll_office_release_price;
            LinearLayout llOfficeReleasePrice = ViewBindings.findChildViewById(rootView, id);
            if (llOfficeReleasePrice == null) {
                break missingId;
            }

            id = R.id.ll_office_release_property;
            LinearLayout llOfficeReleaseProperty = ViewBindings.findChildViewById(rootView, id);
            if (llOfficeReleaseProperty == null) {
                break missingId;
            }

            id = R.id.ll_office_release_property_price;
            LinearLayout llOfficeReleasePropertyPrice = ViewBindings.findChildViewById(rootView, id);
            if (llOfficeReleasePropertyPrice == null) {
                break missingId;
            }

            id = R.id.ll_office_release_rent_price;
            LinearLayout llOfficeReleaseRentPrice = ViewBindings.findChildViewById(rootView, id);
            if (llOfficeReleaseRentPrice == null) {
                break missingId;
            }

            id = R.id.ll_office_release_type;
            LinearLayout llOfficeReleaseType = ViewBindings.findChildViewById(rootView, id);
            if (llOfficeReleaseType == null) {
                break missingId;
            }

            id = R.id.ll_rent_bedroom;
            LinearLayout llRentBedroom = ViewBindings.findChildViewById(rootView, id);
            if (llRentBedroom == null) {
                break missingId;
            }

            id = R.id.mgs_office_release_characteristics;
            MyGridViewForScrollView mgsOfficeReleaseCharacteristics = ViewBindings.findChildViewById(rootView, id);
            if (mgsOfficeReleaseCharacteristics == null) {
                break missingId;
            }

            id = R.id.mgs_office_release_configuration;
            MyGridViewForScrollView mgsOfficeReleaseConfiguration = ViewBindings.findChildViewById(rootView, id);
            if (mgsOfficeReleaseConfiguration == null) {
                break missingId;
            }

            id = R.id.ml_office_release;
            MyLinearLayout mlOfficeRelease = ViewBindings.findChildViewById(rootView, id);
            if (mlOfficeRelease == null) {
                break missingId;
            }

            // The root is not searched for, because findChildViewById skips the root itself, so
            // this field takes rootView directly. If the root is a ViewGroup but not a
            // LinearLayout, this cast throws ClassCastException once the earlier searches have
            // passed, and the remaining ids are never checked.
            LinearLayout officePublistHouse = (LinearLayout) rootView;

            id = R.id.office_release_camera;
            RelativeLayout officeReleaseCamera = ViewBindings.findChildViewById(rootView, id);
            if (officeReleaseCamera == null) {
                break missingId;
            }

            id = R.id.office_release_environment;
            EditText officeReleaseEnvironment = ViewBindings.findChildViewById(rootView, id);
            if (officeReleaseEnvironment == null) {
                break missingId;
            }

            id = R.id.office_release_scrollview;
            ScrollView officeReleaseScrollview = ViewBindings.findChildViewById(rootView, id);
            if (officeReleaseScrollview == null) {
                break missingId;
            }

            id = R.id.rent_all_get_camera;
            RelativeLayout rentAllGetCamera = ViewBindings.findChildViewById(rootView, id);
            if (rentAllGetCamera == null) {
                break missingId;
            }

            // These fifteen searches assign to View, so their cast can never fail. Each still
            // breaks to the missing-view exception when its id is absent from the tree.
            id = R.id.rent_all_lines_008;
            View rentAllLines008 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines008 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_01;
            View rentAllLines01 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines01 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_04;
            View rentAllLines04 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines04 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_040;
            View rentAllLines040 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines040 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_041;
            View rentAllLines041 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines041 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_12;
            View rentAllLines12 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines12 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_13;
            View rentAllLines13 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines13 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_15;
            View rentAllLines15 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines15 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_150;
            View rentAllLines150 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines150 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_1500;
            View rentAllLines1500 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines1500 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_151;
            View rentAllLines151 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines151 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_152;
            View rentAllLines152 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines152 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_16;
            View rentAllLines16 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines16 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_17;
            View rentAllLines17 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines17 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_18;
            View rentAllLines18 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines18 == null) {
                break missingId;
            }

            id = R.id.rent_picture_count;
            TextView rentPictureCount = ViewBindings.findChildViewById(rootView, id);
            if (rentPictureCount == null) {
                break missingId;
            }

            id = R.id.show_pictures;
            ImageView showPictures = ViewBindings.findChildViewById(rootView, id);
            if (showPictures == null) {
                break missingId;
            }

            id = R.id.show_pictures_rl;
            RelativeLayout showPicturesRl = ViewBindings.findChildViewById(rootView, id);
            if (showPicturesRl == null) {
                break missingId;
            }

            id = R.id.tv_office_release_characteristics;
            TextView tvOfficeReleaseCharacteristics = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficeReleaseCharacteristics == null) {
                break missingId;
            }

            id = R.id.tv_office_release_company;
            TextView tvOfficeReleaseCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficeReleaseCompany == null) {
                break missingId;
            }

            id = R.id.tv_office_release_configuration;
            TextView tvOfficeReleaseConfiguration = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficeReleaseConfiguration == null) {
                break missingId;
            }

            id = R.id.tv_office_release_cut;
            TextView tvOfficeReleaseCut = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficeReleaseCut == null) {
                break missingId;
            }

            id = R.id.tv_office_release_decorate;
            TextView tvOfficeReleaseDecorate = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficeReleaseDecorate == null) {
                break missingId;
            }

            id = R.id.tv_office_release_price;
            TextView tvOfficeReleasePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficeReleasePrice == null) {
                break missingId;
            }

            id = R.id.tv_office_release_property;
            TextView tvOfficeReleaseProperty = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficeReleaseProperty == null) {
                break missingId;
            }

            id = R.id.tv_office_release_property_price;
            TextView tvOfficeReleasePropertyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficeReleasePropertyPrice == null) {
                break missingId;
            }

            id = R.id.tv_office_release_rent_price;
            TextView tvOfficeReleaseRentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficeReleaseRentPrice == null) {
                break missingId;
            }

            id = R.id.tv_rent_bedroom;
            TextView tvRentBedroom = ViewBindings.findChildViewById(rootView, id);
            if (tvRentBedroom == null) {
                break missingId;
            }

            id = R.id.tv_rent_prompt;
            TextView tvRentPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvRentPrompt == null) {
                break missingId;
            }

            // The last search. Getting past its check means every required view was found and
            // matched its declared type.
            id = R.id.tv_rent_sell_orientation;
            TextView tvRentSellOrientation = ViewBindings.findChildViewById(rootView, id);
            if (tvRentSellOrientation == null) {
                break missingId;
            }

            // The root is cast to LinearLayout again for the first argument. It is the same object
            // already held in officePublistHouse, so the binding stores one view in two fields.
            return new FragmentOfficeReleaseBinding((LinearLayout) rootView, TextView01,
                    etOfficeReleaseAddress, etOfficeReleaseFloor, etOfficeReleaseName,
                    etOfficeReleasePrice, etOfficeReleasePropertyPrice, etOfficeReleaseRentPrice,
                    etOfficeReleaseTitle, etOfficeReleaseTotalFloor, fragmentEdtArea,
                    fragmentEdtLinkman, fragmentEdtPhoneCode, fragmentEdtSellMoney,
                    fragmentOfficeReleaseRegion, fragmentPhoneCodeBtn, fragmentRentArea,
                    fragmentRentCommitBtn, fragmentRentPhoneCode, fragmentRentPhoneNum,
                    fragmentRlPayment, fragmentSellHouseTotalPrice, fragmentTv01, fragmentTv08,
                    fragmentTv09, fragmentTv090, fragmentTv091, fragmentTv102, fragmentTv19,
                    fragmentTv21, fragmentTv23, fragmentTv26, fragmentTv260, fragmentTv2600,
                    fragmentTv26000, fragmentTv261, fragmentTv28, fragmentTvDescribe,
                    fragmentTvPayment, fragmentTvPhoneNum, fragmentTvPlotName, getCamera,
                    llOfficeReleaseCharacteristics, llOfficeReleaseCompany,
                    llOfficeReleaseConfiguration, llOfficeReleaseCut, llOfficeReleaseDecorate,
                    llOfficeReleasePrice, llOfficeReleaseProperty, llOfficeReleasePropertyPrice,
                    llOfficeReleaseRentPrice, llOfficeReleaseType, llRentBedroom,
                    mgsOfficeReleaseCharacteristics, mgsOfficeReleaseConfiguration,
                    mlOfficeRelease, officePublistHouse, officeReleaseCamera,
                    officeReleaseEnvironment, officeReleaseScrollview, rentAllGetCamera,
                    rentAllLines008, rentAllLines01, rentAllLines04, rentAllLines040,
                    rentAllLines041, rentAllLines12, rentAllLines13, rentAllLines15,
                    rentAllLines150, rentAllLines1500, rentAllLines151, rentAllLines152,
                    rentAllLines16, rentAllLines17, rentAllLines18, rentPictureCount, showPictures,
                    showPicturesRl, tvOfficeReleaseCharacteristics, tvOfficeReleaseCompany,
                    tvOfficeReleaseConfiguration, tvOfficeReleaseCut, tvOfficeReleaseDecorate,
                    tvOfficeReleasePrice, tvOfficeReleaseProperty, tvOfficeReleasePropertyPrice,
                    tvOfficeReleaseRentPrice, tvRentBedroom, tvRentPrompt, tvRentSellOrientation);
        }
        // Reached only through a break, with id still holding the failed search. getResourceName
        // turns that integer into the package:type/entry name, so the message shows the layout id
        // rather than a bare number. A null rootView also ends up here, because each search
        // returns null, and getResources then throws a NullPointerException with no message.
        String missingId = rootView.getResources().getResourceName(id);
        // concat joins the fixed prefix and the resource name. The exception is unchecked, so
        // callers of bind and of both inflate methods are not forced to handle it, and unless one
        // catches it a layout that does not match this class stops at binding time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
