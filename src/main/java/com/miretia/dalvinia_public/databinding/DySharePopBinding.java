/*
 * Binds the dy_share_pop layout, a RelativeLayout root plus seven views found by id, including
 * copy, jb and the share entries. inflate builds the view tree and delegates to bind, which
 * resolves each id in a fixed order, stops at the first one that is absent and reports it by
 * throwing. A returned instance therefore never holds a null view, and consumers read its public
 * fields directly or use getRoot to attach the whole tree.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * A view binding for {@code dy_share_pop.xml}.
 */
public final class DySharePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final View dismissView;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final LinearLayout jb;

  /**
   * Not found by id; bind fills it with the root view itself, the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout shareBottomLayout;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareWx;

  /**
   * Private so that only bind, after all seven lookups succeed, can create an instance.
   */
  private DySharePopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout copy,
      @NonNull View dismissView, @NonNull ImageView ivColse, @NonNull LinearLayout jb,
      @NonNull RelativeLayout root, @NonNull LinearLayout shareBottomLayout,
      @NonNull LinearLayout sharePyq, @NonNull LinearLayout shareWx) {
    this.rootView = rootView;
    this.copy = copy;
    this.dismissView = dismissView;
    this.ivColse = ivColse;
    this.jb = jb;
    this.root = root;
    this.shareBottomLayout = shareBottomLayout;
    this.sharePyq = sharePyq;
    this.shareWx = shareWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DySharePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DySharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root, not the parent, is what reaches bind; parent
    // is used only for layout params here, and is attached to explicitly below.
    View root = inflater.inflate(R.layout.dy_share_pop, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DySharePopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.copy;
      LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.dismiss_view;
      View dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.iv_colse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.jb;
      LinearLayout jb = ViewBindings.findChildViewById(rootView, id);
      if (jb == null) {
        break missingId;
      }

      // Casting assumes a RelativeLayout root; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.share_bottom_layout;
      LinearLayout shareBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomLayout == null) {
        break missingId;
      }

      id = R.id.share_pyq;
      LinearLayout sharePyq = ViewBindings.findChildViewById(rootView, id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.share_wx;
      LinearLayout shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      return new DySharePopBinding((RelativeLayout) rootView, copy, dismissView, ivColse, jb, root,
          shareBottomLayout, sharePyq, shareWx);
    }
    // Example: if copy, dismiss_view and iv_colse are found but jb is not, id holds R.id.jb and
    // the thrown message names that resource, in the form package:id/jb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
