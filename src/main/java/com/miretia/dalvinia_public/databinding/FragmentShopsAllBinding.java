/*
 * Binds the views of the fragment_shops_all layout to typed fields, so callers can reach each view
 * without their own findViewById calls and casts. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or from bind directly with a view tree they
 * already have. bind looks up each required id under the root in a fixed order. Only when every
 * lookup succeeds does it pass all the views to the private constructor, which stores them in
 * final fields. The first id with no matching view stops the lookups and becomes a
 * NullPointerException naming that id's resource, so a partly filled binding is never returned.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
 * Every view field is final and set once in the private constructor, so an instance stays tied to
 * the one view tree it was built from. A new tree needs a new call to inflate or bind, not an old
 * binding.
 */
public final class FragmentShopsAllBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it is given to
     * LinearLayout, so a root of any other type fails with a ClassCastException and no binding is
     * returned.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The capitalised field name comes from the layout id TextView_01, so it reads like a type
     * name but is an instance field. It is the first id that bind checks.
     */
    @NonNull
    public final TextView TextView01;

    @NonNull
    public final EditText etAllTransfer;

    @NonNull
    public final EditText etHalfTransfer;

    @NonNull
    public final EditText fragmentEdtAddress;

    @NonNull
    public final EditText fragmentEdtArea;

    @NonNull
    public final EditText fragmentEdtHistory;

    @NonNull
    public final EditText fragmentEdtLinkman;

    @NonNull
    public final EditText fragmentEdtPhoneCode;

    @NonNull
    public final EditText fragmentEdtRent;

    @NonNull
    public final EditText fragmentEdtRentMoney;

    /**
     * Although its name contains Edt, this field is typed TextView, and bind casts the found view
     * only to TextView. Code that needs EditText methods on it would need its own cast, which
     * fails if the layout holds a plain TextView.
     */
    @NonNull
    public final TextView fragmentEdtSegmentation;

    @NonNull
    public final EditText fragmentEdtTitle;

    @NonNull
    public final LinearLayout fragmentLinTransferMoney;

    @NonNull
    public final LinearLayout fragmentLlGold;

    @NonNull
    public final MyLinearLayout fragmentMyll;

    @NonNull
    public final LinearLayout fragmentRentArea;

    @NonNull
    public final Button fragmentRentCommitBtn;

    @NonNull
    public final LinearLayout fragmentRentHistory;

    @NonNull
    public final RelativeLayout fragmentRentPhoneNum;

    @NonNull
    public final LinearLayout fragmentRentPriceLl;

    @NonNull
    public final LinearLayout fragmentRentRentMoney;

    @NonNull
    public final LinearLayout fragmentRentSegmentation;

    @NonNull
    public final RelativeLayout fragmentRentSelectPlot;

    @NonNull
    public final LinearLayout fragmentRlPayment;

    @NonNull
    public final RelativeLayout fragmentRlType;

    @NonNull
    public final ScrollView fragmentScrollview;

    /**
     * This is not a separate child view. bind fills the field with the root view itself, so it is
     * the same object as rootView and getRoot(), and changes made through either reference affect
     * one LinearLayout.
     */
    @NonNull
    public final LinearLayout fragmentShopLl;

    /**
     * Typed with the project's PhoneCodeButton class, so a view of any other class under
     * fragment_shop_phone_code_btn makes bind throw a ClassCastException even though the id is
     * present.
     */
    @NonNull
    public final PhoneCodeButton fragmentShopPhoneCodeBtn;

    @NonNull
    public final TextView fragmentTv01;

    @NonNull
    public final TextView fragmentTv059;

    @NonNull
    public final TextView fragmentTv08;

    @NonNull
    public final TextView fragmentTv09;

    @NonNull
    public final TextView fragmentTv10;

    @NonNull
    public final TextView fragmentTv102;

    @NonNull
    public final TextView fragmentTv109;

    @NonNull
    public final TextView fragmentTv119;

    @NonNull
    public final TextView fragmentTv15;

    @NonNull
    public final TextView fragmentTv19;

    @NonNull
    public final TextView fragmentTv21;

    @NonNull
    public final TextView fragmentTv23;

    @NonNull
    public final TextView fragmentTv24;

    @NonNull
    public final TextView fragmentTvDescribe;

    /**
     * Typed EditText despite the Tv in its name. bind casts the view with id
     * fragment_tv_environment to EditText, so the layout must hold an EditText or a subclass
     * there, or bind throws a ClassCastException.
     */
    @NonNull
    public final EditText fragmentTvEnvironment;

    @NonNull
    public final TextView fragmentTvHouseType;

    @NonNull
    public final TextView fragmentTvPayment;

    /**
     * Same pattern as fragmentTvEnvironment: it is held as an EditText, so the view under
     * fragment_tv_phoneNum must be an EditText or a subclass.
     */
    @NonNull
    public final EditText fragmentTvPhoneNum;

    @NonNull
    public final TextView fragmentTvPlotName;

    @NonNull
    public final TextView fragmentTvRentPrice;

    @NonNull
    public final RelativeLayout getCamera;

    /**
     * rbEmpty and rbWhole are bound as two independent fields. Nothing here links them, so any
     * mutual exclusion between them must come from the layout or from the caller.
     */
    @NonNull
    public final RadioButton rbEmpty;

    @NonNull
    public final RadioButton rbWhole;

    @NonNull
    public final RelativeLayout rentAllCamera;

    /**
     * rentAllConfiguration and shopAllFeatures both use the project's MyGridViewForScrollView
     * type. bind requires the views under their ids to be that class or a subclass.
     */
    @NonNull
    public final MyGridViewForScrollView rentAllConfiguration;

    @NonNull
    public final RelativeLayout rentAllGetCamera;

    /**
     * The rentAllLines fields are typed only as View, so bind accepts any view class under those
     * ids. Callers get just the View API, such as visibility and layout params, without a cast.
     */
    @NonNull
    public final View rentAllLines008;

    @NonNull
    public final View rentAllLines01;

    @NonNull
    public final View rentAllLines04;

    @NonNull
    public final View rentAllLines064;

    @NonNull
    public final View rentAllLines10;

    @NonNull
    public final View rentAllLines106;

    @NonNull
    public final View rentAllLines116;

    @NonNull
    public final View rentAllLines14;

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
    public final MyGridViewForScrollView shopAllFeatures;

    @NonNull
    public final ImageView showPictures;

    @NonNull
    public final RelativeLayout showPicturesRl;

    /**
     * Private, so bind is the only way to create an instance. It does no checks of its own and
     * relies on bind having proved that every argument is non-null and of the declared type.
     * Argument order must match the call in bind exactly: many parameters share a type, so a swap
     * would compile yet store views in the wrong fields.
     */
    private FragmentShopsAllBinding(@NonNull LinearLayout rootView, @NonNull TextView TextView01,
            @NonNull EditText etAllTransfer, @NonNull EditText etHalfTransfer,
            @NonNull EditText fragmentEdtAddress, @NonNull EditText fragmentEdtArea,
            @NonNull EditText fragmentEdtHistory, @NonNull EditText fragmentEdtLinkman,
            @NonNull EditText fragmentEdtPhoneCode, @NonNull EditText fragmentEdtRent,
            @NonNull EditText fragmentEdtRentMoney, @NonNull TextView fragmentEdtSegmentation,
            @NonNull EditText fragmentEdtTitle, @NonNull LinearLayout fragmentLinTransferMoney,
            @NonNull LinearLayout fragmentLlGold, @NonNull MyLinearLayout fragmentMyll,
            @NonNull LinearLayout fragmentRentArea, @NonNull Button fragmentRentCommitBtn,
            @NonNull LinearLayout fragmentRentHistory, @NonNull RelativeLayout fragmentRentPhoneNum,
            @NonNull LinearLayout fragmentRentPriceLl, @NonNull LinearLayout fragmentRentRentMoney,
            @NonNull LinearLayout fragmentRentSegmentation,
            @NonNull RelativeLayout fragmentRentSelectPlot, @NonNull LinearLayout fragmentRlPayment,
            @NonNull RelativeLayout fragmentRlType, @NonNull ScrollView fragmentScrollview,
            @NonNull LinearLayout fragmentShopLl, @NonNull PhoneCodeButton fragmentShopPhoneCodeBtn,
            @NonNull TextView fragmentTv01, @NonNull TextView fragmentTv059,
            @NonNull TextView fragmentTv08, @NonNull TextView fragmentTv09,
            @NonNull TextView fragmentTv10, @NonNull TextView fragmentTv102,
            @NonNull TextView fragmentTv109, @NonNull TextView fragmentTv119,
            @NonNull TextView fragmentTv15, @NonNull TextView fragmentTv19,
            @NonNull TextView fragmentTv21, @NonNull TextView fragmentTv23,
            @NonNull TextView fragmentTv24, @NonNull TextView fragmentTvDescribe,
            @NonNull EditText fragmentTvEnvironment, @NonNull TextView fragmentTvHouseType,
            @NonNull TextView fragmentTvPayment, @NonNull EditText fragmentTvPhoneNum,
            @NonNull TextView fragmentTvPlotName, @NonNull TextView fragmentTvRentPrice,
            @NonNull RelativeLayout getCamera, @NonNull RadioButton rbEmpty,
            @NonNull RadioButton rbWhole, @NonNull RelativeLayout rentAllCamera,
            @NonNull MyGridViewForScrollView rentAllConfiguration,
            @NonNull RelativeLayout rentAllGetCamera, @NonNull View rentAllLines008,
            @NonNull View rentAllLines01, @NonNull View rentAllLines04,
            @NonNull View rentAllLines064, @NonNull View rentAllLines10,
            @NonNull View rentAllLines106, @NonNull View rentAllLines116,
            @NonNull View rentAllLines14, @NonNull View rentAllLines15,
            @NonNull View rentAllLines16, @NonNull View rentAllLines17,
            @NonNull View rentAllLines18, @NonNull TextView rentPictureCount,
            @NonNull MyGridViewForScrollView shopAllFeatures, @NonNull ImageView showPictures,
            @NonNull RelativeLayout showPicturesRl) {
        // Plain assignments in declaration order; no view is looked up, copied or modified here.
        this.rootView = rootView;
        this.TextView01 = TextView01;
        this.etAllTransfer = etAllTransfer;
        this.etHalfTransfer = etHalfTransfer;
        this.fragmentEdtAddress = fragmentEdtAddress;
        this.fragmentEdtArea = fragmentEdtArea;
        this.fragmentEdtHistory = fragmentEdtHistory;
        this.fragmentEdtLinkman = fragmentEdtLinkman;
        this.fragmentEdtPhoneCode = fragmentEdtPhoneCode;
        this.fragmentEdtRent = fragmentEdtRent;
        this.fragmentEdtRentMoney = fragmentEdtRentMoney;
        this.fragmentEdtSegmentation = fragmentEdtSegmentation;
        this.fragmentEdtTitle = fragmentEdtTitle;
        this.fragmentLinTransferMoney = fragmentLinTransferMoney;
        this.fragmentLlGold = fragmentLlGold;
        this.fragmentMyll = fragmentMyll;
        this.fragmentRentArea = fragmentRentArea;
        this.fragmentRentCommitBtn = fragmentRentCommitBtn;
        this.fragmentRentHistory = fragmentRentHistory;
        this.fragmentRentPhoneNum = fragmentRentPhoneNum;
        this.fragmentRentPriceLl = fragmentRentPriceLl;
        this.fragmentRentRentMoney = fragmentRentRentMoney;
        this.fragmentRentSegmentation = fragmentRentSegmentation;
        this.fragmentRentSelectPlot = fragmentRentSelectPlot;
        this.fragmentRlPayment = fragmentRlPayment;
        this.fragmentRlType = fragmentRlType;
        this.fragmentScrollview = fragmentScrollview;
        this.fragmentShopLl = fragmentShopLl;
        this.fragmentShopPhoneCodeBtn = fragmentShopPhoneCodeBtn;
        this.fragmentTv01 = fragmentTv01;
        this.fragmentTv059 = fragmentTv059;
        this.fragmentTv08 = fragmentTv08;
        this.fragmentTv09 = fragmentTv09;
        this.fragmentTv10 = fragmentTv10;
        this.fragmentTv102 = fragmentTv102;
        this.fragmentTv109 = fragmentTv109;
        this.fragmentTv119 = fragmentTv119;
        this.fragmentTv15 = fragmentTv15;
        this.fragmentTv19 = fragmentTv19;
        this.fragmentTv21 = fragmentTv21;
        this.fragmentTv23 = fragmentTv23;
        this.fragmentTv24 = fragmentTv24;
        this.fragmentTvDescribe = fragmentTvDescribe;
        this.fragmentTvEnvironment = fragmentTvEnvironment;
        this.fragmentTvHouseType = fragmentTvHouseType;
        this.fragmentTvPayment = fragmentTvPayment;
        this.fragmentTvPhoneNum = fragmentTvPhoneNum;
        this.fragmentTvPlotName = fragmentTvPlotName;
        this.fragmentTvRentPrice = fragmentTvRentPrice;
        this.getCamera = getCamera;
        this.rbEmpty = rbEmpty;
        this.rbWhole = rbWhole;
        this.rentAllCamera = rentAllCamera;
        this.rentAllConfiguration = rentAllConfiguration;
        this.rentAllGetCamera = rentAllGetCamera;
        this.rentAllLines008 = rentAllLines008;
        this.rentAllLines01 = rentAllLines01;
        this.rentAllLines04 = rentAllLines04;
        this.rentAllLines064 = rentAllLines064;
        this.rentAllLines10 = rentAllLines10;
        this.rentAllLines106 = rentAllLines106;
        this.rentAllLines116 = rentAllLines116;
        this.rentAllLines14 = rentAllLines14;
        this.rentAllLines15 = rentAllLines15;
        this.rentAllLines16 = rentAllLines16;
        this.rentAllLines17 = rentAllLines17;
        this.rentAllLines18 = rentAllLines18;
        this.rentPictureCount = rentPictureCount;
        this.shopAllFeatures = shopAllFeatures;
        this.showPictures = showPictures;
        this.showPicturesRl = showPicturesRl;
    }

    /**
     * Implements ViewBinding.getRoot with a covariant LinearLayout return type, so callers get the
     * root without casting. It is the same object that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopsAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and attachToParent false. The inflated root gets no layout
        // params from a parent and is not added to any view group.
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, LayoutInflater uses it to build layout params for the new root from
     * the layout's attributes. attachToParent decides whether the root is then added to that
     * parent. Passing true needs a non-null parent, because the parent is dereferenced to add the
     * view.
     */
    @NonNull
    public static FragmentShopsAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned View is the layout's own root,
        // not the parent. With true, LayoutInflater would return the parent, and bind would search
        // the wrong tree and cast the parent to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_shops_all, parent, false);
        // Attaching is done by hand after inflation. The root keeps the layout params inflation
        // gave it, and bind still receives the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a required id is missing, the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout holding every required id, whether it
     * came from inflate or was inflated elsewhere. Each lookup is a separate search under
     * rootView, so the cost grows with the number of ids and the size of the tree.
     */
    @NonNull
    public static FragmentShopsAllBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. It is assigned before each lookup, so at a break it still
        // names the view that was not found, and the code after the block reports that id.
        int id;
        // Labeled block used for early exit. Any break leaves the whole block and falls through to
        // the throw, while the success path returns from inside it, so the code after the block
        // runs only on failure.
        missingId: {
            // Ids are checked in the same order as the field declarations, and when several views
            // are missing only the first in this order is reported. Example: if neither rb_empty
            // nor rb_whole exists, the error names rb_empty and rb_whole is never checked.
            id = R.id.TextView_01;
            // findChildViewById returns a generic type, so assigning it to a TextView inserts a
            // cast. A view of the wrong class under this id throws ClassCastException here instead
            // of giving null.
            TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view under rootView carries this id. Breaking out skips every
            // remaining lookup.
            if (TextView01 == null) {
                break missingId;
            }

            id = R.id.et_all_transfer;
            EditText etAllTransfer = ViewBindings.findChildViewById(rootView, id);
            if (etAllTransfer == null) {
                break missingId;
            }

            id = R.id.et_half_transfer;
            EditText etHalfTransfer = ViewBindings.findChildViewById(rootView, id);
            if (etHalfTransfer == null) {
                break missingId;
            }

            id = R.id.fragment_edt_address;
            EditText fragmentEdtAddress = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtAddress == null) {
                break missingId;
            }

            id = R.id.fragment_edt_area;
            EditText fragmentEdtArea = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtArea == null) {
                break missingId;
            }

            id = R.id.fragment_edt_history;
            EditText fragmentEdtHistory = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtHistory == null) {
                break missingId;
            }

            id = R.id.fragment_edt_linkman;
            EditText fragmentEdtLinkman = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtLinkman == null) {
                break missingId;
            }

            // Ids such as fragment_edt_phoneCode keep their mixed case in R.id while the field
            // names are camel-cased. Renaming an id in the layout changes the constant this line
            // refers to.
            id = R.id.fragment_edt_phoneCode;
            EditText fragmentEdtPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtPhoneCode == null) {
                break missingId;
            }

            id = R.id.fragment_edt_rent;
            EditText fragmentEdtRent = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtRent == null) {
                break missingId;
            }

            id = R.id.fragment_edt_rentMoney;
            EditText fragmentEdtRentMoney = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtRentMoney == null) {
                break missingId;
            }

            id = R.id.fragment_edt_segmentation;
            TextView fragmentEdtSegmentation = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtSegmentation == null) {
                break missingId;
            }

            id = R.id.fragment_edt_title;
            EditText fragmentEdtTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEdtTitle == null) {
                break missingId;
            }

            id = R.id.fragment_lin_transfer_money;
            LinearLayout fragmentLinTransferMoney = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLinTransferMoney == null) {
                break missingId;
            }

            id = R.id.fragment_ll_gold;
            LinearLayout fragmentLlGold = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLlGold == null) {
                break missingId;
            }

            id = R.id.fragment_myll;
            MyLinearLayout fragmentMyll = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMyll == null) {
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

            id = R.id.fragment_rent_history;
            LinearLayout fragmentRentHistory = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRentHistory == null) {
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
            LinearLayout fragmentRentRentMoney = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRentRentMoney == null) {
                break missingId;
            }

            id = R.id.fragment_rent_segmentation;
            LinearLayout fragmentRentSegmentation = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRentSegmentation == null) {
                break missingId;
            }

            id = R.id.fragment_rent_select_plot;
            RelativeLayout fragmentRentSelectPlot = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRentSelectPlot == null) {
                break missingId;
            }

            id = R.id.fragment_rl_payment;
            LinearLayout fragmentRlPayment = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRlPayment == null) {
                break missingId;
            }

            id = R.id.fragment_rl_type;
            RelativeLayout fragmentRlType = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRlType == null) {
                break missingId;
            }

            id = R.id.fragment_scrollview;
            ScrollView fragmentScrollview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentScrollview == null) {
                break missingId;
            }

            // fragmentShopLl gets no lookup or null check because the root itself is reused. This
            // cast is where a root that is not a LinearLayout fails, with a ClassCastException
            // rather than the missing-view NullPointerException. It runs after the earlier
            // lookups, so a tree that also lacks one of those ids reports the missing id first.
            LinearLayout fragmentShopLl = (LinearLayout) rootView;

            id = R.id.fragment_shop_phone_code_btn;
            PhoneCodeButton fragmentShopPhoneCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShopPhoneCodeBtn == null) {
                break missingId;
            }

            id = R.id.fragment_tv_01;
            TextView fragmentTv01 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv01 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_059;
            TextView fragmentTv059 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv059 == null) {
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

            id = R.id.fragment_tv_10;
            TextView fragmentTv10 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv10 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_102;
            TextView fragmentTv102 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv102 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_109;
            TextView fragmentTv109 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv109 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_119;
            TextView fragmentTv119 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv119 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_15;
            TextView fragmentTv15 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv15 == null) {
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

            id = R.id.fragment_tv_24;
            TextView fragmentTv24 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTv24 == null) {
                break missingId;
            }

            id = R.id.fragment_tv_describe;
            TextView fragmentTvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTvDescribe == null) {
                break missingId;
            }

            id = R.id.fragment_tv_environment;
            EditText fragmentTvEnvironment = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTvEnvironment == null) {
                break missingId;
            }

            id = R.id.fragment_tv_house_type;
            TextView fragmentTvHouseType = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTvHouseType == null) {
                break missingId;
            }

            id = R.id.fragment_tv_payment;
            TextView fragmentTvPayment = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTvPayment == null) {
                break missingId;
            }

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

            id = R.id.fragment_tv_rent_price;
            TextView fragmentTvRentPrice = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTvRentPrice == null) {
                break missingId;
            }

            id = R.id.get_camera;
            RelativeLayout getCamera = ViewBindings.findChildViewById(rootView, id);
            if (getCamera == null) {
                break missingId;
            }

            id = R.id.rb_empty;
            RadioButton rbEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rbEmpty == null) {
                break missingId;
            }

            id = R.id.rb_whole;
            RadioButton rbWhole = ViewBindings.findChildViewById(rootView, id);
            if (rbWhole == null) {
                break missingId;
            }

            id = R.id.rent_all_camera;
            RelativeLayout rentAllCamera = ViewBindings.findChildViewById(rootView, id);
            if (rentAllCamera == null) {
                break missingId;
            }

            // This lookup and the one for shop_all_features cast to MyGridViewForScrollView. A
            // view of another class under either id fails the cast even though the id is present.
            id = R.id.rent_all_configuration;
            MyGridViewForScrollView rentAllConfiguration = ViewBindings.findChildViewById(rootView, id);
            if (rentAllConfiguration == null) {
                break missingId;
            }

            id = R.id.rent_all_get_camera;
            RelativeLayout rentAllGetCamera = ViewBindings.findChildViewById(rootView, id);
            if (rentAllGetCamera == null) {
                break missingId;
            }

            // The rentAllLines ids need only be some View, so each of these checks can fail only
            // when the id is absent, never because of the view's type.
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

            id = R.id.rent_all_lines_064;
            View rentAllLines064 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines064 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_10;
            View rentAllLines10 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines10 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_106;
            View rentAllLines106 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines106 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_116;
            View rentAllLines116 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines116 == null) {
                break missingId;
            }

            id = R.id.rent_all_lines_14;
            View rentAllLines14 = ViewBindings.findChildViewById(rootView, id);
            if (rentAllLines14 == null) {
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

            id = R.id.shop_all_features;
            MyGridViewForScrollView shopAllFeatures = ViewBindings.findChildViewById(rootView, id);
            if (shopAllFeatures == null) {
                break missingId;
            }

            id = R.id.show_pictures;
            ImageView showPictures = ViewBindings.findChildViewById(rootView, id);
            if (showPictures == null) {
                break missingId;
            }

            // Last required id; getting past this check means every lookup succeeded.
            id = R.id.show_pictures_rl;
            RelativeLayout showPicturesRl = ViewBindings.findChildViewById(rootView, id);
            if (showPicturesRl == null) {
                break missingId;
            }

            // Reached only when every lookup found its view, so each argument is non-null as the
            // constructor's annotations require. rootView is cast again here, and the same object
            // also goes in as fragmentShopLl.
            return new FragmentShopsAllBinding((LinearLayout) rootView, TextView01, etAllTransfer,
                    etHalfTransfer, fragmentEdtAddress, fragmentEdtArea, fragmentEdtHistory,
                    fragmentEdtLinkman, fragmentEdtPhoneCode, fragmentEdtRent, fragmentEdtRentMoney,
                    fragmentEdtSegmentation, fragmentEdtTitle, fragmentLinTransferMoney,
                    fragmentLlGold, fragmentMyll, fragmentRentArea, fragmentRentCommitBtn,
                    fragmentRentHistory, fragmentRentPhoneNum, fragmentRentPriceLl,
                    fragmentRentRentMoney, fragmentRentSegmentation, fragmentRentSelectPlot,
                    fragmentRlPayment, fragmentRlType, fragmentScrollview, fragmentShopLl,
                    fragmentShopPhoneCodeBtn, fragmentTv01, fragmentTv059, fragmentTv08,
                    fragmentTv09, fragmentTv10, fragmentTv102, fragmentTv109, fragmentTv119,
                    fragmentTv15, fragmentTv19, fragmentTv21, fragmentTv23, fragmentTv24,
                    fragmentTvDescribe, fragmentTvEnvironment, fragmentTvHouseType, fragmentTvPayment,
                    fragmentTvPhoneNum, fragmentTvPlotName, fragmentTvRentPrice, getCamera, rbEmpty,
                    rbWhole, rentAllCamera, rentAllConfiguration, rentAllGetCamera,
                    rentAllLines008, rentAllLines01, rentAllLines04, rentAllLines064, rentAllLines10,
                    rentAllLines106, rentAllLines116, rentAllLines14, rentAllLines15, rentAllLines16,
                    rentAllLines17, rentAllLines18, rentPictureCount, shopAllFeatures, showPictures,
                    showPicturesRl);
        }
        // Turns the numeric id left from the failed lookup into its resource name, of the form
        // package:id/entry. The message then points at the layout entry instead of an opaque
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see this exception, never a binding with a null field. The message is the fixed
        // prefix followed by the resource name. Example: if show_pictures_rl is the only missing
        // id, every earlier check passes, id ends as R.id.show_pictures_rl, and the message ends
        // with id/show_pictures_rl.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
