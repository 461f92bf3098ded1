/*
 * Binds the umeng_auth layout, a RelativeLayout containing a RecyclerView and one TextView, to a
 * holder with a field for each. inflate creates the view tree and passes its root to bind; bind
 * checks that both children exist before constructing the holder.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class UmengAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvChatToKf;

  private UmengAuthBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView tvChatToKf) {
    this.rootView = rootView;
    this.list = list;
    this.tvChatToKf = tvChatToKf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent, when present, only to build layout params; attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.umeng_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If list is missing the break happens with id still R.id.list, so the message names that
      // view and tv_chat_to_kf is never looked up.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_chat_to_kf;
      TextView tvChatToKf = ViewBindings.findChildViewById(rootView, id);
      if (tvChatToKf == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException when bind gets a root of another
      // type.
      return new UmengAuthBinding((RelativeLayout) rootView, list, tvChatToKf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
