/*
 * Holds typed references to the views of the dy_more_pop layout: a RelativeLayout root plus eleven
 * views found by id. Both inflate methods build the view tree and pass its root to bind, which
 * looks up each required id under that root in a fixed order and then calls the private
 * constructor. Lookups stop at the first id that is absent, and bind throws rather than returning
 * a partial holder, so every field is non-null once an instance exists. Callers then read the
 * public final fields or place the whole tree through getRoot.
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
 * A view binding for {@code dy_more_pop.xml}.
 */
public final class DyMorePopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast rootView for this and for the public root
   * field, so both name one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final LinearLayout del;

  @NonNull
  public final View dismissView;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final LinearLayout modify;

  /**
   * Not looked up by id: bind fills it with rootView itself, so it is the whole layout rather than
   * a child of it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout shareBottomLayout;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareWx;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DyMorePopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout copy,
      @NonNull LinearLayout del, @NonNull View dismissView, @NonNull ImageView ivColse,
      @NonNull LinearLayout modify, @NonNull RelativeLayout root,
      @NonNull LinearLayout shareBottomLayout, @NonNull LinearLayout sharePyq,
      @NonNull LinearLayout shareWx, @NonNull LinearLayout view1, @NonNull LinearLayout view2,
      @NonNull LinearLayout view3) {
    this.rootView = rootView;
    this.copy = copy;
    this.del = del;
    this.dismissView = dismissView;
    this.ivColse = ivColse;
    this.modify = modify;
    this.root = root;
    this.shareBottomLayout = shareBottomLayout;
    this.sharePyq = sharePyq;
    this.shareWx = shareWx;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static DyMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DyMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below lets the inflater still use parent to build layout
    // params, while bind always receives the inflated root rather than the parent that inflating
    // with attach set to true would return.
    View root = inflater.inflate(R.layout.dy_more_pop, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DyMorePopBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so when a break leaves the labeled block early it names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.copy;
      // Each lookup searches the views under rootView; a null result breaks out of the block and
      // skips every later lookup.
      LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.del;
      LinearLayout del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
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

      id = R.id.modify;
      LinearLayout modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type throws
      // ClassCastException here, before the remaining lookups run.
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

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      LinearLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new DyMorePopBinding((RelativeLayout) rootView, copy, del, dismissView, ivColse,
          modify, root, shareBottomLayout, sharePyq, shareWx, view1, view2, view3);
    }
    // Reached only through a break. Example: if copy and del are found but dismiss_view is not, id
    // still holds R.id.dismiss_view, and the message ends with its resource name in the form
    // package:id/dismiss_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
