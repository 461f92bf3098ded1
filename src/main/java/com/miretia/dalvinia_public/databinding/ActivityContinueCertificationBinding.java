/*
 * Binds the activity_continue_certification layout: three image views and a text view are looked
 * up under the root, while rootLayout is the root itself rather than a separate lookup. Instances
 * come from bind, directly or through inflate, and exist only when every lookup succeeded.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityContinueCertificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, so it needs no id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvContinueCertification;

  private ActivityContinueCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvContinueCertification) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rootLayout = rootLayout;
    this.tvContinueCertification = tvContinueCertification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContinueCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContinueCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never lets the inflater attach; attaching, if
    // asked, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_continue_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContinueCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      // The root view doubles as rootLayout, so it is taken by cast instead of a lookup and id is
      // left unchanged; a root of another type throws ClassCastException here, before the last
      // lookup runs.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_continue_certification;
      TextView tvContinueCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueCertification == null) {
        break missingId;
      }

      return new ActivityContinueCertificationBinding((RelativeLayout) rootView, iv1, iv2, iv3,
          rootLayout, tvContinueCertification);
    }
    // Reached only after a break; id then holds whichever of iv1, iv2, iv3 or
    // tv_continue_certification was missing first, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
