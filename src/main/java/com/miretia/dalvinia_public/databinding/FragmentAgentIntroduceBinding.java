/*
 * Gives typed access to the fragment_agent_introduce layout: a LinearLayout root with an
 * ImageView, a CircleImageView, a LinearLayout and three TextViews. Callers obtain it through
 * inflate or bind. bind either returns a fully populated instance or throws, so code holding a
 * binding can use each field without null checks.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class FragmentAgentIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind types this lookup as ImageView, so the view carrying the broker_license_layout id must be
   * one or the assignment there throws ClassCastException.
   */
  @NonNull
  public final ImageView brokerLicenseLayout;

  @NonNull
  public final CircleImageView infoPotrait;

  @NonNull
  public final LinearLayout llAxbz;

  @NonNull
  public final TextView tvAgentIntermediaryName;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentRegion;

  private FragmentAgentIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brokerLicenseLayout, @NonNull CircleImageView infoPotrait,
      @NonNull LinearLayout llAxbz, @NonNull TextView tvAgentIntermediaryName,
      @NonNull TextView tvAgentName, @NonNull TextView tvAgentRegion) {
    this.rootView = rootView;
    this.brokerLicenseLayout = brokerLicenseLayout;
    this.infoPotrait = infoPotrait;
    this.llAxbz = llAxbz;
    this.tvAgentIntermediaryName = tvAgentIntermediaryName;
    this.tvAgentName = tvAgentName;
    this.tvAgentRegion = tvAgentRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only informs the LayoutParams of the root; the explicit addView below does
    // the attaching, so root stays the inflated view handed to bind.
    View root = inflater.inflate(R.layout.fragment_agent_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, each guarded by a break on null. id is written before each
    // lookup, so the code after the block reports exactly the first missing view, and later ids
    // are never looked up.
    missingId: {
      id = R.id.broker_license_layout;
      ImageView brokerLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (brokerLicenseLayout == null) {
        break missingId;
      }

      id = R.id.info_potrait;
      CircleImageView infoPotrait = ViewBindings.findChildViewById(rootView, id);
      if (infoPotrait == null) {
        break missingId;
      }

      id = R.id.ll_axbz;
      LinearLayout llAxbz = ViewBindings.findChildViewById(rootView, id);
      if (llAxbz == null) {
        break missingId;
      }

      id = R.id.tv_agent_intermediary_name;
      TextView tvAgentIntermediaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentIntermediaryName == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_agent_region;
      TextView tvAgentRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentRegion == null) {
        break missingId;
      }

      return new FragmentAgentIntroduceBinding((LinearLayout) rootView, brokerLicenseLayout,
          infoPotrait, llAxbz, tvAgentIntermediaryName, tvAgentName, tvAgentRegion);
    }
    // Turns id into its resource name so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
