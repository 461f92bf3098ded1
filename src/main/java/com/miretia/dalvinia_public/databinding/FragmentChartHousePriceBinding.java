/*
 * Holds typed references into the fragment_chart_house_price layout. This is a LinearLayout root
 * with average price label, value and unit texts, a price chain image and text, a hellocharts
 * LineChartView and an update time text. inflate creates the views and delegates to bind, which
 * resolves the seven children by id in turn. bind either returns a holder with every field set or
 * throws naming the first id it could not find.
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

import lecho.lib.hellocharts.view.LineChartView;

public final class FragmentChartHousePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averagePriceLabelText;

  @NonNull
  public final TextView averagePriceText;

  @NonNull
  public final TextView averagePriceUnitText;

  @NonNull
  public final ImageView priceChainImage;

  @NonNull
  public final TextView priceChainText;

  @NonNull
  public final LineChartView priceChartView;

  @NonNull
  public final TextView updateTimeText;

  private FragmentChartHousePriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averagePriceLabelText, @NonNull TextView averagePriceText,
      @NonNull TextView averagePriceUnitText, @NonNull ImageView priceChainImage,
      @NonNull TextView priceChainText, @NonNull LineChartView priceChartView,
      @NonNull TextView updateTimeText) {
    this.rootView = rootView;
    this.averagePriceLabelText = averagePriceLabelText;
    this.averagePriceText = averagePriceText;
    this.averagePriceUnitText = averagePriceUnitText;
    this.priceChainImage = priceChainImage;
    this.priceChainText = priceChainText;
    this.priceChartView = priceChartView;
    this.updateTimeText = updateTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartHousePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartHousePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies layout params, but attaching is left to the explicit
    // addView below. parent must therefore be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chart_house_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartHousePriceBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one failure path, and id is reassigned before each one. For example,
    // if price_chart_view is missing, the first five lookups succeed and id becomes
    // R.id.price_chart_view. The sixth returns null, the message names price_chart_view, and
    // update_time_text is never searched.
    missingId: {
      id = R.id.average_price_label_text;
      TextView averagePriceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (averagePriceLabelText == null) {
        break missingId;
      }

      id = R.id.average_price_text;
      TextView averagePriceText = ViewBindings.findChildViewById(rootView, id);
      if (averagePriceText == null) {
        break missingId;
      }

      id = R.id.average_price_unit_text;
      TextView averagePriceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (averagePriceUnitText == null) {
        break missingId;
      }

      id = R.id.price_chain_image;
      ImageView priceChainImage = ViewBindings.findChildViewById(rootView, id);
      if (priceChainImage == null) {
        break missingId;
      }

      id = R.id.price_chain_text;
      TextView priceChainText = ViewBindings.findChildViewById(rootView, id);
      if (priceChainText == null) {
        break missingId;
      }

      id = R.id.price_chart_view;
      // The result is assigned to the declared type. If the id belongs to a widget of another
      // class in the layout, this line fails with ClassCastException rather than the missing-view
      // message.
      LineChartView priceChartView = ViewBindings.findChildViewById(rootView, id);
      if (priceChartView == null) {
        break missingId;
      }

      id = R.id.update_time_text;
      TextView updateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new FragmentChartHousePriceBinding((LinearLayout) rootView, averagePriceLabelText,
          averagePriceText, averagePriceUnitText, priceChainImage, priceChainText, priceChartView,
          updateTimeText);
    }
    // This point is reached only after a break. The int id is turned back into its readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
