/*
 * Binds an item layout with a CardView root to fields for its three TextViews, two ImageViews, a
 * RoundAngleImageView and a RelativeLayout. Both inflate overloads end in bind. bind searches the
 * seven children by id and builds the binding only if every one of them exists. The root is stored
 * in two fields: private rootView, returned by getRoot, and the public field root. Changes made
 * through either one affect the same CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class AdapteShakeGiftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView getTimeText;

  /**
   * Declared as RoundAngleImageView, so the view with id iv_gift_bg must be that class. The
   * assignment from findChildViewById's generic result would otherwise fail with a
   * ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView ivGiftBg;

  @NonNull
  public final ImageView ivGiftLogo;

  @NonNull
  public final RelativeLayout mainInfoLayout;

  @NonNull
  public final ImageView pastDue;

  /**
   * Same object as rootView. bind takes it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvGiftTime;

  /**
   * Private. The nine views arrive in the order bind gathers them, with the CardView root passed
   * first and again as the seventh argument.
   */
  private AdapteShakeGiftBinding(@NonNull CardView rootView, @NonNull TextView getTimeText,
      @NonNull RoundAngleImageView ivGiftBg, @NonNull ImageView ivGiftLogo,
      @NonNull RelativeLayout mainInfoLayout, @NonNull ImageView pastDue, @NonNull CardView root,
      @NonNull TextView tvGiftContent, @NonNull TextView tvGiftTime) {
    this.rootView = rootView;
    this.getTimeText = getTimeText;
    this.ivGiftBg = ivGiftBg;
    this.ivGiftLogo = ivGiftLogo;
    this.mainInfoLayout = mainInfoLayout;
    this.pastDue = pastDue;
    this.root = root;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftTime = tvGiftTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapteShakeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapteShakeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the CardView itself, using the parent only for
    // LayoutParams. Adding to the parent is done separately below.
    View root = inflater.inflate(R.layout.adapte_shake_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapteShakeGiftBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break always leaves it naming the view that failed.
    // For example, if iv_gift_logo is absent, id holds R.id.iv_gift_logo, and main_info_layout and
    // every later id are never searched.
    missingId: {
      id = R.id.get_time_text;
      TextView getTimeText = ViewBindings.findChildViewById(rootView, id);
      if (getTimeText == null) {
        break missingId;
      }

      id = R.id.iv_gift_bg;
      RoundAngleImageView ivGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_logo;
      ImageView ivGiftLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftLogo == null) {
        break missingId;
      }

      id = R.id.main_info_layout;
      RelativeLayout mainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      id = R.id.past_due;
      ImageView pastDue = ViewBindings.findChildViewById(rootView, id);
      if (pastDue == null) {
        break missingId;
      }

      // No search and no null check: the root itself fills this field. A root of any other class
      // throws ClassCastException here, before the two remaining TextViews are looked up.
      CardView root = (CardView) rootView;

      id = R.id.tv_gift_content;
      TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_time;
      TextView tvGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTime == null) {
        break missingId;
      }

      return new AdapteShakeGiftBinding((CardView) rootView, getTimeText, ivGiftBg, ivGiftLogo,
          mainInfoLayout, pastDue, root, tvGiftContent, tvGiftTime);
    }
    // Only the first absent id is reported. It is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
