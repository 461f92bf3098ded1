/*
 * Binds the layout_creative_type_pop tree, a RelativeLayout root with two text views found by
 * tv_image_text and tv_video. inflate creates the tree and hands it to bind, which fills both
 * fields or throws on the first id it cannot find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCreativeTypePopBinding implements ViewBinding {
  /**
   * Set once in the constructor from the cast root and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvImageText;

  @NonNull
  public final TextView tvVideo;

  private LayoutCreativeTypePopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvImageText, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvImageText = tvImageText;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreativeTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreativeTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs. A requested
    // attach with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_creative_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreativeTypePopBinding bind(@NonNull View rootView) {
    int id;
    // tv_image_text is searched first, so if both views are absent only it is named in the error.
    missingId: {
      id = R.id.tv_image_text;
      TextView tvImageText = ViewBindings.findChildViewById(rootView, id);
      if (tvImageText == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null; a root of another type throws
      // ClassCastException.
      return new LayoutCreativeTypePopBinding((RelativeLayout) rootView, tvImageText, tvVideo);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
