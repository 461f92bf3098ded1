/*
 * Gives typed access to the six required views of the activity_base_search layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind can
 * also be called directly on a root inflated elsewhere. It builds the holder only when every
 * lookup returns a view, so each public field is non-null once construction returns, and getRoot
 * hands back that same root.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityBaseSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actCancel;

  @NonNull
  public final ImageView actHomeSuchImg;

  @NonNull
  public final EditText actInputHouseName;

  @NonNull
  public final FrameLayout searchBaseFrame;

  @NonNull
  public final ImageView searchHouseCleanAll;

  @NonNull
  public final RelativeLayout topTitleLayout;

  private ActivityBaseSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView actCancel,
      @NonNull ImageView actHomeSuchImg, @NonNull EditText actInputHouseName,
      @NonNull FrameLayout searchBaseFrame, @NonNull ImageView searchHouseCleanAll,
      @NonNull RelativeLayout topTitleLayout) {
    this.rootView = rootView;
    this.actCancel = actCancel;
    this.actHomeSuchImg = actHomeSuchImg;
    this.actInputHouseName = actInputHouseName;
    this.searchBaseFrame = searchBaseFrame;
    this.searchHouseCleanAll = searchHouseCleanAll;
    this.topTitleLayout = topTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while the hard false defers
    // attaching to the addView below, so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_base_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null: if act_cancel is found but act_home_such_img is not, control
    // leaves the block with id still set to act_home_such_img and the four later ids are never
    // checked.
    missingId: {
      id = R.id.act_cancel;
      TextView actCancel = ViewBindings.findChildViewById(rootView, id);
      if (actCancel == null) {
        break missingId;
      }

      id = R.id.act_home_such_img;
      ImageView actHomeSuchImg = ViewBindings.findChildViewById(rootView, id);
      if (actHomeSuchImg == null) {
        break missingId;
      }

      id = R.id.act_input_house_name;
      EditText actInputHouseName = ViewBindings.findChildViewById(rootView, id);
      if (actInputHouseName == null) {
        break missingId;
      }

      id = R.id.search_base_frame;
      FrameLayout searchBaseFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchBaseFrame == null) {
        break missingId;
      }

      id = R.id.search_house_clean_all;
      ImageView searchHouseCleanAll = ViewBindings.findChildViewById(rootView, id);
      if (searchHouseCleanAll == null) {
        break missingId;
      }

      id = R.id.top_title_layout;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityBaseSearchBinding((LinearLayout) rootView, actCancel, actHomeSuchImg,
          actInputHouseName, searchBaseFrame, searchHouseCleanAll, topTitleLayout);
    }
    // getResourceName converts the numeric id into its package:id/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
