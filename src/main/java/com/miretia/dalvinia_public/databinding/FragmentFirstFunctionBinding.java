/*
 * Wraps the fragment_first_function layout and gives callers its root LinearLayout plus twelve
 * required children as typed final fields: ten LinearLayouts and two ImageViews. inflate creates
 * the tree and defers to bind, which finds each child by ID in a fixed order before calling the
 * private constructor. A missing child stops binding with a NullPointerException carrying that
 * ID's resource name, so no instance exists with an unset field.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentFirstFunctionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to LinearLayout only after every lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actHomeKft;

  @NonNull
  public final LinearLayout actHomeMoreOurLife;

  @NonNull
  public final LinearLayout actHomeMoreQueryHousePrice;

  @NonNull
  public final ImageView actXiaoerButtonImg;

  @NonNull
  public final LinearLayout btnHelpFind;

  @NonNull
  public final LinearLayout communityLook;

  @NonNull
  public final LinearLayout hotNews;

  @NonNull
  public final LinearLayout housePriceCalculator;

  @NonNull
  public final LinearLayout houseVideoSee;

  @NonNull
  public final LinearLayout mapHouseButton;

  @NonNull
  public final LinearLayout publishHouseButton;

  @NonNull
  public final ImageView publishHouseButtonImg;

  /**
   * Called only from bind with twelve non-null children, so each public field is set exactly once
   * and never null.
   */
  private FragmentFirstFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actHomeKft, @NonNull LinearLayout actHomeMoreOurLife,
      @NonNull LinearLayout actHomeMoreQueryHousePrice, @NonNull ImageView actXiaoerButtonImg,
      @NonNull LinearLayout btnHelpFind, @NonNull LinearLayout communityLook,
      @NonNull LinearLayout hotNews, @NonNull LinearLayout housePriceCalculator,
      @NonNull LinearLayout houseVideoSee, @NonNull LinearLayout mapHouseButton,
      @NonNull LinearLayout publishHouseButton, @NonNull ImageView publishHouseButtonImg) {
    this.rootView = rootView;
    this.actHomeKft = actHomeKft;
    this.actHomeMoreOurLife = actHomeMoreOurLife;
    this.actHomeMoreQueryHousePrice = actHomeMoreQueryHousePrice;
    this.actXiaoerButtonImg = actXiaoerButtonImg;
    this.btnHelpFind = btnHelpFind;
    this.communityLook = communityLook;
    this.hotNews = hotNews;
    this.housePriceCalculator = housePriceCalculator;
    this.houseVideoSee = houseVideoSee;
    this.mapHouseButton = mapHouseButton;
    this.publishHouseButton = publishHouseButton;
    this.publishHouseButtonImg = publishHouseButtonImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentFirstFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater is told not to attach; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_first_function, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstFunctionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing; for
      // example, if only hot_news and map_house_button are absent, the message names hot_news
      // because its lookup comes first.
      id = R.id.act_home_kft;
      LinearLayout actHomeKft = ViewBindings.findChildViewById(rootView, id);
      if (actHomeKft == null) {
        break missingId;
      }

      id = R.id.act_home_more_our_life;
      LinearLayout actHomeMoreOurLife = ViewBindings.findChildViewById(rootView, id);
      if (actHomeMoreOurLife == null) {
        break missingId;
      }

      id = R.id.act_home_more_query_housePrice;
      LinearLayout actHomeMoreQueryHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (actHomeMoreQueryHousePrice == null) {
        break missingId;
      }

      id = R.id.act_xiaoer_button_img;
      ImageView actXiaoerButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (actXiaoerButtonImg == null) {
        break missingId;
      }

      id = R.id.btn_help_find;
      LinearLayout btnHelpFind = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpFind == null) {
        break missingId;
      }

      id = R.id.community_look;
      LinearLayout communityLook = ViewBindings.findChildViewById(rootView, id);
      if (communityLook == null) {
        break missingId;
      }

      id = R.id.hot_news;
      LinearLayout hotNews = ViewBindings.findChildViewById(rootView, id);
      if (hotNews == null) {
        break missingId;
      }

      id = R.id.house_price_calculator;
      LinearLayout housePriceCalculator = ViewBindings.findChildViewById(rootView, id);
      if (housePriceCalculator == null) {
        break missingId;
      }

      id = R.id.house_video_see;
      LinearLayout houseVideoSee = ViewBindings.findChildViewById(rootView, id);
      if (houseVideoSee == null) {
        break missingId;
      }

      id = R.id.map_house_button;
      LinearLayout mapHouseButton = ViewBindings.findChildViewById(rootView, id);
      if (mapHouseButton == null) {
        break missingId;
      }

      id = R.id.publish_house_button;
      LinearLayout publishHouseButton = ViewBindings.findChildViewById(rootView, id);
      if (publishHouseButton == null) {
        break missingId;
      }

      // This is the last lookup, so construction below is reached only once all twelve have
      // succeeded.
      id = R.id.publish_house_button_img;
      ImageView publishHouseButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (publishHouseButtonImg == null) {
        break missingId;
      }

      return new FragmentFirstFunctionBinding((LinearLayout) rootView, actHomeKft,
          actHomeMoreOurLife, actHomeMoreQueryHousePrice, actXiaoerButtonImg, btnHelpFind,
          communityLook, hotNews, housePriceCalculator, houseVideoSee, mapHouseButton,
          publishHouseButton, publishHouseButtonImg);
    }
    // id still holds the ID of the failed lookup, and getResourceName expands it to the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from holding a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
