/*
 * Binds one sales record row: a LinearLayout root with four TextViews, an ImageView, a
 * RelativeLayout and a RecyclerView among its descendants. inflate creates sales_data_item and
 * hands it to bind. bind resolves the seven child ids in alphabetical order and either returns a
 * binding with every field set or throws NullPointerException naming the first missing id. The
 * binding only holds references, so configuring the RecyclerView is left to whoever holds it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class SalesDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final TextView imageCount;

  /**
   * AndroidX RecyclerView located by bind; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final TextView saleDataDesc;

  @NonNull
  public final TextView saleDataExpand;

  @NonNull
  public final TextView saleDataTime;

  @NonNull
  public final ImageView saleDataType;

  private SalesDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imageContainer, @NonNull TextView imageCount,
      @NonNull RecyclerView imageRecycler, @NonNull TextView saleDataDesc,
      @NonNull TextView saleDataExpand, @NonNull TextView saleDataTime,
      @NonNull ImageView saleDataType) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imageCount = imageCount;
    this.imageRecycler = imageRecycler;
    this.saleDataDesc = saleDataDesc;
    this.saleDataExpand = saleDataExpand;
    this.saleDataTime = saleDataTime;
    this.saleDataType = saleDataType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the item itself; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.sales_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesDataItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves id pointing at the view not found. For
      // example, if image_recycler is absent, id holds R.id.image_recycler and the message names
      // it.
      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_count;
      TextView imageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageCount == null) {
        break missingId;
      }

      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.sale_data_desc;
      TextView saleDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (saleDataDesc == null) {
        break missingId;
      }

      id = R.id.sale_data_expand;
      TextView saleDataExpand = ViewBindings.findChildViewById(rootView, id);
      if (saleDataExpand == null) {
        break missingId;
      }

      id = R.id.sale_data_time;
      TextView saleDataTime = ViewBindings.findChildViewById(rootView, id);
      if (saleDataTime == null) {
        break missingId;
      }

      id = R.id.sale_data_type;
      ImageView saleDataType = ViewBindings.findChildViewById(rootView, id);
      if (saleDataType == null) {
        break missingId;
      }

      // All seven views were found. The cast assumes the root of sales_data_item is a
      // LinearLayout.
      return new SalesDataItemBinding((LinearLayout) rootView, imageContainer, imageCount,
          imageRecycler, saleDataDesc, saleDataExpand, saleDataTime, saleDataType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
