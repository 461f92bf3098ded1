/*
 * Gives typed access to the pickerview_time layout: a LinearLayout root, an inner LinearLayout
 * timepicker, and six com.contrarywind WheelView columns for year, month, day, hour, min and
 * second. bind looks the seven children up and hands them to the private constructor, or throws a
 * NullPointerException naming the first id that was absent. Both inflate overloads end there.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.miretia.dalvinia_public.R;

public final class PickerviewTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields and lookups run alphabetically (day, hour, min, month, second, timepicker, year), not
   * in calendar order, so this order says nothing about the order of columns on screen.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private PickerviewTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickerview_time, parent, false);
    // attachToParent true needs a non-null parent for addView; the bound view stays the inflated
    // root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      // year is checked last: if year and day are both absent, the error names day, since the
      // search stops at the first gap.
      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top element type throws
      // ClassCastException here.
      return new PickerviewTimeBinding((LinearLayout) rootView, day, hour, min, month, second,
          timepicker, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
