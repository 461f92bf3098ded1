/*
 * Binds a layout whose root is a LinearLayout holding two RecyclerViews. inflate builds the view
 * tree and passes it to bind, which looks up both children by id and gives them to the private
 * constructor. If either child is absent, bind stops with a NullPointerException naming its id, so
 * a returned instance always has both fields set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityNewHouseAllPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allPicRl;

  @NonNull
  public final RecyclerView rvTab;

  private ActivityNewHouseAllPicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allPicRl, @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.allPicRl = allPicRl;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHouseAllPicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHouseAllPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view, because inflate with
    // attach true would return the parent. Adding the root by hand afterwards still attaches it
    // when asked. attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_new_house_all_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHouseAllPicBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error with the id of that child.
    int id;
    // For example, if all_pic_rl exists but rv_tab does not, id still holds R.id.rv_tab when the
    // break runs, so the message names rv_tab.
    missingId: {
      id = R.id.all_pic_rl;
      RecyclerView allPicRl = ViewBindings.findChildViewById(rootView, id);
      if (allPicRl == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNewHouseAllPicBinding((LinearLayout) rootView, allPicRl, rvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
