/*
 * Binds the activity_direct_selling_platform layout, rooted in a LinearLayout, to sixteen typed
 * references. Fifteen are found by ID below the root, and one, root, is the root view itself.
 * inflate creates the tree and calls bind. bind resolves the views in field order and either
 * builds an instance with all of them or throws, naming the first ID that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityDirectSellingPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actRentHouseRl;

  @NonNull
  public final ImageView helpFindHouseImg;

  @NonNull
  public final ConstraintLayout llFreeEsf;

  @NonNull
  public final ConstraintLayout llFreeZf;

  /**
   * root and rootView hold the same LinearLayout object. getRoot and this field return the
   * identical view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout supperBackButtonLl;

  @NonNull
  public final ImageView supperMainBackImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final View titleStatusbarView;

  @NonNull
  public final TextView toPublish;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView wtitle1;

  @NonNull
  public final TextView wtitle2;

  @NonNull
  public final TextView wtoPublish;

  /**
   * The parameters mirror the field order. rootView and root receive the same object from bind.
   */
  private ActivityDirectSellingPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actRentHouseRl, @NonNull ImageView helpFindHouseImg,
      @NonNull ConstraintLayout llFreeEsf, @NonNull ConstraintLayout llFreeZf,
      @NonNull LinearLayout root, @NonNull LinearLayout supperBackButtonLl,
      @NonNull ImageView supperMainBackImg, @NonNull TextView title, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull View titleStatusbarView, @NonNull TextView toPublish,
      @NonNull TextView tv, @NonNull TextView wtitle1, @NonNull TextView wtitle2,
      @NonNull TextView wtoPublish) {
    this.rootView = rootView;
    this.actRentHouseRl = actRentHouseRl;
    this.helpFindHouseImg = helpFindHouseImg;
    this.llFreeEsf = llFreeEsf;
    this.llFreeZf = llFreeZf;
    this.root = root;
    this.supperBackButtonLl = supperBackButtonLl;
    this.supperMainBackImg = supperMainBackImg;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.titleStatusbarView = titleStatusbarView;
    this.toPublish = toPublish;
    this.tv = tv;
    this.wtitle1 = wtitle1;
    this.wtitle2 = wtitle2;
    this.wtoPublish = wtoPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectSellingPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectSellingPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand when attachToParent is true, which
    // requires a non-null parent. A null parent leaves it with no container layout parameters.
    View root = inflater.inflate(R.layout.activity_direct_selling_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectSellingPlatformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the failing ID. For example,
    // if act_rent_house_rl and help_find_house_img are found but ll_free_esf is not, the exception
    // names ll_free_esf and the later lookups are skipped.
    missingId: {
      id = R.id.act_rent_house_rl;
      LinearLayout actRentHouseRl = ViewBindings.findChildViewById(rootView, id);
      if (actRentHouseRl == null) {
        break missingId;
      }

      id = R.id.help_find_house_img;
      ImageView helpFindHouseImg = ViewBindings.findChildViewById(rootView, id);
      if (helpFindHouseImg == null) {
        break missingId;
      }

      id = R.id.ll_free_esf;
      ConstraintLayout llFreeEsf = ViewBindings.findChildViewById(rootView, id);
      if (llFreeEsf == null) {
        break missingId;
      }

      id = R.id.ll_free_zf;
      ConstraintLayout llFreeZf = ViewBindings.findChildViewById(rootView, id);
      if (llFreeZf == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so a view at the root cannot be found by
      // ID. Casting rootView gives that view directly. No ID is set here, so a wrong root type
      // throws ClassCastException rather than the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.supper_back_button_ll;
      LinearLayout supperBackButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (supperBackButtonLl == null) {
        break missingId;
      }

      id = R.id.supper_main_back_img;
      ImageView supperMainBackImg = ViewBindings.findChildViewById(rootView, id);
      if (supperMainBackImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_statusbar_view;
      View titleStatusbarView = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusbarView == null) {
        break missingId;
      }

      id = R.id.to_publish;
      TextView toPublish = ViewBindings.findChildViewById(rootView, id);
      if (toPublish == null) {
        break missingId;
      }

      // The lookups continue in field order through tv and the remaining w-prefixed text views.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.wtitle1;
      TextView wtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (wtitle1 == null) {
        break missingId;
      }

      id = R.id.wtitle2;
      TextView wtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (wtitle2 == null) {
        break missingId;
      }

      id = R.id.wto_publish;
      TextView wtoPublish = ViewBindings.findChildViewById(rootView, id);
      if (wtoPublish == null) {
        break missingId;
      }

      // The cast is repeated for rootView. Both it and root refer to the same view, and with the
      // earlier cast it has already succeeded.
      return new ActivityDirectSellingPlatformBinding((LinearLayout) rootView, actRentHouseRl,
          helpFindHouseImg, llFreeEsf, llFreeZf, root, supperBackButtonLl, supperMainBackImg, title,
          title1, title2, titleStatusbarView, toPublish, tv, wtitle1, wtitle2, wtoPublish);
    }
    // The resource name of the failed ID is appended to the fixed prefix. This is the only
    // exception bind raises for an absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
