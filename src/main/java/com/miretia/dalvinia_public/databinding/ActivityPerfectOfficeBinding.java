/*
 * Collects the views of the activity_perfect_office layout into final fields: two Buttons, a
 * LinearLayout, two MyGridViewForScrollView grids, a plain View, a TextView and an EditText. Both
 * inflate overloads lead to bind, which looks up these eight ids in a fixed order under the
 * LinearLayout root. bind stops at the first id that is absent. Only when all are found does it
 * call the private constructor, so an instance never holds a null view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.agent.tool.MyGridViewForScrollView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityPerfectOfficeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOfficePerfectSubmit;

  @NonNull
  public final Button btnOfficePerfectTemporarily;

  @NonNull
  public final LinearLayout llOfficePerfectNotice;

  /**
   * Both grids use the same project class. bind assigns its lookup result to that type, so the
   * layout must declare that class for these ids or ClassCastException is thrown.
   */
  @NonNull
  public final MyGridViewForScrollView mgsOfficePerfectConfiguration;

  @NonNull
  public final MyGridViewForScrollView mgsOfficePerfectFeatures;

  /**
   * Typed as plain View, so any widget class under rent_all_lines_15 passes the lookup.
   */
  @NonNull
  public final View rentAllLines15;

  @NonNull
  public final TextView tvOfficePerfectDescribe;

  @NonNull
  public final EditText tvOfficePerfectEnvironment;

  private ActivityPerfectOfficeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOfficePerfectSubmit, @NonNull Button btnOfficePerfectTemporarily,
      @NonNull LinearLayout llOfficePerfectNotice,
      @NonNull MyGridViewForScrollView mgsOfficePerfectConfiguration,
      @NonNull MyGridViewForScrollView mgsOfficePerfectFeatures, @NonNull View rentAllLines15,
      @NonNull TextView tvOfficePerfectDescribe, @NonNull EditText tvOfficePerfectEnvironment) {
    this.rootView = rootView;
    this.btnOfficePerfectSubmit = btnOfficePerfectSubmit;
    this.btnOfficePerfectTemporarily = btnOfficePerfectTemporarily;
    this.llOfficePerfectNotice = llOfficePerfectNotice;
    this.mgsOfficePerfectConfiguration = mgsOfficePerfectConfiguration;
    this.mgsOfficePerfectFeatures = mgsOfficePerfectFeatures;
    this.rentAllLines15 = rentAllLines15;
    this.tvOfficePerfectDescribe = tvOfficePerfectDescribe;
    this.tvOfficePerfectEnvironment = tvOfficePerfectEnvironment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout's root rather than the
    // parent. The addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_perfect_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectOfficeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only the return at the end leaves the block normally. Every break carries the id of the
    // failed lookup to the throw.
    missingId: {
      id = R.id.btn_office_perfect_submit;
      Button btnOfficePerfectSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficePerfectSubmit == null) {
        break missingId;
      }

      id = R.id.btn_office_perfect_temporarily;
      Button btnOfficePerfectTemporarily = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficePerfectTemporarily == null) {
        break missingId;
      }

      id = R.id.ll_office_perfect_notice;
      LinearLayout llOfficePerfectNotice = ViewBindings.findChildViewById(rootView, id);
      if (llOfficePerfectNotice == null) {
        break missingId;
      }

      id = R.id.mgs_office_perfect_configuration;
      MyGridViewForScrollView mgsOfficePerfectConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (mgsOfficePerfectConfiguration == null) {
        break missingId;
      }

      id = R.id.mgs_office_perfect_features;
      MyGridViewForScrollView mgsOfficePerfectFeatures = ViewBindings.findChildViewById(rootView, id);
      if (mgsOfficePerfectFeatures == null) {
        break missingId;
      }

      id = R.id.rent_all_lines_15;
      View rentAllLines15 = ViewBindings.findChildViewById(rootView, id);
      if (rentAllLines15 == null) {
        break missingId;
      }

      id = R.id.tv_office_perfect_describe;
      TextView tvOfficePerfectDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficePerfectDescribe == null) {
        break missingId;
      }

      id = R.id.tv_office_perfect_environment;
      EditText tvOfficePerfectEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficePerfectEnvironment == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityPerfectOfficeBinding((LinearLayout) rootView, btnOfficePerfectSubmit,
          btnOfficePerfectTemporarily, llOfficePerfectNotice, mgsOfficePerfectConfiguration,
          mgsOfficePerfectFeatures, rentAllLines15, tvOfficePerfectDescribe,
          tvOfficePerfectEnvironment);
    }
    // For example, if btn_office_perfect_submit and btn_office_perfect_temporarily are found but
    // ll_office_perfect_notice is not, id holds R.id.ll_office_perfect_notice and the message ends
    // with "id/ll_office_perfect_notice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
