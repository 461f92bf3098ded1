/*
 * Binds the activity_set_wechat layout, a LinearLayout root with six named children, into final
 * fields: two TextViews, two EditTexts, a Button and a LinearLayout. inflate builds the tree from
 * the resource, optionally attaches it to a parent, and passes the root to bind. bind checks each
 * child by id in turn, then either builds the binding or throws with the name of the first missing
 * id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivitySetWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorizationStatus;

  @NonNull
  public final EditText etSetName;

  @NonNull
  public final EditText etSetNumber;

  @NonNull
  public final Button finishSetting;

  @NonNull
  public final LinearLayout gotoAuthorization;

  @NonNull
  public final TextView tvSetWechat;

  /**
   * The constructor is private and has one caller, bind, which supplies six views already checked
   * for null.
   */
  private ActivitySetWechatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorizationStatus, @NonNull EditText etSetName,
      @NonNull EditText etSetNumber, @NonNull Button finishSetting,
      @NonNull LinearLayout gotoAuthorization, @NonNull TextView tvSetWechat) {
    this.rootView = rootView;
    this.authorizationStatus = authorizationStatus;
    this.etSetName = etSetName;
    this.etSetNumber = etSetNumber;
    this.finishSetting = finishSetting;
    this.gotoAuthorization = gotoAuthorization;
    this.tvSetWechat = tvSetWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root rather than parent, which bind needs for
    // its cast; attaching is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWechatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The lookups run from authorization_status to tv_set_wechat, and the first null result breaks
    // out with id still naming the view just tried.
    missingId: {
      id = R.id.authorization_status;
      TextView authorizationStatus = ViewBindings.findChildViewById(rootView, id);
      if (authorizationStatus == null) {
        break missingId;
      }

      id = R.id.et_set_name;
      EditText etSetName = ViewBindings.findChildViewById(rootView, id);
      if (etSetName == null) {
        break missingId;
      }

      id = R.id.et_set_number;
      EditText etSetNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSetNumber == null) {
        break missingId;
      }

      id = R.id.finish_setting;
      Button finishSetting = ViewBindings.findChildViewById(rootView, id);
      if (finishSetting == null) {
        break missingId;
      }

      id = R.id.goto_authorization;
      LinearLayout gotoAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (gotoAuthorization == null) {
        break missingId;
      }

      id = R.id.tv_set_wechat;
      TextView tvSetWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWechat == null) {
        break missingId;
      }

      // This line runs only when all six views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySetWechatBinding((LinearLayout) rootView, authorizationStatus, etSetName,
          etSetNumber, finishSetting, gotoAuthorization, tvSetWechat);
    }
    // If, say, et_set_name and finish_setting are both absent, only et_set_name reaches this
    // message, because it is checked first; the name ends in id/et_set_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
