/*
 * Gives typed access to the views of the collection_tiktok_item2 layout, whose root is a
 * LinearLayout. inflate creates the layout and delegates to bind. bind finds nine required child
 * views and stops at the first absent one with a NullPointerException naming it. The field set and
 * lookup order are the same as in the item3 binding; only the inflated layout differs.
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

public final class CollectionTiktokItem2Binding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine public views are final and non-null after construction, since the constructor runs
   * only when every lookup succeeded.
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
   * Private; reached only from bind, which passes views it has already confirmed exist.
   */
  private CollectionTiktokItem2Binding(@NonNull LinearLayout rootView,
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
  public static CollectionTiktokItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionTiktokItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root itself, not the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.collection_tiktok_item2, parent, false);
    // The view is added manually, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup its resource ID is stored in id, so a break leaves id naming the missing
   * view. For example, with ll absent but every earlier view present, the error names ll and the
   * three TextViews after it are never searched.
   */
  @NonNull
  public static CollectionTiktokItem2Binding bind(@NonNull View rootView) {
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

      // The root is cast only after all nine lookups pass; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new CollectionTiktokItem2Binding((LinearLayout) rootView, bottomView, collectionItem,
          collectionItemStatus, imageview, ivVideoPic, ll, tvVideoGoodNum, tvVideoName,
          tvVideoTitle);
    }
    // Only reachable by break, so id is always one of the nine looked-up IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
