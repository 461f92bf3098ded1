/*
 * Binds the activity_password_red_envelope layout, exposing its EditText and a LinearLayout found
 * under the LinearLayout root. inflate creates the layout and hands the root to bind. bind
 * requires both ids and checks et_receive_envelope first. It throws a NullPointerException naming
 * the first id it cannot find, so a built instance never holds a null view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityPasswordRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReceiveEnvelope;

  @NonNull
  public final LinearLayout llReceiveEnvelope;

  private ActivityPasswordRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReceiveEnvelope, @NonNull LinearLayout llReceiveEnvelope) {
    this.rootView = rootView;
    this.etReceiveEnvelope = etReceiveEnvelope;
    this.llReceiveEnvelope = llReceiveEnvelope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root reaches bind. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_password_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordRedEnvelopeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return at the block's end is reached only when both lookups succeed. Otherwise id holds
    // the failed one at the throw.
    missingId: {
      id = R.id.et_receive_envelope;
      EditText etReceiveEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (etReceiveEnvelope == null) {
        break missingId;
      }

      id = R.id.ll_receive_envelope;
      LinearLayout llReceiveEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveEnvelope == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPasswordRedEnvelopeBinding((LinearLayout) rootView, etReceiveEnvelope,
          llReceiveEnvelope);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
