/*
 * Binds the cancel_appointment_pop layout's three TextViews, appointment_title, cancel_appointment
 * and continue_appointment, to final fields. Both inflate overloads lead to bind, which looks up
 * each id under the root and returns a binding when all three are present; otherwise it throws
 * with the missing id's name.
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

/**
 * Appointment prompt popup window
 */
public final class CancelAppointmentPopBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Title
   */
  @NonNull
  public final TextView appointmentTitle;

  /**
   * Cancel appointment
   */
  @NonNull
  public final TextView cancelAppointment;

  /**
   * Continue appointment
   */
  @NonNull
  public final TextView continueAppointment;

  private CancelAppointmentPopBinding(@NonNull LinearLayout rootView,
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
  public static CancelAppointmentPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAppointmentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_appointment_pop, parent, false);
    // Attaching happens here, after inflating with attachToRoot false, so a null parent is only
    // acceptable when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAppointmentPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup exits this block with id naming that view; if every lookup succeeds,
    // the return inside the block is taken and the throw is never reached.
    missingId: {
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

      // The cast fails with ClassCastException if a root other than a LinearLayout was passed in.
      return new CancelAppointmentPopBinding((LinearLayout) rootView, appointmentTitle,
          cancelAppointment, continueAppointment);
    }
    // A layout without, say, continue_appointment fails here at bind time, with that id's resource
    // name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
