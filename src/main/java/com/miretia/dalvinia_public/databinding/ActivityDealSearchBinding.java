/*
 * Binds the activity_deal_search layout, exposing a TextView, a LinearLayout, an EditText and an
 * ImageView found under its LinearLayout root. inflate inflates the layout and hands the tree to
 * bind. bind finds the four children in a fixed order and builds the binding only when all are
 * present, throwing otherwise.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityDealSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actSearchPlotCancel;

  @NonNull
  public final LinearLayout dealSearchBarLayout;

  @NonNull
  public final EditText etDealSearch;

  @NonNull
  public final ImageView ivDealSearch;

  /**
   * Only bind calls this, after all four lookups returned views.
   */
  private ActivityDealSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actSearchPlotCancel, @NonNull LinearLayout dealSearchBarLayout,
      @NonNull EditText etDealSearch, @NonNull ImageView ivDealSearch) {
    this.rootView = rootView;
    this.actSearchPlotCancel = actSearchPlotCancel;
    this.dealSearchBarLayout = dealSearchBarLayout;
    this.etDealSearch = etDealSearch;
    this.ivDealSearch = ivDealSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with parent null and attachToParent false.
   */
  @NonNull
  public static ActivityDealSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deal_search, parent, false);
    // Attaching happens only on request and needs a non-null parent; a null one makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is act_search_plot_cancel, deal_search_bar_layout, et_deal_search,
    // iv_deal_search; a null at any step breaks out with id still holding that step's id.
    missingId: {
      id = R.id.act_search_plot_cancel;
      TextView actSearchPlotCancel = ViewBindings.findChildViewById(rootView, id);
      if (actSearchPlotCancel == null) {
        break missingId;
      }

      id = R.id.deal_search_bar_layout;
      LinearLayout dealSearchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealSearchBarLayout == null) {
        break missingId;
      }

      id = R.id.et_deal_search;
      EditText etDealSearch = ViewBindings.findChildViewById(rootView, id);
      if (etDealSearch == null) {
        break missingId;
      }

      id = R.id.iv_deal_search;
      ImageView ivDealSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDealSearch == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when the root is another type.
      return new ActivityDealSearchBinding((LinearLayout) rootView, actSearchPlotCancel,
          dealSearchBarLayout, etDealSearch, ivDealSearch);
    }
    // Runs only after a break: id names the first view not found, and its resource name is built
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
