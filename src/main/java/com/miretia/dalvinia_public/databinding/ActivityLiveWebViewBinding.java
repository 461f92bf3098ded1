/*
 * Holds typed references to the eight views of the activity_live_web_view layout: header controls,
 * a title TextView and a WebView, all under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks up each id in a fixed order and stops at the first one it cannot find, throwing
 * a NullPointerException that names it. A holder is built only when every lookup succeeds, so none
 * of its fields is ever null. The class holds the views only; it sets no listeners and does not
 * configure the WebView.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityLiveWebViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed LinearLayout because bind casts the passed view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView htmlImageButtonIv;

  @NonNull
  public final RelativeLayout htmlShowBarLayout;

  @NonNull
  public final LinearLayout htmlShutDownButtonLl;

  @NonNull
  public final ImageView ivCollectNews;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ActivityLiveWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull ImageView htmlImageButtonIv, @NonNull RelativeLayout htmlShowBarLayout,
      @NonNull LinearLayout htmlShutDownButtonLl, @NonNull ImageView ivCollectNews,
      @NonNull ImageView ivHtmlBack, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.htmlImageButtonIv = htmlImageButtonIv;
    this.htmlShowBarLayout = htmlShowBarLayout;
    this.htmlShutDownButtonLl = htmlShutDownButtonLl;
    this.ivCollectNews = ivCollectNews;
    this.ivHtmlBack = ivHtmlBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Adding the view manually keeps the return value
    // as the inflated root, which bind needs. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_live_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Checks stop at the first missing view. If btn_back and webView were both absent, the
      // message would name btn_back and never reach webView.
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.html_image_button_iv;
      ImageView htmlImageButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (htmlImageButtonIv == null) {
        break missingId;
      }

      id = R.id.html_show_bar_layout;
      RelativeLayout htmlShowBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (htmlShowBarLayout == null) {
        break missingId;
      }

      id = R.id.html_shut_down_button_ll;
      LinearLayout htmlShutDownButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (htmlShutDownButtonLl == null) {
        break missingId;
      }

      id = R.id.iv_collect_news;
      ImageView ivCollectNews = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectNews == null) {
        break missingId;
      }

      id = R.id.iv_html_back;
      ImageView ivHtmlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. Only reaching the end of the block without a break leads to the constructor
      // below.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all eight lookups. A root of another
      // type fails with a ClassCastException instead of the missing-view exception.
      return new ActivityLiveWebViewBinding((LinearLayout) rootView, btnBack, htmlImageButtonIv,
          htmlShowBarLayout, htmlShutDownButtonLl, ivCollectNews, ivHtmlBack, tvTitle, webView);
    }
    // id still holds the value set just before the failed lookup, so the message names the exact
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
