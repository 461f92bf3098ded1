/*
 * Binds the fragment_new_map_view layout: a RelativeLayout root with a map view, two pop views of
 * the app's own types, and several layouts and text views. Both inflate overloads end in bind,
 * which looks up eight children in a fixed order and throws a NullPointerException naming the
 * first absent ID. The root is exposed twice, through getRoot and through the parentView field,
 * and both refer to the same object.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.map.view.MapSubWayPop;
import com.miretia.xiaoer_public.house.map.view.MapUpPop;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

/**
 * Only bind creates instances, so every field of an instance refers to a view that was found or,
 * for parentView, to the root itself.
 */
public final class FragmentNewMapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commonListFilterNewLl;

  @NonNull
  public final LinearLayout llCameraPerssion;

  @NonNull
  public final MapSubWayPop mapSubUpPop;

  @NonNull
  public final MapUpPop mapUpPop;

  /**
   * This TextureMapView is imported from a different package than the TextureMapView in
   * FragmentNewHouseMapBinding, so the two types are not interchangeable despite the shared simple
   * name.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView messageDialog;

  /**
   * Not looked up by ID: bind sets it to rootView itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final TextView tvIllustrate;

  @NonNull
  public final TextView tvTitle;

  private FragmentNewMapViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commonListFilterNewLl, @NonNull LinearLayout llCameraPerssion,
      @NonNull MapSubWayPop mapSubUpPop, @NonNull MapUpPop mapUpPop,
      @NonNull TextureMapView mapView, @NonNull TextView messageDialog,
      @NonNull RelativeLayout parentView, @NonNull TextView tvIllustrate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commonListFilterNewLl = commonListFilterNewLl;
    this.llCameraPerssion = llCameraPerssion;
    this.mapSubUpPop = mapSubUpPop;
    this.mapUpPop = mapUpPop;
    this.mapView = mapView;
    this.messageDialog = messageDialog;
    this.parentView = parentView;
    this.tvIllustrate = tvIllustrate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_map_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMapViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to the ID that was not found.
    missingId: {
      id = R.id.common_list_filter_new_ll;
      LinearLayout commonListFilterNewLl = ViewBindings.findChildViewById(rootView, id);
      if (commonListFilterNewLl == null) {
        break missingId;
      }

      id = R.id.ll_camera_perssion;
      LinearLayout llCameraPerssion = ViewBindings.findChildViewById(rootView, id);
      if (llCameraPerssion == null) {
        break missingId;
      }

      id = R.id.map_sub_up_pop;
      MapSubWayPop mapSubUpPop = ViewBindings.findChildViewById(rootView, id);
      if (mapSubUpPop == null) {
        break missingId;
      }

      id = R.id.map_up_pop;
      MapUpPop mapUpPop = ViewBindings.findChildViewById(rootView, id);
      if (mapUpPop == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.message_dialog;
      TextView messageDialog = ViewBindings.findChildViewById(rootView, id);
      if (messageDialog == null) {
        break missingId;
      }

      // Sits between lookups but sets no id, so it can never be reported as a missing view; a
      // ViewGroup root that is not a RelativeLayout fails here with a ClassCastException before
      // tv_illustrate and tv_title are checked.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.tv_illustrate;
      TextView tvIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and parentView refer to one
      // object.
      return new FragmentNewMapViewBinding((RelativeLayout) rootView, commonListFilterNewLl,
          llCameraPerssion, mapSubUpPop, mapUpPop, mapView, messageDialog, parentView, tvIllustrate,
          tvTitle);
    }
    // Reached only by a break; id is the ID whose lookup returned null, converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
