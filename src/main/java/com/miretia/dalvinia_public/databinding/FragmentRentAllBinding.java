/*
 * Wraps the fragment_rent_all layout in one object with a typed reference to each of its required
 * views, so callers can use those views without their own lookups. A caller gets an instance from
 * one of the inflate overloads, which inflate the layout and pass its root to bind, or by calling
 * bind on a root it has already inflated. bind finds each child by ID in a fixed sequence and
 * calls the private constructor only when every lookup succeeds; otherwise it throws and no
 * instance exists. The constructor copies the views into final fields, so an instance stays tied
 * to the one view tree it was bound from, and getRoot hands that tree's root back.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.MyLinearLayout;
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.agent.tool.MyGridViewForScrollView;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot. Because the class is
 * final and its constructor private, the static bind method is the only way to create an instance,
 * and bind refuses to construct one while any lookup is null. That is what backs the NonNull
 * annotation on every public field below.
 */
public final class FragmentRentAllBinding implements ViewBinding {
    /**
     * Holds the same LinearLayout object that bind received. It is private and exposed only
     * through getRoot, so callers reach the top of the tree through the ViewBinding interface.
     */
    private final LinearLayout rootView;
    /**
     * Each public field receives the view whose R.id name matches it in snake case. For example,
     * fragmentTv01 is filled from R.id.fragment_tv_01 and TextView01 from R.id.TextView_01.
     * Renaming an ID means changing the lookup in bind, the constructor parameter and the field
     * together.
     */
    @NonNull
    public final TextView TextView01;
    @NonNull
    public final EditText etPerfectEnvironment;
    @NonNull
    public final EditText fragmentEdtArea;
    @NonNull
    public final EditText fragmentEdtFloorNum;
    @NonNull
    public final EditText fragmentEdtFloorNumTotal;
    @NonNull
    public final EditText fragmentEdtHall;
    @NonNull
    public final EditText fragmentEdtLinkman;
    @NonNull
    public final EditText fragmentEdtPhoneCode;
    @NonNull
    public final EditText fragmentEdtRentMoney;
    @NonNull
    public final EditText fragmentEdtRoom;
    @NonNull
    public final EditText fragmentEdtSellMoney;
    @NonNull
    public final EditText fragmentEdtToilet;
    /**
     * The declared type is the project's PhoneCodeButton. bind casts the view found under
     * R.id.fragment_phone_code_btn to that class, so the layout must use that class or a subclass
     * for binding to succeed.
     */
    @NonNull
    public final PhoneCodeButton fragmentPhoneCodeBtn;
    @NonNull
    public final TextView fragmentPriceTypeTv;
    /**
     * Unlike the other public fields, this one is not found by ID. bind fills it with the root
     * itself, so it is the same object that getRoot returns, and any change made through it
     * changes the root.
     */
    @NonNull
    public final LinearLayout fragmentPublistHouse;
    @NonNull
    public final LinearLayout fragmentRentArea;
    @NonNull
    public final Button fragmentRentCommitBtn;
    @NonNull
    public final LinearLayout fragmentRentFloor;
    @NonNull
    public final LinearLayout fragmentRentHouseType;
    @NonNull
    public final LinearLayout fragmentRentPhoneCode;
    @NonNull
    public final RelativeLayout fragmentRentPhoneNum;
    @NonNull
    public final LinearLayout fragmentRentPriceLl;
    @NonNull
    public final RelativeLayout fragmentRentRentMoney;
    @NonNull
    public final RelativeLayout fragmentRentSelectPlot;
    @NonNull
    public final ScrollView fragmentScrollview;
    @NonNull
    public final LinearLayout fragmentSellHouseTotalPrice;
    @NonNull
    public final TextView fragmentTv01;
    @NonNull
    public final TextView fragmentTv08;
    @NonNull
    public final TextView fragmentTv09;
    @NonNull
    public final TextView fragmentTv19;
    @NonNull
    public final TextView fragmentTv21;
    @NonNull
    public final TextView fragmentTv23;
    @NonNull
    public final TextView fragmentTv26;
    /**
     * Declared as EditText, so the view under R.id.fragment_tv_phoneNum must be an EditText or a
     * subclass. A plain TextView there would fail the cast in bind.
     */
    @NonNull
    public final EditText fragmentTvPhoneNum;
    @NonNull
    public final TextView fragmentTvPlotName;
    @NonNull
    public final RelativeLayout getCamera;
    @NonNull
    public final ImageView ivRentSell;
    @NonNull
    public final LinearLayout llRentConfiguration;
    @NonNull
    public final LinearLayout llRentSellOrientation;
    @NonNull
    public final MyGridViewForScrollView mgsRentConfiguration;
    @NonNull
    public final MyLinearLayout myllPerfect;
    @NonNull
    public final RelativeLayout rentAllCamera;
    @NonNull
    public final RelativeLayout rentAllGetCamera;
    /**
     * The rentAllLines fields and viewHouseNumber are typed as plain View. The cast on assignment
     * therefore accepts any view class, and bind only checks that a view with the ID exists.
     */
    @NonNull
    public final View rentAllLines00;
    @NonNull
    public final View rentAllLines01;
    @NonNull
    public final View rentAllLines04;
    @NonNull
    public final View rentAllLines12;
    @NonNull
    public final View rentAllLines15;
    @NonNull
    public final View rentAllLines16;
    @NonNull
    public final View rentAllLines17;
    @NonNull
    public final View rentAllLines18;
    @NonNull
    public final TextView rentPictureCount;
    @NonNull
    public final RelativeLayout rlHouseNumber;
    @NonNull
    public final ImageView showPictures;
    @NonNull
    public final RelativeLayout showPicturesRl;
    @NonNull
    public final EditText tvHouseNumber;
    @NonNull
    public final TextView tvHouseNumberTitle;
    @NonNull
    public final TextView tvPayWay;
    @NonNull
    public final TextView tvPerfectCharacteristic;
    @NonNull
    public final TextView tvPerfectDescribe;
    @NonNull
    public final TextView tvRentPrompt;
    @NonNull
    public final TextView tvRentSellOrientation;
    @NonNull
    public final View viewHouseNumber;
    /**
     * Only bind calls this constructor, once every lookup has returned non-null. Its parameters
     * are matched to bind's arguments purely by position. Swapping two parameters of the same
     * type, such as two TextViews, still compiles but silently wires each field to the other view,
     * so the parameter list and the argument list in bind must be edited together.
     */
    private FragmentRentAllBinding(@NonNull LinearLayout rootView, @NonNull TextView TextView_01,
                                   @NonNull EditText etPerfectEnvironment, @NonNull EditText fragmentEdtArea,
                                   @NonNull EditText fragmentEdtFloorNum, @NonNull EditText fragmentEdtFloorNumTotal,
                                   @NonNull EditText fragmentEdtHall, @NonNull EditText fragmentEdtLinkman,
                                   @NonNull EditText fragmentEdtPhoneCode, @NonNull EditText fragmentEdtRentMoney,
                                   @NonNull EditText fragmentEdtRoom, @NonNull EditText fragmentEdtSellMoney,
                                   @NonNull EditText fragmentEdtToilet, @NonNull PhoneCodeButton fragmentPhoneCodeBtn,
                                   @NonNull TextView fragmentPriceTypeTv, @NonNull LinearLayout fragmentPublistHouse,
                                   @NonNull LinearLayout fragmentRentArea, @NonNull Button fragmentRentCommitBtn,
                                   @NonNull LinearLayout fragmentRentFloor, @NonNull LinearLayout fragmentRentHouseType,
                                   @NonNull LinearLayout fragmentRentPhoneCode, @NonNull RelativeLayout fragmentRentPhoneNum,
                                   @NonNull LinearLayout fragmentRentPriceLl, @NonNull RelativeLayout fragmentRentRentMoney,
                                   @NonNull RelativeLayout fragmentRentSelectPlot, @NonNull ScrollView fragmentScrollview,
                                   @NonNull LinearLayout fragmentSellHouseTotalPrice, @NonNull TextView fragmentTv_01,
                                   @NonNull TextView fragmentTv_08, @NonNull TextView fragmentTv_09,
                                   @NonNull TextView fragmentTv_19, @NonNull TextView fragmentTv_21,
                                   @NonNull TextView fragmentTv_23, @NonNull TextView fragmentTv_26,
                                   @NonNull EditText fragmentTvPhoneNum, @NonNull TextView fragmentTvPlotName,
                                   @NonNull RelativeLayout getCamera, @NonNull ImageView ivRentSell,
                                   @NonNull LinearLayout llRentConfiguration, @NonNull LinearLayout llRentSellOrientation,
                                   @NonNull MyGridViewForScrollView mgsRentConfiguration,
                                   @NonNull MyLinearLayout myllPerfect, @NonNull RelativeLayout rentAllCamera,
                                   @NonNull RelativeLayout rentAllGetCamera, @NonNull View rentAllLines00,
                                   @NonNull View rentAllLines01, @NonNull View rentAllLines04,
                                   @NonNull View rentAllLines12, @NonNull View rentAllLines15,
                                   @NonNull View rentAllLines16, @NonNull View rentAllLines17,
                                   @NonNull View rentAllLines18, @NonNull TextView rentPictureCount,
                                   @NonNull RelativeLayout rlHouseNumber, @NonNull ImageView showPictures,
                                   @NonNull RelativeLayout showPicturesRl, @NonNull EditText tvHouseNumber,
                                   @NonNull TextView tvHouseNumberTitle, @NonNull TextView tvPayWay,
                                   @NonNull TextView tvPerfectCharacteristic, @NonNull TextView tvPerfectDescribe,
                                   @NonNull TextView tvRentPrompt, @NonNull TextView tvRentSellOrientation,
                                   @NonNull View viewHouseNumber) {
        // Stores the root that getRoot will return. It is the same object bind also passes in as
        // fragmentPublistHouse.
        this.rootView = rootView;
        // The parameter keeps the underscore of R.id.TextView_01, while the field drops it. The
        // same pattern holds for the fragmentTv parameters assigned further down.
        this.TextView01 = TextView_01;
        this.etPerfectEnvironment = etPerfectEnvironment;
        this.fragmentEdtArea = fragmentEdtArea;
        this.fragmentEdtFloorNum = fragmentEdtFloorNum;
        this.fragmentEdtFloorNumTotal = fragmentEdtFloorNumTotal;
        this.fragmentEdtHall = fragmentEdtHall;
        this.fragmentEdtLinkman = fragmentEdtLinkman;
        this.fragmentEdtPhoneCode = fragmentEdtPhoneCode;
        this.fragmentEdtRentMoney = fragmentEdtRentMoney;
        this.fragmentEdtRoom = fragmentEdtRoom;
        this.fragmentEdtSellMoney = fragmentEdtSellMoney;
        this.fragmentEdtToilet = fragmentEdtToilet;
        this.fragmentPhoneCodeBtn = fragmentPhoneCodeBtn;
        this.fragmentPriceTypeTv = fragmentPriceTypeTv;
        // Receives the root object a second time, so fragmentPublistHouse and rootView are always
        // the same reference.
        this.fragmentPublistHouse = fragmentPublistHouse;
        this.fragmentRentArea = fragmentRentArea;
        this.fragmentRentCommitBtn = fragmentRentCommitBtn;
        this.fragmentRentFloor = fragmentRentFloor;
        this.fragmentRentHouseType = fragmentRentHouseType;
        this.fragmentRentPhoneCode = fragmentRentPhoneCode;
        this.fragmentRentPhoneNum = fragmentRentPhoneNum;
        this.fragmentRentPriceLl = fragmentRentPriceLl;
        this.fragmentRentRentMoney = fragmentRentRentMoney;
        this.fragmentRentSelectPlot = fragmentRentSelectPlot;
        this.fragmentScrollview = fragmentScrollview;
        this.fragmentSellHouseTotalPrice = fragmentSellHouseTotalPrice;
        this.fragmentTv01 = fragmentTv_01;
        this.fragmentTv08 = fragmentTv_08;
        this.fragmentTv09 = fragmentTv_09;
        this.fragmentTv19 = fragmentTv_19;
        this.fragmentTv21 = fragmentTv_21;
        this.fragmentTv23 = fragmentTv_23;
        this.fragmentTv26 = fragmentTv_26;
        this.fragmentTvPhoneNum = fragmentTvPhoneNum;
        this.fragmentTvPlotName = fragmentTvPlotName;
        this.getCamera = getCamera;
        this.ivRentSell = ivRentSell;
        this.llRentConfiguration = llRentConfiguration;
        this.llRentSellOrientation = llRentSellOrientation;
        this.mgsRentConfiguration = mgsRentConfiguration;
        this.myllPerfect = myllPerfect;
        this.rentAllCamera = rentAllCamera;
        this.rentAllGetCamera = rentAllGetCamera;
        this.rentAllLines00 = rentAllLines00;
        this.rentAllLines01 = rentAllLines01;
        this.rentAllLines04 = rentAllLines04;
        this.rentAllLines12 = rentAllLines12;
        this.rentAllLines15 = rentAllLines15;
        this.rentAllLines16 = rentAllLines16;
        this.rentAllLines17 = rentAllLines17;
        this.rentAllLines18 = rentAllLines18;
        this.rentPictureCount = rentPictureCount;
        this.rlHouseNumber = rlHouseNumber;
        this.showPictures = showPictures;
        this.showPicturesRl = showPicturesRl;
        this.tvHouseNumber = tvHouseNumber;
        this.tvHouseNumberTitle = tvHouseNumberTitle;
        this.tvPayWay = tvPayWay;
        this.tvPerfectCharacteristic = tvPerfectCharacteristic;
        this.tvPerfectDescribe = tvPerfectDescribe;
        this.tvRentPrompt = tvRentPrompt;
        this.tvRentSellOrientation = tvRentSellOrientation;
        this.viewHouseNumber = viewHouseNumber;
    }

