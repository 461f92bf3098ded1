/*
 * Binds the real_house_share layout, whose root is a RelativeLayout with twelve required children
 * of mixed types: TextViews, ImageViews, LinearLayouts and a nested RelativeLayout. Each child is
 * exposed as a typed final field. Both inflate methods build the tree and hand it to bind. bind
 * resolves the twelve ids one by one in a fixed order and constructs the binding only when all of
 * them are present. Because of this, a returned instance never holds a null view, while a layout
 * missing any one child makes bind throw instead of returning a partial binding.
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

public final class RealHouseShareBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout for getRoot. It is a different view from
   * realHousePosterRl, which is a child RelativeLayout found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView realHouseAddressTv;

  @NonNull
  public final TextView realHouseAreaTv;

  @NonNull
  public final ImageView realHouseCode;

  @NonNull
  public final LinearLayout realHouseHousetraitLl;

  @NonNull
  public final TextView realHouseLayoutTv;

  @NonNull
  public final ImageView realHousePicIv;

  @NonNull
  public final RelativeLayout realHousePosterRl;

  @NonNull
  public final TextView realHousePriceTv;

  @NonNull
  public final TextView realHouseSavePicTv;

  @NonNull
  public final ImageView realHouseShareIm;

  @NonNull
  public final LinearLayout realHouseShareInfoLl;

  @NonNull
  public final TextView realHouseTitleTv;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every argument
   * only after it has been checked for null.
   */
  private RealHouseShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView realHouseAddressTv, @NonNull TextView realHouseAreaTv,
      @NonNull ImageView realHouseCode, @NonNull LinearLayout realHouseHousetraitLl,
      @NonNull TextView realHouseLayoutTv, @NonNull ImageView realHousePicIv,
      @NonNull RelativeLayout realHousePosterRl, @NonNull TextView realHousePriceTv,
      @NonNull TextView realHouseSavePicTv, @NonNull ImageView realHouseShareIm,
      @NonNull LinearLayout realHouseShareInfoLl, @NonNull TextView realHouseTitleTv) {
    this.rootView = rootView;
    this.realHouseAddressTv = realHouseAddressTv;
    this.realHouseAreaTv = realHouseAreaTv;
    this.realHouseCode = realHouseCode;
    this.realHouseHousetraitLl = realHouseHousetraitLl;
    this.realHouseLayoutTv = realHouseLayoutTv;
    this.realHousePicIv = realHousePicIv;
    this.realHousePosterRl = realHousePosterRl;
    this.realHousePriceTv = realHousePriceTv;
    this.realHouseSavePicTv = realHouseSavePicTv;
    this.realHouseShareIm = realHouseShareIm;
    this.realHouseShareInfoLl = realHouseShareInfoLl;
    this.realHouseTitleTv = realHouseTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealHouseShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealHouseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // separately just below, so attachToParent true needs a non-null parent, while false returns a
    // detached root the caller must place.
    View root = inflater.inflate(R.layout.real_house_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealHouseShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order, from real_house_address_tv to real_house_title_tv.
    // ViewBindings.findChildViewById searches the root's children and their subtrees, not the root
    // itself. As soon as one lookup returns null, the break leaves with id set to that view, and
    // the later lookups are skipped. For example, if the first five are found but
    // real_house_pic_iv is absent, the message names id/real_house_pic_iv.
    missingId: {
      id = R.id.real_house_address_tv;
      TextView realHouseAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (realHouseAddressTv == null) {
        break missingId;
      }

      id = R.id.real_house_area_tv;
      TextView realHouseAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (realHouseAreaTv == null) {
        break missingId;
      }

      id = R.id.real_house_code;
      ImageView realHouseCode = ViewBindings.findChildViewById(rootView, id);
      if (realHouseCode == null) {
        break missingId;
      }

      // Container views such as this LinearLayout are bound like any other child, so their own
      // children stay reachable through them.
      id = R.id.real_house_housetrait_ll;
      LinearLayout realHouseHousetraitLl = ViewBindings.findChildViewById(rootView, id);
      if (realHouseHousetraitLl == null) {
        break missingId;
      }

      id = R.id.real_house_layout_tv;
      TextView realHouseLayoutTv = ViewBindings.findChildViewById(rootView, id);
      if (realHouseLayoutTv == null) {
        break missingId;
      }

      id = R.id.real_house_pic_iv;
      ImageView realHousePicIv = ViewBindings.findChildViewById(rootView, id);
      if (realHousePicIv == null) {
        break missingId;
      }

      id = R.id.real_house_poster_rl;
      RelativeLayout realHousePosterRl = ViewBindings.findChildViewById(rootView, id);
      if (realHousePosterRl == null) {
        break missingId;
      }

      id = R.id.real_house_price_tv;
      TextView realHousePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (realHousePriceTv == null) {
        break missingId;
      }

      id = R.id.real_house_save_pic_tv;
      TextView realHouseSavePicTv = ViewBindings.findChildViewById(rootView, id);
      if (realHouseSavePicTv == null) {
        break missingId;
      }

      id = R.id.real_house_share_im;
      ImageView realHouseShareIm = ViewBindings.findChildViewById(rootView, id);
      if (realHouseShareIm == null) {
        break missingId;
      }

      id = R.id.real_house_share_info_ll;
      LinearLayout realHouseShareInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (realHouseShareInfoLl == null) {
        break missingId;
      }

      id = R.id.real_house_title_tv;
      TextView realHouseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (realHouseTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. The argument order must match
      // the constructor's parameter order, because several parameters share a type and a swap
      // would still compile.
      return new RealHouseShareBinding((RelativeLayout) rootView, realHouseAddressTv,
          realHouseAreaTv, realHouseCode, realHouseHousetraitLl, realHouseLayoutTv, realHousePicIv,
          realHousePosterRl, realHousePriceTv, realHouseSavePicTv, realHouseShareIm,
          realHouseShareInfoLl, realHouseTitleTv);
    }
    // getResourceName converts the numeric id into a package:type/entry name, so the exception
    // identifies which of the twelve views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
