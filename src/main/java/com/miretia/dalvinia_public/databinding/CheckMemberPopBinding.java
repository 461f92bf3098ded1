/*
 * Binds the check_member_pop layout, whose root is a LinearLayout, to two TextView fields, tvToDzb
 * and tvToMft. The inflate overloads build the tree and call bind. bind looks up both ids in
 * order, constructs the binding if both are found, and otherwise throws with the name of the first
 * one missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class CheckMemberPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToDzb;

  @NonNull
  public final TextView tvToMft;

  private CheckMemberPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToDzb,
      @NonNull TextView tvToMft) {
    this.rootView = rootView;
    this.tvToDzb = tvToDzb;
    this.tvToMft = tvToMft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckMemberPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckMemberPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but left unattached. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.check_member_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckMemberPopBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_to_dzb;
      TextView tvToDzb = ViewBindings.findChildViewById(rootView, id);
      if (tvToDzb == null) {
        break missingId;
      }

      id = R.id.tv_to_mft;
      TextView tvToMft = ViewBindings.findChildViewById(rootView, id);
      if (tvToMft == null) {
        break missingId;
      }

      return new CheckMemberPopBinding((LinearLayout) rootView, tvToDzb, tvToMft);
    }
    // tv_to_dzb is checked first, so if both views are missing, only its name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
