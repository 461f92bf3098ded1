/*
 * Gives typed access to the views of the activity_help_find_new_house layout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up thirteen descendant views by id
 * in a fixed order, reuses the root itself as one more field, and hands all of them to the private
 * constructor. It throws on the first id it cannot find, so an instance exists only when every
 * listed view is present, and its final fields are never reassigned.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.NonSwipeableViewPager;

public final class ActivityHelpFindNewHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actRentHouseRl;

  @NonNull
  public final TextView buzz111;

  @NonNull
  public final TextView buzzText;

  @NonNull
  public final View buzzView;

  @NonNull
  public final TextView findHouseTitle;

  @NonNull
  public final TextView fragmentHouseCommitStepOne;

  @NonNull
  public final ImageView helpFindHouseImg;

  @NonNull
  public final LinearLayout housesLayout;

  @NonNull
  public final LinearLayout llPageHeight;

  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final TextView popularityText;

  @NonNull
  public final View popularityView;

  /**
   * Same object as rootView: bind casts the incoming view once for this field and once for the
   * constructor's first argument, so both references always match.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View shopAddressView;

  private ActivityHelpFindNewHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actRentHouseRl, @NonNull TextView buzz111, @NonNull TextView buzzText,
      @NonNull View buzzView, @NonNull TextView findHouseTitle,
      @NonNull TextView fragmentHouseCommitStepOne, @NonNull ImageView helpFindHouseImg,
      @NonNull LinearLayout housesLayout, @NonNull LinearLayout llPageHeight,
      @NonNull NonSwipeableViewPager pager, @NonNull TextView popularityText,
      @NonNull View popularityView, @NonNull RelativeLayout root, @NonNull View shopAddressView) {
    this.rootView = rootView;
    this.actRentHouseRl = actRentHouseRl;
    this.buzz111 = buzz111;
    this.buzzText = buzzText;
    this.buzzView = buzzView;
    this.findHouseTitle = findHouseTitle;
    this.fragmentHouseCommitStepOne = fragmentHouseCommitStepOne;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFindNewHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is left
    // unattached, for callers that place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFindNewHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true. parent is only used to build
    // fitting layout params, and the explicit addView below does the attaching, so root stays the
    // inflated view rather than parent.
    View root = inflater.inflate(R.layout.activity_help_find_new_house, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFindNewHouseBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it is the first id that had no view, and
    // that id is what the error message reports.
    int id;
    // Each lookup either breaks to the error path below or continues, and only the final return
    // leaves successfully, so the code after this block runs only when a view is missing.
    missingId: {
      id = R.id.act_rent_house_rl;
      // Each assignment casts the found view to the declared type, so a view under this id of
      // another class throws ClassCastException here rather than reaching the missing-view error.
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
      View buzzView = ViewBindings.findChildViewById(rootView, id);
      if (buzzView == null) {
        break missingId;
      }

      id = R.id.find_house_title;
      TextView findHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (findHouseTitle == null) {
        break missingId;
      }

      id = R.id.fragment_house_commit_step_one;
      TextView fragmentHouseCommitStepOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHouseCommitStepOne == null) {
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
      NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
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

      // Cast before the shop_address_view lookup: a root that is not a RelativeLayout throws
      // ClassCastException here, ahead of any missing-view error for shop_address_view.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.shop_address_view;
      View shopAddressView = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressView == null) {
        break missingId;
      }

      return new ActivityHelpFindNewHouseBinding((RelativeLayout) rootView, actRentHouseRl,
          buzz111, buzzText, buzzView, findHouseTitle, fragmentHouseCommitStepOne, helpFindHouseImg,
          housesLayout, llPageHeight, pager, popularityText, popularityView, root, shopAddressView
      );
    }
    // Example: if act_rent_house_rl and buzz_111 are found but buzz_text is not, id equals
    // R.id.buzz_text and the message ends with its full resource name in package:id/buzz_text
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
