/*
 * Binds an ImageView, a RecyclerView and a TextView that R.layout.layout_new_house_agent inflates
 * into a caller's parent. inflate places the layout into the parent and then binds the parent
 * itself, so getRoot returns that parent and not a view of this layout.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseAgentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivViewAll;

  @NonNull
  public final RecyclerView rvAgent;

  @NonNull
  public final TextView tvViewAll;

  private LayoutNewHouseAgentBinding(@NonNull View rootView, @NonNull ImageView ivViewAll,
      @NonNull RecyclerView rvAgent, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.ivViewAll = ivViewAll;
    this.rvAgent = rvAgent;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseAgentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so this test makes a null parent fail here with
    // the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to the non-null parent, which is why the parent
    // is passed to bind.
    inflater.inflate(R.layout.layout_new_house_agent, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseAgentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search the whole parent, so if it already holds another view with id iv_view_all
      // or tv_view_all, such as from the ask section, the first match found is bound.
      id = R.id.iv_view_all;
      ImageView ivViewAll = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAll == null) {
        break missingId;
      }

      id = R.id.rv_agent;
      RecyclerView rvAgent = ViewBindings.findChildViewById(rootView, id);
      if (rvAgent == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new LayoutNewHouseAgentBinding(rootView, ivViewAll, rvAgent, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
