/*
 * Binds the expand_desc_fragment_layout layout, whose root is a LinearLayout, to thirteen typed
 * fields: eight text views, three linear layouts, one image view and one relative layout. Either
 * inflate method builds the view tree and calls bind, which looks up every required id under the
 * root in a fixed order and stops at the first that is absent. That missing id is turned into its
 * resource name and thrown as a NullPointerException; when all ids are found, the root is cast and
 * the holder is created. Every field is therefore non-null in any instance callers receive.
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

/**
 * A view binding for {@code expand_desc_fragment_layout.xml}.
 */
public final class ExpandDescFragmentLayoutBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it is the inflated LinearLayout passed to bind, and it is not
   * repeated as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expandCheckAllLl;

  @NonNull
  public final TextView expandDescContentTv;

  @NonNull
  public final TextView expandDescTitleTv;

  @NonNull
  public final LinearLayout fragmentSecondInfoRegionLl;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llHouseResidential;

  /**
   * A RelativeLayout nested inside the LinearLayout root and found by id like the other views.
   */
  @NonNull
  public final RelativeLayout relaExpandDescContent;

  @NonNull
  public final TextView tvExpandDesc;

  @NonNull
  public final TextView tvHouseSecondPlate;

  @NonNull
  public final TextView tvHouseSecondRegion;

  @NonNull
  public final TextView tvHouseSecondResidential;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSellPoint;

  /**
   * Private so that objects exist only through bind, after all thirteen lookups have succeeded.
   */
  private ExpandDescFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandCheckAllLl, @NonNull TextView expandDescContentTv,
      @NonNull TextView expandDescTitleTv, @NonNull LinearLayout fragmentSecondInfoRegionLl,
      @NonNull ImageView ivTop, @NonNull LinearLayout llHouseResidential,
      @NonNull RelativeLayout relaExpandDescContent, @NonNull TextView tvExpandDesc,
      @NonNull TextView tvHouseSecondPlate, @NonNull TextView tvHouseSecondRegion,
      @NonNull TextView tvHouseSecondResidential, @NonNull TextView tvMore,
      @NonNull TextView tvSellPoint) {
    this.rootView = rootView;
    this.expandCheckAllLl = expandCheckAllLl;
    this.expandDescContentTv = expandDescContentTv;
    this.expandDescTitleTv = expandDescTitleTv;
    this.fragmentSecondInfoRegionLl = fragmentSecondInfoRegionLl;
    this.ivTop = ivTop;
    this.llHouseResidential = llHouseResidential;
    this.relaExpandDescContent = relaExpandDescContent;
    this.tvExpandDesc = tvExpandDesc;
    this.tvHouseSecondPlate = tvHouseSecondPlate;
    this.tvHouseSecondRegion = tvHouseSecondRegion;
    this.tvHouseSecondResidential = tvHouseSecondResidential;
    this.tvMore = tvMore;
    this.tvSellPoint = tvSellPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandDescFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandDescFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root itself for bind; parent
    // only shapes layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.expand_desc_fragment_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandDescFragmentLayoutBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so the code after the labeled block can report exactly
    // which view was missing.
    int id;
    missingId: {
      id = R.id.expand_check_all_ll;
      LinearLayout expandCheckAllLl = ViewBindings.findChildViewById(rootView, id);
      if (expandCheckAllLl == null) {
        break missingId;
      }

      id = R.id.expand_desc_content_tv;
      // The lookup searches the descendants of rootView and casts the match to the declared local
      // type; a view with this id but of another class throws ClassCastException instead of
      // breaking out.
      TextView expandDescContentTv = ViewBindings.findChildViewById(rootView, id);
      if (expandDescContentTv == null) {
        break missingId;
      }

      id = R.id.expand_desc_title_tv;
      TextView expandDescTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (expandDescTitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_second_info_region_ll;
      LinearLayout fragmentSecondInfoRegionLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSecondInfoRegionLl == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_house_residential;
      LinearLayout llHouseResidential = ViewBindings.findChildViewById(rootView, id);
      if (llHouseResidential == null) {
        break missingId;
      }

      id = R.id.rela_expand_desc_content;
      // The only RelativeLayout lookup here; a view with this id that is not a RelativeLayout
      // would fail on the cast.
      RelativeLayout relaExpandDescContent = ViewBindings.findChildViewById(rootView, id);
      if (relaExpandDescContent == null) {
        break missingId;
      }

      id = R.id.tv_expand_desc;
      TextView tvExpandDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandDesc == null) {
        break missingId;
      }

      id = R.id.tv_house_second_plate;
      TextView tvHouseSecondPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseSecondPlate == null) {
        break missingId;
      }

      id = R.id.tv_house_second_region;
      TextView tvHouseSecondRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseSecondRegion == null) {
        break missingId;
      }

      id = R.id.tv_house_second_residential;
      TextView tvHouseSecondResidential = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseSecondResidential == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_sell_point;
      // Last lookup: once tv_sell_point is found, control falls through to building the holder
      // instead of reaching the throw.
      TextView tvSellPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPoint == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds, so a root of another type
      // surfaces as ClassCastException and not as a missing view.
      return new ExpandDescFragmentLayoutBinding((LinearLayout) rootView, expandCheckAllLl,
          expandDescContentTv, expandDescTitleTv, fragmentSecondInfoRegionLl, ivTop,
          llHouseResidential, relaExpandDescContent, tvExpandDesc, tvHouseSecondPlate,
          tvHouseSecondRegion, tvHouseSecondResidential, tvMore, tvSellPoint);
    }
    // Example: if the first four ids resolve but iv_top does not, id holds R.id.iv_top,
    // getResourceName turns it into a name in the form package:id/iv_top, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
