/*
 * Binds the activity_price_web layout to six typed fields: a WebView, an ImageView, a TextView and
 * three RelativeLayouts. One of the RelativeLayouts is the root itself. bind casts the root for
 * activityWebact, searches four child ids in order, and throws a NullPointerException naming the
 * first one it cannot find. inflate builds the tree and delegates to bind.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityPriceWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root by cast instead of by search.
   */
  @NonNull
  public final RelativeLayout activityWebact;

  @NonNull
  public final ImageView infoBack;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final WebView sdkwebview;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final TextView tvTitleContent;

  private ActivityPriceWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWebact, @NonNull ImageView infoBack,
      @NonNull RelativeLayout rlLine, @NonNull WebView sdkwebview, @NonNull RelativeLayout titlebar,
      @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.activityWebact = activityWebact;
    this.infoBack = infoBack;
    this.rlLine = rlLine;
    this.sdkwebview = sdkwebview;
    this.titlebar = titlebar;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives this layout's root; when attachToParent is true
    // the root is added by hand, and a null parent would fail there.
    View root = inflater.inflate(R.layout.activity_price_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceWebBinding bind(@NonNull View rootView) {
    int id;
    // Exits to the error path after it on the first failed child lookup; the success path returns
    // from inside.
    missingId: {
      // The root is itself one of the bound views, so it is taken by cast rather than found by id.
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // searched.
      RelativeLayout activityWebact = (RelativeLayout) rootView;

      id = R.id.info_back;
      ImageView infoBack = ViewBindings.findChildViewById(rootView, id);
      if (infoBack == null) {
        break missingId;
      }

      id = R.id.rl_line;
      RelativeLayout rlLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.sdkwebview;
      WebView sdkwebview = ViewBindings.findChildViewById(rootView, id);
      if (sdkwebview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activityWebact, so both fields
      // refer to the same view.
      return new ActivityPriceWebBinding((RelativeLayout) rootView, activityWebact, infoBack,
          rlLine, sdkwebview, titlebar, tvTitleContent);
    }
    // Reached only after a break, while id still holds the failed lookup, and turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
