/*
 * Gives typed access to the fragment_purchase_subsidy layout. Both inflate overloads end in bind,
 * which finds five child TextViews by ID and reuses the root LinearLayout as rlGrabRoll. The first
 * absent ID becomes the message of a NullPointerException; otherwise the private constructor keeps
 * every view in a final field.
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

public final class FragmentPurchaseSubsidyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView limitNum;

  @NonNull
  public final TextView projectName;

  /**
   * Holds the root LinearLayout itself, the same object returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout rlGrabRoll;

  @NonNull
  public final TextView tvActivityDescription;

  @NonNull
  public final TextView tvGrabAroll;

  @NonNull
  public final TextView tvSubsidy;

  private FragmentPurchaseSubsidyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView limitNum, @NonNull TextView projectName, @NonNull LinearLayout rlGrabRoll,
      @NonNull TextView tvActivityDescription, @NonNull TextView tvGrabAroll,
      @NonNull TextView tvSubsidy) {
    this.rootView = rootView;
    this.limitNum = limitNum;
    this.projectName = projectName;
    this.rlGrabRoll = rlGrabRoll;
    this.tvActivityDescription = tvActivityDescription;
    this.tvGrabAroll = tvGrabAroll;
    this.tvSubsidy = tvSubsidy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are ignored and the
    // caller must add the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A true attachToParent needs a non-null parent, which receives the
    // root after inflation.
    View root = inflater.inflate(R.layout.fragment_purchase_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseSubsidyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so the throw below can name the view that was missing.
      id = R.id.limitNum;
      TextView limitNum = ViewBindings.findChildViewById(rootView, id);
      if (limitNum == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing limitNum or project_name is reported first, but
      // a root of the wrong type throws a ClassCastException before the last three IDs are
      // checked.
      LinearLayout rlGrabRoll = (LinearLayout) rootView;

      id = R.id.tv_activity_description;
      TextView tvActivityDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDescription == null) {
        break missingId;
      }

      id = R.id.tv_grab_aroll;
      TextView tvGrabAroll = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabAroll == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root appears twice, as rootView and as
      // rlGrabRoll.
      return new FragmentPurchaseSubsidyBinding((LinearLayout) rootView, limitNum, projectName,
          rlGrabRoll, tvActivityDescription, tvGrabAroll, tvSubsidy);
    }
    // id still holds the ID of the failed lookup. getResourceName converts it to its
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
