/*
 * Binds the item_new_house_activity layout, whose ConstraintLayout root holds two ImageViews (box,
 * ivBg) and four TextViews. inflate builds the view tree and passes its root to bind, which checks
 * six ids in order and returns a binding only when all resolve; otherwise it throws, naming the
 * missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemNewHouseActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView box;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvMore;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ItemNewHouseActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView box,
      @NonNull ImageView ivBg, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.box = box;
    this.ivBg = ivBg;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root, not the parent.
    // attachToParent is honoured by the addView call instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_house_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks run box, iv_bg, tv_desc1, tv_desc2, tv_desc3, tv_more. Only the first missing one is
    // reported, since the break leaves id at that lookup.
    missingId: {
      id = R.id.box;
      ImageView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root class.
      return new ItemNewHouseActivityBinding((ConstraintLayout) rootView, box, ivBg, tvDesc1,
          tvDesc2, tvDesc3, tvMore);
    }
    // getResourceName gives a name such as "com.miretia.dalvinia_public:id/tv_more" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
