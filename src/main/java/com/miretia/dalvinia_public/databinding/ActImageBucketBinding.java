/*
 * Binds the act_image_bucket layout, whose root LinearLayout holds a single GridView. inflate
 * builds the view tree, and bind checks that the gridview ID is present before wrapping both
 * views. If the GridView is absent, bind throws a NullPointerException naming that ID.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActImageBucketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridview;

  private ActImageBucketBinding(@NonNull LinearLayout rootView, @NonNull GridView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImageBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_image_bucket, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in the inflater; a true flag with a null parent fails
      // at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImageBucketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActImageBucketBinding((LinearLayout) rootView, gridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
