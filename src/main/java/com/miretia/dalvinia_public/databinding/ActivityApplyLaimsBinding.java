/*
 * Binds the activity_apply_laims layout, a RelativeLayout root with seven required child views, to
 * typed public final fields. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks the
 * seven ids up in a fixed order. The first id not found stops the lookups and becomes a resource
 * name in the thrown NullPointerException, so a binding is never built half-filled.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityApplyLaimsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountPhoneText;

  /**
   * An EditText rather than a TextView, so callers can read and set its editable text directly.
   */
  @NonNull
  public final EditText agentNameEdit;

  @NonNull
  public final TextView applyAgreementText;

  @NonNull
  public final TextView applySubmit;

  @NonNull
  public final RecyclerView claimRl;

  @NonNull
  public final ScrollView claimScrollview;

  @NonNull
  public final LinearLayout claimSubmitSuccessLayout;

  private ActivityApplyLaimsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountPhoneText, @NonNull EditText agentNameEdit,
      @NonNull TextView applyAgreementText, @NonNull TextView applySubmit,
      @NonNull RecyclerView claimRl, @NonNull ScrollView claimScrollview,
      @NonNull LinearLayout claimSubmitSuccessLayout) {
    this.rootView = rootView;
    this.accountPhoneText = accountPhoneText;
    this.agentNameEdit = agentNameEdit;
    this.applyAgreementText = applyAgreementText;
    this.applySubmit = applySubmit;
    this.claimRl = claimRl;
    this.claimScrollview = claimScrollview;
    this.claimSubmitSuccessLayout = claimSubmitSuccessLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyLaimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; with no parent the inflater has nothing
    // to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyLaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root rather than the parent, which
    // bind needs; attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_apply_laims, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyLaimsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order. For example, if agent_name_edit were absent, id would still
      // hold its value when the break leaves the block, and later ids would never be checked.
      id = R.id.account_phone_text;
      TextView accountPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (accountPhoneText == null) {
        break missingId;
      }

      id = R.id.agent_name_edit;
      EditText agentNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (agentNameEdit == null) {
        break missingId;
      }

      id = R.id.apply_agreement_text;
      TextView applyAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (applyAgreementText == null) {
        break missingId;
      }

      id = R.id.apply_submit;
      TextView applySubmit = ViewBindings.findChildViewById(rootView, id);
      if (applySubmit == null) {
        break missingId;
      }

      id = R.id.claim_rl;
      RecyclerView claimRl = ViewBindings.findChildViewById(rootView, id);
      if (claimRl == null) {
        break missingId;
      }

      id = R.id.claim_scrollview;
      ScrollView claimScrollview = ViewBindings.findChildViewById(rootView, id);
      if (claimScrollview == null) {
        break missingId;
      }

      id = R.id.claim_submit_success_layout;
      LinearLayout claimSubmitSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimSubmitSuccessLayout == null) {
        break missingId;
      }

      return new ActivityApplyLaimsBinding((RelativeLayout) rootView, accountPhoneText,
          agentNameEdit, applyAgreementText, applySubmit, claimRl, claimScrollview,
          claimSubmitSuccessLayout);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
