/*
 * Binds the dialog_update_price layout, whose RelativeLayout root holds a close image and two text
 * views, to typed fields. Callers either inflate, which builds the view tree and then delegates to
 * bind, or call bind on a tree that already exists. bind looks up each required child and fails
 * with a NullPointerException naming the first one that is absent.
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

public final class DialogUpdatePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exitDialog;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSure;

  private DialogUpdatePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exitDialog, @NonNull TextView title, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.exitDialog = exitDialog;
    this.title = title;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is a separate addView step
    // taken only when the flag is set, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePriceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. id still
    // holds the ID of the lookup that failed, so the error names the first missing view in the
    // order checked here.
    missingId: {
      id = R.id.exit_dialog;
      ImageView exitDialog = ViewBindings.findChildViewById(rootView, id);
      if (exitDialog == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout, and any other root type throws
      // ClassCastException here.
      return new DialogUpdatePriceBinding((RelativeLayout) rootView, exitDialog, title, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
