/*
 * Binds the fragment_new_house_map layout: a RelativeLayout root holding a TextureMapView, a
 * RecyclerView, and several layouts, image views and text views. Callers either inflate through
 * the overloads, which always finish in bind, or call bind on a view inflated elsewhere. bind
 * checks eight children in a fixed order and builds the instance only when all are present;
 * otherwise it throws a NullPointerException carrying the resource name of the first absent one.
 * Every field is set once and never changes afterwards.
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

import com.baidu.mapapi.map.TextureMapView;
import com.miretia.dalvinia_public.R;

public final class FragmentNewHouseMapBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only finds and stores the map view; nothing here forwards lifecycle calls to it.
   */
  @NonNull
  public final TextureMapView bmapView;

  @NonNull
  public final LinearLayout commonListFilterNewLl;

  @NonNull
  public final ImageView deleteSearchImage;

  @NonNull
  public final RelativeLayout fragmentButtomProject;

  /**
   * Stored as found; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView fragmentSearchInMapList;

  @NonNull
  public final TextView messageDialog;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchName;

  private FragmentNewHouseMapBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView bmapView, @NonNull LinearLayout commonListFilterNewLl,
      @NonNull ImageView deleteSearchImage, @NonNull RelativeLayout fragmentButtomProject,
      @NonNull RecyclerView fragmentSearchInMapList, @NonNull TextView messageDialog,
      @NonNull LinearLayout searchLayout, @NonNull TextView searchName) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.commonListFilterNewLl = commonListFilterNewLl;
    this.deleteSearchImage = deleteSearchImage;
    this.fragmentButtomProject = fragmentButtomProject;
    this.fragmentSearchInMapList = fragmentSearchInMapList;
    this.messageDialog = messageDialog;
    this.searchLayout = searchLayout;
    this.searchName = searchName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHouseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHouseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params suited to it, while attachToRoot
    // false leaves the adding to the step below.
    View root = inflater.inflate(R.layout.fragment_new_house_map, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHouseMapBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, skipping construction and reaching
    // the throw.
    missingId: {
      // Because the first failed lookup stops the rest, a layout lacking both bmapView and
      // search_name reports bmapView.
      id = R.id.bmapView;
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.common_list_filter_new_ll;
      LinearLayout commonListFilterNewLl = ViewBindings.findChildViewById(rootView, id);
      if (commonListFilterNewLl == null) {
        break missingId;
      }

      id = R.id.delete_search_image;
      ImageView deleteSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteSearchImage == null) {
        break missingId;
      }

      id = R.id.fragment_buttom_project;
      RelativeLayout fragmentButtomProject = ViewBindings.findChildViewById(rootView, id);
      if (fragmentButtomProject == null) {
        break missingId;
      }

      id = R.id.fragment_search_in_map_list;
      RecyclerView fragmentSearchInMapList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchInMapList == null) {
        break missingId;
      }

      id = R.id.message_dialog;
      TextView messageDialog = ViewBindings.findChildViewById(rootView, id);
      if (messageDialog == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_name;
      TextView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      // Only the root is cast here; a RelativeLayout or a subclass of it passes, while any other
      // ViewGroup throws a ClassCastException at this point even though all eight lookups
      // succeeded.
      return new FragmentNewHouseMapBinding((RelativeLayout) rootView, bmapView,
          commonListFilterNewLl, deleteSearchImage, fragmentButtomProject, fragmentSearchInMapList,
          messageDialog, searchLayout, searchName);
    }
    // id still holds the value set before the failing lookup, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
