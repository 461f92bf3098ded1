/*
 * Wraps the pop_new_house_activity layout so callers get its child views as typed fields instead
 * of looking each one up by ID. Both inflate overloads create the layout and pass its root to
 * bind, and a caller with an already inflated root can call bind directly. bind finds each
 * required child by ID and throws at the first one that is absent. When every child is found, bind
 * builds the immutable holder through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class PopNewHouseActivityBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given view to RelativeLayout, so a
   * layout whose top view is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dismissView;

  @NonNull
  public final ImageView ivColse;

  /**
   * Holds the same object as rootView, set from the cast in bind, so callers can reach the top
   * RelativeLayout as a public field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout shareBottomLayout;

  @NonNull
  public final TextView titleContent3;

  @NonNull
  public final TextView titlt;

  @NonNull
  public final TextView titlt1;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  private PopNewHouseActivityBinding(@NonNull RelativeLayout rootView, @NonNull View dismissView,
      @NonNull ImageView ivColse, @NonNull RelativeLayout root,
      @NonNull LinearLayout shareBottomLayout, @NonNull TextView titleContent3,
      @NonNull TextView titlt, @NonNull TextView titlt1, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3) {
    this.rootView = rootView;
    this.dismissView = dismissView;
    this.ivColse = ivColse;
    this.root = root;
    this.shareBottomLayout = shareBottomLayout;
    this.titleContent3 = titleContent3;
    this.titlt = titlt;
    this.titlt1 = titlt1;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNewHouseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent. The view is attached by hand
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.pop_new_house_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNewHouseActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // The lookups run in a fixed order, and id always holds the ID being searched. After a break,
    // id names the first missing view, and no later view is checked.
    missingId: {
      id = R.id.dismiss_view;
      View dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.iv_colse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      // The top view itself becomes the root field. This cast and the one in the return throw
      // ClassCastException if the top view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.share_bottom_layout;
      LinearLayout shareBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomLayout == null) {
        break missingId;
      }

      id = R.id.title_content3;
      TextView titleContent3 = ViewBindings.findChildViewById(rootView, id);
      if (titleContent3 == null) {
        break missingId;
      }

      id = R.id.titlt;
      TextView titlt = ViewBindings.findChildViewById(rootView, id);
      if (titlt == null) {
        break missingId;
      }

      id = R.id.titlt1;
      TextView titlt1 = ViewBindings.findChildViewById(rootView, id);
      if (titlt1 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      return new PopNewHouseActivityBinding((RelativeLayout) rootView, dismissView, ivColse, root,
          shareBottomLayout, titleContent3, titlt, titlt1, tvContent1, tvContent2, tvContent3);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, an
    // absent iv_colse produces a message ending in id/iv_colse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
