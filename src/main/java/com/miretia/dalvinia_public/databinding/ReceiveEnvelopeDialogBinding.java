/*
 * Wraps the views of the receive_envelope_dialog layout in typed fields so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up eight child views by id and creates the instance only when all eight are found;
 * otherwise it throws, naming the first id it could not find. The instance holds only final
 * references set once in the private constructor.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ReceiveEnvelopeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the passed view to be a RelativeLayout because of the cast
   * before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exitEnvelopeDialog;

  @NonNull
  public final ImageView ivEnvelopeState;

  @NonNull
  public final LinearLayout llEnvelopeNone;

  @NonNull
  public final LinearLayout llEnvelopeState;

  @NonNull
  public final LinearLayout llFxewEnvelope;

  @NonNull
  public final RelativeLayout rlReceiveEnvelope;

  @NonNull
  public final TextView tvEnvelopeNone;

  @NonNull
  public final TextView tvEnvelopeState;

  private ReceiveEnvelopeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exitEnvelopeDialog, @NonNull ImageView ivEnvelopeState,
      @NonNull LinearLayout llEnvelopeNone, @NonNull LinearLayout llEnvelopeState,
      @NonNull LinearLayout llFxewEnvelope, @NonNull RelativeLayout rlReceiveEnvelope,
      @NonNull TextView tvEnvelopeNone, @NonNull TextView tvEnvelopeState) {
    this.rootView = rootView;
    this.exitEnvelopeDialog = exitEnvelopeDialog;
    this.ivEnvelopeState = ivEnvelopeState;
    this.llEnvelopeNone = llEnvelopeNone;
    this.llEnvelopeState = llEnvelopeState;
    this.llFxewEnvelope = llFxewEnvelope;
    this.rlReceiveEnvelope = rlReceiveEnvelope;
    this.tvEnvelopeNone = tvEnvelopeNone;
    this.tvEnvelopeState = tvEnvelopeState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveEnvelopeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveEnvelopeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater: giving it the parent lets it build matching
    // layout params, and the attaching is done by addView. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.receive_envelope_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveEnvelopeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labeled block past the constructor to the throw. id is
    // set before each lookup, so on a break it holds the id of the view that was missing.
    missingId: {
      id = R.id.exit_envelope_dialog;
      ImageView exitEnvelopeDialog = ViewBindings.findChildViewById(rootView, id);
      if (exitEnvelopeDialog == null) {
        break missingId;
      }

      id = R.id.iv_envelope_state;
      ImageView ivEnvelopeState = ViewBindings.findChildViewById(rootView, id);
      if (ivEnvelopeState == null) {
        break missingId;
      }

      id = R.id.ll_envelope_none;
      LinearLayout llEnvelopeNone = ViewBindings.findChildViewById(rootView, id);
      if (llEnvelopeNone == null) {
        break missingId;
      }

      id = R.id.ll_envelope_state;
      LinearLayout llEnvelopeState = ViewBindings.findChildViewById(rootView, id);
      if (llEnvelopeState == null) {
        break missingId;
      }

      id = R.id.ll_fxew_envelope;
      LinearLayout llFxewEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (llFxewEnvelope == null) {
        break missingId;
      }

      id = R.id.rl_receive_envelope;
      RelativeLayout rlReceiveEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (rlReceiveEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_envelope_none;
      TextView tvEnvelopeNone = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvelopeNone == null) {
        break missingId;
      }

      id = R.id.tv_envelope_state;
      TextView tvEnvelopeState = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvelopeState == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ReceiveEnvelopeDialogBinding((RelativeLayout) rootView, exitEnvelopeDialog,
          ivEnvelopeState, llEnvelopeNone, llEnvelopeState, llFxewEnvelope, rlReceiveEnvelope,
          tvEnvelopeNone, tvEnvelopeState);
    }
    // Lookups stop at the first failure. For example, if ll_envelope_state and tv_envelope_none
    // are both absent, only ll_envelope_state is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
