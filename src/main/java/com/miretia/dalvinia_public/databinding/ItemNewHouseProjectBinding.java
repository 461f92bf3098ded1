/*
 * Binds the item_new_house_project layout, whose RelativeLayout root holds twenty-one required
 * child views: frames, images, texts, a line view and a RecyclerView. inflate builds the tree from
 * the layout and passes it to bind. bind looks up every child by id in a fixed order and returns a
 * binding only when all twenty-one are found. Because the constructor is private and bind only
 * reaches it after every lookup succeeds, each public field of an instance holds a found view.
 * Callers read those fields to fill in the item instead of calling findViewById themselves.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.RoundImageView;

public final class ItemNewHouseProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout act3dImage;

  @NonNull
  public final FrameLayout actAiImage;

  @NonNull
  public final FrameLayout actShakeImage;

  @NonNull
  public final RelativeLayout addedContrast;

  /**
   * Typed as RoundImageView from another package, so the view with this id in the layout must be
   * of that class or a subclass.
   */
  @NonNull
  public final RoundImageView houseBigPicture;

  @NonNull
  public final LinearLayout houseContainer;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView houseNewArea;

  @NonNull
  public final TextView housePrice;

  @NonNull
  public final TextView housePriceType;

  @NonNull
  public final TextView housePriceUnit;

  @NonNull
  public final ImageView iconWaiterSelection;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View itemLineView;

  @NonNull
  public final LinearLayout llIsTj;

  @NonNull
  public final ImageView normalHouseVip;

  @NonNull
  public final TextView priceTypeText;

  /**
   * Only the RecyclerView instance is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvCommunityType;

  @NonNull
  public final ImageView tjImage;

  @NonNull
  public final TextView tvHouseState;

  @NonNull
  public final TextView tvIsTj;

  @NonNull
  public final ImageView videoImage;

  /**
   * Reached only from bind after all lookups succeed, which is why the fields can be marked
   * non-null.
   */
  private ItemNewHouseProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout act3dImage, @NonNull FrameLayout actAiImage,
      @NonNull FrameLayout actShakeImage, @NonNull RelativeLayout addedContrast,
      @NonNull RoundImageView houseBigPicture, @NonNull LinearLayout houseContainer,
      @NonNull TextView houseName, @NonNull TextView houseNewArea, @NonNull TextView housePrice,
      @NonNull TextView housePriceType, @NonNull TextView housePriceUnit,
      @NonNull ImageView iconWaiterSelection, @NonNull View itemLineView,
      @NonNull LinearLayout llIsTj, @NonNull ImageView normalHouseVip,
      @NonNull TextView priceTypeText, @NonNull RecyclerView rvCommunityType,
      @NonNull ImageView tjImage, @NonNull TextView tvHouseState, @NonNull TextView tvIsTj,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.act3dImage = act3dImage;
    this.actAiImage = actAiImage;
    this.actShakeImage = actShakeImage;
    this.addedContrast = addedContrast;
    this.houseBigPicture = houseBigPicture;
    this.houseContainer = houseContainer;
    this.houseName = houseName;
    this.houseNewArea = houseNewArea;
    this.housePrice = housePrice;
    this.housePriceType = housePriceType;
    this.housePriceUnit = housePriceUnit;
    this.iconWaiterSelection = iconWaiterSelection;
    this.itemLineView = itemLineView;
    this.llIsTj = llIsTj;
    this.normalHouseVip = normalHouseVip;
    this.priceTypeText = priceTypeText;
    this.rvCommunityType = rvCommunityType;
    this.tjImage = tjImage;
    this.tvHouseState = tvHouseState;
    this.tvIsTj = tvIsTj;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only contributes layout params. Attaching happens below when
    // requested, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_new_house_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and each assigns id first. A break therefore leaves id
    // holding the first id that could not be found, and any ids after it are never searched.
    // Example: if tj_image is missing, id stays R.id.tj_image even when video_image is missing
    // too.
    missingId: {
      id = R.id.act_3d_image;
      FrameLayout act3dImage = ViewBindings.findChildViewById(rootView, id);
      if (act3dImage == null) {
        break missingId;
      }

      id = R.id.act_ai_image;
      FrameLayout actAiImage = ViewBindings.findChildViewById(rootView, id);
      if (actAiImage == null) {
        break missingId;
      }

      id = R.id.act_shake_image;
      FrameLayout actShakeImage = ViewBindings.findChildViewById(rootView, id);
      if (actShakeImage == null) {
        break missingId;
      }

      id = R.id.added_contrast;
      RelativeLayout addedContrast = ViewBindings.findChildViewById(rootView, id);
      if (addedContrast == null) {
        break missingId;
      }

      id = R.id.house_big_picture;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this id
      // that is not a RoundImageView throws ClassCastException rather than the missing-view
      // exception.
      RoundImageView houseBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (houseBigPicture == null) {
        break missingId;
      }

      id = R.id.house_container;
      LinearLayout houseContainer = ViewBindings.findChildViewById(rootView, id);
      if (houseContainer == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.house_new_area;
      TextView houseNewArea = ViewBindings.findChildViewById(rootView, id);
      if (houseNewArea == null) {
        break missingId;
      }

      id = R.id.house_price;
      TextView housePrice = ViewBindings.findChildViewById(rootView, id);
      if (housePrice == null) {
        break missingId;
      }

      id = R.id.house_price_type;
      TextView housePriceType = ViewBindings.findChildViewById(rootView, id);
      if (housePriceType == null) {
        break missingId;
      }

      id = R.id.house_price_unit;
      TextView housePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (housePriceUnit == null) {
        break missingId;
      }

      id = R.id.icon_waiter_selection;
      ImageView iconWaiterSelection = ViewBindings.findChildViewById(rootView, id);
      if (iconWaiterSelection == null) {
        break missingId;
      }

      id = R.id.item_line_view;
      // Because the target type is View, this lookup can only fail by the id being absent, never
      // by a wrong class.
      View itemLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemLineView == null) {
        break missingId;
      }

      id = R.id.ll_is_tj;
      LinearLayout llIsTj = ViewBindings.findChildViewById(rootView, id);
      if (llIsTj == null) {
        break missingId;
      }

      id = R.id.normal_house_vip;
      ImageView normalHouseVip = ViewBindings.findChildViewById(rootView, id);
      if (normalHouseVip == null) {
        break missingId;
      }

      id = R.id.price_type_text;
      TextView priceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeText == null) {
        break missingId;
      }

      id = R.id.rv_community_type;
      RecyclerView rvCommunityType = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityType == null) {
        break missingId;
      }

      id = R.id.tj_image;
      ImageView tjImage = ViewBindings.findChildViewById(rootView, id);
      if (tjImage == null) {
        break missingId;
      }

      id = R.id.tv_house_state;
      TextView tvHouseState = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseState == null) {
        break missingId;
      }

      id = R.id.tv_is_tj;
      TextView tvIsTj = ViewBindings.findChildViewById(rootView, id);
      if (tvIsTj == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one lookups pass. A root that is not a
      // RelativeLayout therefore fails here, not earlier.
      return new ItemNewHouseProjectBinding((RelativeLayout) rootView, act3dImage, actAiImage,
          actShakeImage, addedContrast, houseBigPicture, houseContainer, houseName, houseNewArea,
          housePrice, housePriceType, housePriceUnit, iconWaiterSelection, itemLineView, llIsTj,
          normalHouseVip, priceTypeText, rvCommunityType, tjImage, tvHouseState, tvIsTj, videoImage
          );
    }
    // getResourceName turns the numeric id into its package:type/entry name. The message then
    // reads, for example, "Missing required view with ID: " followed by a name ending in
    // id/video_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