    /**
     * The return type is narrowed to LinearLayout, which Java allows as a covariant override of
     * ViewBinding's View-returning method. Callers holding this class therefore get LinearLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The root is inflated without a
     * parent, nothing is attached, and the caller must add getRoot to a container itself.
     */
    @NonNull
    public static FragmentRentAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and then binds it. Passing parent while
     * attachToParent is false still lets the layout be sized for that container, without adding
     * it.
     */
    @NonNull
    public static FragmentRentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Calling inflate with false for attachToRoot makes LayoutInflater return the layout's own
        // root rather than parent, and that root is what bind needs. The parent, when not null, is
        // used only to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_rent_all, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise the addView call throws
        // NullPointerException before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the view has already been added to parent. If a required view is
        // missing, bind throws, but the root stays attached to parent.
        return bind(root);
    }

    /**
     * Accepts a root that has already been inflated from this layout. It returns a fully populated
     * binding or throws; it never returns null. The root must be a LinearLayout, because it is
     * cast to that type both for fragmentPublistHouse and for the constructor call.
     */
    @NonNull
    public static FragmentRentAllBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing ends the block and is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after the block
        // with a single break. Only a complete pass reaches the return statement inside the block.
        missingId: {
            // id is set before each lookup, so after a break it holds the ID that failed. For
            // example, if TextView_01 is found but et_perfect_environment is not, id equals
            // R.id.et_perfect_environment when control leaves the block. If several views are
            // missing, only the first one in this sequence is reported.
            id = R.id.TextView_01;
            // findChildViewById is generic, so the cast to TextView happens at this assignment. A
            // view that has the right ID but an incompatible class throws ClassCastException here
            // instead of the missing-view exception. The lookup searches the root's children and
            // their nested descendants, and it takes the first match in child order if an ID is
            // used more than once.
            TextView TextView_01 = ViewBindings.findChildViewById(rootView, id);
            if (TextView_01 == null) {
                break missingId;
            }

            id = R.id.et_perfect_environment;
            EditText etPerfectEnvironment = ViewBindings.findChildViewById(rootView, id);
            if (etPerfectEnvironment == null) {
                break missingId;
            }

            id = R.id.fragment_edt_area;
            EditText fragmentEdtArea = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtArea == null) {
                break missingId;
            }

            id = R.id.fragment_edt_floorNum;
            EditText fragmentEdtFloorNum = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtFloorNum == null) {
                break missingId;
            }

            id = R.id.fragment_edt_floorNum_total;
            EditText fragmentEdtFloorNumTotal = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtFloorNumTotal == null) {
                break missingId;
            }

            id = R.id.fragment_edt_hall;
            EditText fragmentEdtHall = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtHall == null) {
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

            id = R.id.fragment_edt_rentMoney;
            EditText fragmentEdtRentMoney = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtRentMoney == null) {
                break missingId;
            }

            id = R.id.fragment_edt_room;
            EditText fragmentEdtRoom = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtRoom == null) {
                break missingId;
            }

            id = R.id.fragment_edt_sellMoney;
            EditText fragmentEdtSellMoney = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtSellMoney == null) {
                break missingId;
            }

            id = R.id.fragment_edt_toilet;
            EditText fragmentEdtToilet = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtToilet == null) {
                break missingId;
            }

            // Any class other than PhoneCodeButton under this ID fails the cast here, even if it
            // extends Button.
            id = R.id.fragment_phone_code_btn;
            PhoneCodeButton fragmentPhoneCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPhoneCodeBtn == null) {
                break missingId;
            }

            id = R.id.fragment_priceType_tv;
            TextView fragmentPriceTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPriceTypeTv == null) {
                break missingId;
            }

            // The root is used directly rather than looked up, because a search through the root's
            // children cannot return the root itself. This cast throws ClassCastException if the
            // layout's root is not a LinearLayout. No null check is needed, since the root was
            // passed in non-null.
            LinearLayout fragmentPublistHouse = (LinearLayout) rootView;

            id = R.id.fragment_rent_area;
            LinearLayout fragmentRentArea = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRentArea == null) {
                break missingId;
            }

            // Button extends TextView, so this view could also be bound to a TextView field, but
            // not the other way round.
            id = R.id.fragment_rent_commit_btn;
            Button fragmentRentCommitBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRentCommitBtn == null) {
                break missingId;
            }

            id = R.id.fragment_rent_floor;
            LinearLayout fragmentRentFloor = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRentFloor == null) {
                break missingId;
            }

            id = R.id.fragment_rent_houseType;
            LinearLayout fragmentRentHouseType = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRentHouseType == null) {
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

            id = R.id.fragment_rent_price_ll;
            LinearLayout fragmentRentPriceLl = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRentPriceLl == null) {
                break missingId;
            }

            id = R.id.fragment_rent_rentMoney;
            RelativeLayout fragmentRentRentMoney = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRentRentMoney == null) {
                break missingId;
            }

            id = R.id.fragment_rent_select_plot;
            RelativeLayout fragmentRentSelectPlot = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRentSelectPlot == null) {
                break missingId;
            }

            // Views placed inside this ScrollView in the layout are still found by the later
            // lookups, because the search descends through nested containers.
            id = R.id.fragment_scrollview;
            ScrollView fragmentScrollview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScrollview == null) {
                break missingId;
            }

            id = R.id.fragment_sell_house_total_price;
            LinearLayout fragmentSellHouseTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSellHouseTotalPrice == null) {
                break missingId;
            }

            id = R.id.fragment_tv_01;
            TextView fragmentTv_01 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv_01 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_08;
            TextView fragmentTv_08 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv_08 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_09;
            TextView fragmentTv_09 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv_09 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_19;
            TextView fragmentTv_19 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv_19 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_21;
            TextView fragmentTv_21 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv_21 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_23;
            TextView fragmentTv_23 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv_23 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_26;
            TextView fragmentTv_26 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv_26 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_phoneNum;
            // EditText extends TextView, so an EditText in the layout would also satisfy a
            // TextView field, but a plain TextView cannot satisfy this EditText field.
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

            id = R.id.iv_rent_sell;
            ImageView ivRentSell = ViewBindings.findChildViewById(rootView, id);
            if (ivRentSell == null) {
                break missingId;
            }

            id = R.id.ll_rent_configuration;
            LinearLayout llRentConfiguration = ViewBindings.findChildViewById(rootView, id);
            if (llRentConfiguration == null) {
                break missingId;
            }

            id = R.id.ll_rent_sell_orientation;
            LinearLayout llRentSellOrientation = ViewBindings.findChildViewById(rootView, id);
            if (llRentSellOrientation == null) {
                break missingId;
            }

            // The view must be the project's MyGridViewForScrollView class or a subclass of it for
            // this cast to succeed.
            id = R.id.mgs_rent_configuration;
            MyGridViewForScrollView mgsRentConfiguration = ViewBindings.findChildViewById(rootView, id);
            if (mgsRentConfiguration == null) {
                break missingId;
            }

            id = R.id.myll_perfect;
            MyLinearLayout myllPerfect = ViewBindings.findChildViewById(rootView, id);
            if (myllPerfect == null) {
                break missingId;
            }

            id = R.id.rent_all_camera;
            RelativeLayout rentAllCamera = ViewBindings.findChildViewById(rootView, id);
            if (rentAllCamera == null) {
                break missingId;
            }

            id = R.id.rent_all_get_camera;
            RelativeLayout rentAllGetCamera = ViewBindings.findChildViewById(rootView, id);
            if (rentAllGetCamera == null) {
                break missingId;
            }

            // These divider-like lookups only need the ID to exist, since any View class passes
            // the assignment. They still abort binding when absent, just like the typed views.
            id = R.id.rent_all_lines_00;
            View rentAllLines00 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines00 == null) {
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

            id = R.id.rent_all_lines_12;
            View rentAllLines12 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines12 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_15;
            View rentAllLines15 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines15 == null) {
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

            id = R.id.rl_house_number;
            RelativeLayout rlHouseNumber = ViewBindings.findChildViewById(rootView, id);
            if (rlHouseNumber == null) {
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

            // tvHouseNumber is bound as an EditText, so the same type rule applies as for
            // fragmentTvPhoneNum.
            id = R.id.tv_house_number;
            EditText tvHouseNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseNumber == null) {
                break missingId;
            }

            id = R.id.tv_house_number_title;
            TextView tvHouseNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseNumberTitle == null) {
                break missingId;
            }

            id = R.id.tv_pay_way;
            TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWay == null) {
                break missingId;
            }

            id = R.id.tv_perfect_characteristic;
            TextView tvPerfectCharacteristic = ViewBindings.findChildViewById(rootView, id);
            if (tvPerfectCharacteristic == null) {
                break missingId;
            }

            id = R.id.tv_perfect_describe;
            TextView tvPerfectDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvPerfectDescribe == null) {
                break missingId;
            }

            id = R.id.tv_rent_prompt;
            TextView tvRentPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvRentPrompt == null) {
                break missingId;
            }

            id = R.id.tv_rent_sell_orientation;
            TextView tvRentSellOrientation = ViewBindings.findChildViewById(rootView, id);
            if (tvRentSellOrientation == null) {
                break missingId;
            }

            // This is the last required lookup. Reaching the next statement means every local
            // variable in this block is non-null.
            id = R.id.view_house_number;
            View viewHouseNumber = ViewBindings.findChildViewById(rootView, id);
            if (viewHouseNumber == null) {
                break missingId;
            }

            // The root is cast to LinearLayout again for the constructor's rootView, so rootView
            // and fragmentPublistHouse are the same object. The arguments must stay in exactly the
            // constructor's parameter order.
            return new FragmentRentAllBinding((LinearLayout) rootView, TextView_01, etPerfectEnvironment, fragmentEdtArea,
                    fragmentEdtFloorNum, fragmentEdtFloorNumTotal, fragmentEdtHall, fragmentEdtLinkman,
                    fragmentEdtPhoneCode, fragmentEdtRentMoney, fragmentEdtRoom, fragmentEdtSellMoney,
                    fragmentEdtToilet, fragmentPhoneCodeBtn, fragmentPriceTypeTv, fragmentPublistHouse,
                    fragmentRentArea, fragmentRentCommitBtn, fragmentRentFloor, fragmentRentHouseType,
                    fragmentRentPhoneCode, fragmentRentPhoneNum, fragmentRentPriceLl, fragmentRentRentMoney,
                    fragmentRentSelectPlot, fragmentScrollview, fragmentSellHouseTotalPrice, fragmentTv_01,
                    fragmentTv_08, fragmentTv_09, fragmentTv_19, fragmentTv_21, fragmentTv_23, fragmentTv_26,
                    fragmentTvPhoneNum, fragmentTvPlotName, getCamera, ivRentSell, llRentConfiguration,
                    llRentSellOrientation, mgsRentConfiguration, myllPerfect, rentAllCamera, rentAllGetCamera,
                    rentAllLines00, rentAllLines01, rentAllLines04, rentAllLines12, rentAllLines15, rentAllLines16,
                    rentAllLines17, rentAllLines18, rentPictureCount, rlHouseNumber, showPictures, showPicturesRl,
                    tvHouseNumber, tvHouseNumberTitle, tvPayWay, tvPerfectCharacteristic, tvPerfectDescribe,
                    tvRentPrompt, tvRentSellOrientation, viewHouseNumber);
        }
        // Reached only through a break, with id still holding the ID that failed. getResourceName
        // turns the integer into its qualified name of the form package:type/entry, so the message
        // names the view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a missing fragment_edt_area produces a message that ends with
        // id/fragment_edt_area after the package prefix. NullPointerException is thrown on
        // purpose, so callers cannot tell this case apart from other NullPointerExceptions by type
        // alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
