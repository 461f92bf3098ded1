/*
 * Turns the task_only_first layout into an object holding its LinearLayout root and two required
 * TextViews. Both inflate overloads inflate the layout and end in bind, which looks up each child
 * by ID and either builds the holder or throws naming the missing view.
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

public final class TaskOnlyFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeCartNotifyZero;

  @NonNull
  public final TextView tvTaskDissmiss;

  private TaskOnlyFirstBinding(@NonNull LinearLayout rootView,
      @NonNull TextView freeCartNotifyZero, @NonNull TextView tvTaskDissmiss) {
    this.rootView = rootView;
    this.freeCartNotifyZero = freeCartNotifyZero;
    this.tvTaskDissmiss = tvTaskDissmiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskOnlyFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskOnlyFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and never attaches; addView below does
    // the attaching, and throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.task_only_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskOnlyFirstBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID last tried, so breaking out leaves it naming the first view not found, e.g.
    // free_cart_notify_zero when that lookup returns null.
    missingId: {
      id = R.id.free_cart_notify_zero;
      TextView freeCartNotifyZero = ViewBindings.findChildViewById(rootView, id);
      if (freeCartNotifyZero == null) {
        break missingId;
      }

      id = R.id.tv_task_dissmiss;
      TextView tvTaskDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDissmiss == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new TaskOnlyFirstBinding((LinearLayout) rootView, freeCartNotifyZero, tvTaskDissmiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
