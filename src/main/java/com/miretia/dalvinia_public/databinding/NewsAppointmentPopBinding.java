/*
 * Binds the news_appointment_pop layout, a LinearLayout root with three required TextViews. Both
 * inflate overloads finish in bind, which checks appointment_title, cancel_appointment and
 * continue_appointment in that order. It returns a binding only when all three exist, and
 * otherwise throws naming the first missing id. The class only locates the views; text and click
 * handling are left to the caller.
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

public final class NewsAppointmentPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentTitle;

  @NonNull
  public final TextView cancelAppointment;

  @NonNull
  public final TextView continueAppointment;

  /**
   * Private, so bind is the sole way in and every field is non-null after construction.
   */
  private NewsAppointmentPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentTitle, @NonNull TextView cancelAppointment,
      @NonNull TextView continueAppointment) {
    this.rootView = rootView;
    this.appointmentTitle = appointmentTitle;
    this.cancelAppointment = cancelAppointment;
    this.continueAppointment = continueAppointment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsAppointmentPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsAppointmentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout's root; attachment, if asked for,
    // happens on the next lines. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.news_appointment_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsAppointmentPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both the title and a button are missing, the exception names appointment_title, because
      // it is checked first.
      id = R.id.appointment_title;
      TextView appointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTitle == null) {
        break missingId;
      }

      id = R.id.cancel_appointment;
      TextView cancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointment == null) {
        break missingId;
      }

      id = R.id.continue_appointment;
      TextView continueAppointment = ViewBindings.findChildViewById(rootView, id);
      if (continueAppointment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind works only on this layout's root or on another
      // LinearLayout with the same three ids.
      return new NewsAppointmentPopBinding((LinearLayout) rootView, appointmentTitle,
          cancelAppointment, continueAppointment);
    }
    // The id still holds the failed lookup, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
