/*
 * Gives typed access to the views of the collection_tiktok_item3 layout, whose root is a
 * LinearLayout. inflate creates the layout and delegates to bind. bind finds nine required child
 * views and throws a NullPointerException naming the first absent one. The fields and lookup order
 * match the item2 binding; only the layout resource differs.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.main.CircularView;

public final class CollectionTiktokItem3Binding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All nine public views are non-null once built, because the constructor is called only after
   * every lookup returned a view.
   */
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout collectionItem;

  @NonNull
  public final CheckBox collectionItemStatus;

  @NonNull
  public final CircularView imageview;

  @NonNull
  public final CircleImageView ivVideoPic;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvVideoGoodNum;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private CollectionTiktokItem3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout collectionItem,
      @NonNull CheckBox collectionItemStatus, @NonNull CircularView imageview,
      @NonNull CircleImageView ivVideoPic, @NonNull LinearLayout ll,
      @NonNull TextView tvVideoGoodNum, @NonNull TextView tvVideoName,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.collectionItem = collectionItem;
    this.collectionItemStatus = collectionItemStatus;
    this.imageview = imageview;
    this.ivVideoPic = ivVideoPic;
    this.ll = ll;
    this.tvVideoGoodNum = tvVideoGoodNum;
    this.tvVideoName = tvVideoName;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionTiktokItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionTiktokItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind needs, and a given
    // parent contributes only layout params.
    View root = inflater.inflate(R.layout.collection_tiktok_item3, parent, false);
    // Attached by hand; attachToParent set to true needs a non-null parent or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its resource ID into id before searching, so a break leaves id naming the
   * missing view. Example: if tv_video_good_num is absent, the message names it and tv_video_name
   * and tv_video_title are not looked up.
   */
  @NonNull
  public static CollectionTiktokItem3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.collection_item;
      LinearLayout collectionItem = ViewBindings.findChildViewById(rootView, id);
      if (collectionItem == null) {
        break missingId;
      }

      id = R.id.collection_item_status;
      CheckBox collectionItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemStatus == null) {
        break missingId;
      }

      id = R.id.imageview;
      CircularView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_video_pic;
      CircleImageView ivVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPic == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_video_good_num;
      TextView tvVideoGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup passes; a different root type throws
      // ClassCastException here.
      return new CollectionTiktokItem3Binding((LinearLayout) rootView, bottomView, collectionItem,
          collectionItemStatus, imageview, ivVideoPic, ll, tvVideoGoodNum, tvVideoName,
          tvVideoTitle);
    }
    // Reached only through break, so id is always one of the nine looked-up IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
