/*
 * Binds the qr_set_wc_pop layout, a LinearLayout root holding a required Button and ImageView, and
 * exposes both as final fields. The inflate methods create the tree and call bind. bind finds the
 * two children by id, in a fixed order, and either returns a full binding or throws with the name
 * of the missing view.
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

public final class QrSetWcPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQrSetwcCommit;

  @NonNull
  public final ImageView ivQrWcDissmiss;

  private QrSetWcPopBinding(@NonNull LinearLayout rootView, @NonNull Button btnQrSetwcCommit,
      @NonNull ImageView ivQrWcDissmiss) {
    this.rootView = rootView;
    this.btnQrSetwcCommit = btnQrSetwcCommit;
    this.ivQrWcDissmiss = ivQrWcDissmiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrSetWcPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrSetWcPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the inflater size layout params for it. The
    // manual add below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qr_set_wc_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrSetWcPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks here with id still holding that view's id. For example, if the button
    // exists but the image is absent, the message ends in id/iv_qr_wc_dissmiss.
    missingId: {
      id = R.id.btn_qr_setwc_commit;
      Button btnQrSetwcCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnQrSetwcCommit == null) {
        break missingId;
      }

      id = R.id.iv_qr_wc_dissmiss;
      ImageView ivQrWcDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (ivQrWcDissmiss == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new QrSetWcPopBinding((LinearLayout) rootView, btnQrSetwcCommit, ivQrWcDissmiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
