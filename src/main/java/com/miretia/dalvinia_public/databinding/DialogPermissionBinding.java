/*
 * Binds R.layout.dialog_permission under a RelativeLayout root, resolving ll_camera_perssion as a
 * LinearLayout and tv_illustrate and tv_title as text views. inflate can attach the new tree to a
 * parent, and then bind checks the three ids in order and throws a NullPointerException naming the
 * first one that is absent.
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

public final class DialogPermissionBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCameraPerssion;

  @NonNull
  public final TextView tvIllustrate;

  @NonNull
  public final TextView tvTitle;

  private DialogPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCameraPerssion, @NonNull TextView tvIllustrate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCameraPerssion = llCameraPerssion;
    this.tvIllustrate = tvIllustrate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from its XML and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // This is checked first, so if it and tv_title are both missing, only ll_camera_perssion
      // appears in the message.
      id = R.id.ll_camera_perssion;
      LinearLayout llCameraPerssion = ViewBindings.findChildViewById(rootView, id);
      if (llCameraPerssion == null) {
        break missingId;
      }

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

      // This requires the root element to be a RelativeLayout; otherwise ClassCastException is
      // thrown.
      return new DialogPermissionBinding((RelativeLayout) rootView, llCameraPerssion, tvIllustrate,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
