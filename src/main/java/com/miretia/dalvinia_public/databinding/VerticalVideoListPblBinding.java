/*
 * Binds the vertical_video_list_pbl layout to a holder with typed fields for seven required
 * children: two nested LinearLayouts, a RoundAngleImageView, a CircleImageView and three
 * TextViews, all inside a LinearLayout root. inflate creates the views and hands the root to bind,
 * which resolves every ID before the private constructor is called, so each field of a returned
 * holder is non-null. Callers that already have the inflated root can call bind directly.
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
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class VerticalVideoListPblBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RoundAngleImageView imageview;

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
   * Fields are final and set once here, so a holder always reflects the views found in the one
   * bind call that made it.
   */
  private VerticalVideoListPblBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull RoundAngleImageView imageview,
      @NonNull CircleImageView ivVideoPic, @NonNull LinearLayout onClickItem,
      @NonNull TextView tvVideoGoodNum, @NonNull TextView tvVideoName,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imageview = imageview;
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

  @NonNull
  public static VerticalVideoListPblBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalVideoListPblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the root is attached only by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vertical_video_list_pbl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalVideoListPblBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit: a null result breaks out with id set
    // to that view's ID, which the code after the block reports.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.imageview;
      RoundAngleImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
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

      // rootView must be a LinearLayout; another root type causes a ClassCastException even after
      // all seven lookups have succeeded.
      return new VerticalVideoListPblBinding((LinearLayout) rootView, bottomView, imageview,
          ivVideoPic, onClickItem, tvVideoGoodNum, tvVideoName, tvVideoTitle);
    }
    // The exception is a NullPointerException carrying the resource name, e.g. a layout lacking
    // tv_video_name produces a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
