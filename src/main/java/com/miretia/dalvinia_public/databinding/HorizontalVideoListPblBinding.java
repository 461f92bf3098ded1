/*
 * Wraps an inflated horizontal_video_list_pbl layout, a LinearLayout root with seven required
 * children, including a RoundAngleImageView and a CircleImageView. inflate creates the tree,
 * optionally attaches it, and hands it to bind. bind resolves each child once by id in a fixed
 * sequence, so the resulting fields are plain references into that one tree. A layout lacking any
 * of the seven ids yields no binding, only the missing-view exception.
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

public final class HorizontalVideoListPblBinding implements ViewBinding {
  /**
   * Root exposed through getRoot. The cast in bind requires the inflated root to be a
   * LinearLayout.
   */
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

  private HorizontalVideoListPblBinding(@NonNull LinearLayout rootView,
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

  /**
   * No parent means no container layout params and no attachment.
   */
  @NonNull
  public static HorizontalVideoListPblBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent but never attaches. Attaching is done by addView only when asked,
   * which then needs parent to be non-null.
   */
  @NonNull
  public static HorizontalVideoListPblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_video_list_pbl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is bottom_view, imageview, iv_video_pic, onClick_item and then the three text
   * views. If only tv_video_good_num is absent, the first four succeed, id stops on it, and
   * tv_video_name and tv_video_title are never looked up.
   */
  @NonNull
  public static HorizontalVideoListPblBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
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

      // Arguments follow the private constructor's parameter order. All seven children are
      // non-null by this point.
      return new HorizontalVideoListPblBinding((LinearLayout) rootView, bottomView, imageview,
          ivVideoPic, onClickItem, tvVideoGoodNum, tvVideoName, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
