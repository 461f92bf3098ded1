/*
 * Binds the get_house_money layout, whose LinearLayout root must contain a TextView with id
 * house_money. inflate inflates the layout, optionally attaches it to a parent, and passes the
 * root to bind. bind either returns the binding holding both views or throws a
 * NullPointerException naming the missing id.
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

public final class GetHouseMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseMoney;

  private GetHouseMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView houseMoney) {
    this.rootView = rootView;
    this.houseMoney = houseMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetHouseMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetHouseMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.get_house_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child, the labelled block exits either by returning the binding or by
   * breaking when house_money is absent. A root that is not a LinearLayout throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static GetHouseMoneyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.house_money;
      TextView houseMoney = ViewBindings.findChildViewById(rootView, id);
      if (houseMoney == null) {
        break missingId;
      }

      return new GetHouseMoneyBinding((LinearLayout) rootView, houseMoney);
    }
    // The message uses getResourceName, so it shows the id's resource name instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
