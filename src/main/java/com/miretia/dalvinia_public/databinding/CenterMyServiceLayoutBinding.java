/*
 * Binds the center_my_service_layout tree to typed fields: three LinearLayout containers with ids
 * buy_house_container, fs_container and sell_house_container, and two plain Views with ids
 * divider_fs_container and divider_sell. inflate builds the tree and passes its root to bind. bind
 * resolves all five ids under that root and, if any is missing, throws naming the first one
 * absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * My Service Categories
 */
public final class CenterMyServiceLayoutBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * House buying services
   */
  @NonNull
  public final LinearLayout buyHouseContainer;

  /**
   * Declared only as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View dividerFsContainer;

  @NonNull
  public final View dividerSell;

  /**
   * Financial Services
   */
  @NonNull
  public final LinearLayout fsContainer;

  /**
   * House selling services
   */
  @NonNull
  public final LinearLayout sellHouseContainer;

  private CenterMyServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyHouseContainer, @NonNull View dividerFsContainer,
      @NonNull View dividerSell, @NonNull LinearLayout fsContainer,
      @NonNull LinearLayout sellHouseContainer) {
    this.rootView = rootView;
    this.buyHouseContainer = buyHouseContainer;
    this.dividerFsContainer = dividerFsContainer;
    this.dividerSell = dividerSell;
    this.fsContainer = fsContainer;
    this.sellHouseContainer = sellHouseContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterMyServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created unattached, with no parent to
    // resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterMyServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_my_service_layout, parent, false);
    // Attachment is a separate step after inflation, so attachToParent true requires a non-null
    // parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterMyServiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the field order, with buy_house_container first and sell_house_container
    // last; if both dividers were absent, the message would name divider_fs_container because it
    // is checked first.
    missingId: {
      id = R.id.buy_house_container;
      LinearLayout buyHouseContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyHouseContainer == null) {
        break missingId;
      }

      id = R.id.divider_fs_container;
      View dividerFsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividerFsContainer == null) {
        break missingId;
      }

      id = R.id.divider_sell;
      View dividerSell = ViewBindings.findChildViewById(rootView, id);
      if (dividerSell == null) {
        break missingId;
      }

      id = R.id.fs_container;
      LinearLayout fsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsContainer == null) {
        break missingId;
      }

      id = R.id.sell_house_container;
      LinearLayout sellHouseContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellHouseContainer == null) {
        break missingId;
      }

      // All five views were found at this point; the root itself is cast, so bind also needs the
      // top view to be a LinearLayout.
      return new CenterMyServiceLayoutBinding((LinearLayout) rootView, buyHouseContainer,
          dividerFsContainer, dividerSell, fsContainer, sellHouseContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
