/*
 * Binds the adapter_lease_real_house_manage layout, a LinearLayout root holding twenty-four child
 * views: four LinearLayouts, three ImageViews and seventeen TextViews. Either inflate overload
 * ends in bind, which checks each child in declaration order. It either returns a binding with all
 * twenty-four set or throws, naming the first absent id. Callers read the views through the public
 * final fields and the root through getRoot; there is no other state.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds references only; it does no listening or updating itself, so everything shown in a row is
 * set by whoever holds the binding.
 */
public final class AdapterLeaseRealHouseManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, never null on a constructed binding, because bind returns only
   * after all lookups succeed.
   */
  @NonNull
  public final LinearLayout adapterRealHouseManageLl;

  @NonNull
  public final TextView adapterRealHouseManageTv;

  @NonNull
  public final LinearLayout adpterRealHouseManageParentLl;

  @NonNull
  public final ImageView imageManageMore;

  @NonNull
  public final ImageView ivRealListingFailedOnclick;

  @NonNull
  public final ImageView ivReasonOnclick;

  @NonNull
  public final LinearLayout llManageSaleState;

  @NonNull
  public final LinearLayout realHouseDownLl;

  @NonNull
  public final TextView tvCertifiedRealEstate;

  @NonNull
  public final TextView tvIconTop;

  @NonNull
  public final TextView tvManageDel;

  @NonNull
  public final TextView tvManageHouseUp;

  @NonNull
  public final TextView tvManageModify;

  @NonNull
  public final TextView tvManageRealState;

  @NonNull
  public final TextView tvManageSaleState;

  @NonNull
  public final TextView tvManageSaleTitle;

  @NonNull
  public final TextView tvMangeAddtime;

  @NonNull
  public final TextView tvMangeLayout;

  @NonNull
  public final TextView tvMangePrice;

  @NonNull
  public final TextView tvMangePricing;

  @NonNull
  public final TextView tvMangeRefresh;

  @NonNull
  public final TextView tvMangeSubname;

  @NonNull
  public final TextView tvTopping;

  @NonNull
  public final TextView tvYue;

  /**
   * Twenty-five parameters, most of them TextView; since the compiler cannot catch two TextViews
   * passed in swapped positions, the argument list in bind must keep exactly this order.
   */
  private AdapterLeaseRealHouseManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterRealHouseManageLl, @NonNull TextView adapterRealHouseManageTv,
      @NonNull LinearLayout adpterRealHouseManageParentLl, @NonNull ImageView imageManageMore,
      @NonNull ImageView ivRealListingFailedOnclick, @NonNull ImageView ivReasonOnclick,
      @NonNull LinearLayout llManageSaleState, @NonNull LinearLayout realHouseDownLl,
      @NonNull TextView tvCertifiedRealEstate, @NonNull TextView tvIconTop,
      @NonNull TextView tvManageDel, @NonNull TextView tvManageHouseUp,
      @NonNull TextView tvManageModify, @NonNull TextView tvManageRealState,
      @NonNull TextView tvManageSaleState, @NonNull TextView tvManageSaleTitle,
      @NonNull TextView tvMangeAddtime, @NonNull TextView tvMangeLayout,
      @NonNull TextView tvMangePrice, @NonNull TextView tvMangePricing,
      @NonNull TextView tvMangeRefresh, @NonNull TextView tvMangeSubname,
      @NonNull TextView tvTopping, @NonNull TextView tvYue) {
    // Plain assignments with no checks; the constructor relies on bind to have rejected null
    // views.
    this.rootView = rootView;
    this.adapterRealHouseManageLl = adapterRealHouseManageLl;
    this.adapterRealHouseManageTv = adapterRealHouseManageTv;
    this.adpterRealHouseManageParentLl = adpterRealHouseManageParentLl;
    this.imageManageMore = imageManageMore;
    this.ivRealListingFailedOnclick = ivRealListingFailedOnclick;
    this.ivReasonOnclick = ivReasonOnclick;
    this.llManageSaleState = llManageSaleState;
    this.realHouseDownLl = realHouseDownLl;
    this.tvCertifiedRealEstate = tvCertifiedRealEstate;
    this.tvIconTop = tvIconTop;
    this.tvManageDel = tvManageDel;
    this.tvManageHouseUp = tvManageHouseUp;
    this.tvManageModify = tvManageModify;
    this.tvManageRealState = tvManageRealState;
    this.tvManageSaleState = tvManageSaleState;
    this.tvManageSaleTitle = tvManageSaleTitle;
    this.tvMangeAddtime = tvMangeAddtime;
    this.tvMangeLayout = tvMangeLayout;
    this.tvMangePrice = tvMangePrice;
    this.tvMangePricing = tvMangePricing;
    this.tvMangeRefresh = tvMangeRefresh;
    this.tvMangeSubname = tvMangeSubname;
    this.tvTopping = tvTopping;
    this.tvYue = tvYue;
  }

  /**
   * Returns the same LinearLayout passed in, typed more narrowly than the View the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are dropped until a parent supplies params when the view is added.
   */
  @NonNull
  public static AdapterLeaseRealHouseManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLeaseRealHouseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for correct layout params but never lets the inflater attach, which
    // keeps the returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.adapter_lease_real_house_manage, parent, false);
    // Attaching by hand adds the root once; parent has to be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, as long as it is the root of this layout and
   * contains all twenty-four ids.
   */
  @NonNull
  public static AdapterLeaseRealHouseManageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order; if tv_manage_del and tv_yue were both absent, only tv_manage_del
    // would be reported, and tv_yue would surface on the next run after that one is restored.
    missingId: {
      id = R.id.adapter_real_house_manage_ll;
      LinearLayout adapterRealHouseManageLl = ViewBindings.findChildViewById(rootView, id);
      if (adapterRealHouseManageLl == null) {
        break missingId;
      }

      id = R.id.adapter_real_house_manage_tv;
      TextView adapterRealHouseManageTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterRealHouseManageTv == null) {
        break missingId;
      }

      id = R.id.adpter_real_house_manage_parent_ll;
      LinearLayout adpterRealHouseManageParentLl = ViewBindings.findChildViewById(rootView, id);
      if (adpterRealHouseManageParentLl == null) {
        break missingId;
      }

      id = R.id.image_manage_more;
      ImageView imageManageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageManageMore == null) {
        break missingId;
      }

      id = R.id.iv_real_listing_failed_onclick;
      ImageView ivRealListingFailedOnclick = ViewBindings.findChildViewById(rootView, id);
      if (ivRealListingFailedOnclick == null) {
        break missingId;
      }

      id = R.id.iv_reason_onclick;
      ImageView ivReasonOnclick = ViewBindings.findChildViewById(rootView, id);
      if (ivReasonOnclick == null) {
        break missingId;
      }

      id = R.id.ll_manage_sale_state;
      LinearLayout llManageSaleState = ViewBindings.findChildViewById(rootView, id);
      if (llManageSaleState == null) {
        break missingId;
      }

      // A view with the expected id but the wrong class is not caught by the null check; the
      // assignment from the generic lookup fails with ClassCastException instead of the missing-id
      // message.
      id = R.id.real_house_down_ll;
      LinearLayout realHouseDownLl = ViewBindings.findChildViewById(rootView, id);
      if (realHouseDownLl == null) {
        break missingId;
      }

      id = R.id.tv_certified_real_estate;
      TextView tvCertifiedRealEstate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertifiedRealEstate == null) {
        break missingId;
      }

      id = R.id.tv_icon_top;
      TextView tvIconTop = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTop == null) {
        break missingId;
      }

      id = R.id.tv_manage_del;
      TextView tvManageDel = ViewBindings.findChildViewById(rootView, id);
      if (tvManageDel == null) {
        break missingId;
      }

      id = R.id.tv_manage_house_up;
      TextView tvManageHouseUp = ViewBindings.findChildViewById(rootView, id);
      if (tvManageHouseUp == null) {
        break missingId;
      }

      id = R.id.tv_manage_modify;
      TextView tvManageModify = ViewBindings.findChildViewById(rootView, id);
      if (tvManageModify == null) {
        break missingId;
      }

      id = R.id.tv_manage_real_state;
      TextView tvManageRealState = ViewBindings.findChildViewById(rootView, id);
      if (tvManageRealState == null) {
        break missingId;
      }

      id = R.id.tv_manage_sale_state;
      TextView tvManageSaleState = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSaleState == null) {
        break missingId;
      }

      id = R.id.tv_manage_sale_title;
      TextView tvManageSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSaleTitle == null) {
        break missingId;
      }

      id = R.id.tv_mange_addtime;
      TextView tvMangeAddtime = ViewBindings.findChildViewById(rootView, id);
      if (tvMangeAddtime == null) {
        break missingId;
      }

      id = R.id.tv_mange_layout;
      TextView tvMangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvMangeLayout == null) {
        break missingId;
      }

      id = R.id.tv_mange_price;
      TextView tvMangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMangePrice == null) {
        break missingId;
      }

      id = R.id.tv_mange_pricing;
      TextView tvMangePricing = ViewBindings.findChildViewById(rootView, id);
      if (tvMangePricing == null) {
        break missingId;
      }

      id = R.id.tv_mange_refresh;
      TextView tvMangeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvMangeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_mange_subname;
      TextView tvMangeSubname = ViewBindings.findChildViewById(rootView, id);
      if (tvMangeSubname == null) {
        break missingId;
      }

      id = R.id.tv_topping;
      TextView tvTopping = ViewBindings.findChildViewById(rootView, id);
      if (tvTopping == null) {
        break missingId;
      }

      // Last of the twenty-four lookups; reaching the return below means none of them came back
      // null.
      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; the root is cast to
      // LinearLayout, throwing ClassCastException for any other root type.
      return new AdapterLeaseRealHouseManageBinding((LinearLayout) rootView, adapterRealHouseManageLl,
          adapterRealHouseManageTv, adpterRealHouseManageParentLl, imageManageMore, ivRealListingFailedOnclick,
          ivReasonOnclick, llManageSaleState, realHouseDownLl, tvCertifiedRealEstate, tvIconTop, tvManageDel,
          tvManageHouseUp, tvManageModify, tvManageRealState, tvManageSaleState, tvManageSaleTitle,
          tvMangeAddtime, tvMangeLayout, tvMangePrice, tvMangePricing, tvMangeRefresh, tvMangeSubname,
          tvTopping, tvYue);
    }
    // Reached only through a break, so id holds the resource id whose lookup returned null;
    // getResourceName turns it into a readable name and throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example one ending
    // in id/tv_yue when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
