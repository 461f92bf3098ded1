/*
 * Binds the item_agent_list layout, collecting nine required views under a LinearLayout root into
 * final fields: three ImageViews, a CircleImageView and five TextViews. Both inflate overloads
 * inflate the layout without letting the inflater attach it, optionally add it to the parent, and
 * call bind. bind looks up the nine ids in a fixed sequence and constructs the binding only if
 * every one is found. The first absent id stops the sequence and is reported in a
 * NullPointerException.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class ItemAgentListBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot. All nine public fields are views found somewhere inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first of three plain ImageView children, each under its own id and checked in declaration
   * order by bind.
   */
  @NonNull
  public final ImageView ivAgentCall;

  @NonNull
  public final ImageView ivAgentChat;

  @NonNull
  public final ImageView ivAgentLevel;

  /**
   * Declared as CircleImageView, so the view with id iv_agent_pic must be that type for the result
   * of findChildViewById to match this field.
   */
  @NonNull
  public final CircleImageView ivAgentPic;

  @NonNull
  public final TextView tvAgentCount;

  /**
   * A TextView with its own id tv_agent_level, separate from the ImageView ivAgentLevel. Both are
   * required, and each is checked on its own.
   */
  @NonNull
  public final TextView tvAgentLevel;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentRegion;

  @NonNull
  public final TextView tvAgentStore;

  private ItemAgentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgentCall,
      @NonNull ImageView ivAgentChat, @NonNull ImageView ivAgentLevel,
      @NonNull CircleImageView ivAgentPic, @NonNull TextView tvAgentCount,
      @NonNull TextView tvAgentLevel, @NonNull TextView tvAgentName,
      @NonNull TextView tvAgentRegion, @NonNull TextView tvAgentStore) {
    this.rootView = rootView;
    this.ivAgentCall = ivAgentCall;
    this.ivAgentChat = ivAgentChat;
    this.ivAgentLevel = ivAgentLevel;
    this.ivAgentPic = ivAgentPic;
    this.tvAgentCount = tvAgentCount;
    this.tvAgentLevel = tvAgentLevel;
    this.tvAgentName = tvAgentName;
    this.tvAgentRegion = tvAgentRegion;
    this.tvAgentStore = tvAgentStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, leaving it to the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item's own root, so bind searches this layout
    // and not the parent's other children.
    View root = inflater.inflate(R.layout.item_agent_list, parent, false);
    // Attaching needs a non-null parent. With true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    // Nine checks run one after another, and the failing one decides the message. For example, if
    // the first three image views exist but iv_agent_pic is missing, id equals R.id.iv_agent_pic
    // at the break, and the five TextView lookups are skipped.
    missingId: {
      id = R.id.iv_agent_call;
      ImageView ivAgentCall = ViewBindings.findChildViewById(rootView, R.id.iv_agent_call);
      if (ivAgentCall == null) {
        break missingId;
      }

      id = R.id.iv_agent_chat;
      ImageView ivAgentChat = ViewBindings.findChildViewById(rootView, R.id.iv_agent_chat);
      if (ivAgentChat == null) {
        break missingId;
      }

      id = R.id.iv_agent_level;
      ImageView ivAgentLevel = ViewBindings.findChildViewById(rootView, R.id.iv_agent_level);
      if (ivAgentLevel == null) {
        break missingId;
      }

      // The type check falls on the declared local type: a view with this id that is not a
      // CircleImageView fails when it is assigned here, not at the null test.
      id = R.id.iv_agent_pic;
      CircleImageView ivAgentPic = ViewBindings.findChildViewById(rootView, R.id.iv_agent_pic);
      if (ivAgentPic == null) {
        break missingId;
      }

      id = R.id.tv_agent_count;
      TextView tvAgentCount = ViewBindings.findChildViewById(rootView, R.id.tv_agent_count);
      if (tvAgentCount == null) {
        break missingId;
      }

      id = R.id.tv_agent_level;
      TextView tvAgentLevel = ViewBindings.findChildViewById(rootView, R.id.tv_agent_level);
      if (tvAgentLevel == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, R.id.tv_agent_name);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_agent_region;
      TextView tvAgentRegion = ViewBindings.findChildViewById(rootView, R.id.tv_agent_region);
      if (tvAgentRegion == null) {
        break missingId;
      }

      id = R.id.tv_agent_store;
      TextView tvAgentStore = ViewBindings.findChildViewById(rootView, R.id.tv_agent_store);
      if (tvAgentStore == null) {
        break missingId;
      }

      // Reached only after all nine non-null checks pass. The cast requires the root to be a
      // LinearLayout.
      return new ItemAgentListBinding((LinearLayout) rootView, ivAgentCall, ivAgentChat,
          ivAgentLevel, ivAgentPic, tvAgentCount, tvAgentLevel, tvAgentName, tvAgentRegion,
          tvAgentStore);
    }
    // The full resource name of the id left in id is appended to the message, naming exactly the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
