/*
 * Binds the views of the port_service_expiration_dialog layout, whose root is a RelativeLayout, to
 * typed final fields. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated root to bind. Both paths end in bind, which looks up four child views
 * by ID and builds the binding only if every one is found. A missing view stops the lookup and
 * raises a NullPointerException that names the absent ID.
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

public final class PortServiceExpirationDialogBinding implements ViewBinding {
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

  private PortServiceExpirationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancle, @NonNull LinearLayout llPhoneCode, @NonNull TextView sure,
      @NonNull TextView tvContent) {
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
  public static PortServiceExpirationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortServiceExpirationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot is always false. Attaching is then done by hand below, so a true attachToParent
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.port_service_expiration_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortServiceExpirationDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID of the view being looked up. After a break it therefore names the
    // view that was not found.
    int id;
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
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a root of the wrong type would raise a ClassCastException.
      return new PortServiceExpirationDialogBinding((RelativeLayout) rootView, cancle, llPhoneCode,
          sure, tvContent);
    }
    // If cancle and llPhoneCode are found but sure is not, id still holds R.id.sure here. The
    // message then ends with its full resource name, in the form package:id/sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
