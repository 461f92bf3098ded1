/*
 * Wraps the activity_address_edittext_email_item layout, whose whole tree is one TextView. The
 * binding holds only that root and has no children to look up.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class ActivityAddressEdittextEmailItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ActivityAddressEdittextEmailItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEdittextEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEdittextEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextView root itself, since attachToParent is false; adding it to parent is left
    // to the line after.
    View root = inflater.inflate(R.layout.activity_address_edittext_email_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEdittextEmailItemBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null view fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    return new ActivityAddressEdittextEmailItemBinding((TextView) rootView);
  }
}
