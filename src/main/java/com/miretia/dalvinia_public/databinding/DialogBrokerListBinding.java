/*
 * Gives typed access to the views of the dialog_broker_list layout: a RelativeLayout root holding
 * an ImageView, a RecyclerView and two TextViews. Both inflate overloads end in bind. bind looks
 * the four children up by id in a fixed order and builds the holder only when all of them are
 * found; otherwise it throws with the first id that failed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogBrokerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exitDialog;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSure;

  private DialogBrokerListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView exitDialog,
      @NonNull RecyclerView rv, @NonNull TextView title, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.exitDialog = exitDialog;
    this.rv = rv;
    this.title = title;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrokerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets LayoutInflater build params that fit parent without
    // adding the view, so the add happens only once, below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_broker_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrokerListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each break skips the return and drops to the throw with id left at the lookup that failed,
    // so the lookup order decides which id is reported.
    missingId: {
      id = R.id.exit_dialog;
      ImageView exitDialog = ViewBindings.findChildViewById(rootView, id);
      if (exitDialog == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      return new DialogBrokerListBinding((RelativeLayout) rootView, exitDialog, rv, title, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first id not found, e.g. "Missing required view with ID:
    // com.miretia.dalvinia_public:id/rv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
