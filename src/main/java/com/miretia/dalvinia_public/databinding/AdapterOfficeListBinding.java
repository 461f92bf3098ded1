/*
 * Binds the adapter_office_list layout, whose root must be a RelativeLayout, to twenty-one typed
 * child fields. The inflate methods create the tree and pass the new root to bind, and bind can
 * also take a root inflated elsewhere. bind looks up the children in alphabetical order of their
 * ids and calls the private constructor only when every lookup returned a view, so no instance
 * holds a null field. Two fields use view classes from other packages, CircleImageView and
 * RoundAngleImageView, and the layout must declare those classes or subclasses under the matching
 * ids.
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
 * Final and created only through bind, so each of its fields is filled once from one inflated
 * tree.
 */
@SuppressWarnings("nullness")
public final class AdapterOfficeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same id name as the field of the same name in AdapterListSecondRimNewBinding, but the
   * two bindings search different layouts, so each holds its own view.
   */
  @NonNull
  public final ImageView agentSingleFirstItemImage;

  /**
   * Despite a name ending in AgentName, this is the CircleImageView found under
   * R.id.iv_office_agent_name; the text view with the similar name is tvOfficeAgentName.
   */
  @NonNull
  public final CircleImageView ivOfficeAgentName;

  @NonNull
  public final RoundAngleImageView ivOfficePicture;

  @NonNull
  public final LinearLayout llAgentInfo;

  @NonNull
  public final LinearLayout llOfficeItemLabel;

  @NonNull
  public final ImageView officeHousePurchaseImg;

  @NonNull
  public final RelativeLayout rlOfficeItemLabel;

  @NonNull
  public final LinearLayout shopItemLl;

  @NonNull
  public final ImageView swqjImageOffice;

  @NonNull
  public final TextView tvOfficeAgentName;

  @NonNull
  public final TextView tvOfficeArea;

  @NonNull
  public final TextView tvOfficeFitment;

  @NonNull
  public final TextView tvOfficePrice;

  @NonNull
  public final TextView tvOfficeState;

  @NonNull
  public final TextView tvOfficeTitle;

  @NonNull
  public final TextView tvOfficeUnit;

  @NonNull
  public final TextView tvOfficeUnitPrice;

  @NonNull
  public final TextView tvRentAdvertisement;

  @NonNull
  public final ImageView videoImageOffice;

  @NonNull
  public final RelativeLayout xzlAdapterItemThree;

  @NonNull
  public final RelativeLayout xzlAdapterItemTwo;

  /**
   * Nine TextView and four ImageView parameters share types, so swapped arguments still compile;
   * keep this order in step with the call at the end of bind.
   */
  private AdapterOfficeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView agentSingleFirstItemImage, @NonNull CircleImageView ivOfficeAgentName,
      @NonNull RoundAngleImageView ivOfficePicture, @NonNull LinearLayout llAgentInfo,
      @NonNull LinearLayout llOfficeItemLabel, @NonNull ImageView officeHousePurchaseImg,
      @NonNull RelativeLayout rlOfficeItemLabel, @NonNull LinearLayout shopItemLl,
      @NonNull ImageView swqjImageOffice, @NonNull TextView tvOfficeAgentName,
      @NonNull TextView tvOfficeArea, @NonNull TextView tvOfficeFitment,
      @NonNull TextView tvOfficePrice, @NonNull TextView tvOfficeState,
      @NonNull TextView tvOfficeTitle, @NonNull TextView tvOfficeUnit,
      @NonNull TextView tvOfficeUnitPrice, @NonNull TextView tvRentAdvertisement,
      @NonNull ImageView videoImageOffice, @NonNull RelativeLayout xzlAdapterItemThree,
      @NonNull RelativeLayout xzlAdapterItemTwo) {
    this.rootView = rootView;
    this.agentSingleFirstItemImage = agentSingleFirstItemImage;
    this.ivOfficeAgentName = ivOfficeAgentName;
    this.ivOfficePicture = ivOfficePicture;
    this.llAgentInfo = llAgentInfo;
    this.llOfficeItemLabel = llOfficeItemLabel;
    this.officeHousePurchaseImg = officeHousePurchaseImg;
    this.rlOfficeItemLabel = rlOfficeItemLabel;
    this.shopItemLl = shopItemLl;
    this.swqjImageOffice = swqjImageOffice;
    this.tvOfficeAgentName = tvOfficeAgentName;
    this.tvOfficeArea = tvOfficeArea;
    this.tvOfficeFitment = tvOfficeFitment;
    this.tvOfficePrice = tvOfficePrice;
    this.tvOfficeState = tvOfficeState;
    this.tvOfficeTitle = tvOfficeTitle;
    this.tvOfficeUnit = tvOfficeUnit;
    this.tvOfficeUnitPrice = tvOfficeUnitPrice;
    this.tvRentAdvertisement = tvRentAdvertisement;
    this.videoImageOffice = videoImageOffice;
    this.xzlAdapterItemThree = xzlAdapterItemThree;
    this.xzlAdapterItemTwo = xzlAdapterItemTwo;
  }

  /**
   * Returns the RelativeLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent, so no layout parameters are built for it from its layout_*
   * attributes.
   */
  @NonNull
  public static AdapterOfficeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static AdapterOfficeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind casts;
    // with true LayoutInflater would return parent. parent still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.adapter_office_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RelativeLayout cast runs only after all twenty-one lookups, so a missing child is reported
   * even when the root has another type.
   */
  @NonNull
  public static AdapterOfficeListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id at the one just searched. For example, if tv_office_price were absent,
    // the twelve lookups before it succeed, id stays R.id.tv_office_price, and that name ends up
    // in the exception message.
    missingId: {
      id = R.id.agent_single_first_item_image;
      ImageView agentSingleFirstItemImage = ViewBindings.findChildViewById(rootView, id);
      if (agentSingleFirstItemImage == null) {
        break missingId;
      }

      id = R.id.iv_office_agent_name;
      // The typed assignment casts the found view, so a view under this id that is not a
      // CircleImageView raises ClassCastException here rather than being reported as missing.
      CircleImageView ivOfficeAgentName = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficeAgentName == null) {
        break missingId;
      }

      id = R.id.iv_office_picture;
      RoundAngleImageView ivOfficePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficePicture == null) {
        break missingId;
      }

      id = R.id.ll_agent_info;
      LinearLayout llAgentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAgentInfo == null) {
        break missingId;
      }

      id = R.id.ll_office_item_label;
      LinearLayout llOfficeItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (llOfficeItemLabel == null) {
        break missingId;
      }

      id = R.id.office_house_purchase_img;
      ImageView officeHousePurchaseImg = ViewBindings.findChildViewById(rootView, id);
      if (officeHousePurchaseImg == null) {
        break missingId;
      }

      id = R.id.rl_office_item_label;
      RelativeLayout rlOfficeItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlOfficeItemLabel == null) {
        break missingId;
      }

      id = R.id.shop_item_ll;
      LinearLayout shopItemLl = ViewBindings.findChildViewById(rootView, id);
      if (shopItemLl == null) {
        break missingId;
      }

      id = R.id.swqj_image_office;
      ImageView swqjImageOffice = ViewBindings.findChildViewById(rootView, id);
      if (swqjImageOffice == null) {
        break missingId;
      }

      id = R.id.tv_office_agent_name;
      TextView tvOfficeAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeAgentName == null) {
        break missingId;
      }

      id = R.id.tv_office_area;
      TextView tvOfficeArea = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeArea == null) {
        break missingId;
      }

      id = R.id.tv_office_fitment;
      TextView tvOfficeFitment = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeFitment == null) {
        break missingId;
      }

      id = R.id.tv_office_price;
      TextView tvOfficePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficePrice == null) {
        break missingId;
      }

      id = R.id.tv_office_state;
      TextView tvOfficeState = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeState == null) {
        break missingId;
      }

      id = R.id.tv_office_title;
      TextView tvOfficeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeTitle == null) {
        break missingId;
      }

      id = R.id.tv_office_unit;
      TextView tvOfficeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeUnit == null) {
        break missingId;
      }

      id = R.id.tv_office_unit_price;
      TextView tvOfficeUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_rent_advertisement;
      TextView tvRentAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (tvRentAdvertisement == null) {
        break missingId;
      }

      id = R.id.video_image_office;
      ImageView videoImageOffice = ViewBindings.findChildViewById(rootView, id);
      if (videoImageOffice == null) {
        break missingId;
      }

      id = R.id.xzl_adapter_item_three;
      RelativeLayout xzlAdapterItemThree = ViewBindings.findChildViewById(rootView, id);
      if (xzlAdapterItemThree == null) {
        break missingId;
      }

      id = R.id.xzl_adapter_item_two;
      RelativeLayout xzlAdapterItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (xzlAdapterItemTwo == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the arguments follow the constructor's
      // parameter order.
      return new AdapterOfficeListBinding((RelativeLayout) rootView, agentSingleFirstItemImage,
          ivOfficeAgentName, ivOfficePicture, llAgentInfo, llOfficeItemLabel, officeHousePurchaseImg,
          rlOfficeItemLabel, shopItemLl, swqjImageOffice, tvOfficeAgentName, tvOfficeArea,
          tvOfficeFitment, tvOfficePrice, tvOfficeState, tvOfficeTitle, tvOfficeUnit,
          tvOfficeUnitPrice, tvRentAdvertisement, videoImageOffice, xzlAdapterItemThree,
          xzlAdapterItemTwo);
    }
    // The resource name has the form "com.miretia.dalvinia_public:id/tv_office_area", so the
    // message identifies the view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with a NullPointerException keeps a binding with an absent view from ever being
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
