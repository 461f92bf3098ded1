/*
 * Gives typed access to the views of the item_recommend_house layout, whose root is a
 * LinearLayout. Callers either use an inflate overload, which always ends in bind, or pass an
 * already inflated view straight to bind. bind looks up fourteen child views by id in a fixed
 * order. It builds the object only when all of them are found, so every public field of a returned
 * binding is non-null. Otherwise it throws, naming the first id that was absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and the null checks
 * in bind are what guarantee that every field is filled.
 */
public final class ItemRecommendHouseBinding implements ViewBinding {

    /**
     * This is the same view that was passed to bind, cast to LinearLayout, and it is exposed only
     * through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Each view field below is final and set once, so a binding always refers to the views of the
     * single layout instance it was built from.
     */
    public final RoundAngleImageView houseBigPicture;

    public final LinearLayout houseContainer;

    public final TextView houseDetail;

    public final TextView houseName;

    public final TextView housePrice;

    public final TextView houseRegion;

    public final TextView houseSubName;

    public final LinearLayout llSecondPrice;

    public final TextView secondHousePriceUnit;

    public final ImageView swqjImage;

    public final TextView tvAdvertisement;

    public final TextView tvAskPrice;

    public final TextView tvSecondState;

    public final ImageView videoImage;

    /**
     * Stores the root and the fourteen views exactly as given, with no checks of its own; it
     * relies on bind having already rejected any null.
     */
    private ItemRecommendHouseBinding(LinearLayout rootView,
            RoundAngleImageView houseBigPicture,
            LinearLayout houseContainer,
            TextView houseDetail,
            TextView houseName,
            TextView housePrice,
            TextView houseRegion,
            TextView houseSubName,
            LinearLayout llSecondPrice,
            TextView secondHousePriceUnit,
            ImageView swqjImage,
            TextView tvAdvertisement,
            TextView tvAskPrice,
            TextView tvSecondState,
            ImageView videoImage) {
        this.rootView = rootView;
        this.houseBigPicture = houseBigPicture;
        this.houseContainer = houseContainer;
        this.houseDetail = houseDetail;
        this.houseName = houseName;
        this.housePrice = housePrice;
        this.houseRegion = houseRegion;
        this.houseSubName = houseSubName;
        this.llSecondPrice = llSecondPrice;
        this.secondHousePriceUnit = secondHousePriceUnit;
        this.swqjImage = swqjImage;
        this.tvAdvertisement = tvAdvertisement;
        this.tvAskPrice = tvAskPrice;
        this.tvSecondState = tvSecondState;
        this.videoImage = videoImage;
    }

    /**
     * Returns the root with its concrete LinearLayout type, narrower than the View declared by
     * ViewBinding, so callers can use LinearLayout methods without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached; this is the same as the three-argument overload with null and false.
     */
    public static ItemRecommendHouseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it, attaching the root only when attachToParent is true; a
     * true flag with a null parent throws NullPointerException at parent.addView.
     */
    public static ItemRecommendHouseBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attach is always false here, so LayoutInflater can still build
        // layout params from the parent while attaching is done explicitly below.
        View root = inflater.inflate(R.layout.item_recommend_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required ids, not only one produced by inflate; if
     * the root is not a LinearLayout, the final cast throws ClassCastException after all lookups
     * have passed.
     */
    public static ItemRecommendHouseBinding bind(View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // A break skips the return and reaches the error path with id still holding the failed
        // lookup. For example, if house_big_picture is found but house_container is not, id was
        // just set to R.id.house_container, and that id is reported. The label and the later
        // String share a name, which Java allows because labels and variables live in separate
        // namespaces.
        missingId: {
            id = R.id.house_big_picture;
            // findChildViewById searches the root's descendants and returns null when none has the
            // id; every lookup that follows uses the same pattern.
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

            id = R.id.swqj_image;
            ImageView swqjImage = ViewBindings.findChildViewById(rootView, id);
            if (swqjImage == null) {
                break missingId;
            }

            id = R.id.tv_advertisement;
            TextView tvAdvertisement = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvertisement == null) {
                break missingId;
            }

            id = R.id.tv_ask_price;
            TextView tvAskPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAskPrice == null) {
                break missingId;
            }

            id = R.id.tv_second_state;
            TextView tvSecondState = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondState == null) {
                break missingId;
            }

            id = R.id.video_image;
            ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
            if (videoImage == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null views.
            return new ItemRecommendHouseBinding((LinearLayout) rootView, houseBigPicture,
                    houseContainer, houseDetail, houseName, housePrice, houseRegion, houseSubName,
                    llSecondPrice, secondHousePriceUnit, swqjImage, tvAdvertisement, tvAskPrice,
                    tvSecondState, videoImage);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, so the
        // message identifies the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
