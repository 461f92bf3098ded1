/*
 * Binds the adapter_report layout, exposing its LinearLayout root, one ImageView and one TextView
 * as fields. inflate builds the tree and hands it to bind, which looks up both children and either
 * constructs the binding or throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class AdapterReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterReportImage;

  @NonNull
  public final TextView adapterReportText;

  private AdapterReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterReportImage, @NonNull TextView adapterReportText) {
    this.rootView = rootView;
    this.adapterReportImage = adapterReportImage;
    this.adapterReportText = adapterReportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that gets reported.
    int id;
    missingId: {
      // The image is looked up before the text. If both are missing, only adapter_report_image is
      // named, because the first break skips the second lookup.
      id = R.id.adapter_report_image;
      ImageView adapterReportImage = ViewBindings.findChildViewById(rootView, id);
      if (adapterReportImage == null) {
        break missingId;
      }

      id = R.id.adapter_report_text;
      TextView adapterReportText = ViewBindings.findChildViewById(rootView, id);
      if (adapterReportText == null) {
        break missingId;
      }

      return new AdapterReportBinding((LinearLayout) rootView, adapterReportImage,
          adapterReportText);
    }
    // A successful bind returns from inside the labeled block, so this line runs only after one of
    // the breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
