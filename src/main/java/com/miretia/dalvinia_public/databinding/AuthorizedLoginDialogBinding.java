/*
 * Binds the authorized_login_dialog layout: a RelativeLayout root with three TextViews and a
 * LinearLayout. Construction goes through inflate, which calls bind, or through bind directly on
 * an existing tree. bind checks cancle, ll_phone_code, sure and tv_content in that order and
 * throws on the first that is absent.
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

public final class AuthorizedLoginDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final LinearLayout llPhoneCode;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvContent;

  private AuthorizedLoginDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancle,
      @NonNull LinearLayout llPhoneCode, @NonNull TextView sure, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.llPhoneCode = llPhoneCode;
    this.sure = sure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizedLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizedLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.authorized_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizedLoginDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: if sure is missing, cancle and ll_phone_code are found, id becomes R.id.sure, and
    // the break skips the tv_content lookup and the return.
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.ll_phone_code;
      LinearLayout llPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCode == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // R.id.tv_content is the same constant AskListBinding uses; the search is limited to this
      // rootView, so only this layout's view is found.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the LinearLayout roots of the other bindings; a
      // wrong root type throws ClassCastException here.
      return new AuthorizedLoginDialogBinding((RelativeLayout) rootView, cancle, llPhoneCode, sure,
          tvContent);
    }
    // Turns the failed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
