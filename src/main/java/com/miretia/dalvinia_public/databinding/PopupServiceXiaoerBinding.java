/*
 * Gives typed access to popup_service_xiaoer, a RelativeLayout holding three blocks that are each
 * bound through ItemServiceXiaoerBinding, plus a bottom layout, a divider view and a text view.
 * bind looks up each child by id in order. For the three blocks it then delegates to
 * ItemServiceXiaoerBinding.bind, so their inner views are checked too before this binding is
 * built. Any missing id, at either level, aborts bind with an exception, so a returned binding is
 * fully populated.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class PopupServiceXiaoerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final View cancelLine;

  /**
   * A nested binding, not a view: its own fields expose the views inside this block, and its root
   * is the view found under R.id.popup_evaluate.
   */
  @NonNull
  public final ItemServiceXiaoerBinding popupEvaluate;

  @NonNull
  public final ItemServiceXiaoerBinding popupLookForHouse;

  @NonNull
  public final ItemServiceXiaoerBinding popupYezhu;

  @NonNull
  public final TextView serviceCancel;

  private PopupServiceXiaoerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull View cancelLine,
      @NonNull ItemServiceXiaoerBinding popupEvaluate,
      @NonNull ItemServiceXiaoerBinding popupLookForHouse,
      @NonNull ItemServiceXiaoerBinding popupYezhu, @NonNull TextView serviceCancel) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelLine = cancelLine;
    this.popupEvaluate = popupEvaluate;
    this.popupLookForHouse = popupLookForHouse;
    this.popupYezhu = popupYezhu;
    this.serviceCancel = serviceCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupServiceXiaoerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupServiceXiaoerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is kept by inflating unattached and calling addView only when
    // attachToParent is true. A null parent with true throws at addView.
    View root = inflater.inflate(R.layout.popup_service_xiaoer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupServiceXiaoerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its id.
    int id;
    // The order is bottom_layout, cancel_line, popup_evaluate, popup_look_for_house, popup_yezhu,
    // service_cancel. A break leaves id at the first one missing.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_line;
      View cancelLine = ViewBindings.findChildViewById(rootView, id);
      if (cancelLine == null) {
        break missingId;
      }

      id = R.id.popup_evaluate;
      // Fetched as a plain View because its inner structure is checked by
      // ItemServiceXiaoerBinding.bind on the next step.
      View popupEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (popupEvaluate == null) {
        break missingId;
      }
      // Binds the nested block right away. If one of its inner views is missing, the exception
      // comes from the nested bind and names that inner id, not one from this layout.
      ItemServiceXiaoerBinding binding_popupEvaluate = ItemServiceXiaoerBinding.bind(popupEvaluate);

      id = R.id.popup_look_for_house;
      View popupLookForHouse = ViewBindings.findChildViewById(rootView, id);
      if (popupLookForHouse == null) {
        break missingId;
      }
      ItemServiceXiaoerBinding binding_popupLookForHouse = ItemServiceXiaoerBinding.bind(popupLookForHouse);

      id = R.id.popup_yezhu;
      View popupYezhu = ViewBindings.findChildViewById(rootView, id);
      if (popupYezhu == null) {
        break missingId;
      }
      ItemServiceXiaoerBinding binding_popupYezhu = ItemServiceXiaoerBinding.bind(popupYezhu);

      id = R.id.service_cancel;
      TextView serviceCancel = ViewBindings.findChildViewById(rootView, id);
      if (serviceCancel == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, once all lookups and the three nested binds
      // have succeeded.
      return new PopupServiceXiaoerBinding((RelativeLayout) rootView, bottomLayout, cancelLine,
          binding_popupEvaluate, binding_popupLookForHouse, binding_popupYezhu, serviceCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
