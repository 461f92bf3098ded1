/*
 * Wraps an inflated adapter_detail_gwdynamic layout with a LinearLayout root and seven child views
 * found by ID: a RelativeLayout, two ImageViews, a CircleImageView and three TextViews. Inflation
 * through either inflate method ends in bind. bind collects the seven views in a fixed order and
 * throws on the first ID it cannot find. Each view is then held in a final public field for the
 * life of the binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class AdapterDetailGwdynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dynamicAgentInfoLayout;

  @NonNull
  public final ImageView ivDynamicPic;

  @NonNull
  public final CircleImageView ivGwPic;

  @NonNull
  public final TextView tvDynamicContent;

  @NonNull
  public final TextView tvDynamicName;

  @NonNull
  public final TextView tvDynamicTime;

  @NonNull
  public final ImageView videoImage;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private AdapterDetailGwdynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dynamicAgentInfoLayout, @NonNull ImageView ivDynamicPic,
      @NonNull CircleImageView ivGwPic, @NonNull TextView tvDynamicContent,
      @NonNull TextView tvDynamicName, @NonNull TextView tvDynamicTime,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.dynamicAgentInfoLayout = dynamicAgentInfoLayout;
    this.ivDynamicPic = ivDynamicPic;
    this.ivGwPic = ivGwPic;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicName = tvDynamicName;
    this.tvDynamicTime = tvDynamicTime;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDetailGwdynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_ attributes are not made into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailGwdynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's root; the parent,
    // if given, only shapes layout parameters.
    View root = inflater.inflate(R.layout.adapter_detail_gwdynamic, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true needs a non-null parent, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailGwdynamicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.dynamic_agent_info_layout;
      RelativeLayout dynamicAgentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAgentInfoLayout == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_pic;
      ImageView ivDynamicPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicPic == null) {
        break missingId;
      }

      id = R.id.iv_gw_pic;
      // A view with this ID whose type is not CircleImageView throws ClassCastException on
      // assignment instead of counting as missing.
      CircleImageView ivGwPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGwPic == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_content;
      TextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_name;
      TextView tvDynamicName = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicName == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_time;
      TextView tvDynamicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTime == null) {
        // If tv_dynamic_time and video_image are both absent, the exception reports
        // tv_dynamic_time, the earlier of the two.
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      return new AdapterDetailGwdynamicBinding((LinearLayout) rootView, dynamicAgentInfoLayout,
          ivDynamicPic, ivGwPic, tvDynamicContent, tvDynamicName, tvDynamicTime, videoImage);
    }
    // getResourceName expands the failed ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
