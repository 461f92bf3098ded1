/*
 * Binds the hot-plot row layout, whose root is a RelativeLayout, exposing an image, a plain View,
 * a LinearLayout and three text views as fields. The inflate overloads inflate the layout and
 * forward the root to bind. bind looks up the six children by id and either returns a binding
 * holding all of them or throws an exception naming the first one missing.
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

public final class ItemHotPlotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView increaseDropImage;

  /**
   * Typed only as View, so callers get the generic View API for it, such as visibility, and
   * nothing more specific.
   */
  @NonNull
  public final View lastView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvHotPlotPrice;

  @NonNull
  public final TextView tvHotPlotSequential;

  @NonNull
  public final TextView tvHotPlotTitle;

  private ItemHotPlotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView increaseDropImage, @NonNull View lastView,
      @NonNull LinearLayout mainLayout, @NonNull TextView tvHotPlotPrice,
      @NonNull TextView tvHotPlotSequential, @NonNull TextView tvHotPlotTitle) {
    this.rootView = rootView;
    this.increaseDropImage = increaseDropImage;
    this.lastView = lastView;
    this.mainLayout = mainLayout;
    this.tvHotPlotPrice = tvHotPlotPrice;
    this.tvHotPlotSequential = tvHotPlotSequential;
    this.tvHotPlotTitle = tvHotPlotTitle;
  }

  /**
   * Returns the RelativeLayout itself, the same object that bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotPlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the row root, which bind needs; attachment,
    // when requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_hot_plot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotPlotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before every lookup, a break reports exactly the view that failed. If
    // main_layout is absent, increase_drop_image and last_view are found first and the message
    // names main_layout.
    missingId: {
      id = R.id.increase_drop_image;
      ImageView increaseDropImage = ViewBindings.findChildViewById(rootView, id);
      if (increaseDropImage == null) {
        break missingId;
      }

      id = R.id.last_view;
      View lastView = ViewBindings.findChildViewById(rootView, id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_hot_plot_price;
      TextView tvHotPlotPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPlotPrice == null) {
        break missingId;
      }

      id = R.id.tv_hot_plot_sequential;
      TextView tvHotPlotSequential = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPlotSequential == null) {
        break missingId;
      }

      id = R.id.tv_hot_plot_title;
      TextView tvHotPlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPlotTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException rather than
      // the missing-view error.
      return new ItemHotPlotBinding((RelativeLayout) rootView, increaseDropImage, lastView,
          mainLayout, tvHotPlotPrice, tvHotPlotSequential, tvHotPlotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
