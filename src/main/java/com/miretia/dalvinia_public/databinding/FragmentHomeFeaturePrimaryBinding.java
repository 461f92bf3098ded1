/*
 * Binds the primary home feature layout: a LinearLayout root holding five LinearLayout buttons, a
 * RecyclerView, an icon, a title and the old_data container. inflate loads
 * R.layout.fragment_home_feature_primary and delegates to bind, which resolves all nine children
 * by ID in a fixed order and builds the instance through the private constructor. It looks up the
 * IDs funcNavsRecyclerView, icon, old_data and title just as the secondary feature binding does,
 * so each of the two layouts must define them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentHomeFeaturePrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBuyHouse;

  @NonNull
  public final LinearLayout btnPpfq;

  @NonNull
  public final LinearLayout btnSellHouse;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final LinearLayout btnZx;

  @NonNull
  public final RecyclerView funcNavsRecyclerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout oldData;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind once all nine views are found, so no field ends up null.
   */
  private FragmentHomeFeaturePrimaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBuyHouse, @NonNull LinearLayout btnPpfq,
      @NonNull LinearLayout btnSellHouse, @NonNull LinearLayout btnVideo,
      @NonNull LinearLayout btnZx, @NonNull RecyclerView funcNavsRecyclerView,
      @NonNull ImageView icon, @NonNull LinearLayout oldData, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBuyHouse = btnBuyHouse;
    this.btnPpfq = btnPpfq;
    this.btnSellHouse = btnSellHouse;
    this.btnVideo = btnVideo;
    this.btnZx = btnZx;
    this.funcNavsRecyclerView = funcNavsRecyclerView;
    this.icon = icon;
    this.oldData = oldData;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeaturePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeaturePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView below attaches only on request, so a
    // null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_feature_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeaturePrimaryBinding bind(@NonNull View rootView) {
    // Carries the ID currently being looked up, which is what the error message reports.
    int id;
    // Lookups go in field order and the first null breaks out. If btn_video is missing,
    // btn_buy_house, btn_ppfq and btn_sell_house are found, id is left at R.id.btn_video, and the
    // later views are never searched.
    missingId: {
      id = R.id.btn_buy_house;
      LinearLayout btnBuyHouse = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyHouse == null) {
        break missingId;
      }

      id = R.id.btn_ppfq;
      LinearLayout btnPpfq = ViewBindings.findChildViewById(rootView, id);
      if (btnPpfq == null) {
        break missingId;
      }

      id = R.id.btn_sell_house;
      LinearLayout btnSellHouse = ViewBindings.findChildViewById(rootView, id);
      if (btnSellHouse == null) {
        break missingId;
      }

      id = R.id.btn_video;
      LinearLayout btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_zx;
      LinearLayout btnZx = ViewBindings.findChildViewById(rootView, id);
      if (btnZx == null) {
        break missingId;
      }

      id = R.id.funcNavsRecyclerView;
      RecyclerView funcNavsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (funcNavsRecyclerView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.old_data;
      LinearLayout oldData = ViewBindings.findChildViewById(rootView, id);
      if (oldData == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed.
      return new FragmentHomeFeaturePrimaryBinding((LinearLayout) rootView, btnBuyHouse, btnPpfq,
          btnSellHouse, btnVideo, btnZx, funcNavsRecyclerView, icon, oldData, title);
    }
    // Converts the numeric ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
