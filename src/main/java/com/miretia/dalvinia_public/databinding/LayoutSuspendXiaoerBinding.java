/*
 * Gives typed access to the views of the layout_suspend_xiaoer layout, whose root is a
 * RelativeLayout. Its fields are three ImageViews, a MyGifView and two plain Views. The inflate
 * overloads inflate the layout and delegate to bind, which callers may also use directly on an
 * existing tree. bind checks six ids in a fixed order and throws a NullPointerException naming the
 * first missing one. A returned binding therefore has every public field non-null, and getRoot()
 * gives back the RelativeLayout that was bound.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.MyGifView;

public final class LayoutSuspendXiaoerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutSuspendStatusPlayImage;

  @NonNull
  public final MyGifView layoutSuspendXiaoerGif;

  /**
   * Typed only as View, so any widget type placed at this id satisfies bind; callers get just the
   * View API through this field.
   */
  @NonNull
  public final View suspendBackView;

  @NonNull
  public final ImageView suspendCloseImage;

  /**
   * Like suspendBackView, any view type with this id is accepted, since the lookup asks only for a
   * View.
   */
  @NonNull
  public final View suspendXiaoerCoverView;

  @NonNull
  public final ImageView suspendXiaoerPlayImage;

  private LayoutSuspendXiaoerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutSuspendStatusPlayImage, @NonNull MyGifView layoutSuspendXiaoerGif,
      @NonNull View suspendBackView, @NonNull ImageView suspendCloseImage,
      @NonNull View suspendXiaoerCoverView, @NonNull ImageView suspendXiaoerPlayImage) {
    this.rootView = rootView;
    this.layoutSuspendStatusPlayImage = layoutSuspendStatusPlayImage;
    this.layoutSuspendXiaoerGif = layoutSuspendXiaoerGif;
    this.suspendBackView = suspendBackView;
    this.suspendCloseImage = suspendCloseImage;
    this.suspendXiaoerCoverView = suspendXiaoerCoverView;
    this.suspendXiaoerPlayImage = suspendXiaoerPlayImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuspendXiaoerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuspendXiaoerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only contributes layout params; attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.layout_suspend_xiaoer, parent, false);
    // Only runs when attachToParent is true, and then parent must be non-null, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuspendXiaoerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id naming the view that failed. For example, a missing
    // suspend_close_image stops the search after three successful lookups, and the last two ids
    // are never checked.
    missingId: {
      id = R.id.layout_suspend_status_play_image;
      ImageView layoutSuspendStatusPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuspendStatusPlayImage == null) {
        break missingId;
      }

      id = R.id.layout_suspend_xiaoer_gif;
      // findChildViewById returns the view typed as this local, so the view with this id must be a
      // MyGifView.
      MyGifView layoutSuspendXiaoerGif = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuspendXiaoerGif == null) {
        break missingId;
      }

      id = R.id.suspend_back_view;
      View suspendBackView = ViewBindings.findChildViewById(rootView, id);
      if (suspendBackView == null) {
        break missingId;
      }

      id = R.id.suspend_close_image;
      ImageView suspendCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (suspendCloseImage == null) {
        break missingId;
      }

      id = R.id.suspend_xiaoer_cover_view;
      View suspendXiaoerCoverView = ViewBindings.findChildViewById(rootView, id);
      if (suspendXiaoerCoverView == null) {
        break missingId;
      }

      id = R.id.suspend_xiaoer_play_image;
      ImageView suspendXiaoerPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (suspendXiaoerPlayImage == null) {
        break missingId;
      }

      // The cast means the layout's top element must be a RelativeLayout; any other type throws a
      // ClassCastException instead of returning.
      return new LayoutSuspendXiaoerBinding((RelativeLayout) rootView,
          layoutSuspendStatusPlayImage, layoutSuspendXiaoerGif, suspendBackView, suspendCloseImage,
          suspendXiaoerCoverView, suspendXiaoerPlayImage);
    }
    // getResourceName turns the id left by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
