/*
 * Binds the commend_delete_dialog layout, a LinearLayout root with one required TextView. inflate
 * creates the layout and passes it to bind, which looks up tv_sure_del and otherwise builds the
 * binding.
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

public final class CommendDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the given view once and passes it for both, so this field
   * and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvSureDel;

  private CommendDeleteDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvSureDel) {
    this.rootView = rootView;
    this.root = root;
    this.tvSureDel = tvSureDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommendDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommendDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the result is the layout root; attachToParent set to true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.commend_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommendDeleteDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    LinearLayout root = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root of the wrong type throws ClassCastException
    // before a missing tv_sure_del could be reported.
    int id;
    missingId: {
      id = R.id.tv_sure_del;
      TextView tvSureDel = ViewBindings.findChildViewById(rootView, id);
      if (tvSureDel == null) {
        break missingId;
      }

      return new CommendDeleteDialogBinding((LinearLayout) rootView, root, tvSureDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
