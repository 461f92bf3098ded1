/*
 * Binds the four views of layout_new_house_tel after inflating it directly into a parent the
 * caller supplies, so that parent becomes the binding's root. inflate adds the layout's content to
 * the parent and then calls bind on the parent. bind requires every id and throws, naming the
 * first one missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseTelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout ivAiEvaluation;

  @NonNull
  public final RelativeLayout telSalesWrapper;

  @NonNull
  public final TextView tvTelPlatform;

  @NonNull
  public final TextView tvTelSales;

  private LayoutNewHouseTelBinding(@NonNull View rootView, @NonNull FrameLayout ivAiEvaluation,
      @NonNull RelativeLayout telSalesWrapper, @NonNull TextView tvTelPlatform,
      @NonNull TextView tvTelSales) {
    this.rootView = rootView;
    this.ivAiEvaluation = ivAiEvaluation;
    this.telSalesWrapper = telSalesWrapper;
    this.tvTelPlatform = tvTelPlatform;
    this.tvTelSales = tvTelSales;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseTelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so this check fails fast with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no separate addView
    // step is needed.
    inflater.inflate(R.layout.layout_new_house_tel, parent);
    // Binding the parent means getRoot returns that parent, which may also hold views that do not
    // come from this layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseTelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception below can name it.
    int id;
    // Lookups run in field order and stop at the first null. If iv_ai_evaluation is present but
    // tel_sales_wrapper is not, the exception names tel_sales_wrapper.
    missingId: {
      id = R.id.iv_ai_evaluation;
      FrameLayout ivAiEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivAiEvaluation == null) {
        break missingId;
      }

      id = R.id.tel_sales_wrapper;
      RelativeLayout telSalesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (telSalesWrapper == null) {
        break missingId;
      }

      id = R.id.tv_tel_platform;
      TextView tvTelPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvTelPlatform == null) {
        break missingId;
      }

      id = R.id.tv_tel_sales;
      TextView tvTelSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTelSales == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as the root.
      return new LayoutNewHouseTelBinding(rootView, ivAiEvaluation, telSalesWrapper,
          tvTelPlatform, tvTelSales);
    }
    // Reached only on a failed lookup; the int id is turned into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
