/*
 * Binds the two views of the sz_success_pop layout, a Button and an ImageView under a LinearLayout
 * root, to typed fields. The inflate overloads inflate the layout and pass its root to bind. Bind
 * finds btn_sz_commit and then iv_sz_dissmiss, and builds the binding only if both exist.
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

public final class SzSuccessPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSzCommit;

  @NonNull
  public final ImageView ivSzDissmiss;

  private SzSuccessPopBinding(@NonNull LinearLayout rootView, @NonNull Button btnSzCommit,
      @NonNull ImageView ivSzDissmiss) {
    this.rootView = rootView;
    this.btnSzCommit = btnSzCommit;
    this.ivSzDissmiss = ivSzDissmiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SzSuccessPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SzSuccessPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next line, so the returned root is this layout's LinearLayout; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.sz_success_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SzSuccessPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If btn_sz_commit is absent, the block is left with id still set to it, and iv_sz_dissmiss
      // is never searched.
      id = R.id.btn_sz_commit;
      Button btnSzCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnSzCommit == null) {
        break missingId;
      }

      id = R.id.iv_sz_dissmiss;
      ImageView ivSzDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (ivSzDissmiss == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new SzSuccessPopBinding((LinearLayout) rootView, btnSzCommit, ivSzDissmiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
