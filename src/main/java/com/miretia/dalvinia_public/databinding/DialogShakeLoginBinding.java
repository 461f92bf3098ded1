/*
 * Binds the shake-login dialog: a LinearLayout root with a login text and a dismiss image. inflate
 * creates R.layout.dialog_shake_login and hands the root to bind, which resolves both ids or
 * throws for the first missing one.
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

public final class DialogShakeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns its lookup to a TextView variable, so the view under btn_home_login must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView btnHomeLogin;

  @NonNull
  public final ImageView ivHomeDismiss;

  private DialogShakeLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHomeLogin,
      @NonNull ImageView ivHomeDismiss) {
    this.rootView = rootView;
    this.btnHomeLogin = btnHomeLogin;
    this.ivHomeDismiss = ivHomeDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShakeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached and no container layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShakeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shake_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShakeLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_home_login is checked before iv_home_dismiss, so when both are absent the message
      // names btn_home_login.
      id = R.id.btn_home_login;
      TextView btnHomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeLogin == null) {
        break missingId;
      }

      id = R.id.iv_home_dismiss;
      ImageView ivHomeDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDismiss == null) {
        break missingId;
      }

      return new DialogShakeLoginBinding((LinearLayout) rootView, btnHomeLogin, ivHomeDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
