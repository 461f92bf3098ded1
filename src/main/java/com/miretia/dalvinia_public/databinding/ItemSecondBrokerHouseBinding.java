/*
 * Binds the item_second_broker_house layout, a RelativeLayout root, to fourteen typed fields.
 * These are two nested RelativeLayouts, three LinearLayouts, a RoundAngleImageView, one more image
 * view and seven text views. Both inflate overloads end in bind, and bind can also be called on a
 * view inflated elsewhere. bind looks the children up by id in field order and creates the binding
 * only when all of them are present, so none of the returned fields is null. The first id that
 * cannot be found is reported by resource name in a NullPointerException.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

/**
 * Several ids, such as house_big_picture and house_price, are also used by
 * ItemRecommendHouseBinding; each bind searches only under the root it is given, so the same id
 * constant resolves to the view of whichever layout is being bound.
 */
public final class ItemSecondBrokerHouseBinding implements ViewBinding {

    /**
     * The view given to bind, cast to RelativeLayout and exposed through getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * bind only locates these containers and the other views; this class sets no visibility or
     * content on any field.
     */
    public final RelativeLayout esfItemSingleFour;

    public final RelativeLayout esfItemSingleTwo;

    public final RoundAngleImageView houseBigPicture;

    public final LinearLayout houseContainer;

    public final TextView houseDetail;

    public final LinearLayout houseFeature;

    public final TextView houseName;

    public final TextView housePrice;

    public final TextView houseRegion;

    public final TextView houseSubName;

    public final TextView houseUnitPrice;

    public final ImageView ivzfy;

    public final LinearLayout llSecondPrice;

    public final TextView secondHousePriceUnit;

    /**
     * Private and reached only from bind, after all fourteen views have passed their null checks.
     */
    private ItemSecondBrokerHouseBinding(RelativeLayout rootView,
            RelativeLayout esfItemSingleFour,
            RelativeLayout esfItemSingleTwo,
            RoundAngleImageView houseBigPicture,
            LinearLayout houseContainer,
            TextView houseDetail,
            LinearLayout houseFeature,
            TextView houseName,
            TextView housePrice,
            TextView houseRegion,
            TextView houseSubName,
            TextView houseUnitPrice,
            ImageView ivzfy,
            LinearLayout llSecondPrice,
            TextView secondHousePriceUnit) {
        this.rootView = rootView;
        this.esfItemSingleFour = esfItemSingleFour;
        this.esfItemSingleTwo = esfItemSingleTwo;
        this.houseBigPicture = houseBigPicture;
        this.houseContainer = houseContainer;
        this.houseDetail = houseDetail;
        this.houseFeature = houseFeature;
        this.houseName = houseName;
        this.housePrice = housePrice;
        this.houseRegion = houseRegion;
        this.houseSubName = houseSubName;
        this.houseUnitPrice = houseUnitPrice;
        this.ivzfy = ivzfy;
        this.llSecondPrice = llSecondPrice;
        this.secondHousePriceUnit = secondHousePriceUnit;
    }

    /**
     * Covariant return, so callers get the RelativeLayout without casting.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attaching, so the root gets no
     * parent layout params.
     */
    public static ItemSecondBrokerHouseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds; a true attachToParent with a null parent throws NullPointerException at
     * addView.
     */
    public static ItemSecondBrokerHouseBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is always left off here while the parent is still passed, so layout params are
        // created from it; the attach happens below only when requested.
        View root = inflater.inflate(R.layout.item_second_broker_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree has all fourteen ids; a root that is not a RelativeLayout
     * throws ClassCastException only after every lookup has passed.
     */
    public static ItemSecondBrokerHouseBinding bind(View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // A failed check breaks out with id still set to the missing view. For example, if every
        // lookup through house_unitPrice succeeds and ivzfy is absent, id equals R.id.ivzfy and
        // that name is reported. The lookups after the failed one never run.
        missingId: {
            id = R.id.esf_item_single_four;
            RelativeLayout esfItemSingleFour = ViewBindings.findChildViewById(rootView, id);
            if (esfItemSingleFour == null) {
                break missingId;
            }

            id = R.id.esf_item_single_two;
            RelativeLayout esfItemSingleTwo = ViewBindings.findChildViewById(rootView, id);
            if (esfItemSingleTwo == null) {
                break missingId;
            }

            id = R.id.house_big_picture;
            // findChildViewById returns null when no descendant has the id, and the assignment
            // casts the view it finds, so a view with this id but the wrong class throws
            // ClassCastException rather than reaching the error path.
            RoundAngleImageView houseBigPicture = ViewBindings.findChildViewById(rootView, id);
            if (houseBigPicture == null) {
                break missingId;
            }

            id = R.id.house_container;
            LinearLayout houseContainer = ViewBindings.findChildViewById(rootView, id);
            if (houseContainer == null) {
                break missingId;
            }

            id = R.id.house_detail;
            TextView houseDetail = ViewBindings.findChildViewById(rootView, id);
            if (houseDetail == null) {
                break missingId;
            }

            id = R.id.house_feature;
            LinearLayout houseFeature = ViewBindings.findChildViewById(rootView, id);
            if (houseFeature == null) {
                break missingId;
            }

            id = R.id.house_name;
            TextView houseName = ViewBindings.findChildViewById(rootView, id);
            if (houseName == null) {
                break missingId;
            }

            id = R.id.house_price;
            TextView housePrice = ViewBindings.findChildViewById(rootView, id);
            if (housePrice == null) {
                break missingId;
            }

            id = R.id.house_region;
            TextView houseRegion = ViewBindings.findChildViewById(rootView, id);
            if (houseRegion == null) {
                break missingId;
            }

            id = R.id.house_sub_name;
            TextView houseSubName = ViewBindings.findChildViewById(rootView, id);
            if (houseSubName == null) {
                break missingId;
            }

            id = R.id.house_unitPrice;
            TextView houseUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (houseUnitPrice == null) {
                break missingId;
            }

            id = R.id.ivzfy;
            ImageView ivzfy = ViewBindings.findChildViewById(rootView, id);
            if (ivzfy == null) {
                break missingId;
            }

            id = R.id.ll_second_price;
            LinearLayout llSecondPrice = ViewBindings.findChildViewById(rootView, id);
            if (llSecondPrice == null) {
                break missingId;
            }

            id = R.id.second_house_price_unit;
            TextView secondHousePriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (secondHousePriceUnit == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned views.
            return new ItemSecondBrokerHouseBinding((RelativeLayout) rootView, esfItemSingleFour,
                    esfItemSingleTwo, houseBigPicture, houseContainer, houseDetail, houseFeature,
                    houseName, housePrice, houseRegion, houseSubName, houseUnitPrice, ivzfy,
                    llSecondPrice, secondHousePriceUnit);
        }
        // getResourceName turns the stored id into a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
