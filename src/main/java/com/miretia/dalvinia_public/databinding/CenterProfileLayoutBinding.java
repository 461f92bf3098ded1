/*
 * Binds center_profile_layout to twelve typed views: a CardView, seven ImageViews, a RecyclerView,
 * a plain View and two TextViews. inflate demands a parent, inflates the layout into it and binds
 * the parent itself, so getRoot hands back the caller's container. bind requires every one of the
 * twelve ids: a binding exists only when all were found, and otherwise an exception names the
 * first one missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Personal information
 */
public final class CenterProfileLayoutBinding implements ViewBinding {
  /**
   * Typed View, with no cast in bind, since it may be the parent supplied to inflate rather than a
   * view created here.
   */
  @NonNull
  private final View rootView;

  /**
   * Avatar Container
   */
  @NonNull
  public final CardView avatarContainer;

  /**
   * Agent badge
   */
  @NonNull
  public final ImageView ivAgent;

  /**
   * Required like every other field, so a layout missing iv_authenticated or iv_not_authenticated
   * makes bind throw even if a caller uses only one of them.
   */
  @NonNull
  public final ImageView ivAuthenticated;

  /**
   * Personal Avatar
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIndividual;

  @NonNull
  public final ImageView ivNotAuthenticated;

  /**
   * Customer Service
   */
  @NonNull
  public final ImageView ivService;

  /**
   * Settings entry
   */
  @NonNull
  public final ImageView ivSetting;

  /**
   * bind assigns the generic lookup result to a RecyclerView variable, so a view with this id of
   * another class fails with ClassCastException there.
   */
  @NonNull
  public final RecyclerView rvProfile;

  /**
   * Declared as a plain View, so bind only checks that something with id statusbar_view exists,
   * not its class.
   */
  @NonNull
  public final View statusbarView;

  /**
   * Tip about personal information
   */
  @NonNull
  public final TextView tvProfileHint;

  /**
   * Personal Name
   */
  @NonNull
  public final TextView tvProfileName;

  private CenterProfileLayoutBinding(@NonNull View rootView, @NonNull CardView avatarContainer,
      @NonNull ImageView ivAgent, @NonNull ImageView ivAuthenticated, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivIndividual, @NonNull ImageView ivNotAuthenticated,
      @NonNull ImageView ivService, @NonNull ImageView ivSetting, @NonNull RecyclerView rvProfile,
      @NonNull View statusbarView, @NonNull TextView tvProfileHint,
      @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.ivAgent = ivAgent;
    this.ivAuthenticated = ivAuthenticated;
    this.ivAvatar = ivAvatar;
    this.ivIndividual = ivIndividual;
    this.ivNotAuthenticated = ivNotAuthenticated;
    this.ivService = ivService;
    this.ivSetting = ivSetting;
    this.rvProfile = rvProfile;
    this.statusbarView = statusbarView;
    this.tvProfileHint = tvProfileHint;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since @NonNull is not enforced at run time; the message is just the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // so they sit alongside any views parent already holds.
    inflater.inflate(R.layout.center_profile_layout, parent);
    // Binding parent rather than an inflated view is what makes getRoot return the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static CenterProfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twelve lookups run in the order written, and the first that returns null leaves the block
    // with id pointing at it; with iv_setting and tv_profile_name both absent, the message names
    // iv_setting.
    missingId: {
      id = R.id.avatar_container;
      CardView avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.iv_agent;
      ImageView ivAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent == null) {
        break missingId;
      }

      id = R.id.iv_authenticated;
      ImageView ivAuthenticated = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticated == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_individual;
      ImageView ivIndividual = ViewBindings.findChildViewById(rootView, id);
      if (ivIndividual == null) {
        break missingId;
      }

      id = R.id.iv_not_authenticated;
      ImageView ivNotAuthenticated = ViewBindings.findChildViewById(rootView, id);
      if (ivNotAuthenticated == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rv_profile;
      RecyclerView rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      id = R.id.statusbar_view;
      View statusbarView = ViewBindings.findChildViewById(rootView, id);
      if (statusbarView == null) {
        break missingId;
      }

      id = R.id.tv_profile_hint;
      TextView tvProfileHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileHint == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // Reached only after all twelve views were found; rootView is stored as is, so any View root
      // is accepted.
      return new CenterProfileLayoutBinding(rootView, avatarContainer, ivAgent, ivAuthenticated,
          ivAvatar, ivIndividual, ivNotAuthenticated, ivService, ivSetting, rvProfile,
          statusbarView, tvProfileHint, tvProfileName);
    }
    // Resolves the failing id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
