/*
 * Binds the adapter_mine_focus layout, whose root must be a LinearLayout, to seven typed child
 * fields. The inflate methods create the tree and pass its root to bind; bind looks up each child
 * by id and builds the object only when all seven are found, otherwise it throws a
 * NullPointerException naming the first missing id.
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

@SuppressWarnings("nullness")
public final class AdapterMineFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFocusGz;

  /**
   * Typed as CircleImageView, so the view under R.id.iv_head_pic must be that class or a subclass;
   * the typed assignment in bind raises ClassCastException otherwise.
   */
  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final LinearLayout llFocusContent;

  @NonNull
  public final LinearLayout llFocusState;

  @NonNull
  public final TextView tvFocusName;

  @NonNull
  public final TextView tvFocusProject;

  @NonNull
  public final TextView tvFocusState;

  private AdapterMineFocusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFocusGz,
      @NonNull CircleImageView ivHeadPic, @NonNull LinearLayout llFocusContent,
      @NonNull LinearLayout llFocusState, @NonNull TextView tvFocusName,
      @NonNull TextView tvFocusProject, @NonNull TextView tvFocusState) {
    this.rootView = rootView;
    this.ivFocusGz = ivFocusGz;
    this.ivHeadPic = ivHeadPic;
    this.llFocusContent = llFocusContent;
    this.llFocusState = llFocusState;
    this.tvFocusName = tvFocusName;
    this.tvFocusProject = tvFocusProject;
    this.tvFocusState = tvFocusState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own LinearLayout rather than the
    // parent; attaching is done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_mine_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineFocusBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // If tv_focus_name were absent, the four lookups before it succeed, break leaves id at
    // R.id.tv_focus_name, and the throw below reports that id.
    missingId: {
      id = R.id.iv_focus_gz;
      ImageView ivFocusGz = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusGz == null) {
        break missingId;
      }

      id = R.id.iv_head_pic;
      CircleImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.ll_focus_content;
      LinearLayout llFocusContent = ViewBindings.findChildViewById(rootView, id);
      if (llFocusContent == null) {
        break missingId;
      }

      id = R.id.ll_focus_state;
      LinearLayout llFocusState = ViewBindings.findChildViewById(rootView, id);
      if (llFocusState == null) {
        break missingId;
      }

      id = R.id.tv_focus_name;
      TextView tvFocusName = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusName == null) {
        break missingId;
      }

      id = R.id.tv_focus_project;
      TextView tvFocusProject = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusProject == null) {
        break missingId;
      }

      id = R.id.tv_focus_state;
      TextView tvFocusState = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusState == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven lookups, so a missing child is reported
      // even when the root has another type.
      return new AdapterMineFocusBinding((LinearLayout) rootView, ivFocusGz, ivHeadPic, llFocusContent,
          llFocusState, tvFocusName, tvFocusProject, tvFocusState);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
