/*
 * Binds one shop list entry layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds the tree from R.layout.shop_item, attaches it to a parent only when asked, and hands the
 * root to bind. bind resolves twenty-four required child views by id, one after another, and
 * constructs the binding only after every one is found. The first absent id stops the process with
 * a NullPointerException carrying that id's resource name. Because all fields are final and filled
 * once in the private constructor, the same view objects are returned for the binding's whole
 * lifetime.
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
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

/**
 * 商铺列表 item
 */
public final class ShopItemBinding implements ViewBinding {

    /**
     * Returned by getRoot. Unlike the other bindings alongside it, this root is a RelativeLayout,
     * so bind's cast fails if shop_item's root element is of any other class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView agentSingleFirstItemImage;

    @NonNull
    public final LinearLayout choicenessHouseLayout;

    /**
     * Declared as a plain View, so any view class with this id satisfies the lookup. The other
     * fields demand their exact declared class or a subclass.
     */
    @NonNull
    public final View itemBottomLine;

    /**
     * Typed as CircleImageView from another package. The layout must use that class, or a
     * subclass, for this id, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView ivShopAgentName;

    @NonNull
    public final LinearLayout llAgentInfo;

    @NonNull
    public final LinearLayout llShopItemLabel;

    @NonNull
    public final LinearLayout llShopsMoney;

    @NonNull
    public final RelativeLayout relaShopItemFour;

    @NonNull
    public final RelativeLayout relaShopItemOne;

    @NonNull
    public final RelativeLayout relaShopItemThree;

    /**
     * Declared as LinearLayout, while relaShopItemOne, relaShopItemThree and relaShopItemFour are
     * RelativeLayout. Code handling these four fields together must not assume one shared layout
     * class.
     */
    @NonNull
    public final LinearLayout relaShopItemTwo;

    @NonNull
    public final TextView shopItemArea;

    @NonNull
    public final TextView shopItemDecribe;

    @NonNull
    public final LinearLayout shopItemLl;

    @NonNull
    public final TextView shopItemMoney;

    @NonNull
    public final TextView shopItemTitle;

    @NonNull
    public final TextView shopItemUnit;

    /**
     * Typed as RoundAngleImageView, so the view with the shop_picture id must be that class or
     * extend it for bind to succeed.
     */
    @NonNull
    public final RoundAngleImageView shopPicture;

    @NonNull
    public final ImageView shopsHousePurchaseImg;

    @NonNull
    public final ImageView swqjImageShops;

    @NonNull
    public final TextView tvRentAdvertisement;

    @NonNull
    public final TextView tvShopAgentName;

    @NonNull
    public final TextView tvShopState;

    @NonNull
    public final ImageView videoImageShops;

