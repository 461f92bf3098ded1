/*
 * Binds R.layout.layout_new_house_activity: a LinearLayout root holding a TextView and two
 * RecyclerViews, which bind finds by id and hands to the private constructor. inflate creates the
 * tree and passes its root to bind. A missing child stops bind with an exception naming its
 * resource id, so no field of a returned binding is null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityPhone;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvCoupon;

  private LayoutNewHouseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPhone, @NonNull RecyclerView rvActivity,
      @NonNull RecyclerView rvCoupon) {
    this.rootView = rootView;
    this.activityPhone = activityPhone;
    this.rvActivity = rvActivity;
    this.rvCoupon = rvCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the returned root is the inflated
    // LinearLayout rather than the parent. The explicit addView below does the attaching, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_house_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHouseActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_phone;
      TextView activityPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityPhone == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      // This id is spelled with a capital C, so it must match the layout's android:id exactly. A
      // lowercase rv_coupon id would leave this lookup null and make bind throw.
      id = R.id.rv_Coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      return new LayoutNewHouseActivityBinding((LinearLayout) rootView, activityPhone, rvActivity,
          rvCoupon);
    }
    // id holds whichever of the three lookups failed first, for example R.id.rv_activity when
    // activity_phone was found but rv_activity was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
