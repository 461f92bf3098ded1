/*
 * Binds the layout_new_house_disclaimer layout, whose only required view is tv_disclaimer. inflate
 * attaches the layout to a required parent and binds that parent, which getRoot then returns.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseDisclaimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDisclaimer;

  private LayoutNewHouseDisclaimerBinding(@NonNull View rootView,
      @NonNull TextView tvDisclaimer) {
    this.rootView = rootView;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_new_house_disclaimer, parent);
    return bind(parent);
  }

  /**
   * With a single required view no labeled block is needed, because the lookup result is checked
   * directly. An absent tv_disclaimer throws a NullPointerException whose message ends with its
   * resource name.
   */
  @NonNull
  public static LayoutNewHouseDisclaimerBinding bind(@NonNull View rootView) {
    int id = R.id.tv_disclaimer;
    TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
    if (tvDisclaimer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutNewHouseDisclaimerBinding(rootView, tvDisclaimer);
  }
}
