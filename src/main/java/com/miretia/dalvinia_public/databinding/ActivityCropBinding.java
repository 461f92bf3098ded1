/*
 * Binds the activity_crop layout by exposing its single UCropView child under a RelativeLayout
 * root; bind builds the binding only after finding that view, and both inflate overloads end in
 * bind.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.crop.view.UCropView;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UCropView weixinActUcrop;

  private ActivityCropBinding(@NonNull RelativeLayout rootView,
      @NonNull UCropView weixinActUcrop) {
    this.rootView = rootView;
    this.weixinActUcrop = weixinActUcrop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes the root's layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, on failure, the code after the block can turn it into
    // a resource name for the exception.
    int id;
    // With one lookup, breaking out here always means weixin_act_ucrop was missing.
    missingId: {
      id = R.id.weixin_act_ucrop;
      UCropView weixinActUcrop = ViewBindings.findChildViewById(rootView, id);
      if (weixinActUcrop == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityCropBinding((RelativeLayout) rootView, weixinActUcrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
