/*
 * Binds the vertical_video_list_square layout, a LinearLayout root with a RoundAngleImageView, a
 * nested LinearLayout and one TextView, to a holder with a field per view. inflate creates the
 * layout and passes its root to bind, which confirms all three children exist before building the
 * holder. It shares the imageview, onClickItem and tvVideoTitle names with the pbl binding but has
 * no bottomView, ivVideoPic, tvVideoName or tvVideoGoodNum fields.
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
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class VerticalVideoListSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView imageview;

  @NonNull
  public final LinearLayout onClickItem;

  @NonNull
  public final TextView tvVideoTitle;

  private VerticalVideoListSquareBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView imageview, @NonNull LinearLayout onClickItem,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.onClickItem = onClickItem;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalVideoListSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalVideoListSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vertical_video_list_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalVideoListSquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup already sets id, so even a missing imageview is reported by its resource
      // name.
      id = R.id.imageview;
      RoundAngleImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.onClick_item;
      LinearLayout onClickItem = ViewBindings.findChildViewById(rootView, id);
      if (onClickItem == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new VerticalVideoListSquareBinding((LinearLayout) rootView, imageview, onClickItem,
          tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
