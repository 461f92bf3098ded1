/*
 * Binds the item_real_estate_dynamics layout, whose top view is a LinearLayout, to six typed child
 * views, including an ExpandableTextView and a RoundAngleImageView. An instance comes from an
 * inflate overload, which inflates the layout and delegates to bind, or from bind on an existing
 * view. bind looks up the six ids in order and builds the binding only if all of them are found;
 * otherwise it throws, naming the first missing one.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.ExpandableTextView;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class ItemRealEstateDynamicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's view with this id must be an ExpandableTextView or a subclass. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView exLook;

  @NonNull
  public final RoundAngleImageView itemIv;

  /**
   * Unlike the root-based click field in the rank item, itemOnClick2 is a child RelativeLayout
   * found by id, so it is a separate view from getRoot.
   */
  @NonNull
  public final RelativeLayout itemOnClick2;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTime;

  private ItemRealEstateDynamicsBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView exLook, @NonNull RoundAngleImageView itemIv,
      @NonNull RelativeLayout itemOnClick2, @NonNull TextView tvAuditStatus,
      @NonNull TextView tvProjectName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.exLook = exLook;
    this.itemIv = itemIv;
    this.itemOnClick2 = itemOnClick2;
    this.tvAuditStatus = tvAuditStatus;
    this.tvProjectName = tvProjectName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealEstateDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealEstateDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the result is the layout's root. It is added to parent afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_real_estate_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealEstateDynamicsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first. If the view is absent, the break leaves id naming it. For
      // example, a missing tv_time means the five earlier views were found and id equals
      // R.id.tv_time.
      id = R.id.ex_look;
      ExpandableTextView exLook = ViewBindings.findChildViewById(rootView, id);
      if (exLook == null) {
        break missingId;
      }

      id = R.id.item_iv;
      RoundAngleImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_onClick2;
      RelativeLayout itemOnClick2 = ViewBindings.findChildViewById(rootView, id);
      if (itemOnClick2 == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded. A root
      // of another type throws ClassCastException.
      return new ItemRealEstateDynamicsBinding((LinearLayout) rootView, exLook, itemIv, itemOnClick2,
          tvAuditStatus, tvProjectName, tvTime);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
