/*
 * Gives typed access to the views of the layout_second_title_view layout, whose root is a
 * RelativeLayout. It exposes a MyEditText, two ImageViews, a nested RelativeLayout and a TextView.
 * The inflate overloads inflate the layout and hand it to bind, and bind may also wrap a tree
 * inflated elsewhere. bind checks the five ids in a fixed order, stops at the first missing one
 * and throws a NullPointerException with that view's resource name. Otherwise it builds the
 * binding with every field set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.MyEditText;

public final class LayoutSecondTitleViewBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is set from the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditText actInputSecondHouseSearch;

  @NonNull
  public final ImageView imgSearchNewHouse;

  @NonNull
  public final ImageView ivSecondBack;

  /**
   * Found by id below the root, so it is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout secondListSearchLayout;

  @NonNull
  public final TextView tvSecondMap;

  private LayoutSecondTitleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText actInputSecondHouseSearch, @NonNull ImageView imgSearchNewHouse,
      @NonNull ImageView ivSecondBack, @NonNull RelativeLayout secondListSearchLayout,
      @NonNull TextView tvSecondMap) {
    this.rootView = rootView;
    this.actInputSecondHouseSearch = actInputSecondHouseSearch;
    this.imgSearchNewHouse = imgSearchNewHouse;
    this.ivSecondBack = ivSecondBack;
    this.secondListSearchLayout = secondListSearchLayout;
    this.tvSecondMap = tvSecondMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() into a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets a non-null parent shape the root's layout params without
    // attaching it; attaching waits for the addView below.
    View root = inflater.inflate(R.layout.layout_second_title_view, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondTitleViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming that view. For example, if
    // iv_second_back is missing, the first two lookups succeed, id holds R.id.iv_second_back, and
    // the last two are never searched.
    missingId: {
      id = R.id.act_input_second_house_search;
      // findChildViewById returns the view typed as this local, so the view with this id must be a
      // MyEditText.
      MyEditText actInputSecondHouseSearch = ViewBindings.findChildViewById(rootView, id);
      if (actInputSecondHouseSearch == null) {
        break missingId;
      }

      id = R.id.img_search_new_house;
      ImageView imgSearchNewHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchNewHouse == null) {
        break missingId;
      }

      id = R.id.iv_second_back;
      ImageView ivSecondBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBack == null) {
        break missingId;
      }

      id = R.id.second_list_search_layout;
      RelativeLayout secondListSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondListSearchLayout == null) {
        break missingId;
      }

      id = R.id.tv_second_map;
      TextView tvSecondMap = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondMap == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; a different root type
      // throws a ClassCastException.
      return new LayoutSecondTitleViewBinding((RelativeLayout) rootView, actInputSecondHouseSearch,
          imgSearchNewHouse, ivSecondBack, secondListSearchLayout, tvSecondMap);
    }
    // getResourceName turns the numeric id left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
