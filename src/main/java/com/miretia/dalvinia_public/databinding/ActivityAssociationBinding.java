/*
 * Binds the activity_association layout, a RelativeLayout root with a RecyclerView, a
 * LinearLayout, an ImageView and a TextView, to typed public final fields. Both inflate overloads
 * end in bind, which checks the four ids in order. On success it builds the binding; on the first
 * miss it throws a NullPointerException carrying that id's resource name.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityAssociationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlQrCodeList;

  @NonNull
  public final LinearLayout supperBackButtonLl;

  @NonNull
  public final ImageView supperMainBackImg;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private ActivityAssociationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlQrCodeList, @NonNull LinearLayout supperBackButtonLl,
      @NonNull ImageView supperMainBackImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.rlQrCodeList = rlQrCodeList;
    this.supperBackButtonLl = supperBackButtonLl;
    this.supperMainBackImg = supperMainBackImg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's root; attachToParent true
    // requires a non-null parent since addView is called on it.
    View root = inflater.inflate(R.layout.activity_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.rl_qr_code_list;
      RecyclerView rlQrCodeList = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCodeList == null) {
        break missingId;
      }

      id = R.id.supper_back_button_ll;
      LinearLayout supperBackButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (supperBackButtonLl == null) {
        break missingId;
      }

      id = R.id.supper_main_back_img;
      ImageView supperMainBackImg = ViewBindings.findChildViewById(rootView, id);
      if (supperMainBackImg == null) {
        break missingId;
      }

      // Last lookup: title is reached only if the three ids before it were all found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityAssociationBinding((RelativeLayout) rootView, rlQrCodeList,
          supperBackButtonLl, supperMainBackImg, title);
    }
    // The name is resolved through rootView's Resources, so it reflects the package that defines
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
