/*
 * Holds typed references to six views of the activity_plot_ask_detail layout, one of which,
 * requestRoot, is the LinearLayout root itself. bind looks up the other five ids under the root in
 * a fixed order and throws a NullPointerException naming the first one absent. requestRoot needs
 * no lookup, so it can never be the reported id. inflate creates the tree and delegates to bind.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityPlotAskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, while tvPlotAskReplay is a TextView; both must be present for bind to succeed.
   */
  @NonNull
  public final EditText etPlotAskReplay;

  @NonNull
  public final LinearLayout huifu;

  @NonNull
  public final LinearLayout llSecondDetailHouseBack;

  /**
   * Same object as rootView, so requestRoot and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout requestRoot;

  @NonNull
  public final RelativeLayout rlNewHouseTitle;

  @NonNull
  public final TextView tvPlotAskReplay;

  private ActivityPlotAskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPlotAskReplay, @NonNull LinearLayout huifu,
      @NonNull LinearLayout llSecondDetailHouseBack, @NonNull LinearLayout requestRoot,
      @NonNull RelativeLayout rlNewHouseTitle, @NonNull TextView tvPlotAskReplay) {
    this.rootView = rootView;
    this.etPlotAskReplay = etPlotAskReplay;
    this.huifu = huifu;
    this.llSecondDetailHouseBack = llSecondDetailHouseBack;
    this.requestRoot = requestRoot;
    this.rlNewHouseTitle = rlNewHouseTitle;
    this.tvPlotAskReplay = tvPlotAskReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlotAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlotAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps root as the layout's own root; attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_plot_ask_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlotAskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.et_plot_ask_replay;
      EditText etPlotAskReplay = ViewBindings.findChildViewById(rootView, id);
      if (etPlotAskReplay == null) {
        break missingId;
      }

      id = R.id.huifu;
      LinearLayout huifu = ViewBindings.findChildViewById(rootView, id);
      if (huifu == null) {
        break missingId;
      }

      id = R.id.ll_second_detail_house_back;
      LinearLayout llSecondDetailHouseBack = ViewBindings.findChildViewById(rootView, id);
      if (llSecondDetailHouseBack == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, because findChildViewById only
      // searches descendants and would not return rootView itself. The cast throws
      // ClassCastException if the root is not a LinearLayout, before the remaining lookups run.
      LinearLayout requestRoot = (LinearLayout) rootView;

      id = R.id.rl_new_house_title;
      RelativeLayout rlNewHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlNewHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_plot_ask_replay;
      TextView tvPlotAskReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotAskReplay == null) {
        break missingId;
      }

      // rootView and requestRoot are passed as the same object.
      return new ActivityPlotAskDetailBinding((LinearLayout) rootView, etPlotAskReplay, huifu,
          llSecondDetailHouseBack, requestRoot, rlNewHouseTitle, tvPlotAskReplay);
    }
    // Resolves the id of the first missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
