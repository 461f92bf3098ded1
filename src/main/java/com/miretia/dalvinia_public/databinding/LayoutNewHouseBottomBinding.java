/*
 * Binds the new-house bottom layout, whose root must be a LinearLayout holding two ImageViews. The
 * one-argument inflate delegates with no parent and no attaching. The three-argument form inflates
 * using the parent's layout params and adds the root itself when asked. In both cases, bind then
 * looks up both children and casts the root.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseBottomBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView onlineLayout;
    @NonNull public final ImageView telLayout;

    private LayoutNewHouseBottomBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView onlineLayout, @NonNull ImageView telLayout) {
      this.rootView = rootView;
      this.onlineLayout = onlineLayout;
      this.telLayout = telLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutNewHouseBottomBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewHouseBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so the inflater only uses parent for layout params. Attaching is
      // done below, so the root is added at most once.
      View root = inflater.inflate(R.layout.layout_new_house_bottom, parent, false);
      if (attachToParent) {
        // A non-null parent is required whenever attachToParent is true, because addView is called
        // on it.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LayoutNewHouseBottomBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing child view.
      int id;
      missingId: {
        id = R.id.online_layout;
        ImageView onlineLayout = ViewBindings.findChildViewById(rootView, id);
        if (onlineLayout == null) {
          break missingId;
        }

        id = R.id.tel_layout;
        ImageView telLayout = ViewBindings.findChildViewById(rootView, id);
        if (telLayout == null) {
          break missingId;
        }

        // The cast runs only after both lookups succeed, so a root that is not a LinearLayout
        // fails with a ClassCastException rather than the missing-id message.
        return new LayoutNewHouseBottomBinding((LinearLayout) rootView, onlineLayout, telLayout);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
