/*
 * Binds the views of an inflated shake_soup_pop layout to typed fields, including a CircularView
 * and a RelativeLayout. The inflate overloads feed the root to bind, which checks four children by
 * id in a fixed order and only then builds the instance, so each field is non-null. The first
 * missing id ends the search and becomes the message of a NullPointerException.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.CircularView;

/**
 * A view binding class for the view: shake_soup_pop.xml.
 */
public final class ShakeSoupPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularView ivSoupBg;

  /**
   * Same object as rootView; the root is cast rather than found by id.
   */
  @NonNull
  public final LinearLayout llShakePop;

  @NonNull
  public final LinearLayout llSoupDissmiss;

  @NonNull
  public final RelativeLayout mainInfoLayout;

  @NonNull
  public final TextView tvShakeSoup;

  private ShakeSoupPopBinding(@NonNull LinearLayout rootView, @NonNull CircularView ivSoupBg,
      @NonNull LinearLayout llShakePop, @NonNull LinearLayout llSoupDissmiss,
      @NonNull RelativeLayout mainInfoLayout, @NonNull TextView tvShakeSoup) {
    this.rootView = rootView;
    this.ivSoupBg = ivSoupBg;
    this.llShakePop = llShakePop;
    this.llSoupDissmiss = llSoupDissmiss;
    this.mainInfoLayout = mainInfoLayout;
    this.tvShakeSoup = tvShakeSoup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakeSoupPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakeSoupPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shake_soup_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeSoupPopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early through break on the first null lookup. Because id is assigned
    // just before each lookup, the code after the block reports the right one. If both
    // ll_soup_dissmiss and tv_shake_soup are absent, only ll_soup_dissmiss is named.
    missingId: {
      id = R.id.iv_soup_bg;
      CircularView ivSoupBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSoupBg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only once iv_soup_bg
      // has been found.
      LinearLayout llShakePop = (LinearLayout) rootView;

      id = R.id.ll_soup_dissmiss;
      LinearLayout llSoupDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (llSoupDissmiss == null) {
        break missingId;
      }

      id = R.id.main_info_layout;
      RelativeLayout mainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_shake_soup;
      TextView tvShakeSoup = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeSoup == null) {
        break missingId;
      }

      return new ShakeSoupPopBinding((LinearLayout) rootView, ivSoupBg, llShakePop, llSoupDissmiss,
          mainInfoLayout, tvShakeSoup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
