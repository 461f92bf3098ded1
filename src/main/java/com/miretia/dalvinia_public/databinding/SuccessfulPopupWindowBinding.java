/*
 * Binds the successful_popup_window layout: a LinearLayout root holding a Button and an ImageView,
 * exposed as successfulNoticeCommit and successfulNoticeDissmis. inflate creates the tree and bind
 * resolves both children by ID, so a caller can inflate once and attach listeners to the two
 * fields.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class SuccessfulPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button successfulNoticeCommit;

  @NonNull
  public final ImageView successfulNoticeDissmis;

  private SuccessfulPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull Button successfulNoticeCommit, @NonNull ImageView successfulNoticeDissmis) {
    this.rootView = rootView;
    this.successfulNoticeCommit = successfulNoticeCommit;
    this.successfulNoticeDissmis = successfulNoticeDissmis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessfulPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessfulPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument overload passes, the inflater creates no layout
    // params for the root. Its own layout_width and layout_height attributes then have no effect
    // until something attaches it with params.
    View root = inflater.inflate(R.layout.successful_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessfulPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.successful_notice_commit;
      Button successfulNoticeCommit = ViewBindings.findChildViewById(rootView, id);
      if (successfulNoticeCommit == null) {
        break missingId;
      }

      // The ID and the field both keep the spelling dissmis. Renaming either side alone makes this
      // lookup return null and bind throw.
      id = R.id.successful_notice_dissmis;
      ImageView successfulNoticeDissmis = ViewBindings.findChildViewById(rootView, id);
      if (successfulNoticeDissmis == null) {
        break missingId;
      }

      return new SuccessfulPopupWindowBinding((LinearLayout) rootView, successfulNoticeCommit,
          successfulNoticeDissmis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
