/*
 * Gives typed access to the views of layout_smart_assistant_view, which is inflated directly into
 * a caller-supplied parent rather than into a root of its own. Unlike a layout with its own root,
 * it has only a two-argument inflate. That method adds the layout's children to the parent and
 * then binds against the parent itself, so getRoot() returns the container the caller passed in.
 * bind looks up five ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutSmartAssistantViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent or view was handed to bind, not a root
   * owned by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bubbleView;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final FrameLayout circleView;

  @NonNull
  public final ImageView robotIcon;

  @NonNull
  public final TextView textView;

  private LayoutSmartAssistantViewBinding(@NonNull View rootView,
      @NonNull LinearLayout bubbleView, @NonNull ImageView circleIcon,
      @NonNull FrameLayout circleView, @NonNull ImageView robotIcon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bubbleView = bubbleView;
    this.circleIcon = circleIcon;
    this.circleView = circleView;
    this.robotIcon = robotIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartAssistantViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit check makes a null
    // parent fail with the message "parent" instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate with a non-null parent attaches the inflated content to parent.
    inflater.inflate(R.layout.layout_smart_assistant_view, parent);
    // Binds against parent, not the inflated result, so lookups search everything under parent,
    // including views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutSmartAssistantViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.bubble_view;
      LinearLayout bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.circle_icon;
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.circle_view;
      FrameLayout circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.robot_icon;
      ImageView robotIcon = ViewBindings.findChildViewById(rootView, id);
      if (robotIcon == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // No cast is needed here, because rootView is stored as a plain View and getRoot() returns
      // it unchanged.
      return new LayoutSmartAssistantViewBinding(rootView, bubbleView, circleIcon, circleView,
          robotIcon, textView);
    }
    // Reached only through a break; the failing id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
