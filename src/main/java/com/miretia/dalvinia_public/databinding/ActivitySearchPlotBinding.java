/*
 * Gives typed access to the seven required views of the activity_search_plot layout. The inflate
 * methods inflate the layout and delegate to bind. bind finds each view by id in a fixed order,
 * throws on the first one absent, and otherwise builds the binding with the LinearLayout root. Two
 * ListViews, searchPlotList and searchPlotNearMe, are bound alongside the search bar's cancel
 * text, input field and icon.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivitySearchPlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actSearchPlotCancel;

  @NonNull
  public final EditText actSearchSuchEdt;

  @NonNull
  public final ImageView actSearchSuchImg;

  @NonNull
  public final LinearLayout searchPlotBarLayout;

  @NonNull
  public final ListView searchPlotList;

  @NonNull
  public final ListView searchPlotNearMe;

  @NonNull
  public final TextView searchPlotTv;

  /**
   * Reached only from bind after every lookup succeeded, so no field of an instance is null.
   */
  private ActivitySearchPlotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actSearchPlotCancel, @NonNull EditText actSearchSuchEdt,
      @NonNull ImageView actSearchSuchImg, @NonNull LinearLayout searchPlotBarLayout,
      @NonNull ListView searchPlotList, @NonNull ListView searchPlotNearMe,
      @NonNull TextView searchPlotTv) {
    this.rootView = rootView;
    this.actSearchPlotCancel = actSearchPlotCancel;
    this.actSearchSuchEdt = actSearchSuchEdt;
    this.actSearchSuchImg = actSearchSuchImg;
    this.searchPlotBarLayout = searchPlotBarLayout;
    this.searchPlotList = searchPlotList;
    this.searchPlotNearMe = searchPlotNearMe;
    this.searchPlotTv = searchPlotTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivitySearchPlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root for bind. Attaching, when
    // requested, is done separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_plot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPlotBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view it was searching for, then breaks here. When
    // both ListViews are missing, for instance, the message names search_plot_list because it is
    // checked before search_plot_near_me.
    missingId: {
      id = R.id.act_search_plot_cancel;
      TextView actSearchPlotCancel = ViewBindings.findChildViewById(rootView, id);
      if (actSearchPlotCancel == null) {
        break missingId;
      }

      id = R.id.act_search_such_edt;
      EditText actSearchSuchEdt = ViewBindings.findChildViewById(rootView, id);
      if (actSearchSuchEdt == null) {
        break missingId;
      }

      id = R.id.act_search_such_img;
      ImageView actSearchSuchImg = ViewBindings.findChildViewById(rootView, id);
      if (actSearchSuchImg == null) {
        break missingId;
      }

      id = R.id.search_plot_bar_layout;
      LinearLayout searchPlotBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchPlotBarLayout == null) {
        break missingId;
      }

      id = R.id.search_plot_list;
      ListView searchPlotList = ViewBindings.findChildViewById(rootView, id);
      if (searchPlotList == null) {
        break missingId;
      }

      id = R.id.search_plot_near_me;
      ListView searchPlotNearMe = ViewBindings.findChildViewById(rootView, id);
      if (searchPlotNearMe == null) {
        break missingId;
      }

      id = R.id.search_plot_tv;
      TextView searchPlotTv = ViewBindings.findChildViewById(rootView, id);
      if (searchPlotTv == null) {
        break missingId;
      }

      // Casts without a check, so a root that is not a LinearLayout throws ClassCastException even
      // after all seven views were found.
      return new ActivitySearchPlotBinding((LinearLayout) rootView, actSearchPlotCancel,
          actSearchSuchEdt, actSearchSuchImg, searchPlotBarLayout, searchPlotList, searchPlotNearMe,
          searchPlotTv);
    }
    // Builds the message from the resource name, e.g. one ending ":id/search_plot_tv", instead of
    // the raw id number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