    /**
     * Private, so instances exist only through bind, after each of the twenty-four child views has
     * been found. The constructor just stores the references without further checks.
     */
    private ShopItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView agentSingleFirstItemImage,
            @NonNull LinearLayout choicenessHouseLayout, @NonNull View itemBottomLine,
            @NonNull CircleImageView ivShopAgentName, @NonNull LinearLayout llAgentInfo,
            @NonNull LinearLayout llShopItemLabel, @NonNull LinearLayout llShopsMoney,
            @NonNull RelativeLayout relaShopItemFour, @NonNull RelativeLayout relaShopItemOne,
            @NonNull RelativeLayout relaShopItemThree, @NonNull LinearLayout relaShopItemTwo,
            @NonNull TextView shopItemArea, @NonNull TextView shopItemDecribe,
            @NonNull LinearLayout shopItemLl, @NonNull TextView shopItemMoney,
            @NonNull TextView shopItemTitle, @NonNull TextView shopItemUnit,
            @NonNull RoundAngleImageView shopPicture, @NonNull ImageView shopsHousePurchaseImg,
            @NonNull ImageView swqjImageShops, @NonNull TextView tvRentAdvertisement,
            @NonNull TextView tvShopAgentName, @NonNull TextView tvShopState,
            @NonNull ImageView videoImageShops) {
        this.rootView = rootView;
        this.agentSingleFirstItemImage = agentSingleFirstItemImage;
        this.choicenessHouseLayout = choicenessHouseLayout;
        this.itemBottomLine = itemBottomLine;
        this.ivShopAgentName = ivShopAgentName;
        this.llAgentInfo = llAgentInfo;
        this.llShopItemLabel = llShopItemLabel;
        this.llShopsMoney = llShopsMoney;
        this.relaShopItemFour = relaShopItemFour;
        this.relaShopItemOne = relaShopItemOne;
        this.relaShopItemThree = relaShopItemThree;
        this.relaShopItemTwo = relaShopItemTwo;
        this.shopItemArea = shopItemArea;
        this.shopItemDecribe = shopItemDecribe;
        this.shopItemLl = shopItemLl;
        this.shopItemMoney = shopItemMoney;
        this.shopItemTitle = shopItemTitle;
        this.shopItemUnit = shopItemUnit;
        this.shopPicture = shopPicture;
        this.shopsHousePurchaseImg = shopsHousePurchaseImg;
        this.swqjImageShops = swqjImageShops;
        this.tvRentAdvertisement = tvRentAdvertisement;
        this.tvShopAgentName = tvShopAgentName;
        this.tvShopState = tvShopState;
        this.videoImageShops = videoImageShops;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root gets no layout parameters from any container
        // and is left detached. The caller owns adding it to a parent afterwards.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater give the root layout
        // parameters that suit that parent, while still returning the root itself. That root is
        // what bind and getRoot expect.
        View root = inflater.inflate(R.layout.shop_item, parent, false);
        // attachToParent true needs a non-null parent, since addView is invoked on it. With false,
        // the parent is used only for layout parameters and is never modified.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflated trees are validated by the same bind path as trees supplied directly, so a
        // layout edit that drops an id breaks both entry points in the same way.
        return bind(root);
    }

    @NonNull
    public static ShopItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The id variable is reassigned before each lookup, so when a lookup returns null and
        // breaks out, id still names that view. Lookups after it never run, so only the first
        // missing view in this order is ever reported.
        missingId: {
            id = R.id.agent_single_first_item_image;
            // The generic return of findChildViewById is cast to ImageView on assignment. A view
            // with this id but an unrelated class throws ClassCastException here rather than being
            // treated as missing.
            ImageView agentSingleFirstItemImage = ViewBindings.findChildViewById(rootView, id);
            if (agentSingleFirstItemImage == null) {
                break missingId;
            }

            id = R.id.choiceness_house_layout;
            LinearLayout choicenessHouseLayout = ViewBindings.findChildViewById(rootView, id);
            if (choicenessHouseLayout == null) {
                break missingId;
            }

            id = R.id.item_bottom_line;
            View itemBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (itemBottomLine == null) {
                break missingId;
            }

            id = R.id.iv_shop_agent_name;
            CircleImageView ivShopAgentName = ViewBindings.findChildViewById(rootView, id);
            if (ivShopAgentName == null) {
                break missingId;
            }

            id = R.id.ll_agent_info;
            LinearLayout llAgentInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAgentInfo == null) {
                break missingId;
            }

            id = R.id.ll_shop_item_label;
            LinearLayout llShopItemLabel = ViewBindings.findChildViewById(rootView, id);
            if (llShopItemLabel == null) {
                break missingId;
            }

            id = R.id.ll_shops_money;
            LinearLayout llShopsMoney = ViewBindings.findChildViewById(rootView, id);
            if (llShopsMoney == null) {
                break missingId;
            }

            id = R.id.rela_shop_item_four;
            RelativeLayout relaShopItemFour = ViewBindings.findChildViewById(rootView, id);
            if (relaShopItemFour == null) {
                break missingId;
            }

            id = R.id.rela_shop_item_one;
            RelativeLayout relaShopItemOne = ViewBindings.findChildViewById(rootView, id);
            if (relaShopItemOne == null) {
                break missingId;
            }

            id = R.id.rela_shop_item_three;
            RelativeLayout relaShopItemThree = ViewBindings.findChildViewById(rootView, id);
            if (relaShopItemThree == null) {
                break missingId;
            }

            id = R.id.rela_shop_item_two;
            // The lookup casts to LinearLayout, matching the field's declared type rather than the
            // RelativeLayout used for the other rela lookups.
            LinearLayout relaShopItemTwo = ViewBindings.findChildViewById(rootView, id);
            if (relaShopItemTwo == null) {
                break missingId;
            }

            id = R.id.shop_item_area;
            TextView shopItemArea = ViewBindings.findChildViewById(rootView, id);
            if (shopItemArea == null) {
                break missingId;
            }

            id = R.id.shop_item_decribe;
            TextView shopItemDecribe = ViewBindings.findChildViewById(rootView, id);
            if (shopItemDecribe == null) {
                break missingId;
            }

            id = R.id.shop_item_ll;
            LinearLayout shopItemLl = ViewBindings.findChildViewById(rootView, id);
            if (shopItemLl == null) {
                break missingId;
            }

            id = R.id.shop_item_money;
            TextView shopItemMoney = ViewBindings.findChildViewById(rootView, id);
            if (shopItemMoney == null) {
                break missingId;
            }

            id = R.id.shop_item_title;
            TextView shopItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (shopItemTitle == null) {
                break missingId;
            }

            id = R.id.shop_item_unit;
            TextView shopItemUnit = ViewBindings.findChildViewById(rootView, id);
            if (shopItemUnit == null) {
                break missingId;
            }

            id = R.id.shop_picture;
            RoundAngleImageView shopPicture = ViewBindings.findChildViewById(rootView, id);
            if (shopPicture == null) {
                break missingId;
            }

            id = R.id.shops_house_purchase_img;
            ImageView shopsHousePurchaseImg = ViewBindings.findChildViewById(rootView, id);
            if (shopsHousePurchaseImg == null) {
                break missingId;
            }

            id = R.id.swqj_image_shops;
            ImageView swqjImageShops = ViewBindings.findChildViewById(rootView, id);
            if (swqjImageShops == null) {
                break missingId;
            }

            id = R.id.tv_rent_advertisement;
            TextView tvRentAdvertisement = ViewBindings.findChildViewById(rootView, id);
            if (tvRentAdvertisement == null) {
                break missingId;
            }

            id = R.id.tv_shop_agent_name;
            TextView tvShopAgentName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopAgentName == null) {
                break missingId;
            }

            id = R.id.tv_shop_state;
            TextView tvShopState = ViewBindings.findChildViewById(rootView, id);
            if (tvShopState == null) {
                break missingId;
            }

            id = R.id.video_image_shops;
            ImageView videoImageShops = ViewBindings.findChildViewById(rootView, id);
            if (videoImageShops == null) {
                break missingId;
            }

            // Runs only when all twenty-four lookups succeeded. The cast of rootView to
            // RelativeLayout is where a layout whose root element is a different class fails.
            return new ShopItemBinding((RelativeLayout) rootView, agentSingleFirstItemImage,
                    choicenessHouseLayout, itemBottomLine, ivShopAgentName, llAgentInfo,
                    llShopItemLabel, llShopsMoney, relaShopItemFour, relaShopItemOne,
                    relaShopItemThree, relaShopItemTwo, shopItemArea, shopItemDecribe, shopItemLl,
                    shopItemMoney, shopItemTitle, shopItemUnit, shopPicture, shopsHousePurchaseImg,
                    swqjImageShops, tvRentAdvertisement, tvShopAgentName, tvShopState,
                    videoImageShops);
        }
        // getResourceName converts the stored integer id into a readable package:id/entry string.
        // For example, a missing tv_shop_state gives a message ending in id/tv_shop_state.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
