/*
 * Binds the activity_second_photo layout, whose only required child is a ViewPager from the
 * androidx.viewpager library (not ViewPager2), exposed as mainPager. inflate produces the tree and
 * defers to bind, which throws a NullPointerException naming the id if that pager is absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;

public final class ActivitySecondPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager mainPager;

  private ActivitySecondPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager mainPager) {
    this.rootView = rootView;
    this.mainPager = mainPager;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_second_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_pager;
      ViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      // Reached only when main_pager was found; the root is cast to RelativeLayout, so a layout
      // with any other root type throws ClassCastException here.
      return new ActivitySecondPhotoBinding((RelativeLayout) rootView, mainPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
