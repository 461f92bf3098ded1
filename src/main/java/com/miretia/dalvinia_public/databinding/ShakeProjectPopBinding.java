/*
 * Wraps the views of a layout whose root is a LinearLayout: eleven children found by id, plus
 * llShakeProjcet, which is the root itself. inflate builds the view tree, keeping the inflater
 * from attaching it so that the new root is returned, and hands that root to bind. bind searches
 * for each child in a fixed order and throws a NullPointerException naming the first missing id.
 * When every view is found, the private constructor stores them in final fields and getRoot
 * returns the root. A caller can also pass bind a tree it built by other means, as long as these
 * ids are present.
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
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class ShakeProjectPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProjectStatus;

  @NonNull
  public final ImageView ivShakeLogo;

  @NonNull
  public final ImageView ivShakePriceType;

  @NonNull
  public final RoundAngleImageView ivShakeProjectBg;

  /**
   * The same object as rootView, not a looked-up child, so it is never the id reported in a
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llShakeProjcet;

  /**
   * Uses the same id constant as the main info layout in other bindings; the search covers only
   * this root's tree, so a view with that id in another layout is never picked up.
   */
  @NonNull
  public final RelativeLayout mainInfoLayout;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvShakeAddress;

  @NonNull
  public final TextView tvShakeArea;

  @NonNull
  public final TextView tvShakeLayout;

  @NonNull
  public final TextView tvShakeProject;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ShakeProjectPopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProjectStatus, @NonNull ImageView ivShakeLogo,
      @NonNull ImageView ivShakePriceType, @NonNull RoundAngleImageView ivShakeProjectBg,
      @NonNull LinearLayout llShakeProjcet, @NonNull RelativeLayout mainInfoLayout,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvShakeAddress, @NonNull TextView tvShakeArea,
      @NonNull TextView tvShakeLayout, @NonNull TextView tvShakeProject,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivProjectStatus = ivProjectStatus;
    this.ivShakeLogo = ivShakeLogo;
    this.ivShakePriceType = ivShakePriceType;
    this.ivShakeProjectBg = ivShakeProjectBg;
    this.llShakeProjcet = llShakeProjcet;
    this.mainInfoLayout = mainInfoLayout;
    this.tvPriceUnit = tvPriceUnit;
    this.tvShakeAddress = tvShakeAddress;
    this.tvShakeArea = tvShakeArea;
    this.tvShakeLayout = tvShakeLayout;
    this.tvShakeProject = tvShakeProject;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakeProjectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakeProjectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater.inflate returning the new root instead of the parent, which bind
    // depends on; the parent still lets the inflater build the root's layout parameters.
    View root = inflater.inflate(R.layout.shake_project_pop, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeProjectPopBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can read which id failed.
    int id;
    // Any break skips the constructor call and goes to the error code after the block.
    missingId: {
      // id is set before each search, so a layout missing both this view and the unit price view
      // reports only this id.
      id = R.id.iv_project_status;
      ImageView ivProjectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectStatus == null) {
        break missingId;
      }

      id = R.id.iv_shake_logo;
      ImageView ivShakeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShakeLogo == null) {
        break missingId;
      }

      id = R.id.iv_shake_price_type;
      ImageView ivShakePriceType = ViewBindings.findChildViewById(rootView, id);
      if (ivShakePriceType == null) {
        break missingId;
      }

      id = R.id.iv_shake_project_bg;
      // The result is cast to RoundAngleImageView; a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      RoundAngleImageView ivShakeProjectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShakeProjectBg == null) {
        break missingId;
      }

      // The root is cast here, after the four image lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException before any of the text views are checked.
      LinearLayout llShakeProjcet = (LinearLayout) rootView;

      id = R.id.main_info_layout;
      RelativeLayout mainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_shake_address;
      TextView tvShakeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeAddress == null) {
        break missingId;
      }

      id = R.id.tv_shake_area;
      TextView tvShakeArea = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeArea == null) {
        break missingId;
      }

      id = R.id.tv_shake_layout;
      TextView tvShakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeLayout == null) {
        break missingId;
      }

      id = R.id.tv_shake_project;
      TextView tvShakeProject = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeProject == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; rootView and llShakeProjcet are passed
      // as the same object.
      return new ShakeProjectPopBinding((LinearLayout) rootView, ivProjectStatus, ivShakeLogo,
          ivShakePriceType, ivShakeProjectBg, llShakeProjcet, mainInfoLayout, tvPriceUnit,
          tvShakeAddress, tvShakeArea, tvShakeLayout, tvShakeProject, tvUnitPrice);
    }
    // getResourceName gives the id's full name for the message, or throws
    // Resources.NotFoundException if these resources do not hold that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
