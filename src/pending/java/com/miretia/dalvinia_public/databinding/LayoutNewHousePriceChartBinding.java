package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHousePriceColumnChartView;

/**
 * Binding whose root is the parent passed to inflate, or whatever view is given to bind. The
 * layout's views sit directly inside that root.
 */
public final class LayoutNewHousePriceChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivNewHousePrice;

  @NonNull
  public final ImageView ivSecondHandHousePrice;

  @NonNull
  public final NewHousePriceColumnChartView newHouseChart;

  @NonNull
  public final View newHousePriceTab;

  @NonNull
  public final NewHousePriceColumnChartView secondHandHouseChart;

  @NonNull
  public final View secondHandHousePriceTab;

  @NonNull
  public final TextView tvNewHousePrice;

  @NonNull
  public final TextView tvSecondHandHousePrice;

  @NonNull
  public final TextView tvView;

  private LayoutNewHousePriceChartBinding(@NonNull View rootView,
      @NonNull ImageView ivNewHousePrice, @NonNull ImageView ivSecondHandHousePrice,
      @NonNull NewHousePriceColumnChartView newHouseChart, @NonNull View newHousePriceTab,
      @NonNull NewHousePriceColumnChartView secondHandHouseChart,
      @NonNull View secondHandHousePriceTab, @NonNull TextView tvNewHousePrice,
      @NonNull TextView tvSecondHandHousePrice, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivNewHousePrice = ivNewHousePrice;
    this.ivSecondHandHousePrice = ivSecondHandHousePrice;
    this.newHouseChart = newHouseChart;
    this.newHousePriceTab = newHousePriceTab;
    this.secondHandHouseChart = secondHandHouseChart;
    this.secondHandHousePriceTab = secondHandHousePriceTab;
    this.tvNewHousePrice = tvNewHousePrice;
    this.tvSecondHandHousePrice = tvSecondHandHousePrice;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHousePriceChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_new_house_price_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHousePriceChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_new_house_price;
      ImageView ivNewHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivNewHousePrice == null) {
        break missingId;
      }

      id = R.id.iv_second_hand_house_price;
      ImageView ivSecondHandHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondHandHousePrice == null) {
        break missingId;
      }

      id = R.id.new_house_chart;
      NewHousePriceColumnChartView newHouseChart = ViewBindings.findChildViewById(rootView, id);
      if (newHouseChart == null) {
        break missingId;
      }

      id = R.id.new_house_price_tab;
      View newHousePriceTab = ViewBindings.findChildViewById(rootView, id);
      if (newHousePriceTab == null) {
        break missingId;
      }

      id = R.id.second_hand_house_chart;
      NewHousePriceColumnChartView secondHandHouseChart = ViewBindings.findChildViewById(rootView, id);
      if (secondHandHouseChart == null) {
        break missingId;
      }

      id = R.id.second_hand_house_price_tab;
      View secondHandHousePriceTab = ViewBindings.findChildViewById(rootView, id);
      if (secondHandHousePriceTab == null) {
        break missingId;
      }

      id = R.id.tv_new_house_price;
      TextView tvNewHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHousePrice == null) {
        break missingId;
      }

      id = R.id.tv_second_hand_house_price;
      TextView tvSecondHandHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHandHousePrice == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new LayoutNewHousePriceChartBinding(rootView, ivNewHousePrice, ivSecondHandHousePrice,
          newHouseChart, newHousePriceTab, secondHandHouseChart, secondHandHousePriceTab,
          tvNewHousePrice, tvSecondHandHousePrice, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
