/*
 * Binds the item_receive_envelope layout, whose top view is a LinearLayout, to six typed views: an
 * image and layout with best_luck ids, a CircleImageView, and three TextViews. Inflation goes
 * through the inflate overloads into bind, which resolves the six ids in order. bind returns a
 * binding only when every view is present and otherwise throws NullPointerException naming the
 * first absent id.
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
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class ItemReceiveEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bestLuckImage;

  @NonNull
  public final RelativeLayout bestLuckLayout;

  /**
   * Typed as CircleImageView, so the layout must declare that class or a subclass at this id for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivReceiveNameItem;

  @NonNull
  public final TextView tvReceiveNameItem;

  @NonNull
  public final TextView tvReceivePriceItem;

  @NonNull
  public final TextView tvReceiveTimeItem;

  private ItemReceiveEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bestLuckImage, @NonNull RelativeLayout bestLuckLayout,
      @NonNull CircleImageView ivReceiveNameItem, @NonNull TextView tvReceiveNameItem,
      @NonNull TextView tvReceivePriceItem, @NonNull TextView tvReceiveTimeItem) {
    this.rootView = rootView;
    this.bestLuckImage = bestLuckImage;
    this.bestLuckLayout = bestLuckLayout;
    this.ivReceiveNameItem = ivReceiveNameItem;
    this.tvReceiveNameItem = tvReceiveNameItem;
    this.tvReceivePriceItem = tvReceivePriceItem;
    this.tvReceiveTimeItem = tvReceiveTimeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached by the inflater. The code attaches
    // it below only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_receive_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveEnvelopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is reassigned before each one. The value id holds
      // when a break occurs is therefore always the id that failed.
      id = R.id.best_luck_image;
      ImageView bestLuckImage = ViewBindings.findChildViewById(rootView, id);
      if (bestLuckImage == null) {
        break missingId;
      }

      id = R.id.best_luck_layout;
      RelativeLayout bestLuckLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestLuckLayout == null) {
        break missingId;
      }

      id = R.id.iv_receive_name_item;
      CircleImageView ivReceiveNameItem = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveNameItem == null) {
        break missingId;
      }

      id = R.id.tv_receive_name_item;
      TextView tvReceiveNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNameItem == null) {
        break missingId;
      }

      id = R.id.tv_receive_price_item;
      TextView tvReceivePriceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePriceItem == null) {
        break missingId;
      }

      id = R.id.tv_receive_time_item;
      TextView tvReceiveTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTimeItem == null) {
        break missingId;
      }

      // Reached only after all six lookups return views. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemReceiveEnvelopeBinding((LinearLayout) rootView, bestLuckImage, bestLuckLayout,
          ivReceiveNameItem, tvReceiveNameItem, tvReceivePriceItem, tvReceiveTimeItem);
    }
    // The failing id is shown by its resource name rather than its number. Only the first missing
    // view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
