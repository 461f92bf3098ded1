/*
 * Binds R.layout.dialog_new_permission under a RelativeLayout root. bind looks up cancle,
 * ll_phone_code and sure and stores them, with the root, as final fields. inflate can attach the
 * tree to a parent before binding, and a missing id ends bind with a NullPointerException naming
 * it.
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

public final class DialogNewPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final LinearLayout llPhoneCode;

  @NonNull
  public final TextView sure;

  private DialogNewPermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancle,
      @NonNull LinearLayout llPhoneCode, @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.llPhoneCode = llPhoneCode;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes are dropped, so whoever adds the view
    // must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_permission, parent, false);
    // parent is marked @Nullable, yet this call needs it to be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.ll_phone_code;
      // This is typed LinearLayout to match its XML element; a different element type surfaces as
      // a ClassCastException at this assignment rather than as a null.
      LinearLayout llPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCode == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // This needs a RelativeLayout root element, or the cast throws ClassCastException.
      return new DialogNewPermissionBinding((RelativeLayout) rootView, cancle, llPhoneCode, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
