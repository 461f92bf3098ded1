/*
 * Binds the shop information layout to typed fields. Both inflate methods build the view tree from
 * R.layout.shop_house_info_fragment_layout, add it to a parent only on request, and pass the root
 * to bind. bind looks up seventeen required child views by id in a fixed order. Only when every
 * one is found does it pass them and the root to the private constructor, which stores each in a
 * final field. Callers then reach the views through the public fields and the root through
 * getRoot. A missing view ends bind with a NullPointerException naming it, so a partly filled
 * binding is never returned.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.agent.tool.MyGridViewForScrollView;

/**
 * 店铺信息
 */
public final class ShopHouseInfoFragmentLayoutBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. It is the same object handed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as MyGridViewForScrollView, so the view carrying this id in the layout must be that
     * class or a subclass. Otherwise the typed lookup in bind throws ClassCastException instead of
     * reporting a missing view.
     */
    @NonNull
    public final MyGridViewForScrollView featureGridviewShops;

    @NonNull
    public final TextView fragmentInfoArea;

    @NonNull
    public final TextView fragmentInfoPropertyPrice;

    @NonNull
    public final TextView fragmentInfoShopCategories;

    @NonNull
    public final TextView fragmentInfoShopType;

    @NonNull
    public final TextView fragmentShopInfoAddress;

    @NonNull
    public final TextView fragmentShopInfoIsCutName;

    @NonNull
    public final TextView fragmentShopInfoPrice;

    @NonNull
    public final TextView fragmentShopInfoPriceType;

    @NonNull
    public final TextView fragmentShopInfoRegion;

    @NonNull
    public final TextView fragmentShopInfoTime;

    @NonNull
    public final TextView fragmentShopInfoTitle;

    @NonNull
    public final TextView fragmentShopInfoTransferFee;

    @NonNull
    public final LinearLayout houseConfiguration;

    @NonNull
    public final LinearLayout llShopDetailLabel;

    @NonNull
    public final LinearLayout llTransferFee;

    @NonNull
    public final LinearLayout llTransferIsCut;

    /**
     * Private, so bind is the only way to create an instance. Every argument has already been
     * checked non-null there, which is why each public field can be relied on as set once and
     * never null.
     */
    private ShopHouseInfoFragmentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MyGridViewForScrollView featureGridviewShops,
            @NonNull TextView fragmentInfoArea, @NonNull TextView fragmentInfoPropertyPrice,
            @NonNull TextView fragmentInfoShopCategories, @NonNull TextView fragmentInfoShopType,
            @NonNull TextView fragmentShopInfoAddress,
            @NonNull TextView fragmentShopInfoIsCutName,
            @NonNull TextView fragmentShopInfoPrice, @NonNull TextView fragmentShopInfoPriceType,
            @NonNull TextView fragmentShopInfoRegion, @NonNull TextView fragmentShopInfoTime,
            @NonNull TextView fragmentShopInfoTitle,
            @NonNull TextView fragmentShopInfoTransferFee,
            @NonNull LinearLayout houseConfiguration, @NonNull LinearLayout llShopDetailLabel,
            @NonNull LinearLayout llTransferFee, @NonNull LinearLayout llTransferIsCut) {
        this.rootView = rootView;
        this.featureGridviewShops = featureGridviewShops;
        this.fragmentInfoArea = fragmentInfoArea;
        this.fragmentInfoPropertyPrice = fragmentInfoPropertyPrice;
        this.fragmentInfoShopCategories = fragmentInfoShopCategories;
        this.fragmentInfoShopType = fragmentInfoShopType;
        this.fragmentShopInfoAddress = fragmentShopInfoAddress;
        this.fragmentShopInfoIsCutName = fragmentShopInfoIsCutName;
        this.fragmentShopInfoPrice = fragmentShopInfoPrice;
        this.fragmentShopInfoPriceType = fragmentShopInfoPriceType;
        this.fragmentShopInfoRegion = fragmentShopInfoRegion;
        this.fragmentShopInfoTime = fragmentShopInfoTime;
        this.fragmentShopInfoTitle = fragmentShopInfoTitle;
        this.fragmentShopInfoTransferFee = fragmentShopInfoTransferFee;
        this.houseConfiguration = houseConfiguration;
        this.llShopDetailLabel = llShopDetailLabel;
        this.llTransferFee = llTransferFee;
        this.llTransferIsCut = llTransferIsCut;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopHouseInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false. The root is therefore inflated without a
        // parent's layout parameters and stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopHouseInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout's own root
        // rather than the parent. A non-null parent is still used by LayoutInflater to build the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.shop_house_info_fragment_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // here. Adding after inflation, rather than inside inflate, keeps root pointing at the
        // layout's own root view.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated tree goes through the same checks as a tree bound by a caller, so a
        // layout lacking any required id fails here too.
        return bind(root);
    }

    @NonNull
    public static ShopHouseInfoFragmentLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each step stores the id before the lookup, so at any break, id holds exactly the id that
        // came back null. Later lookups are skipped. If both fragment_info_area and
        // ll_transfer_is_cut were absent, only fragment_info_area would be reported.
        missingId: {
            id = R.id.feature_gridview_shops;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view that has this id but a different class throws ClassCastException
            // here rather than leading to the break.
            MyGridViewForScrollView featureGridviewShops = ViewBindings.findChildViewById(rootView, id);
            if (featureGridviewShops == null) {
                break missingId;
            }

            id = R.id.fragment_info_area;
            TextView fragmentInfoArea = ViewBindings.findChildViewById(rootView, id);
            if (fragmentInfoArea == null) {
                break missingId;
            }

            id = R.id.fragment_info_property_price;
            TextView fragmentInfoPropertyPrice = ViewBindings.findChildViewById(rootView, id);
            if (fragmentInfoPropertyPrice == null) {
                break missingId;
            }

            id = R.id.fragment_info_shopCategories;
            TextView fragmentInfoShopCategories = ViewBindings.findChildViewById(rootView, id);
            if (fragmentInfoShopCategories == null) {
                break missingId;
            }

            id = R.id.fragment_info_shopType;
            TextView fragmentInfoShopType = ViewBindings.findChildViewById(rootView, id);
            if (fragmentInfoShopType == null) {
                break missingId;
            }

            id = R.id.fragment_shop_info_address;
            TextView fragmentShopInfoAddress = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShopInfoAddress == null) {
                break missingId;
            }

            id = R.id.fragment_shop_info_isCutName;
            TextView fragmentShopInfoIsCutName = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShopInfoIsCutName == null) {
                break missingId;
            }

            id = R.id.fragment_shop_info_price;
            TextView fragmentShopInfoPrice = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShopInfoPrice == null) {
                break missingId;
            }

            id = R.id.fragment_shop_info_price_type;
            TextView fragmentShopInfoPriceType = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShopInfoPriceType == null) {
                break missingId;
            }

            id = R.id.fragment_shop_info_region;
            TextView fragmentShopInfoRegion = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShopInfoRegion == null) {
                break missingId;
            }

            id = R.id.fragment_shop_info_time;
            TextView fragmentShopInfoTime = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShopInfoTime == null) {
                break missingId;
            }

            id = R.id.fragment_shop_info_title;
            TextView fragmentShopInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShopInfoTitle == null) {
                break missingId;
            }

            id = R.id.fragment_shop_info_transfer_fee;
            TextView fragmentShopInfoTransferFee = ViewBindings.findChildViewById(rootView, id);
            if (fragmentShopInfoTransferFee == null) {
                break missingId;
            }

            id = R.id.house_configuration;
            LinearLayout houseConfiguration = ViewBindings.findChildViewById(rootView, id);
            if (houseConfiguration == null) {
                break missingId;
            }

            id = R.id.ll_shop_detail_label;
            LinearLayout llShopDetailLabel = ViewBindings.findChildViewById(rootView, id);
            if (llShopDetailLabel == null) {
                break missingId;
            }

            id = R.id.ll_transfer_fee;
            LinearLayout llTransferFee = ViewBindings.findChildViewById(rootView, id);
            if (llTransferFee == null) {
                break missingId;
            }

            id = R.id.ll_transfer_is_cut;
            LinearLayout llTransferIsCut = ViewBindings.findChildViewById(rootView, id);
            if (llTransferIsCut == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups returned non-null views. The cast requires
            // the layout's root element itself to be a LinearLayout; any other root type throws
            // ClassCastException at this point.
            return new ShopHouseInfoFragmentLayoutBinding((LinearLayout) rootView,
                    featureGridviewShops, fragmentInfoArea, fragmentInfoPropertyPrice,
                    fragmentInfoShopCategories, fragmentInfoShopType, fragmentShopInfoAddress,
                    fragmentShopInfoIsCutName, fragmentShopInfoPrice, fragmentShopInfoPriceType,
                    fragmentShopInfoRegion, fragmentShopInfoTime, fragmentShopInfoTitle,
                    fragmentShopInfoTransferFee, houseConfiguration, llShopDetailLabel,
                    llTransferFee, llTransferIsCut);
        }
        // Turns the integer id into its full resource name, of the form package:id/entry. A
        // missing fragment_shop_info_title therefore produces a message ending in
        // id/fragment_shop_info_title instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
