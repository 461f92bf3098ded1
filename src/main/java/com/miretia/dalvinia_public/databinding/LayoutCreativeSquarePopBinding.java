/*
 * Binds the layout_creative_square_pop tree, a RelativeLayout root with three LinearLayout
 * children found by iv_close, ll_article and ll_video. The inflate overloads end in bind, which
 * resolves the three in that order and throws on the first one it cannot find. The binding only
 * holds the views and attaches no listeners.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCreativeSquarePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout even though its id is iv_close, because the lookup result is assigned to
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout ivClose;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llVideo;

  private LayoutCreativeSquarePopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ivClose, @NonNull LinearLayout llArticle,
      @NonNull LinearLayout llVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llArticle = llArticle;
    this.llVideo = llVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreativeSquarePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreativeSquarePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the root is added to it afterwards
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_creative_square_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreativeSquarePopBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the view that failed; if
    // ll_article is missing, ll_video is never searched.
    missingId: {
      id = R.id.iv_close;
      LinearLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_article;
      LinearLayout llArticle = ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // The constructor runs only after all three lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new LayoutCreativeSquarePopBinding((RelativeLayout) rootView, ivClose, llArticle,
          llVideo);
    }
    // Uses the resource name of the failing id to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
