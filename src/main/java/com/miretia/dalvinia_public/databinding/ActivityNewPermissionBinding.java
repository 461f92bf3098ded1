/*
 * Binds a RelativeLayout-rooted screen made of text views, a ScrollView, a LinearLayout and a
 * nested RelativeLayout. bind looks up nine children by id in a fixed order and hands them to the
 * private constructor, which stores them in final public fields. inflate builds the view tree and
 * always ends in bind, so an instance exists only when all nine are found. Otherwise a
 * NullPointerException names the first absent id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityNewPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeToApp;

  @NonNull
  public final LinearLayout bottomMenuLayout;

  @NonNull
  public final TextView content;

  /**
   * Declared as RelativeLayout, so the view under ll_phone_code must be one. Otherwise assigning
   * the lookup result throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPhoneCode;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final TextView reminder;

  @NonNull
  public final ScrollView sc;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvTitle;

  private ActivityNewPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeToApp, @NonNull LinearLayout bottomMenuLayout,
      @NonNull TextView content, @NonNull RelativeLayout llPhoneCode,
      @NonNull TextView refuseText, @NonNull TextView reminder, @NonNull ScrollView sc,
      @NonNull TextView title2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreeToApp = agreeToApp;
    this.bottomMenuLayout = bottomMenuLayout;
    this.content = content;
    this.llPhoneCode = llPhoneCode;
    this.refuseText = refuseText;
    this.reminder = reminder;
    this.sc = sc;
    this.title2 = title2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root itself, and addView attaches it only when
    // requested. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_new_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPermissionBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error with the id of that child.
    int id;
    // For example, with every view present except reminder, id holds R.id.reminder at the break.
    // The message names reminder, and sc, title2 and tv_title are never looked up.
    missingId: {
      id = R.id.agree_to_app;
      TextView agreeToApp = ViewBindings.findChildViewById(rootView, id);
      if (agreeToApp == null) {
        break missingId;
      }

      id = R.id.bottom_menu_layout;
      LinearLayout bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_phone_code;
      RelativeLayout llPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCode == null) {
        break missingId;
      }

      id = R.id.refuse_text;
      TextView refuseText = ViewBindings.findChildViewById(rootView, id);
      if (refuseText == null) {
        break missingId;
      }

      id = R.id.reminder;
      TextView reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.sc;
      ScrollView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityNewPermissionBinding((RelativeLayout) rootView, agreeToApp,
          bottomMenuLayout, content, llPhoneCode, refuseText, reminder, sc, title2, tvTitle);
    }
    // getResourceName turns the failed id into its full resource name for the message. An unknown
    // id throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
