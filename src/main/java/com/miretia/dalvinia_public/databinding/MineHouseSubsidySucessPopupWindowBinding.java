/*
 * Binds the mine_house_subsidy_sucess_popup_window layout, a LinearLayout root with one required
 * text view, mine_house_subsidy_sure_tv. With only one lookup, bind checks it directly instead of
 * breaking out of a labeled block, and throws a NullPointerException naming the id when the view
 * is absent. inflate routes through the same check.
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

public final class MineHouseSubsidySucessPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineHouseSubsidySureTv;

  private MineHouseSubsidySucessPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineHouseSubsidySureTv) {
    this.rootView = rootView;
    this.mineHouseSubsidySureTv = mineHouseSubsidySureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHouseSubsidySucessPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the popup root is returned detached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHouseSubsidySucessPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the popup root itself; it is added to parent only when attachToParent is true,
    // and a null parent then fails.
    View root = inflater.inflate(R.layout.mine_house_subsidy_sucess_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHouseSubsidySucessPopupWindowBinding bind(@NonNull View rootView) {
    int id = R.id.mine_house_subsidy_sure_tv;
    TextView mineHouseSubsidySureTv = ViewBindings.findChildViewById(rootView, id);
    if (mineHouseSubsidySureTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root, matching the type getRoot returns.
    return new MineHouseSubsidySucessPopupWindowBinding((LinearLayout) rootView,
        mineHouseSubsidySureTv);
  }
}
