/*
 * Binds the item_all_pic_title layout, a LinearLayout root holding a RecyclerView and a title
 * TextView. inflate inflates the layout detached, attaches it when asked, and passes the root to
 * bind. bind finds rv_pic and then title, and returns a binding only when both are found.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemAllPicTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RecyclerView child with id rv_pic. It is required, so a layout without it cannot be bound.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView title;

  private ItemAllPicTitleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPic,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rvPic = rvPic;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllPicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllPicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done below so that bind receives
    // the item root, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_all_pic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPicTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    // rv_pic is checked first, so if both views are missing the message names rv_pic and title is
    // never looked up.
    missingId: {
      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, R.id.rv_pic);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Both children are non-null here. The cast needs a LinearLayout root.
      return new ItemAllPicTitleBinding((LinearLayout) rootView, rvPic, title);
    }
    // Turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
