/*
 * Binds the dy_del_comment_pop layout to typed fields: a RelativeLayout root holding a dismiss
 * view, a LinearLayout section and one text view. inflate builds the tree and hands it to bind.
 * bind checks the required children and throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DyDelCommentPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * dismissView is typed as plain View, so a view of any class under dismiss_view satisfies the
   * lookup.
   */
  @NonNull
  public final View dismissView;

  /**
   * root refers to the same RelativeLayout object as rootView, so getRoot() and this field return
   * the same view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout shareBottomLayout;

  @NonNull
  public final TextView tvSureDel;

  private DyDelCommentPopBinding(@NonNull RelativeLayout rootView, @NonNull View dismissView,
      @NonNull RelativeLayout root, @NonNull LinearLayout shareBottomLayout,
      @NonNull TextView tvSureDel) {
    this.rootView = rootView;
    this.dismissView = dismissView;
    this.root = root;
    this.shareBottomLayout = shareBottomLayout;
    this.tvSureDel = tvSureDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DyDelCommentPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DyDelCommentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dy_del_comment_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DyDelCommentPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dismiss_view;
      View dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      // No lookup is done for root, since it is the bound view itself cast directly, so this step
      // never breaks out of the block.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.share_bottom_layout;
      LinearLayout shareBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_sure_del;
      TextView tvSureDel = ViewBindings.findChildViewById(rootView, id);
      if (tvSureDel == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both casts yield the same object, which is stored
      // in both rootView and root.
      return new DyDelCommentPopBinding((RelativeLayout) rootView, dismissView, root,
          shareBottomLayout, tvSureDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
