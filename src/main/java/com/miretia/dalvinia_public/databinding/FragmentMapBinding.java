/*
 * Gives typed access to the views of the fragment_map layout: a title image, two relative layouts,
 * and five region entries, each bound as a TextView plus a LinearLayout with the matching _layout
 * id. The inflate overloads create the tree and pass its root to bind. bind looks up the thirteen
 * views in order and throws a NullPointerException with the resource name of the first missing
 * one; otherwise it builds the binding through the private constructor. The root must be a
 * RelativeLayout, since bind casts it, and getRoot returns it.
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

public final class FragmentMapBinding implements ViewBinding {
  /**
   * Not a looked-up child: bind casts the inflated root itself and stores it here for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkHouseMapLayout;

  @NonNull
  public final ImageView checkHouseMapTitleImage;

  @NonNull
  public final RelativeLayout checkHouseMapTitleLayout;

  /**
   * Each region has two fields, the TextView and the LinearLayout with the matching _layout id.
   * bind checks both, so a layout carrying only one of the pair fails to bind.
   */
  @NonNull
  public final TextView regionPriceDadong;

  @NonNull
  public final LinearLayout regionPriceDadongLayout;

  @NonNull
  public final TextView regionPriceHeping;

  @NonNull
  public final LinearLayout regionPriceHepingLayout;

  @NonNull
  public final TextView regionPriceShenhe;

  @NonNull
  public final LinearLayout regionPriceShenheLayout;

  @NonNull
  public final TextView regionPriceTiexi;

  @NonNull
  public final LinearLayout regionPriceTiexiLayout;

  @NonNull
  public final TextView regionPriceYuhong;

  @NonNull
  public final LinearLayout regionPriceYuhongLayout;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already rejected
   * every null argument.
   */
  private FragmentMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkHouseMapLayout, @NonNull ImageView checkHouseMapTitleImage,
      @NonNull RelativeLayout checkHouseMapTitleLayout, @NonNull TextView regionPriceDadong,
      @NonNull LinearLayout regionPriceDadongLayout, @NonNull TextView regionPriceHeping,
      @NonNull LinearLayout regionPriceHepingLayout, @NonNull TextView regionPriceShenhe,
      @NonNull LinearLayout regionPriceShenheLayout, @NonNull TextView regionPriceTiexi,
      @NonNull LinearLayout regionPriceTiexiLayout, @NonNull TextView regionPriceYuhong,
      @NonNull LinearLayout regionPriceYuhongLayout) {
    this.rootView = rootView;
    this.checkHouseMapLayout = checkHouseMapLayout;
    this.checkHouseMapTitleImage = checkHouseMapTitleImage;
    this.checkHouseMapTitleLayout = checkHouseMapTitleLayout;
    this.regionPriceDadong = regionPriceDadong;
    this.regionPriceDadongLayout = regionPriceDadongLayout;
    this.regionPriceHeping = regionPriceHeping;
    this.regionPriceHepingLayout = regionPriceHepingLayout;
    this.regionPriceShenhe = regionPriceShenhe;
    this.regionPriceShenheLayout = regionPriceShenheLayout;
    this.regionPriceTiexi = regionPriceTiexi;
    this.regionPriceTiexiLayout = regionPriceTiexiLayout;
    this.regionPriceYuhong = regionPriceYuhong;
    this.regionPriceYuhongLayout = regionPriceYuhongLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, not the parent. Attaching,
    // when requested, happens through addView on the next lines.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      // parent must not be null here, as attachToParent true dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because id is set before every lookup, the value left in id after a break names the missing
    // view. If region_price_tiexi_layout is absent, for instance, ten views were already found,
    // region_price_yuhong and region_price_yuhong_layout are skipped, and the exception names
    // region_price_tiexi_layout.
    missingId: {
      id = R.id.check_house_map_layout;
      RelativeLayout checkHouseMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkHouseMapLayout == null) {
        break missingId;
      }

      id = R.id.check_house_map_title_image;
      ImageView checkHouseMapTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (checkHouseMapTitleImage == null) {
        break missingId;
      }

      id = R.id.check_house_map_title_layout;
      RelativeLayout checkHouseMapTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkHouseMapTitleLayout == null) {
        break missingId;
      }

      id = R.id.region_price_dadong;
      TextView regionPriceDadong = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceDadong == null) {
        break missingId;
      }

      id = R.id.region_price_dadong_layout;
      LinearLayout regionPriceDadongLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceDadongLayout == null) {
        break missingId;
      }

      id = R.id.region_price_heping;
      TextView regionPriceHeping = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceHeping == null) {
        break missingId;
      }

      id = R.id.region_price_heping_layout;
      LinearLayout regionPriceHepingLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceHepingLayout == null) {
        break missingId;
      }

      id = R.id.region_price_shenhe;
      TextView regionPriceShenhe = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceShenhe == null) {
        break missingId;
      }

      id = R.id.region_price_shenhe_layout;
      LinearLayout regionPriceShenheLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceShenheLayout == null) {
        break missingId;
      }

      id = R.id.region_price_tiexi;
      TextView regionPriceTiexi = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceTiexi == null) {
        break missingId;
      }

      id = R.id.region_price_tiexi_layout;
      LinearLayout regionPriceTiexiLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceTiexiLayout == null) {
        break missingId;
      }

      id = R.id.region_price_yuhong;
      TextView regionPriceYuhong = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceYuhong == null) {
        break missingId;
      }

      id = R.id.region_price_yuhong_layout;
      LinearLayout regionPriceYuhongLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceYuhongLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views. The cast throws ClassCastException
      // when the root is some other type.
      return new FragmentMapBinding((RelativeLayout) rootView, checkHouseMapLayout,
          checkHouseMapTitleImage, checkHouseMapTitleLayout, regionPriceDadong,
          regionPriceDadongLayout, regionPriceHeping, regionPriceHepingLayout, regionPriceShenhe,
          regionPriceShenheLayout, regionPriceTiexi, regionPriceTiexiLayout, regionPriceYuhong,
          regionPriceYuhongLayout);
    }
    // getResourceName converts the stored id into its package:type/entry name for the message,
    // which is carried by a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
