/*
 * Binds the item_new_house_agent layout, a RelativeLayout root with a divider View, three
 * ImageViews and a name TextView. The inflate overloads create the tree and pass it to bind. bind
 * resolves the five child ids in turn and either constructs the binding or throws for the first id
 * it cannot find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemNewHouseAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class at R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvName;

  private ItemNewHouseAgentBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivMessage, @NonNull ImageView ivPhone,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivMessage = ivMessage;
    this.ivPhone = ivPhone;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root, which bind needs. Attaching is
    // done by addView when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.item_new_house_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseAgentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id names the child that was
    // missing. With divider and iv_avatar present but iv_message absent, the exception names
    // iv_message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all child lookups and throws ClassCastException for
      // another root class.
      return new ItemNewHouseAgentBinding((RelativeLayout) rootView, divider, ivAvatar, ivMessage,
          ivPhone, tvName);
    }
    // Resolves the failing id to a name such as "com.miretia.dalvinia_public:id/iv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
