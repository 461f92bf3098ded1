/*
 * Binds the dialog_idcard_example layout. inflate builds the view tree and passes its root to
 * bind. bind finds the two children llPhoneCode and sure under a RelativeLayout root and throws a
 * NullPointerException that names the first missing id.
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

public final class DialogIdcardExampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPhoneCode;

  @NonNull
  public final TextView sure;

  /**
   * Only stores its arguments; bind has already checked both children for null.
   */
  private DialogIdcardExampleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPhoneCode, @NonNull TextView sure) {
    this.rootView = rootView;
    this.llPhoneCode = llPhoneCode;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdcardExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdcardExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent. When attachToParent is
    // true, the root is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_idcard_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdcardExampleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The lookups run ll_phone_code first, then sure. If ll_phone_code is absent, sure is never
    // searched and the message names ll_phone_code.
    missingId: {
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

      // The RelativeLayout cast runs only after both lookups succeed, so a wrong root type gives
      // ClassCastException, not the missing-view message.
      return new DialogIdcardExampleBinding((RelativeLayout) rootView, llPhoneCode, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
