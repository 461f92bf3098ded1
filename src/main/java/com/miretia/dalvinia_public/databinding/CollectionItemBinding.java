/*
 * Binds the collection_item layout, a LinearLayout root with fourteen required children, to typed
 * fields for its texts, price views, status checkbox and images. inflate builds the tree and calls
 * bind. bind looks up the ids one by one in field order and either constructs the binding with all
 * fourteen views or throws naming the first absent id. The custom CircularView and
 * RoundAngleImageView are looked up like any other view, so the layout must declare those ids with
 * those classes.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.main.CircularView;

public final class CollectionItemBinding implements ViewBinding {
  /**
   * This is the view given to bind. collectionItem is whatever the collection_item lookup returns
   * from the root's children and is held in its own field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectionItem;

  @NonNull
  public final TextView collectionItemDetail;

  /**
   * bind assigns the collection_item_img lookup to a CircularView variable, so a view of another
   * class under that id throws a ClassCastException.
   */
  @NonNull
  public final CircularView collectionItemImg;

  @NonNull
  public final TextView collectionItemPrice;

  @NonNull
  public final TextView collectionItemPriceType;

  @NonNull
  public final TextView collectionItemPriceUnit;

  @NonNull
  public final TextView collectionItemRegion;

  @NonNull
  public final CheckBox collectionItemStatus;

  @NonNull
  public final TextView collectionItemTitle;

  @NonNull
  public final RoundAngleImageView collectionItemTypeImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView rateImage;

  @NonNull
  public final TextView rateText;

  /**
   * Private, so every instance comes from bind with all fourteen children already null-checked.
   */
  private CollectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectionItem, @NonNull TextView collectionItemDetail,
      @NonNull CircularView collectionItemImg, @NonNull TextView collectionItemPrice,
      @NonNull TextView collectionItemPriceType, @NonNull TextView collectionItemPriceUnit,
      @NonNull TextView collectionItemRegion, @NonNull CheckBox collectionItemStatus,
      @NonNull TextView collectionItemTitle, @NonNull RoundAngleImageView collectionItemTypeImg,
      @NonNull LinearLayout ll, @NonNull LinearLayout priceLayout, @NonNull ImageView rateImage,
      @NonNull TextView rateText) {
    this.rootView = rootView;
    this.collectionItem = collectionItem;
    this.collectionItemDetail = collectionItemDetail;
    this.collectionItemImg = collectionItemImg;
    this.collectionItemPrice = collectionItemPrice;
    this.collectionItemPriceType = collectionItemPriceType;
    this.collectionItemPriceUnit = collectionItemPriceUnit;
    this.collectionItemRegion = collectionItemRegion;
    this.collectionItemStatus = collectionItemStatus;
    this.collectionItemTitle = collectionItemTitle;
    this.collectionItemTypeImg = collectionItemTypeImg;
    this.ll = ll;
    this.priceLayout = priceLayout;
    this.rateImage = rateImage;
    this.rateText = rateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // attachToParent then decides on the add, which dereferences parent and so needs it non-null.
    View root = inflater.inflate(R.layout.collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionItemBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below.
    int id;
    // id is overwritten before each lookup, so a break leaves the failing id behind. If
    // collection_item_price and rate_text were both missing, the break after collection_item_price
    // leaves that id, and rate_text is never checked.
    missingId: {
      id = R.id.collection_item;
      LinearLayout collectionItem = ViewBindings.findChildViewById(rootView, id);
      if (collectionItem == null) {
        break missingId;
      }

      id = R.id.collection_item_detail;
      TextView collectionItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemDetail == null) {
        break missingId;
      }

      id = R.id.collection_item_img;
      CircularView collectionItemImg = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemImg == null) {
        break missingId;
      }

      id = R.id.collection_item_price;
      TextView collectionItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemPrice == null) {
        break missingId;
      }

      id = R.id.collection_item_price_type;
      TextView collectionItemPriceType = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemPriceType == null) {
        break missingId;
      }

      id = R.id.collection_item_price_unit;
      TextView collectionItemPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemPriceUnit == null) {
        break missingId;
      }

      id = R.id.collection_item_region;
      TextView collectionItemRegion = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemRegion == null) {
        break missingId;
      }

      id = R.id.collection_item_status;
      // A view under collection_item_status that is not a CheckBox throws a ClassCastException at
      // this assignment instead of producing null.
      CheckBox collectionItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemStatus == null) {
        break missingId;
      }

      id = R.id.collection_item_title;
      TextView collectionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemTitle == null) {
        break missingId;
      }

      id = R.id.collection_item_type_img;
      RoundAngleImageView collectionItemTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemTypeImg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.rate_image;
      ImageView rateImage = ViewBindings.findChildViewById(rootView, id);
      if (rateImage == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Seven TextViews and three
      // LinearLayouts share types, so swapping two of them would compile and wire the wrong views.
      return new CollectionItemBinding((LinearLayout) rootView, collectionItem,
          collectionItemDetail, collectionItemImg, collectionItemPrice, collectionItemPriceType,
          collectionItemPriceUnit, collectionItemRegion, collectionItemStatus, collectionItemTitle,
          collectionItemTypeImg, ll, priceLayout, rateImage, rateText);
    }
    // getResourceName turns the failing id into its full resource name, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
