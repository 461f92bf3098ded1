/*
 * Binds the four ImageViews of the activity_free_release layout to typed fields under a
 * LinearLayout root. bind finds each by id in order and fails on the first one absent. The inflate
 * methods create the view tree and then call bind, and getRoot hands back the top layout.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Built only through bind, so the four image fields are always non-null.
 */
public final class ActivityFreeReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFreeEsf;

  @NonNull
  public final ImageView ivFreeSp;

  @NonNull
  public final ImageView ivFreeXzl;

  @NonNull
  public final ImageView ivFreeZf;

  private ActivityFreeReleaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFreeEsf,
      @NonNull ImageView ivFreeSp, @NonNull ImageView ivFreeXzl, @NonNull ImageView ivFreeZf) {
    this.rootView = rootView;
    this.ivFreeEsf = ivFreeEsf;
    this.ivFreeSp = ivFreeSp;
    this.ivFreeXzl = ivFreeXzl;
    this.ivFreeZf = ivFreeZf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityFreeReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachToParent true it is added to parent
    // afterwards, and bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_free_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeReleaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_free_esf;
      ImageView ivFreeEsf = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeEsf == null) {
        break missingId;
      }

      id = R.id.iv_free_sp;
      ImageView ivFreeSp = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeSp == null) {
        break missingId;
      }

      id = R.id.iv_free_xzl;
      ImageView ivFreeXzl = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeXzl == null) {
        break missingId;
      }

      id = R.id.iv_free_zf;
      ImageView ivFreeZf = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeZf == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; otherwise ClassCastException
      // is thrown here, after all four lookups succeeded.
      return new ActivityFreeReleaseBinding((LinearLayout) rootView, ivFreeEsf, ivFreeSp, ivFreeXzl,
          ivFreeZf);
    }
    // For example, if iv_free_sp is absent, the check after iv_free_esf passes, id becomes
    // R.id.iv_free_sp, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
