/*
 * Binds the activity_html_show layout to typed fields, so callers use direct references instead of
 * id searches. inflate creates the tree from the layout resource and hands its root to bind. bind
 * looks up twenty-five views beneath the root in a fixed order and passes them all to the private
 * constructor. Construction is all or nothing: the first id not found stops the lookups and ends
 * in a NullPointerException naming that id, so no object exists with a null field. The binding
 * holds no other state and neither attaches listeners nor loads content into the WebView.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Every field is final and set once by the constructor, so a binding reflects only the tree it was
 * bound to. If that tree is replaced, the binding must be rebuilt with bind.
 */
public final class ActivityHtmlShowBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the LinearLayout the layout inflates
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRentSecurity;

  /**
   * btnSecondSecurity is typed as a LinearLayout, matching the type bind requests under
   * btn_second_security. Code using it gets LinearLayout methods, not Button ones.
   */
  @NonNull
  public final LinearLayout btnSecondSecurity;

  @NonNull
  public final Button btnVipOpen;

  @NonNull
  public final TextView fragmentNewHouseItalyEdt;

  @NonNull
  public final LinearLayout htmlBackButtonLl;

  @NonNull
  public final ImageView htmlImageButtonIv;

  @NonNull
  public final RelativeLayout htmlShowBarLayout;

  @NonNull
  public final LinearLayout htmlShutDownButtonLl;

  @NonNull
  public final TextView htmlTitleTv;

  @NonNull
  public final ImageView ivCollectNews;

  @NonNull
  public final ImageView ivHouseInfoCall;

  @NonNull
  public final ImageView ivHtmlBack;

  @NonNull
  public final ImageView ivKftDzlx;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llKftCall;

  @NonNull
  public final LinearLayout llKftLxt;

  @NonNull
  public final LinearLayout llSecondSecurity;

  @NonNull
  public final LinearLayout llSecurity;

  @NonNull
  public final LinearLayout llWebView;

  @NonNull
  public final LinearLayout onclickComment;

  @NonNull
  public final TextView pictrue;

  /**
   * The binding only finds this WebView. Any settings or loaded page come from the code that uses
   * it.
   */
  @NonNull
  public final WebView threeProtectWebview;

  @NonNull
  public final TextView tvKftDzlx;

  @NonNull
  public final TextView tvKftMfbm;

  @NonNull
  public final TextView tvSecurityNum;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null. Arguments follow the field order.
   */
  private ActivityHtmlShowBinding(@NonNull LinearLayout rootView, @NonNull Button btnRentSecurity,
      @NonNull LinearLayout btnSecondSecurity, @NonNull Button btnVipOpen,
      @NonNull TextView fragmentNewHouseItalyEdt, @NonNull LinearLayout htmlBackButtonLl,
      @NonNull ImageView htmlImageButtonIv, @NonNull RelativeLayout htmlShowBarLayout,
      @NonNull LinearLayout htmlShutDownButtonLl, @NonNull TextView htmlTitleTv,
      @NonNull ImageView ivCollectNews, @NonNull ImageView ivHouseInfoCall,
      @NonNull ImageView ivHtmlBack, @NonNull ImageView ivKftDzlx, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llKftCall, @NonNull LinearLayout llKftLxt,
      @NonNull LinearLayout llSecondSecurity, @NonNull LinearLayout llSecurity,
      @NonNull LinearLayout llWebView, @NonNull LinearLayout onclickComment,
      @NonNull TextView pictrue, @NonNull WebView threeProtectWebview, @NonNull TextView tvKftDzlx,
      @NonNull TextView tvKftMfbm, @NonNull TextView tvSecurityNum) {
    this.rootView = rootView;
    this.btnRentSecurity = btnRentSecurity;
    this.btnSecondSecurity = btnSecondSecurity;
    this.btnVipOpen = btnVipOpen;
    this.fragmentNewHouseItalyEdt = fragmentNewHouseItalyEdt;
    this.htmlBackButtonLl = htmlBackButtonLl;
    this.htmlImageButtonIv = htmlImageButtonIv;
    this.htmlShowBarLayout = htmlShowBarLayout;
    this.htmlShutDownButtonLl = htmlShutDownButtonLl;
    this.htmlTitleTv = htmlTitleTv;
    this.ivCollectNews = ivCollectNews;
    this.ivHouseInfoCall = ivHouseInfoCall;
    this.ivHtmlBack = ivHtmlBack;
    this.ivKftDzlx = ivKftDzlx;
    this.llBack = llBack;
    this.llKftCall = llKftCall;
    this.llKftLxt = llKftLxt;
    this.llSecondSecurity = llSecondSecurity;
    this.llSecurity = llSecurity;
    this.llWebView = llWebView;
    this.onclickComment = onclickComment;
    this.pictrue = pictrue;
    this.threeProtectWebview = threeProtectWebview;
    this.tvKftDzlx = tvKftDzlx;
    this.tvKftMfbm = tvKftMfbm;
    this.tvSecurityNum = tvSecurityNum;
  }

  /**
   * Returns the root with its narrower LinearLayout type, which the View return type of the
   * ViewBinding contract allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, the root gets no layout
   * parameters from a parent until it is added somewhere.
   */
  @NonNull
  public static ActivityHtmlShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing parent with false lets it generate
    // layout parameters for the root, and the explicit addView below attaches it only when asked.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_html_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing any required id fails here the
    // same way bind fails on a view passed in.
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block turns every lookup failure into a jump past the return. Only completing
    // all twenty-five lookups reaches the constructor.
    missingId: {
      // Lookups run in field order, so when several ids are missing the exception names the
      // earliest one. For example, if both btn_vip_open and tv_security_num are absent, id holds
      // btn_vip_open when the break fires.
      id = R.id.btn_rent_security;
      Button btnRentSecurity = ViewBindings.findChildViewById(rootView, id);
      if (btnRentSecurity == null) {
        break missingId;
      }

      id = R.id.btn_second_security;
      // The cast target comes from the declared local type. A view under this id that is not a
      // LinearLayout raises ClassCastException rather than the missing-view error.
      LinearLayout btnSecondSecurity = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondSecurity == null) {
        break missingId;
      }

      id = R.id.btn_vip_open;
      Button btnVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnVipOpen == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_italy_edt;
      TextView fragmentNewHouseItalyEdt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHouseItalyEdt == null) {
        break missingId;
      }

      id = R.id.html_back_button_ll;
      LinearLayout htmlBackButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (htmlBackButtonLl == null) {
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

      id = R.id.html_title_tv;
      TextView htmlTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (htmlTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_collect_news;
      ImageView ivCollectNews = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectNews == null) {
        break missingId;
      }

      id = R.id.iv_house_info_call;
      ImageView ivHouseInfoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseInfoCall == null) {
        break missingId;
      }

      id = R.id.iv_html_back;
      ImageView ivHtmlBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHtmlBack == null) {
        break missingId;
      }

      id = R.id.iv_kft_dzlx;
      ImageView ivKftDzlx = ViewBindings.findChildViewById(rootView, id);
      if (ivKftDzlx == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_kft_call;
      LinearLayout llKftCall = ViewBindings.findChildViewById(rootView, id);
      if (llKftCall == null) {
        break missingId;
      }

      id = R.id.ll_kft_lxt;
      LinearLayout llKftLxt = ViewBindings.findChildViewById(rootView, id);
      if (llKftLxt == null) {
        break missingId;
      }

      id = R.id.ll_second_security;
      LinearLayout llSecondSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llSecondSecurity == null) {
        break missingId;
      }

      id = R.id.ll_security;
      LinearLayout llSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llSecurity == null) {
        break missingId;
      }

      id = R.id.ll_webView;
      LinearLayout llWebView = ViewBindings.findChildViewById(rootView, id);
      if (llWebView == null) {
        break missingId;
      }

      id = R.id.onclick_comment;
      LinearLayout onclickComment = ViewBindings.findChildViewById(rootView, id);
      if (onclickComment == null) {
        break missingId;
      }

      id = R.id.pictrue;
      TextView pictrue = ViewBindings.findChildViewById(rootView, id);
      if (pictrue == null) {
        break missingId;
      }

      // A WebView under three_protect_webview is required like the rest, since this binding treats
      // no view as optional.
      id = R.id.three_protect_webview;
      WebView threeProtectWebview = ViewBindings.findChildViewById(rootView, id);
      if (threeProtectWebview == null) {
        break missingId;
      }

      id = R.id.tv_kft_dzlx;
      TextView tvKftDzlx = ViewBindings.findChildViewById(rootView, id);
      if (tvKftDzlx == null) {
        break missingId;
      }

      id = R.id.tv_kft_mfbm;
      TextView tvKftMfbm = ViewBindings.findChildViewById(rootView, id);
      if (tvKftMfbm == null) {
        break missingId;
      }

      id = R.id.tv_security_num;
      TextView tvSecurityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityNum == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a LinearLayout or
      // this throws ClassCastException.
      return new ActivityHtmlShowBinding((LinearLayout) rootView, btnRentSecurity, btnSecondSecurity,
          btnVipOpen, fragmentNewHouseItalyEdt, htmlBackButtonLl, htmlImageButtonIv,
          htmlShowBarLayout, htmlShutDownButtonLl, htmlTitleTv, ivCollectNews, ivHouseInfoCall,
          ivHtmlBack, ivKftDzlx, llBack, llKftCall, llKftLxt, llSecondSecurity, llSecurity,
          llWebView, onclickComment, pictrue, threeProtectWebview, tvKftDzlx, tvKftMfbm,
          tvSecurityNum);
    }
    // Reached only through a break. getResourceName turns the stored int into its full resource
    // name for the message, and the NullPointerException keeps callers from getting a half-filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
