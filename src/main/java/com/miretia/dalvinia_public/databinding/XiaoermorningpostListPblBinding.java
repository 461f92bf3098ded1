/*
 * Binds a list item layout: a LinearLayout root containing a RoundAngleImageView, an inner
 * LinearLayout and two text views for a video name and title. inflate creates the view tree, and
 * bind looks up the four children by id. The binding is constructed only after every lookup
 * succeeds. The first lookup that fails stops the sequence and throws a NullPointerException
 * naming that resource, so no partially filled binding is returned.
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

/**
 * A view binding for layout resource R.layout.xiaoermorningpost_list_pbl.
 */
public final class XiaoermorningpostListPblBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView imageview;

  /**
   * A LinearLayout child distinct from rootView, found by the onClick_item id.
   */
  @NonNull
  public final LinearLayout onClickItem;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTitle;

  private XiaoermorningpostListPblBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView imageview, @NonNull LinearLayout onClickItem,
      @NonNull TextView tvVideoName, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.onClickItem = onClickItem;
    this.tvVideoName = tvVideoName;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaoermorningpostListPblBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiaoermorningpostListPblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a parent supplied, the root gets parent-based layout params
    // but stays detached until the caller adds it.
    View root = inflater.inflate(R.layout.xiaoermorningpost_list_pbl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaoermorningpostListPblBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageview;
      // findChildViewById searches the root's children and their descendants. A view of a
      // different class under this id would fail the implicit cast to RoundAngleImageView.
      RoundAngleImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.onClick_item;
      LinearLayout onClickItem = ViewBindings.findChildViewById(rootView, id);
      if (onClickItem == null) {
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

      // The root is cast to LinearLayout, so the item layout must keep that root type.
      return new XiaoermorningpostListPblBinding((LinearLayout) rootView, imageview, onClickItem,
          tvVideoName, tvVideoTitle);
    }
    // At this point id is whichever of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
