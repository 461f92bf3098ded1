/*
 * Binds the custom_port_dialog_action_bar layout, whose root is a RelativeLayout holding three
 * ImageViews and one TextView. An inflate overload builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the four children by id in a fixed order and
 * then either constructs the binding or throws a NullPointerException naming the first id not
 * found.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class CustomPortDialogActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivToQq;

  @NonNull
  public final ImageView ivToWb;

  @NonNull
  public final ImageView ivToWx;

  @NonNull
  public final TextView tvChatToKf;

  private CustomPortDialogActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivToQq, @NonNull ImageView ivToWb, @NonNull ImageView ivToWx,
      @NonNull TextView tvChatToKf) {
    this.rootView = rootView;
    this.ivToQq = ivToQq;
    this.ivToWb = ivToWb;
    this.ivToWx = ivToWx;
    this.tvChatToKf = tvChatToKf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; either way the
   * returned binding wraps the inflated root, never the parent.
   */
  @NonNull
  public static CustomPortDialogActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_port_dialog_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPortDialogActionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_to_qq;
      ImageView ivToQq = ViewBindings.findChildViewById(rootView, id);
      if (ivToQq == null) {
        break missingId;
      }

      id = R.id.iv_to_wb;
      ImageView ivToWb = ViewBindings.findChildViewById(rootView, id);
      if (ivToWb == null) {
        break missingId;
      }

      id = R.id.iv_to_wx;
      ImageView ivToWx = ViewBindings.findChildViewById(rootView, id);
      if (ivToWx == null) {
        break missingId;
      }

      id = R.id.tv_chat_to_kf;
      TextView tvChatToKf = ViewBindings.findChildViewById(rootView, id);
      if (tvChatToKf == null) {
        break missingId;
      }

      // Reaching here means all four lookups succeeded; the cast requires rootView to be a
      // RelativeLayout, which holds when the view came from this layout's inflate.
      return new CustomPortDialogActionBarBinding((RelativeLayout) rootView, ivToQq, ivToWb,
          ivToWx, tvChatToKf);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
