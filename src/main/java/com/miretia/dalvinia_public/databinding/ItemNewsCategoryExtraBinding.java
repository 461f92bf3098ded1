/*
 * Binds the item_news_category_extra layout, which has three container views and three text views
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind finds container1,
 * container2 and container3, then tv_1, tv_2 and tv_3, and creates the binding only once all six
 * are found.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_news_category_extra layout.
 */
public final class ItemNewsCategoryExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The containers are typed as plain View, so bind accepts any view type for these ids and
   * callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View container1;

  @NonNull
  public final View container2;

  @NonNull
  public final View container3;

  /**
   * Text views found by tv_1, tv_2 and tv_3; bind looks each one up from the root, not from inside
   * a container.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ItemNewsCategoryExtraBinding(@NonNull LinearLayout rootView, @NonNull View container1,
      @NonNull View container2, @NonNull View container3, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCategoryExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCategoryExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; with attachToParent true the view is
    // then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_news_category_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCategoryExtraBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, so if container2 and tv_1 are both missing, container2 is
    // the id reported.
    missingId: {
      id = R.id.container1;
      View container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      View container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      View container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      return new ItemNewsCategoryExtraBinding((LinearLayout) rootView, container1, container2,
          container3, tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
