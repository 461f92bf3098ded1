/*
 * Binds the point_mine_list layout: a LinearLayout root holding three TextViews, looked up by id
 * in bind and kept as public final fields. Both inflate overloads inflate the layout and then call
 * bind, so the id checks and the cast of the root run the same way whichever entry point is used.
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

public final class PointMineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointMineContent;

  @NonNull
  public final TextView pointMineSum;

  @NonNull
  public final TextView pointOrderTime;

  /**
   * Private; instances exist only after bind has found all three children.
   */
  private PointMineListBinding(@NonNull LinearLayout rootView, @NonNull TextView pointMineContent,
      @NonNull TextView pointMineSum, @NonNull TextView pointOrderTime) {
    this.rootView = rootView;
    this.pointMineContent = pointMineContent;
    this.pointMineSum = pointMineSum;
    this.pointOrderTime = pointOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointMineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lends layout parameters here; attaching happens in the next step,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.point_mine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointMineListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view; point_mine_content
    // is checked first, then point_mine_sum, then point_order_time.
    int id;
    missingId: {
      id = R.id.point_mine_content;
      TextView pointMineContent = ViewBindings.findChildViewById(rootView, id);
      if (pointMineContent == null) {
        break missingId;
      }

      id = R.id.point_mine_sum;
      TextView pointMineSum = ViewBindings.findChildViewById(rootView, id);
      if (pointMineSum == null) {
        break missingId;
      }

      id = R.id.point_order_time;
      TextView pointOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new PointMineListBinding((LinearLayout) rootView, pointMineContent, pointMineSum,
          pointOrderTime);
    }
    // Reached only through a break; the id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
