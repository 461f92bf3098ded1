/*
 * Binds the adapter_filter layout, a LinearLayout root with two TextViews and a divider-like child
 * typed only as View. Both inflate overloads inflate the layout and call bind, which looks up the
 * three children in order and throws a NullPointerException naming the first absent id. The root
 * is cast to LinearLayout, so bind needs a view of that type.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class AdapterFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterFilter;

  /**
   * Typed as plain View, so the layout may use any view class for adapter_filter_line and bind
   * still succeeds.
   */
  @NonNull
  public final View adapterFilterLine;

  @NonNull
  public final TextView adapterFilterTitle;

  private AdapterFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView adapterFilter,
      @NonNull View adapterFilterLine, @NonNull TextView adapterFilterTitle) {
    this.rootView = rootView;
    this.adapterFilter = adapterFilter;
    this.adapterFilterLine = adapterFilterLine;
    this.adapterFilterTitle = adapterFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned; parent only gives layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Order matters for the report: with adapter_filter present but both later ids missing, id
    // holds adapter_filter_line at the break and only that name appears in the error.
    missingId: {
      id = R.id.adapter_filter;
      TextView adapterFilter = ViewBindings.findChildViewById(rootView, id);
      if (adapterFilter == null) {
        break missingId;
      }

      id = R.id.adapter_filter_line;
      View adapterFilterLine = ViewBindings.findChildViewById(rootView, id);
      if (adapterFilterLine == null) {
        break missingId;
      }

      id = R.id.adapter_filter_title;
      TextView adapterFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterFilterTitle == null) {
        break missingId;
      }

      return new AdapterFilterBinding((LinearLayout) rootView, adapterFilter, adapterFilterLine,
          adapterFilterTitle);
    }
    // getResourceName converts the int id left by the failed step into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
