/*
 * Wraps the adapter_real_house_manage layout, a LinearLayout root with twenty-three required
 * children, as typed fields for the code that fills each row. Both inflate methods inflate the
 * layout without attaching, attach by hand when asked, and pass the root to bind. bind checks each
 * child id in turn, stopping at the first one it cannot find and throwing with that id's resource
 * name. Only when all twenty-three are found does it call the private constructor, so every field
 * of a returned binding refers to a found view.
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

@SuppressWarnings("ALL")
public final class AdapterRealHouseManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several children share types (LinearLayout, ImageView, TextView), so only the id used in bind
   * decides which view lands in which field.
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
  public final ImageView ivAllowLoadvideoOnclick;

  @NonNull
  public final ImageView ivReasonOnclick;

  @NonNull
  public final LinearLayout llAllowLoadvideoOnclick;

  @NonNull
  public final LinearLayout llManageSaleState;

  @NonNull
  public final LinearLayout realHouseDownLl;

  @NonNull
  public final TextView tvAllowLoadvideo;

  @NonNull
  public final TextView tvManageDel;

  @NonNull
  public final TextView tvManageHouseUp;

  @NonNull
  public final TextView tvManageModify;

  @NonNull
  public final TextView tvManageName;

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
  public final TextView tvUploadVideo;

  /**
   * Parameter order matches the field order and the argument order in bind; with so many TextView
   * parameters in a row, swapping two of them still compiles but binds views to the wrong fields.
   */
  private AdapterRealHouseManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterRealHouseManageLl, @NonNull TextView adapterRealHouseManageTv,
      @NonNull LinearLayout adpterRealHouseManageParentLl, @NonNull ImageView imageManageMore,
      @NonNull ImageView ivAllowLoadvideoOnclick, @NonNull ImageView ivReasonOnclick,
      @NonNull LinearLayout llAllowLoadvideoOnclick, @NonNull LinearLayout llManageSaleState,
      @NonNull LinearLayout realHouseDownLl, @NonNull TextView tvAllowLoadvideo,
      @NonNull TextView tvManageDel, @NonNull TextView tvManageHouseUp,
      @NonNull TextView tvManageModify, @NonNull TextView tvManageName,
      @NonNull TextView tvManageSaleState, @NonNull TextView tvManageSaleTitle,
      @NonNull TextView tvMangeAddtime, @NonNull TextView tvMangeLayout,
      @NonNull TextView tvMangePrice, @NonNull TextView tvMangePricing,
      @NonNull TextView tvMangeRefresh, @NonNull TextView tvMangeSubname,
      @NonNull TextView tvUploadVideo) {
    this.rootView = rootView;
    this.adapterRealHouseManageLl = adapterRealHouseManageLl;
    this.adapterRealHouseManageTv = adapterRealHouseManageTv;
    this.adpterRealHouseManageParentLl = adpterRealHouseManageParentLl;
    this.imageManageMore = imageManageMore;
    this.ivAllowLoadvideoOnclick = ivAllowLoadvideoOnclick;
    this.ivReasonOnclick = ivReasonOnclick;
    this.llAllowLoadvideoOnclick = llAllowLoadvideoOnclick;
    this.llManageSaleState = llManageSaleState;
    this.realHouseDownLl = realHouseDownLl;
    this.tvAllowLoadvideo = tvAllowLoadvideo;
    this.tvManageDel = tvManageDel;
    this.tvManageHouseUp = tvManageHouseUp;
    this.tvManageModify = tvManageModify;
    this.tvManageName = tvManageName;
    this.tvManageSaleState = tvManageSaleState;
    this.tvManageSaleTitle = tvManageSaleTitle;
    this.tvMangeAddtime = tvMangeAddtime;
    this.tvMangeLayout = tvMangeLayout;
    this.tvMangePrice = tvMangePrice;
    this.tvMangePricing = tvMangePricing;
    this.tvMangeRefresh = tvMangeRefresh;
    this.tvMangeSubname = tvMangeSubname;
    this.tvUploadVideo = tvUploadVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRealHouseManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRealHouseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_real_house_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRealHouseManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block is left either by a break on a null lookup or by the return at its end.
    // For example, if tv_mange_price is absent, the nineteenth check breaks out with id equal to
    // R.id.tv_mange_price, the four lookups after it are skipped, and the exception names that id.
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

      // iv_allow_loadvideo_onclick and ll_allow_loadvideo_onclick are separate ids with separate
      // checks; each must exist on its own for the binding to succeed.
      id = R.id.iv_allow_loadvideo_onclick;
      ImageView ivAllowLoadvideoOnclick = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowLoadvideoOnclick == null) {
        break missingId;
      }

      id = R.id.iv_reason_onclick;
      ImageView ivReasonOnclick = ViewBindings.findChildViewById(rootView, id);
      if (ivReasonOnclick == null) {
        break missingId;
      }

      id = R.id.ll_allow_loadvideo_onclick;
      LinearLayout llAllowLoadvideoOnclick = ViewBindings.findChildViewById(rootView, id);
      if (llAllowLoadvideoOnclick == null) {
        break missingId;
      }

      id = R.id.ll_manage_sale_state;
      LinearLayout llManageSaleState = ViewBindings.findChildViewById(rootView, id);
      if (llManageSaleState == null) {
        break missingId;
      }

      id = R.id.real_house_down_ll;
      LinearLayout realHouseDownLl = ViewBindings.findChildViewById(rootView, id);
      if (realHouseDownLl == null) {
        break missingId;
      }

      id = R.id.tv_allow_loadvideo;
      TextView tvAllowLoadvideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowLoadvideo == null) {
        break missingId;
      }

      // From here on the children are TextViews; a view of another class under any of these ids
      // fails at the assignment with ClassCastException before the null check runs.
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

      // Checks continue in field order; each one overwrites id, so only the latest value survives
      // to the error path.
      id = R.id.tv_manage_name;
      TextView tvManageName = ViewBindings.findChildViewById(rootView, id);
      if (tvManageName == null) {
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

      // Last check: passing it is the only way to reach the constructor call.
      id = R.id.tv_upload_video;
      TextView tvUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; keep both lists in step when
      // adding or removing a view from the layout.
      return new AdapterRealHouseManageBinding((LinearLayout) rootView, adapterRealHouseManageLl,
          adapterRealHouseManageTv, adpterRealHouseManageParentLl, imageManageMore,
          ivAllowLoadvideoOnclick, ivReasonOnclick, llAllowLoadvideoOnclick, llManageSaleState,
          realHouseDownLl, tvAllowLoadvideo, tvManageDel, tvManageHouseUp, tvManageModify,
          tvManageName, tvManageSaleState, tvManageSaleTitle, tvMangeAddtime, tvMangeLayout,
          tvMangePrice, tvMangePricing, tvMangeRefresh, tvMangeSubname, tvUploadVideo);
    }
    // Only reachable through a break, so id is the child that came back null; getResourceName
    // gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
