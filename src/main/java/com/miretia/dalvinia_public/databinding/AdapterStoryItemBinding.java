/*
 * Inflates the adapter_story_item layout, or wraps a view inflated from it, and exposes its four
 * TextViews and LinearLayout root as final fields. inflate creates the views and passes the root
 * to bind, which checks author, description, title and update_time in that order. An instance is
 * made only when all four are present; otherwise the first absent one is reported by resource
 * name.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the adapter_story_item layout.
 */
public final class AdapterStoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateTime;

  private AdapterStoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull TextView description, @NonNull TextView title, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.author = author;
    this.description = description;
    this.title = title;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while leaving attachment to the line below lets the root take layout params
    // from parent and still be returned itself.
    View root = inflater.inflate(R.layout.adapter_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoryItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the missing view, skipping the return and falling
    // into the throw.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      return new AdapterStoryItemBinding((LinearLayout) rootView, author, description, title,
          updateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
