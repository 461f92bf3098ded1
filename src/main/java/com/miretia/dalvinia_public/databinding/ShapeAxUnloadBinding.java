/*
 * Binds the views of an inflated shape_ax_unload layout to typed fields: a LinearLayout root with
 * a Button, three ImageViews and two LinearLayouts. The inflate overloads hand the root to bind,
 * which finds all six children by id before casting the root and calling the private constructor,
 * so every public field is non-null. If any child is missing, bind throws a NullPointerException
 * with that child's resource name.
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

/**
 * A view binding class for the view: shape_ax_unload.xml.
 */
public final class ShapeAxUnloadBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field aliases it, so callers reach the root only through that
   * method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnValidationCommit;

  @NonNull
  public final ImageView ivOfflineUpload;

  @NonNull
  public final ImageView ivQrWcDissmiss;

  @NonNull
  public final ImageView ivRoomCardUpload;

  @NonNull
  public final LinearLayout llOfflineUpload;

  @NonNull
  public final LinearLayout llRoomCardUpload;

  private ShapeAxUnloadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnValidationCommit, @NonNull ImageView ivOfflineUpload,
      @NonNull ImageView ivQrWcDissmiss, @NonNull ImageView ivRoomCardUpload,
      @NonNull LinearLayout llOfflineUpload, @NonNull LinearLayout llRoomCardUpload) {
    this.rootView = rootView;
    this.btnValidationCommit = btnValidationCommit;
    this.ivOfflineUpload = ivOfflineUpload;
    this.ivQrWcDissmiss = ivQrWcDissmiss;
    this.ivRoomCardUpload = ivRoomCardUpload;
    this.llOfflineUpload = llOfflineUpload;
    this.llRoomCardUpload = llRoomCardUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeAxUnloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeAxUnloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attachment is decided by attachToParent alone; true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.shape_ax_unload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeAxUnloadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_validation_commit, iv_offline_upload, iv_qr_wc_dissmiss, iv_room_card_upload,
    // ll_offline_upload, ll_room_card_upload. The first null breaks out with id still set to that
    // entry.
    missingId: {
      id = R.id.btn_validation_commit;
      Button btnValidationCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnValidationCommit == null) {
        break missingId;
      }

      id = R.id.iv_offline_upload;
      ImageView ivOfflineUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivOfflineUpload == null) {
        break missingId;
      }

      id = R.id.iv_qr_wc_dissmiss;
      ImageView ivQrWcDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (ivQrWcDissmiss == null) {
        break missingId;
      }

      id = R.id.iv_room_card_upload;
      ImageView ivRoomCardUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCardUpload == null) {
        break missingId;
      }

      id = R.id.ll_offline_upload;
      LinearLayout llOfflineUpload = ViewBindings.findChildViewById(rootView, id);
      if (llOfflineUpload == null) {
        break missingId;
      }

      id = R.id.ll_room_card_upload;
      LinearLayout llRoomCardUpload = ViewBindings.findChildViewById(rootView, id);
      if (llRoomCardUpload == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a missing child is reported before a
      // non-LinearLayout root would throw ClassCastException.
      return new ShapeAxUnloadBinding((LinearLayout) rootView, btnValidationCommit,
          ivOfflineUpload, ivQrWcDissmiss, ivRoomCardUpload, llOfflineUpload, llRoomCardUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the resource name, for example a name ending in
    // id/iv_qr_wc_dissmiss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
