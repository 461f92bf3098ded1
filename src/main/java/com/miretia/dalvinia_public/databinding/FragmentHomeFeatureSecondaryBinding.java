/*
 * Binds the secondary home feature layout: a LinearLayout root with five LinearLayout buttons, a
 * RecyclerView, an icon, a title and the old_data container. inflate loads
 * R.layout.fragment_home_feature_secondary and passes it to bind, which finds the nine children by
 * ID one after another and builds the instance through the private constructor. It looks up the
 * IDs funcNavsRecyclerView, icon, old_data and title just as the primary feature binding does, so
 * each layout must define them.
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

public final class FragmentHomeFeatureSecondaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDt;

  @NonNull
  public final LinearLayout btnGfjd;

  @NonNull
  public final LinearLayout btnJsq;

  @NonNull
  public final LinearLayout btnLiveStreaming;

  @NonNull
  public final LinearLayout btnMap;

  @NonNull
  public final RecyclerView funcNavsRecyclerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout oldData;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind after every lookup succeeded, so all fields are non-null.
   */
  private FragmentHomeFeatureSecondaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDt, @NonNull LinearLayout btnGfjd, @NonNull LinearLayout btnJsq,
      @NonNull LinearLayout btnLiveStreaming, @NonNull LinearLayout btnMap,
      @NonNull RecyclerView funcNavsRecyclerView, @NonNull ImageView icon,
      @NonNull LinearLayout oldData, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDt = btnDt;
    this.btnGfjd = btnGfjd;
    this.btnJsq = btnJsq;
    this.btnLiveStreaming = btnLiveStreaming;
    this.btnMap = btnMap;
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
  public static FragmentHomeFeatureSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attaching; the root then has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeatureSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that only when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_feature_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeatureSecondaryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still identifies the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block and skips the return. If btn_jsq is absent,
    // btn_dt and btn_gfjd are found, id stays R.id.btn_jsq, and the remaining views are not
    // searched.
    missingId: {
      id = R.id.btn_dt;
      LinearLayout btnDt = ViewBindings.findChildViewById(rootView, id);
      if (btnDt == null) {
        break missingId;
      }

      id = R.id.btn_gfjd;
      LinearLayout btnGfjd = ViewBindings.findChildViewById(rootView, id);
      if (btnGfjd == null) {
        break missingId;
      }

      id = R.id.btn_jsq;
      LinearLayout btnJsq = ViewBindings.findChildViewById(rootView, id);
      if (btnJsq == null) {
        break missingId;
      }

      id = R.id.btn_live_streaming;
      LinearLayout btnLiveStreaming = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveStreaming == null) {
        break missingId;
      }

      id = R.id.btn_map;
      LinearLayout btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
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

      // The root is cast to LinearLayout only at this point, so a wrong root type surfaces after
      // all lookups pass.
      return new FragmentHomeFeatureSecondaryBinding((LinearLayout) rootView, btnDt, btnGfjd,
          btnJsq, btnLiveStreaming, btnMap, funcNavsRecyclerView, icon, oldData, title);
    }
    // Only a break reaches this; the resource name of the failing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
