/*
 * Binds the include_report layout, rooted at a RelativeLayout, to typed final fields covering a
 * plain View, two TextViews, an ImageView, a LinearLayout and a ListView. The root itself is also
 * exposed as reportLayout, so that field and getRoot return the same object. inflate builds the
 * tree, optionally attaches the root to a parent and passes it to bind. bind returns a complete
 * binding or throws naming the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * A view binding for a single resource layout file. This provides direct access to the layout's
 * view hierarchy with type-safe references to all child views.
 */
public final class IncludeReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under exit_by_view.
   */
  @NonNull
  public final View exitByView;

  /**
   * Always the same object as rootView, set in bind from the root rather than found by a lookup.
   */
  @NonNull
  public final RelativeLayout reportLayout;

  @NonNull
  public final TextView reportLayoutEnter;

  @NonNull
  public final ImageView reportLayoutImage;

  @NonNull
  public final LinearLayout reportLayoutLinear;

  @NonNull
  public final ListView reportLayoutListview;

  @NonNull
  public final TextView reportLayoutTitle;

  /**
   * Private; bind passes the root twice, as rootView and as reportLayout.
   */
  private IncludeReportBinding(@NonNull RelativeLayout rootView, @NonNull View exitByView,
      @NonNull RelativeLayout reportLayout, @NonNull TextView reportLayoutEnter,
      @NonNull ImageView reportLayoutImage, @NonNull LinearLayout reportLayoutLinear,
      @NonNull ListView reportLayoutListview, @NonNull TextView reportLayoutTitle) {
    this.rootView = rootView;
    this.exitByView = exitByView;
    this.reportLayout = reportLayout;
    this.reportLayoutEnter = reportLayoutEnter;
    this.reportLayoutImage = reportLayoutImage;
    this.reportLayoutLinear = reportLayoutLinear;
    this.reportLayoutListview = reportLayoutListview;
    this.reportLayoutTitle = reportLayoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.include_report, parent, false);
    // attachToParent true needs a non-null parent, and attaching happens before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Six child lookups run in order, and the first one that returns null breaks out with id
    // holding its id.
    missingId: {
      id = R.id.exit_by_view;
      View exitByView = ViewBindings.findChildViewById(rootView, id);
      if (exitByView == null) {
        break missingId;
      }

      // The root view itself is the report layout.
      RelativeLayout reportLayout = (RelativeLayout) rootView;
      // The cast of the root just above runs after exit_by_view was found but before the remaining
      // lookups, so a root that is not a RelativeLayout throws ClassCastException there rather
      // than reporting a missing view.
      id = R.id.report_layout_enter;
      TextView reportLayoutEnter = ViewBindings.findChildViewById(rootView, id);
      if (reportLayoutEnter == null) {
        break missingId;
      }

      id = R.id.report_layout_image;
      ImageView reportLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (reportLayoutImage == null) {
        break missingId;
      }

      id = R.id.report_layout_linear;
      LinearLayout reportLayoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (reportLayoutLinear == null) {
        break missingId;
      }

      id = R.id.report_layout_listview;
      ListView reportLayoutListview = ViewBindings.findChildViewById(rootView, id);
      if (reportLayoutListview == null) {
        break missingId;
      }

      id = R.id.report_layout_title;
      TextView reportLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportLayoutTitle == null) {
        break missingId;
      }

      // rootView is cast again here; the earlier cast already proved it a RelativeLayout.
      return new IncludeReportBinding((RelativeLayout) rootView, exitByView, reportLayout,
          reportLayoutEnter, reportLayoutImage, reportLayoutLinear, reportLayoutListview,
          reportLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
