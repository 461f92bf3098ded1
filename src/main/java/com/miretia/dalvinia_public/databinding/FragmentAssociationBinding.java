/*
 * Binds the fragment_association layout: a RelativeLayout root with a BaseSwipeRefreshLayout, a
 * RecyclerView and a TextView. inflate creates the tree and hands it to bind, which finds the
 * three children by id. bind stops at the first one absent, and otherwise builds the binding
 * around the root.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class FragmentAssociationBinding implements ViewBinding {
  /**
   * The view passed to bind must be a RelativeLayout, or the cast there throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseSwipeRefreshLayout actManageRefreshList;

  @NonNull
  public final RecyclerView fragmentManageHouse;

  @NonNull
  public final TextView tvEmpty;

  private FragmentAssociationBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseSwipeRefreshLayout actManageRefreshList,
      @NonNull RecyclerView fragmentManageHouse, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.actManageRefreshList = actManageRefreshList;
    this.fragmentManageHouse = fragmentManageHouse;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's LayoutParams; attaching is left to addView so that
    // bind gets the root rather than parent.
    View root = inflater.inflate(R.layout.fragment_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssociationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With all three found, control reaches the constructor call; otherwise the break skips it and
    // id identifies the failing lookup.
    missingId: {
      id = R.id.act_manage_refresh_list;
      BaseSwipeRefreshLayout actManageRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (actManageRefreshList == null) {
        break missingId;
      }

      id = R.id.fragment_manage_house;
      RecyclerView fragmentManageHouse = ViewBindings.findChildViewById(rootView, id);
      if (fragmentManageHouse == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentAssociationBinding((RelativeLayout) rootView, actManageRefreshList,
          fragmentManageHouse, tvEmpty);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
