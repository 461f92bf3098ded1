/*
 * Gives typed access to the views of the activity_help_find_house layout, whose top view is a
 * LinearLayout. The inflate overloads inflate the layout and pass it to bind. bind resolves the
 * required ids in order and throws with the first missing id's resource name. The field root is
 * not found by id: it is the top view itself, so it and getRoot return the same object. The pager
 * uses ViewPagerForScrollView from another package, and bind only requires that the view at pager
 * has that class.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.ViewPagerForScrollView;

public final class ActivityHelpFindHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actRentHouseRl;

  @NonNull
  public final TextView buzz111;

  @NonNull
  public final TextView buzzText;

  @NonNull
  public final View buzzView;

  @NonNull
  public final TextView findHouseDes;

  @NonNull
  public final TextView findHouseTitle;

  @NonNull
  public final ImageView helpFindHouseImg;

  @NonNull
  public final LinearLayout housesLayout;

  @NonNull
  public final LinearLayout llPageHeight;

  /**
   * The view at the pager id must be a ViewPagerForScrollView or subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ViewPagerForScrollView pager;

  @NonNull
  public final TextView popularityText;

  @NonNull
  public final View popularityView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the top view rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View shopAddressView;

  /**
   * Private, so only bind constructs instances. The rootView and root arguments receive the same
   * view.
   */
  private ActivityHelpFindHouseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actRentHouseRl, @NonNull TextView buzz111,
      @NonNull TextView buzzText, @NonNull View buzzView, @NonNull TextView findHouseDes,
      @NonNull TextView findHouseTitle, @NonNull ImageView helpFindHouseImg,
      @NonNull LinearLayout housesLayout, @NonNull LinearLayout llPageHeight,
      @NonNull ViewPagerForScrollView pager, @NonNull TextView popularityText,
      @NonNull View popularityView, @NonNull LinearLayout root,
      @NonNull View shopAddressView) {
    this.rootView = rootView;
    this.actRentHouseRl = actRentHouseRl;
    this.buzz111 = buzz111;
    this.buzzText = buzzText;
    this.buzzView = buzzView;
    this.findHouseDes = findHouseDes;
    this.findHouseTitle = findHouseTitle;
    this.helpFindHouseImg = helpFindHouseImg;
    this.housesLayout = housesLayout;
    this.llPageHeight = llPageHeight;
    this.pager = pager;
    this.popularityText = popularityText;
    this.popularityView = popularityView;
    this.root = root;
    this.shopAddressView = shopAddressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFindHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFindHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's own top view. When asked, the attach
    // happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_help_find_house, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFindHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block leaves id at the lookup that failed, and the code after the block
    // reports that id.
    missingId: {
      id = R.id.act_rent_house_rl;
      LinearLayout actRentHouseRl = ViewBindings.findChildViewById(rootView, id);
      if (actRentHouseRl == null) {
        break missingId;
      }

      id = R.id.buzz_111;
      TextView buzz111 = ViewBindings.findChildViewById(rootView, id);
      if (buzz111 == null) {
        break missingId;
      }

      id = R.id.buzz_text;
      TextView buzzText = ViewBindings.findChildViewById(rootView, id);
      if (buzzText == null) {
        break missingId;
      }

      id = R.id.buzz_view;
      // Typed as View, so any view class at buzz_view passes this check.
      View buzzView = ViewBindings.findChildViewById(rootView, id);
      if (buzzView == null) {
        break missingId;
      }

      id = R.id.find_house_des;
      TextView findHouseDes = ViewBindings.findChildViewById(rootView, id);
      if (findHouseDes == null) {
        break missingId;
      }

      id = R.id.find_house_title;
      TextView findHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (findHouseTitle == null) {
        break missingId;
      }

      id = R.id.help_find_house_img;
      ImageView helpFindHouseImg = ViewBindings.findChildViewById(rootView, id);
      if (helpFindHouseImg == null) {
        break missingId;
      }

      id = R.id.houses_layout;
      LinearLayout housesLayout = ViewBindings.findChildViewById(rootView, id);
      if (housesLayout == null) {
        break missingId;
      }

      id = R.id.ll_page_height;
      LinearLayout llPageHeight = ViewBindings.findChildViewById(rootView, id);
      if (llPageHeight == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPagerForScrollView pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.popularity_text;
      TextView popularityText = ViewBindings.findChildViewById(rootView, id);
      if (popularityText == null) {
        break missingId;
      }

      id = R.id.popularity_view;
      View popularityView = ViewBindings.findChildViewById(rootView, id);
      if (popularityView == null) {
        break missingId;
      }

      // Taken from rootView without an id lookup, so this can never be the missing view. It needs
      // no null check, but it throws ClassCastException if the top view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.shop_address_view;
      // The last required lookup. Because root was set before it, a missing shop_address_view
      // still reports shop_address_view.
      View shopAddressView = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressView == null) {
        break missingId;
      }

      // Reached only when every id lookup succeeded. rootView is cast to LinearLayout a second
      // time here, which gives the same object as root.
      return new ActivityHelpFindHouseBinding((LinearLayout) rootView, actRentHouseRl, buzz111,
          buzzText, buzzView, findHouseDes, findHouseTitle, helpFindHouseImg, housesLayout,
          llPageHeight, pager, popularityText, popularityView, root, shopAddressView);
    }
    // Converts the failed numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
