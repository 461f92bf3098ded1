/*
 * Wraps the pop_report layout so callers get its button, image and text views as typed fields.
 * Either inflate overload creates the layout and passes its root to bind. bind can also be called
 * on a view inflated elsewhere. It checks the three required children in order and fails on the
 * first absent one, otherwise returning a holder whose fields never change.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class PopReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReportOk;

  @NonNull
  public final ImageView reportNoticeDis;

  @NonNull
  public final TextView tvPublishContent;

  private PopReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnReportOk,
      @NonNull ImageView reportNoticeDis, @NonNull TextView tvPublishContent) {
    this.rootView = rootView;
    this.btnReportOk = btnReportOk;
    this.reportNoticeDis = reportNoticeDis;
    this.tvPublishContent = tvPublishContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the layout root is
    // returned rather than parent. Attaching is done by hand below, and this call requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.btn_report_ok;
      Button btnReportOk = ViewBindings.findChildViewById(rootView, id);
      if (btnReportOk == null) {
        break missingId;
      }

      id = R.id.report_notice_dis;
      ImageView reportNoticeDis = ViewBindings.findChildViewById(rootView, id);
      if (reportNoticeDis == null) {
        break missingId;
      }

      id = R.id.tv_publish_content;
      TextView tvPublishContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishContent == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new PopReportBinding((LinearLayout) rootView, btnReportOk, reportNoticeDis,
          tvPublishContent);
    }
    // The numeric ID is resolved to its package:type/entry name so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
