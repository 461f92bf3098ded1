/*
 * Wraps the item_focus_news layout. inflate builds the view tree and passes it to bind, which
 * looks up each required child by id and packs them, together with the root, into one holder of
 * final fields. bind stops at the first child it cannot find and throws a NullPointerException
 * naming that id. So a layout edit that drops or renames one of these ids fails when the item is
 * bound, not later when a field is used.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class ItemFocusNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIv;

  @NonNull
  public final ConstraintLayout itemOnClick;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final RoundAngleImageView listenHouseInfoImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeName;

  private ItemFocusNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clIv,
      @NonNull ConstraintLayout itemOnClick, @NonNull TextView lastTime,
      @NonNull RoundAngleImageView listenHouseInfoImage, @NonNull TextView title,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.clIv = clIv;
    this.itemOnClick = itemOnClick;
    this.lastTime = lastTime;
    this.listenHouseInfoImage = listenHouseInfoImage;
    this.title = title;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params; the attach step below
    // then happens once, and only when asked for.
    View root = inflater.inflate(R.layout.item_focus_news, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the missing view; for
    // example, a layout without last_time breaks at the second check with id equal to
    // R.id.last_time.
    missingId: {
      id = R.id.cl_iv;
      ConstraintLayout clIv = ViewBindings.findChildViewById(rootView, id);
      if (clIv == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root itself, which this field
      // refers to, is taken by casting rather than by lookup; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout itemOnClick = (ConstraintLayout) rootView;

      id = R.id.last_time;
      TextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.listen_house_info_image;
      RoundAngleImageView listenHouseInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (listenHouseInfoImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      return new ItemFocusNewsBinding((ConstraintLayout) rootView, clIv, itemOnClick, lastTime,
          listenHouseInfoImage, title, typeName);
    }
    // getResourceName turns the recorded id into its full resource name, in the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
