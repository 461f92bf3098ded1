/*
 * Binds multi_pic_list_pbl. inflate creates the view tree and passes its root to bind. bind looks
 * up seven views by id in a fixed order, among them a RoundAngleImageView and a CircleImageView,
 * then casts the root to LinearLayout and builds the binding. The first id not found ends the
 * lookups and is reported by name in a NullPointerException, so a binding is returned only with
 * every field set.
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

public final class MultiPicListPblBinding implements ViewBinding {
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

  private MultiPicListPblBinding(@NonNull LinearLayout rootView,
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
  public static MultiPicListPblBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiPicListPblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater build matching layout params, while attaching is kept
    // false and decided by the flag below.
    View root = inflater.inflate(R.layout.multi_pic_list_pbl, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiPicListPblBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each step sets id before its search, so a break reports the first missing view; for example,
    // a missing onClick_item stops the lookups before any tv_video_* id is checked.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.imageview;
      // The generic lookup casts to RoundAngleImageView on assignment, so a view with this id of
      // another class throws ClassCastException instead of the missing-view error.
      RoundAngleImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_video_pic;
      // Same rule for CircleImageView: a present view of the wrong class causes a
      // ClassCastException here, not a null.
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

      // Runs only after all seven checks pass, and the cast requires the inflated root to be a
      // LinearLayout.
      return new MultiPicListPblBinding((LinearLayout) rootView, bottomView, imageview, ivVideoPic,
          onClickItem, tvVideoGoodNum, tvVideoName, tvVideoTitle);
    }
    // Converts the failed step's numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
