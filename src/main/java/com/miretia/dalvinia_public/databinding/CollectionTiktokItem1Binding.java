/*
 * Gives typed access to the views of the collection_tiktok_item1 layout, so callers do not have to
 * look them up again. Both inflate overloads inflate that layout and pass it to bind. bind finds
 * eleven child views by ID and throws a NullPointerException naming the first one absent;
 * otherwise it hands them all to the private constructor. Every field is final and set once, and
 * getRoot returns the LinearLayout that was inflated or bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class CollectionTiktokItem1Binding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout, so getRoot hands back the caller's own object
   * rather than a fresh lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null once construction succeeds, because bind calls the
   * constructor only after every lookup returned a view.
   */
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final CheckBox collectionItemStatus;

  @NonNull
  public final ConstraintLayout constraintLayoutH;

  @NonNull
  public final ConstraintLayout constraintLayoutV;

  @NonNull
  public final RoundAngleImageView imageviewH;

  @NonNull
  public final RoundAngleImageView imageviewV;

  @NonNull
  public final CircleImageView ivVideoPic;

  @NonNull
  public final LinearLayout onClickItem;

  @NonNull
  public final TextView tvVideoGoodNum;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the views
   * are stored with no further checks.
   */
  private CollectionTiktokItem1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull CheckBox collectionItemStatus,
      @NonNull ConstraintLayout constraintLayoutH, @NonNull ConstraintLayout constraintLayoutV,
      @NonNull RoundAngleImageView imageviewH, @NonNull RoundAngleImageView imageviewV,
      @NonNull CircleImageView ivVideoPic, @NonNull LinearLayout onClickItem,
      @NonNull TextView tvVideoGoodNum, @NonNull TextView tvVideoName,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.collectionItemStatus = collectionItemStatus;
    this.constraintLayoutH = constraintLayoutH;
    this.constraintLayoutV = constraintLayoutV;
    this.imageviewH = imageviewH;
    this.imageviewV = imageviewV;
    this.ivVideoPic = ivVideoPic;
    this.onClickItem = onClickItem;
    this.tvVideoGoodNum = tvVideoGoodNum;
    this.tvVideoName = tvVideoName;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CollectionTiktokItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionTiktokItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind expects
    // rather than the parent, and a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.collection_tiktok_item1, parent, false);
    // Attaching is done by hand, so attachToParent set to true with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block is left by break as soon as a lookup returns null, and id still holds that
   * view's resource ID. Example: if bottom_view exists but collection_item_status does not, id is
   * R.id.collection_item_status when the block exits, and later views are never searched.
   */
  @NonNull
  public static CollectionTiktokItem1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.collection_item_status;
      CheckBox collectionItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemStatus == null) {
        break missingId;
      }

      id = R.id.constraintLayout_H;
      ConstraintLayout constraintLayoutH = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutH == null) {
        break missingId;
      }

      id = R.id.constraintLayout_V;
      ConstraintLayout constraintLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutV == null) {
        break missingId;
      }

      id = R.id.imageview_H;
      RoundAngleImageView imageviewH = ViewBindings.findChildViewById(rootView, id);
      if (imageviewH == null) {
        break missingId;
      }

      id = R.id.imageview_V;
      RoundAngleImageView imageviewV = ViewBindings.findChildViewById(rootView, id);
      if (imageviewV == null) {
        break missingId;
      }

      id = R.id.iv_video_pic;
      CircleImageView ivVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPic == null) {
        break missingId;
      }

      id = R.id.onClick_item;
      LinearLayout onClickItem = ViewBindings.findChildViewById(rootView, id);
      if (onClickItem == null) {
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

      // The root is cast to LinearLayout only after all lookups pass; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new CollectionTiktokItem1Binding((LinearLayout) rootView, bottomView,
          collectionItemStatus, constraintLayoutH, constraintLayoutV, imageviewH, imageviewV,
          ivVideoPic, onClickItem, tvVideoGoodNum, tvVideoName, tvVideoTitle);
    }
    // Reached only through break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
