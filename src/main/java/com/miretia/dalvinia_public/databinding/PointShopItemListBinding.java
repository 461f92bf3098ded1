/*
 * Wraps the point_shop_item_list layout behind public final fields: a LinearLayout root with two
 * nested LinearLayouts, an ImageView and four TextViews. Instances come only from bind, which both
 * inflate overloads call after inflating. bind checks the seven ids in a fixed order and throws on
 * the first one not found.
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

public final class PointShopItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actShopItemListLl;

  @NonNull
  public final TextView allNumber;

  @NonNull
  public final TextView leftNumber;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final LinearLayout pointContainer;

  @NonNull
  public final TextView title;

  /**
   * Private; every argument has already been checked for null by bind.
   */
  private PointShopItemListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actShopItemListLl, @NonNull TextView allNumber,
      @NonNull TextView leftNumber, @NonNull TextView number, @NonNull ImageView picture,
      @NonNull LinearLayout pointContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.actShopItemListLl = actShopItemListLl;
    this.allNumber = allNumber;
    this.leftNumber = leftNumber;
    this.number = number;
    this.picture = picture;
    this.pointContainer = pointContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointShopItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointShopItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout parameters while the
    // returned view stays the layout root that bind expects; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.point_shop_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointShopItemListBinding bind(@NonNull View rootView) {
    // Stays assigned to the id whose lookup failed when a break exits the labelled block; when all
    // seven views are found the block returns and this value goes unused.
    int id;
    missingId: {
      id = R.id.act_shop_item_list_ll;
      LinearLayout actShopItemListLl = ViewBindings.findChildViewById(rootView, id);
      if (actShopItemListLl == null) {
        break missingId;
      }

      id = R.id.all_number;
      TextView allNumber = ViewBindings.findChildViewById(rootView, id);
      if (allNumber == null) {
        break missingId;
      }

      id = R.id.left_number;
      TextView leftNumber = ViewBindings.findChildViewById(rootView, id);
      if (leftNumber == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.point_container;
      LinearLayout pointContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root, matching the type getRoot declares; any other root
      // throws ClassCastException.
      return new PointShopItemListBinding((LinearLayout) rootView, actShopItemListLl, allNumber,
          leftNumber, number, picture, pointContainer, title);
    }
    // Builds the message from the resource name of the missing id, for example the name under
    // R.id.picture if only that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
