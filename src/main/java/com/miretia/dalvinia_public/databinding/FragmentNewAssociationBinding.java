/*
 * Binds the views of the fragment_new_association layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either use an inflate overload, which inflates the layout
 * and passes its root to bind, or call bind on a root they inflated themselves. bind finds seven
 * child views by id in a fixed order. It builds an instance only when every one is present;
 * otherwise it throws, naming the first id it could not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class FragmentNewAssociationBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it receives to RelativeLayout, so
   * a root of any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actHomeSuchImg;

  @NonNull
  public final EditText actInputHouseName;

  @NonNull
  public final BaseSwipeRefreshLayout actManageRefreshList;

  @NonNull
  public final RecyclerView fragmentManageHouse;

  @NonNull
  public final TextView search;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentNewAssociationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actHomeSuchImg, @NonNull EditText actInputHouseName,
      @NonNull BaseSwipeRefreshLayout actManageRefreshList,
      @NonNull RecyclerView fragmentManageHouse, @NonNull TextView search,
      @NonNull RelativeLayout searchLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.actHomeSuchImg = actHomeSuchImg;
    this.actInputHouseName = actInputHouseName;
    this.actManageRefreshList = actManageRefreshList;
    this.fragmentManageHouse = fragmentManageHouse;
    this.search = search;
    this.searchLayout = searchLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is left detached and the caller must add it to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, but parent is still passed so the root's layout params can
    // be built from it. Attaching is done separately below so that bind gets the layout root, not
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_new_association, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAssociationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break lands after this block with id still holding the id just tried, which is the first
    // missing view. The return inside is reached only when all seven lookups succeed.
    missingId: {
      id = R.id.act_home_such_img;
      // The search covers the descendants of rootView. A view with the right id but the wrong
      // class would fail at this assignment rather than return null.
      ImageView actHomeSuchImg = ViewBindings.findChildViewById(rootView, id);
      if (actHomeSuchImg == null) {
        break missingId;
      }

      id = R.id.act_input_house_name;
      EditText actInputHouseName = ViewBindings.findChildViewById(rootView, id);
      if (actInputHouseName == null) {
        break missingId;
      }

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

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentNewAssociationBinding((RelativeLayout) rootView, actHomeSuchImg,
          actInputHouseName, actManageRefreshList, fragmentManageHouse, search, searchLayout,
          tvEmpty);
    }
    // Turns the numeric id into its full resource name for the message. For example, if only
    // tv_empty is absent, the first six checks pass, id holds R.id.tv_empty, and the message ends
    // with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
