/*
 * Binds the permission-reminder layout to typed references for its welcome and reminder texts,
 * permission list, agree and refuse texts and bottom menu row. Unlike the other layouts here, its
 * root is a RelativeLayout, and getRoot() returns that type. The inflate overloads inflate
 * detached, optionally attach to a parent, then call bind. bind looks up seven children in field
 * order and either builds the complete holder or throws naming the first missing one.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Each public field is final and non-null once construction succeeds; there are no setters, so a
 * new tree needs a new holder from bind.
 */
public final class ActivityReminderPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeToApp;

  @NonNull
  public final LinearLayout bottomMenuLayout;

  @NonNull
  public final TextView bottomReminderText;

  @NonNull
  public final RecyclerView permissionListRl;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final TextView topReminderText;

  @NonNull
  public final TextView welcomeToUse;

  /**
   * Reached only from bind, after all seven lookups have returned non-null views.
   */
  private ActivityReminderPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeToApp, @NonNull LinearLayout bottomMenuLayout,
      @NonNull TextView bottomReminderText, @NonNull RecyclerView permissionListRl,
      @NonNull TextView refuseText, @NonNull TextView topReminderText,
      @NonNull TextView welcomeToUse) {
    this.rootView = rootView;
    this.agreeToApp = agreeToApp;
    this.bottomMenuLayout = bottomMenuLayout;
    this.bottomReminderText = bottomReminderText;
    this.permissionListRl = permissionListRl;
    this.refuseText = refuseText;
    this.topReminderText = topReminderText;
    this.welcomeToUse = welcomeToUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout's RelativeLayout root,
    // not the parent. bind relies on this for its cast.
    View root = inflater.inflate(R.layout.activity_reminder_permission, parent, false);
    // With attachToParent true, a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderPermissionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // Order matters only for the error. If both refuse_text and welcome_to_use are absent,
    // refuse_text is reported, because it is checked first and the block exits before
    // welcome_to_use is looked up.
    missingId: {
      id = R.id.agree_to_app;
      // Each lookup searches below the root only, so the RelativeLayout root cannot itself carry
      // one of these IDs.
      TextView agreeToApp = ViewBindings.findChildViewById(rootView, id);
      if (agreeToApp == null) {
        break missingId;
      }

      id = R.id.bottom_menu_layout;
      LinearLayout bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.bottom_reminder_text;
      TextView bottomReminderText = ViewBindings.findChildViewById(rootView, id);
      if (bottomReminderText == null) {
        break missingId;
      }

      id = R.id.permission_list_rl;
      RecyclerView permissionListRl = ViewBindings.findChildViewById(rootView, id);
      if (permissionListRl == null) {
        break missingId;
      }

      id = R.id.refuse_text;
      TextView refuseText = ViewBindings.findChildViewById(rootView, id);
      if (refuseText == null) {
        break missingId;
      }

      id = R.id.top_reminder_text;
      TextView topReminderText = ViewBindings.findChildViewById(rootView, id);
      if (topReminderText == null) {
        break missingId;
      }

      id = R.id.welcome_to_use;
      TextView welcomeToUse = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToUse == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a LinearLayout or any other root type throws
      // ClassCastException here.
      return new ActivityReminderPermissionBinding((RelativeLayout) rootView, agreeToApp,
          bottomMenuLayout, bottomReminderText, permissionListRl, refuseText, topReminderText,
          welcomeToUse);
    }
    // Converts id, which is still set to the failed lookup's ID, into a name such as
    // "<package>:id/refuse_text" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
