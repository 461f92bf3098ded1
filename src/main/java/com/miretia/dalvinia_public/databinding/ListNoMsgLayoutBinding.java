/*
 * Binds a layout whose root is a LinearLayout and exposes two children, an ImageView and a
 * TextView, plus the root itself under a second name. Both inflate overloads pass the new root to
 * bind. bind finds the two children by id and fails with the first missing id. A caller can use
 * either inflate overload or hand an existing root to bind; the resulting fields do not change.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ListNoMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listNoHouseImage;

  @NonNull
  public final TextView listNoHouseMsg;

  /**
   * Not looked up by id: bind assigns the root here, so this field and rootView always refer to
   * the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout listNoHouseMsgRoot;

  private ListNoMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listNoHouseImage, @NonNull TextView listNoHouseMsg,
      @NonNull LinearLayout listNoHouseMsgRoot) {
    this.rootView = rootView;
    this.listNoHouseImage = listNoHouseImage;
    this.listNoHouseMsg = listNoHouseMsg;
    this.listNoHouseMsgRoot = listNoHouseMsgRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNoMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNoMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, since attachToRoot is false. This means bind
    // always receives the layout's root, never parent.
    View root = inflater.inflate(R.layout.list_no_msg_layout, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNoMsgLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    // Only the image and message views are searched for, in that order; the root needs no lookup
    // because it is the view passed in.
    missingId: {
      id = R.id.list_no_house_image;
      ImageView listNoHouseImage = ViewBindings.findChildViewById(rootView, id);
      if (listNoHouseImage == null) {
        break missingId;
      }

      id = R.id.list_no_house_msg;
      TextView listNoHouseMsg = ViewBindings.findChildViewById(rootView, id);
      if (listNoHouseMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, before the binding is built.
      LinearLayout listNoHouseMsgRoot = (LinearLayout) rootView;

      return new ListNoMsgLayoutBinding((LinearLayout) rootView, listNoHouseImage, listNoHouseMsg,
          listNoHouseMsgRoot);
    }
    // Reached only by a break, when id still holds the lookup that returned null, such as
    // list_no_house_msg if the image was found but the message was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
